/*
 * Static helpers shared across the app. They build full server, photo and web-page URLs from
 * relative paths, show and hide the soft keyboard, read the app's version, count contracts by
 * status, compare lists, generate IDs and prepare file paths. Every URL method goes through
 * getServerUrl. In debug builds that prefers a server address saved in user preferences, and
 * otherwise it uses RequestUrl.BASE_URL.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.ContractCountBean;
import com.sellevo.signedblock.network.RequestUrl;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 项目通用工具
 */
public class YqlUtils {

    /**
     * 当前服务器地址：测试环境用设置的地址，否则用正式地址
     */
    private static String getServerUrl() {
        if (BaseApplication.DEBUG) {
            String url = UserSPUtils.getInstance().getDefaultServerUrl();
            if (!TextUtils.isEmpty(url)) {
                return url.endsWith("/") ? url : url + "/";
            }
        }
        return RequestUrl.BASE_URL;
    }

    /**
     * 文件相对路径补全成完整地址
     */
    public static String getRealUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Full web URLs, device storage paths and file: URIs are returned unchanged.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/storage") || url.startsWith("file:")) {
            return url;
        }
        // A leading slash is dropped to avoid a double slash, e.g. "/upload/a.png" becomes the
        // server URL followed by "upload/a.png".
        return getServerUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * 相册图片完整地址
     */
    public static String getRealPhotoUrl(String url) {
        return getRealUrl(url);
    }

    /**
     * H5 页面地址（不带结尾的 /）
     */
    public static String getRealWebViewUrl() {
        String url = getServerUrl();
        // Drops the last character, which on the debug path is always the slash added by
        // getServerUrl.
        return url.substring(0, url.length() - 1);
    }

    /**
     * 是否正式环境
     */
    public static boolean isProductionEnvironment() {
        return !BaseApplication.DEBUG;
    }

    /**
     * 真实姓名，为空时返回空串
     */
    public static String getRealName(String realName) {
        return TextUtils.isEmpty(realName) ? "" : realName;
    }

    public static void setText(TextView textView, String text) {
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public static void hideInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token, so hiding still
        // works.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideInputMethod(view);
    }

    public static void hideInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showInputMethod(EditText editText) {
        // Focus flags are set first so requestFocus can succeed on a field that was not focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // Returns 0, and getVersionName an empty string, when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 合同数量：按合同状态类型取
     */
    public static int getContractCount(ContractCountBean bean, int contractSignType) {
        if (bean == null || bean.countValue == null) {
            return 0;
        }
        // Counts are keyed by the status type as text, e.g. type 3 looks up "3"; the value is
        // turned into text and parsed, so text that is not an integer throws
        // NumberFormatException.
        Object count = bean.countValue.get(String.valueOf(contractSignType));
        return CommonUtils.isEmpty(count) ? 0 : Integer.parseInt(String.valueOf(count));
    }

    /**
     * 两个列表内容是否相同（不计顺序）
     */
    public static boolean equestList(List<?> list1, List<?> list2) {
        if (list1 == null || list2 == null) {
            // Both null gives true; exactly one null gives false.
            return list1 == list2;
        }
        // Duplicate counts are not compared: [a, a, b] and [a, b, b] have equal size and contain
        // each other, so they count as equal.
        return list1.size() == list2.size() && list1.containsAll(list2) && list2.containsAll(list1);
    }

    public static String getUUID() {
        // Gives 32 hexadecimal characters by removing the four hyphens from a random UUID.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 拍照保存路径：确保所在目录存在
     */
    public static void dealWebViewFile(String path) {
        // Only missing parent directories are created; the file itself is not.
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }
}
