/*
 * Carries one authorization code string and has no behaviour.
 */
package com.sellevo.signedblock.view_data;

public class GenerateAuthCodeViewData {
    public String authCode;//	授权码
}
