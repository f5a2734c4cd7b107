// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new Message(sessionId, sessionType, MsgTypeEnum.text, text);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new Message(sessionId, sessionType, MsgTypeEnum.tip, null);
    }

    /**
     * Holds only what it is given and defaults to the sending status; the SDK's own messages also
     * get a sender, a send time and a unique id when built, which this one never has.
     */
    private static class Message implements IMMessage {
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final MsgTypeEnum msgType;
        private String content;
        private MsgStatusEnum status = MsgStatusEnum.sending;
        private CustomMessageConfig config;
        private Map<String, Object> remoteExtension;

        Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.content = content;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public void setStatus(MsgStatusEnum status) {
            this.status = status;
        }

        @Override
        public void setConfig(CustomMessageConfig config) {
            this.config = config;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return remoteExtension;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> remoteExtension) {
            this.remoteExtension = remoteExtension;
        }

        @Override
        public MsgAttachment getAttachment() {
            return null;
        }
    }
}
