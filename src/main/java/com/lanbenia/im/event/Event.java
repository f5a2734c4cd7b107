/*
 * Defines app-wide event tags that are posted on the default EventBus, with static helpers that
 * attach a payload through an android Message before posting. Enum constants are singletons, so
 * the Message set on a constant is shared by every sender and subscriber of that constant. A later
 * send replaces the payload that a subscriber reads through getMessage.
 */
package com.lanbenia.im.event;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public enum Event {

    USER_INFO_UPDATE,EDIT_COLLECTION,COLOSE_CREATEFGROUP_ACTIVIRT
    ,SAVE_PIC,REFRESH_BROADCAST,REFRESH_LOCATION,ADDMOMENTS,SAVE_POSTER
    //登录
    ,LOGIN
    ,REFRESH_ATTENTION_SHORT_VIDEOS
    ,ALL_CLOSE
    ;
    /**
     * A plain int code that is not one of the enum values, so it cannot be posted through the
     * Event-typed helpers.
     */
    public static final int REMOVE_PRESCRIPTION = 0x11;
    //message
    private Message message;

    public void setMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    /**
     * Posts any object unchanged; no Message is attached.
     */
    public static void sendEvent(Object event){
        EventBus.getDefault().post(event);
    }
    /**
     * The string travels in message.obj; subscribers read it through getMessage().obj.
     */
    public static void sendEvent(Event event,String result){
        Message message  = Message.obtain();
        message.obj = result;
        event.setMessage(message);

        EventBus.getDefault().post(event);
    }

    public static void sendEvent(Event event, JSONObject result){
        Message message  = Message.obtain();
        message.obj = result;
        event.setMessage(message);
        EventBus.getDefault().post(event);
    }

    /**
     * obj carries the payload and arg1 carries the int argument. arg1 is set after the Message is
     * attached, but subscribers still see it because they read the same Message object.
     */
    public static void sendEvent(Event event, Object result,int position){
        Message message  = Message.obtain();
        message.obj = result;
        event.setMessage(message);
        message.arg1 = position;

        EventBus.getDefault().post(event);
    }

    public static void sendEvent(Event event, String str,int flag){
        Message message  = Message.obtain();
        message.obj = str;
        event.setMessage(message);
        message.arg1 = flag;
        EventBus.getDefault().post(event);
    }




}
