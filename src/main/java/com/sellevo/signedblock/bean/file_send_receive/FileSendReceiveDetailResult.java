/*
 * Detail of one sent document: post and company ids, the sender, creation time, title and summary,
 * a master file name and URL, and a read count. It also holds two nested lists, one of attached
 * files and one of message entries, and each message entry carries its author's name, id and
 * picture. All fields are private and have getters only.
 */
package com.sellevo.signedblock.bean.file_send_receive;

import java.util.List;

public class FileSendReceiveDetailResult {
    private String postId;
    private String sendUser;
    private String createTime;
    private String summary;
    private String masterFileName;
    private String masterUrl;
    private String sendMaster;
    private int readCount;
    /**
     * Can be null if no value was assigned, so check it before iterating.
     */
    private List<AnnexFilesBean> annexFiles;
    private String companyId;
    private String title;
    /**
     * Can be null like annexFiles; a null check is needed before iterating or taking its size.
     */
    private List<MessageContentsBean> messageContents;

    public String getPostId() {
        return postId;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getMasterFileName() {
        return masterFileName;
    }

    public String getMasterUrl() {
        return masterUrl;
    }

    public String getSendMaster() {
        return sendMaster;
    }

    public int getReadCount() {
        return readCount;
    }

    public List<AnnexFilesBean> getAnnexFiles() {
        return annexFiles;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getTitle() {
        return title;
    }

    public List<MessageContentsBean> getMessageContents() {
        return messageContents;
    }

    /**
     * One attached file: its name, URL and creation time.
     */
    public static class AnnexFilesBean {
        private String fileName;
        private String fileUrl;
        private String createTime;

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /**
     * One message entry: its time and text, plus the author's real name, user id and picture.
     */
    public static class MessageContentsBean {
        private String createTime;
        private String content;
        private String realName;
        private String userId;
        private String userPic;

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserPic() {
            return userPic;
        }
    }
}
