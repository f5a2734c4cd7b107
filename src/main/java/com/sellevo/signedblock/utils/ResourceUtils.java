/*
 * Reads a dimension resource as whole pixels, converted for the screen density by
 * getDimensionPixelSize.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;

/**
 * 资源读取
 */
public class ResourceUtils {

    /**
     * 读取 dimen 定义（像素）
     */
    public static int getXmlDef(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
