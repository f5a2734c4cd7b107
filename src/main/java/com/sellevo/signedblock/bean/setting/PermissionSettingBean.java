/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.sellevo.signedblock.bean.setting;

public class PermissionSettingBean {
}
