/*
 * Keeps one shared preferences store, the SPUtils file named settingInfo opened with mode 0,
 * created on first access and reused afterwards. getSPInstance hands out the store itself and
 * getInstance the wrapper; both create the same single wrapper under a class lock, and the KEY_
 * constants name entries kept in that store.
 */
package com.netease.nim.demo;

import com.blankj.utilcode.util.SPUtils;

public class MainSPUtils {

    private final SPUtils mSP;

    private static MainSPUtils mInstance;
    private MainSPUtils() {
        // Opened once here, so every caller of either getter reads and writes the same settingInfo
        // file.
        mSP = SPUtils.getInstance("settingInfo", 0);
    }

    public static final String KEY_VERSION = "key_version";// 当前版本号
    public static final String KEY_LATELY_EMAIL_JSON = "key_lately_email_json";// 近期使用邮箱账号列表
    public static final String KEY_NOT_HINT_PROOF_INFO = "key_not_hint_prool_info";// 不再提示存证信息
    public static final String KEY_NOT_HINT_ISSUE_GUIDE = "key_not_hint_issue_guide";// 不再提示发行指引
    public static final String KEY_NOT_HINT_APPROVAL_GUIDE = "key_not_hint_approval_guide";// 不再提示审批指引
    public static final String KEY_FIRST_ENTER_MSG_TYPE = "key_first_enter_msg_type";// 首次进入消息页
    public static final String KEY_CONTRACT_CHANNEL_JSON_LIST = "key_contract_channel_json_list";// 合同发文通道备份

    public static SPUtils getSPInstance() {
        if (mInstance == null) {
            synchronized (MainSPUtils.class) {
                if (mInstance == null) {
                    mInstance = new MainSPUtils();
                }
            }
        }
        return mInstance.mSP;
    }


    public static MainSPUtils getInstance() {
        if (mInstance == null) {
            synchronized (MainSPUtils.class) {
                if (mInstance == null) {
                    mInstance = new MainSPUtils();
                }
            }
        }
        return mInstance;
    }


}
