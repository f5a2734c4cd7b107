/*
 * Wraps a single MessageBean in a public, mutable field.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.MessageBean;

public class MsgDetailViewData {
    public MessageBean mMessageBean;
}
