/*
 * Event object with a public int type code and a public Object payload.
 */
package com.sellevo.signedblock.bean.event;

/**
 * EventBus 消息：type 区分事件，obj 携带数据
 */
public class MsgEventBean {
    /**
     * The only code defined here; type stays 0 and obj stays null when a constructor does not
     * supply them.
     */
    public static final int ORDER_STATUS_CHANGE = 100;//订单状态变化

    public int type;
    public Object obj;

    public MsgEventBean() {
    }

    public MsgEventBean(int type) {
        this.type = type;
    }

    public MsgEventBean(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }
}
