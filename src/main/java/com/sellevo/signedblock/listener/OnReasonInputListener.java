/*
 * Result callbacks for a reason prompt: cancelled, or confirmed with text.
 */
package com.sellevo.signedblock.listener;

public interface OnReasonInputListener {

    void onCancel();

    void onConfirm(String msg);

}
