/*
 * Two switches, push and SMS, kept as int codes rather than booleans.
 */
package com.sellevo.signedblock.view_data.setting;

public class NotifySettingViewData {
    public int pushOpened;
    public int smsOpened;
}
