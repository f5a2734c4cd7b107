/*
 * Keeps one app-wide SharedPreferences store named "settingInfo". The first time that store is
 * created, it migrates older stored data if the stored schema number differs from the resource
 * value shared_preferences_version. getInstance and getSPInstance lazily build the same singleton,
 * so the migration in the constructor runs before any caller reads or writes. The contract channel
 * list is cached in the store as Gson JSON. Reading it falls back to a built-in list of 14 default
 * channels whenever the cache is missing or cannot be parsed.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainSPUtils {
    /**
     * Lazily created singleton shared by getInstance and getSPInstance; it is built inside a lock
     * on the class, with a second null check, so two first callers do not both run the migration.
     */
    private static MainSPUtils mInstance;

    /**
     * Backing store, fixed once the singleton exists; every read and write in this class goes
     * through it.
     */
    private final SPUtils mSP;

    /**
     * 签署首页紧急通知提示
     */
    public static final String KEY_FIRST_ENTER_MSG_TYPE = "key_first_enter_msg_type";
    /**
     * 是否不再提示印章信息保存网络传输提示框
     */
    public static final String KEY_NOT_HINT_PROOF_INFO = "key_not_hint_prool_info";
    /**
     * 是否不再提示签约发起指引提示框
     */
    public static final String KEY_NOT_HINT_ISSUE_GUIDE = "key_not_hint_issue_guide";
    /**
     * 是否不再提示批量签署指引提示框
     */
    public static final String KEY_NOT_HINT_APPROVAL_GUIDE = "key_not_hint_approval_guide";
    /**
     * 最近联系人选用的email
     */
    public static final String KEY_LATELY_EMAIL_JSON = "key_lately_email_json";

    /**
     * 缓存的合同通道配置基本信息
     */
    public static final String KEY_CONTRACT_CHANNEL_JSON_LIST = "key_contract_channel_json_list";

    /**
     * SharedPrefereceVersion升级使用
     */
    public static final String KEY_VERSION = "key_version";

    private MainSPUtils() {
        mSP = SPUtils.getInstance("settingInfo", Context.MODE_PRIVATE);

        // Uses the literal "key_version", the same string as KEY_VERSION; a store that never had a
        // version written reads 0.
        int oldVersion = mSP.getInt("key_version", 0);
        int newVersion = BaseApplication.getContext().getResources().getInteger(R.integer.shared_preferences_version);
        // Any difference runs upgrade, including a lower resource value. The new number is written
        // only after upgrade returns, so if upgrade throws, the old number stays and the
        // constructor runs the steps again on the next access.
        if (oldVersion != newVersion) {
            upgrade(oldVersion, newVersion);
            mSP.put(KEY_VERSION, newVersion);
        }
    }

    /**
     * Each branch runs for every old version that still needs its step, in order, up to newVersion.
     */
    private void upgrade(int oldVersion, int newVersion) {
        // Version 0 means no version was ever stored; the "mainPartId" value kept in this store is
        // copied into UserSPUtils.
        if (oldVersion == 0) {
            UserSPUtils.getInstance().setMainPartId(mSP.getString("mainPartId"));
        }

        // Example: old 0 to new 2 runs both steps, old 1 to new 3 runs only this one, and old 2 or
        // higher runs neither.
        if (oldVersion <= 1 && newVersion >= 2) {
            upgradeOldVersion_2();
        }
    }

    /**
     * 升级数据：把旧的用户配置复制到按账号区分的配置里
     */
    private void upgradeOldVersion_2() {
        Map<String, ?> data;
        // Reads the older shared user config file; without a stored account id there is no target
        // file name, so nothing is copied.
        SPUtils oldSP = SPUtils.getInstance("current_uesr_config");
        String account = oldSP.getString("key_current_user_id");
        if (TextUtils.isEmpty(account)) return;

        data = oldSP.getAll();
        // An empty old file has nothing to migrate.
        if (data == null || data.size() == 0) return;

        // The target name is the old one plus "_" and the account, e.g. account abc gives
        // current_uesr_config_abc.
        SPUtils newSP = SPUtils.getInstance("current_uesr_config_" + account);
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            String key = entry.getKey();
            // The account id itself is not copied, since it is already part of the target file
            // name.
            if ("key_current_user_id".equals(key)) continue;

            // Only String, Integer, Long, Boolean and Float entries are copied; values of any
            // other type, such as string sets, are skipped, and the old file is left as it was.
            Object value = entry.getValue();
            if (value instanceof String)
                newSP.put(key, (String) value);
            else if (value instanceof Integer)
                newSP.put(key, (Integer) value);
            else if (value instanceof Long)
                newSP.put(key, (Long) value);
            else if (value instanceof Boolean)
                newSP.put(key, (Boolean) value);
            else if (value instanceof Float)
                newSP.put(key, (Float) value);
        }
    }

    /**
     * Returns the raw store for callers that use their own keys; creating the singleton here also
     * runs the version migration first.
     */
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

    /**
     * A null or empty list is ignored, so the previously cached list stays in place rather than
     * being cleared.
     */
    public void saveContractChannelList(List<ContractChannelBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        Gson gson = new Gson();
        mSP.put(KEY_CONTRACT_CHANNEL_JSON_LIST, gson.toJson(list));
    }

    public List<ContractChannelBean> getContractChannelList() {
        String json = mSP.getString(KEY_CONTRACT_CHANNEL_JSON_LIST);
        // With no cache yet, a freshly built default list is returned; it is not written back to
        // the store.
        if (TextUtils.isEmpty(json)) return getDefaultContractChannelList();

        Gson gson = new Gson();
        List<ContractChannelBean> list = null;
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ContractChannelBean items rather than maps; a parse failure is printed and falls
            // through to the default list.
            list = gson.fromJson(json, new TypeToken<List<ContractChannelBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list == null) return getDefaultContractChannelList();
        return list;
    }

    private List<ContractChannelBean> getDefaultContractChannelList(){
        List<ContractChannelBean> list = new ArrayList<>();
        // Builds 14 beans, one per index, and the switch gives each index its own sign type. The
        // list order is therefore 10, 1, 2, 4, 11, 6, 3, 14, 7, 8, 9, 5, 12, 13, not numeric
        // order, and each value from 1 to 14 appears once.
        for (int i = 0; i < 14; i++) {
            ContractChannelBean bean = new ContractChannelBean();
            switch (i){
                case 0:
                    bean.setContractSignType(10);
                    break;
                case 1:
                    bean.setContractSignType(1);
                    break;
                case 2:
                    bean.setContractSignType(2);
                    break;
                case 3:
                    bean.setContractSignType(4);
                    break;
                case 4:
                    bean.setContractSignType(11);
                    break;
                case 5:
                    bean.setContractSignType(6);
                    break;
                case 6:
                    bean.setContractSignType(3);
                    break;
                case 7:
                    bean.setContractSignType(14);
                    break;
                case 8:
                    bean.setContractSignType(7);
                    break;
                case 9:
                    bean.setContractSignType(8);
                    break;
                case 10:
                    bean.setContractSignType(9);
                    break;
                case 11:
                    bean.setContractSignType(5);
                    break;
                case 12:
                    bean.setContractSignType(12);
                    break;
                case 13:
                    bean.setContractSignType(13);
                    break;
            }
            // Runs after setContractSignType for every bean, so a new entry needs both a switch
            // case and this call before it is added.
            bean.defaultConfig();
            list.add(bean);
        }
        return list;
    }
}
