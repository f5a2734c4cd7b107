/*
 * Stores per-user flags and ids in one private SharedPreferences file behind a lazily created
 * singleton. Each getter reads with a fixed default such as 0, false or "". Each setter writes one
 * key with apply, which updates the in-memory value at once and saves to disk in the background.
 * The instance is built from BaseApplication's context, so that context must exist before the
 * first getInstance call.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellevo.signedblock.base.BaseApplication;

/**
 * 用户相关的本地存储
 */
public class UserSPUtils {

    /**
     * Every key below lives in this file, so clearing it resets all values to their defaults.
     */
    private static final String SP_NAME = "user_sp";

    private static final String AUTH_STATUS = "auth_status";
    private static final String USER_AUDITING_TYPE = "user_auditing_type";
    private static final String DEFAULT_SERVER_URL = "default_server_url";
    private static final String CONTRACT_ENTERPRISE_PART_ID = "contract_enterprise_part_id";
    private static final String CONTRACT_OTHER_PART_ID = "contract_other_part_id";
    private static final String CONTRACT_EMPTY_JSON = "contract_empty_json";
    private static final String FOLDER_TYPE = "folder_type";
    private static final String MAIN_PART_ID = "main_part_id";
    private static final String SMS_NOTIFY_OPENED_STATUS = "sms_notify_opened_status";
    private static final String PUSH_MSG_OPENED_STATUS = "push_msg_opened_status";
    private static final String IS_ADMIN = "is_admin";
    private static final String AGENT_LEVEL = "agent_level";
    private static final String DEFAULT_BANK_CARD_ID = "default_bank_card_id";
    private static final String INTEGRAL_BALANCE = "integral_balance";
    private static final String IS_PERMANENT_PARTNER = "is_permanent_partner";
    private static final String IS_OPEN = "is_open";
    /**
     * A prefix only: getStaffUpdateTime appends the company id to form one key per company.
     */
    private static final String STAFF_UPDATE_TIME = "staff_update_time_";

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static UserSPUtils instance;
    private final SharedPreferences mSp;

    private UserSPUtils() {
        mSp = BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static UserSPUtils getInstance() {
        if (instance == null) {
            instance = new UserSPUtils();
        }
        return instance;
    }

    /**
     * 实名认证状态：0 未认证
     */
    public Integer getAuthStatus() {
        // Returns 0 when nothing is stored; the int is autoboxed to Integer.
        return mSp.getInt(AUTH_STATUS, 0);
    }

    public void setAuthStatus(int authStatus) {
        mSp.edit().putInt(AUTH_STATUS, authStatus).apply();
    }

    /**
     * Alias of setAuthStatus.
     */
    public void putAuthStatus(int authStatus) {
        setAuthStatus(authStatus);
    }

    public int getUserAuditingType() {
        return mSp.getInt(USER_AUDITING_TYPE, 0);
    }

    public void setUserAuditingType(int type) {
        mSp.edit().putInt(USER_AUDITING_TYPE, type).apply();
    }

    /**
     * 测试环境服务器地址（BaseApplication.DEBUG 时 RxManager 使用）
     */
    public String getDefaultServerUrl() {
        // Empty when no server URL has been saved.
        return mSp.getString(DEFAULT_SERVER_URL, "");
    }

    public void setDefaultServerUrl(String url) {
        mSp.edit().putString(DEFAULT_SERVER_URL, url).apply();
    }

    public String getContractEnterprisePartId() {
        return mSp.getString(CONTRACT_ENTERPRISE_PART_ID, "");
    }

    public void setContractEnterprisePartId(String id) {
        mSp.edit().putString(CONTRACT_ENTERPRISE_PART_ID, id).apply();
    }

    public String getContractOtherPartId() {
        return mSp.getString(CONTRACT_OTHER_PART_ID, "");
    }

    public void setContractOtherPartId(String id) {
        mSp.edit().putString(CONTRACT_OTHER_PART_ID, id).apply();
    }

    public String getContractEmptyJson() {
        // Returns the JSON text last saved, or "" when none.
        return mSp.getString(CONTRACT_EMPTY_JSON, "");
    }

    public void setContractEmptyJson(String json) {
        mSp.edit().putString(CONTRACT_EMPTY_JSON, json).apply();
    }

    /**
     * 文件夹类型：0 签约 1 签发
     */
    public int getFolderType() {
        // 0 when no value is stored.
        return mSp.getInt(FOLDER_TYPE, 0);
    }

    public String getMainPartId() {
        return mSp.getString(MAIN_PART_ID, "");
    }

    public void setMainPartId(String id) {
        mSp.edit().putString(MAIN_PART_ID, id).apply();
    }

    public int getSmsNotifyOpenedStatus() {
        return mSp.getInt(SMS_NOTIFY_OPENED_STATUS, 0);
    }

    public void setSmsNotifyOpenedStatus(int status) {
        mSp.edit().putInt(SMS_NOTIFY_OPENED_STATUS, status).apply();
    }

    public void setSmsNotifyOpenedStatus(boolean open) {
        // Maps true to 1 and false to 0, the encoding the int getter returns.
        setSmsNotifyOpenedStatus(open ? 1 : 0);
    }

    public int getPushMsgOpenedStatus() {
        return mSp.getInt(PUSH_MSG_OPENED_STATUS, 0);
    }

    public void setPushMsgOpenedStatus(int status) {
        mSp.edit().putInt(PUSH_MSG_OPENED_STATUS, status).apply();
    }

    public void setPushMsgOpenedStatus(boolean open) {
        // Uses the same 1/0 mapping as the SMS flag.
        setPushMsgOpenedStatus(open ? 1 : 0);
    }

    public boolean getIsAdmin() {
        return mSp.getBoolean(IS_ADMIN, false);
    }

    public void setIsAdmin(boolean isAdmin) {
        mSp.edit().putBoolean(IS_ADMIN, isAdmin).apply();
    }

    public int getAgentLevel() {
        return mSp.getInt(AGENT_LEVEL, 0);
    }

    public void setAgentLevel(int level) {
        mSp.edit().putInt(AGENT_LEVEL, level).apply();
    }

    public String getDefaultBankCardId() {
        return mSp.getString(DEFAULT_BANK_CARD_ID, "");
    }

    public void setDefaultBankCardId(String id) {
        mSp.edit().putString(DEFAULT_BANK_CARD_ID, id).apply();
    }

    public String getIntegralBalance() {
        // Stored as text, so the balance keeps whatever format the caller passed. "0" when unset.
        return mSp.getString(INTEGRAL_BALANCE, "0");
    }

    public void setIntegralBalance(String balance) {
        mSp.edit().putString(INTEGRAL_BALANCE, balance).apply();
    }

    public int getIsPermanentPartner() {
        // Kept as an int flag, 0 when unset.
        return mSp.getInt(IS_PERMANENT_PARTNER, 0);
    }

    public void setIsPermanentPartner(int isPermanentPartner) {
        mSp.edit().putInt(IS_PERMANENT_PARTNER, isPermanentPartner).apply();
    }

    public void setIsOpen(int isOpen) {
        // Written as an int under the is_open key.
        mSp.edit().putInt(IS_OPEN, isOpen).apply();
    }

    /**
     * 企业员工列表的更新时间
     */
    public long getStaffUpdateTime(String companyId) {
        // Company "42" reads the key "staff_update_time_42"; a company never stored gives 0.
        return mSp.getLong(STAFF_UPDATE_TIME + companyId, 0);
    }
}
