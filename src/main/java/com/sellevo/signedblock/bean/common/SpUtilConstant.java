/*
 * Collects the string keys under which the app saves and reads back small values: home modules,
 * user profile data, the company picked per feature, attendance and clock-in state, password and
 * signing flags, and contract-type selections. The class holds only constants and no state. The
 * stored data is addressed by each constant's string value, not its Java name, so changing a value
 * makes earlier saved data unreachable under the new key.
 */
package com.sellevo.signedblock.bean.common;

public class SpUtilConstant {

    public static final String HOME_FUNCTION_MODULE_KEY = "home_function_module_key";//保存主页功能权限的key
    public static final String HOME_PERSON_COPERATION_MANUAL = "home_person_operation_manual"; //电子合同操作手册地址

    public static final String REAL_NAME="real_name"; //用户真实名称
    public static final String USER_DEPART_NAME="user_departName"; //用户所属公司部门

    public static final String INVIRE_CODE="invite_code"; //邀请码
    public static final String WECHAT_CODE="wechat_code";

    public static final String COMPANY_DOCUMENTS_SIGN_CONTARCT_TYPE="selectedContractTypeCompany"; //用户的合同类型
    /**
     * This value differs from the sign-contract key only by the "2", so the issue and sign
     * selections are stored separately.
     */
    public static final String COMPANY_DOCUMENTS_ISSUE_CONTARCT_TYPE="selectedContractType2Company"; ////用户的发起合同 合同类型

    /**
     * The personal keys are the company keys without the "Company" suffix, which keeps personal
     * and company contract-type choices apart.
     */
    public static final String PERSONAL_DOCUMENTS_SIGN_CONTARCT_TYPE="selectedContractType"; //用户的合同类型
    public static final String PERSONAL_DOCUMENTS_ISSUE_CONTARCT_TYPE="selectedContractType2"; ////用户的发起合同 合同类型

    /**
     * These three values end with a space, and the space is part of the key. Code must use the
     * constant rather than retyping the literal, or it will address a different entry.
     */
    public static final String IS_OPEN="is_open "; //微信是否开放
    public static final String CHAT_NIKE_NAME="nike_name "; //聊天用户昵称
    public static final String USER_HEAD_PORTTRAIT="head_portrait "; //头像


    public static final String HOME_COMMUNICATE_COMPANY_ID="home_communicate_company_id";//单位id
    public static final String HOME_COMMUNICATE_COMPANY_NAME="home_communicate_company_name";//单位name
    public static final String HOME_COMMUNICATE_COMPANY_LOGO="home_communicate_company_logo";//单位logo
    public static final String HOME_COMMUNICATE_COMPANY_GOVERNMENT="home_communicate_company_government";//是否为政务通单位

    public static final String CLICK_RED_DOT="click_red_dot";//解除组织邀请之后防重复点击红点
    public static final String START_TIME="start_time";//定位start_time
    public static final String END_TIME="end_time";//定位endtime
    public static final String TIME_TAB="time_tab";//打卡状态定时器
    public static final String COMPANY_ID="company_id";//打卡公司ID
    /**
     * The stored key is "clock_company_name" even though the constant is named COMPANY_NAME, which
     * keeps it distinct from the other company-name keys.
     */
    public static final String COMPANY_NAME="clock_company_name";//打卡公司名称
    public static final String COMPANY_TYPE="company_type";//打卡公司type
    /**
     * The existing note says the stored value is the string yes for a successful face check and no
     * for a failed one.
     */
    public static final String FACE_STATUS="face_status";//考勤人脸识别状态;yes:验证成功，no:验证失败
    public static final String ATTENDANCE_COMPANY_ID="attendance_company_id";//成功验证人脸的企业id
    public static final String ATTENDANCE_COMPANY_NAME="attendance_company_name";//成功验证人脸的企业名字
    public static final String TRANSACTION_PASSWORD="transaction_pwd";//交易密码
    public static final String SEND_NAME= "send_name";//邀请人名字
    public static final String GOVERNMENT_STATUS= "government_status";//是否是政务通
    public static final String GOVERNMENT_COMPANYID= "government_companyId";//是政务通的单位id
    public static final String SIGN_PHOTO_WIDTH= "sign_photo_width";//签名照片宽度
    public static final String SIGN_PHOTO_HEIGHT= "sign_photo_height";//签名照片长度
    public static final String APPROVAL_TYPE = "approval_type";////用户审批跳转 选中的table
    public static final String SIGNATORY = "signatory";//用户签署图片
    public static final String IS_SHOW_SIGN_PWD_TIPS_DIALOG = "is_show_sign_pwd_dialog";//是否显示设置签署密码提示

    public static final String COMPANY_CLOCK_GOVERMENT = "company_clock_government";//打卡页面服务器发过来的是否是政务通的key
    public static final String COMPANY_ID_PHYSICAL_SEAL = "company_physical_seal";//是否有实物印章的key
    public static final String BUSSINESS_TALK_USER_MOBILE="bussiness_talk_user_mobile";//商务通手机号
    public static final String BUSSINESS_TALK_USER_NAME="bussiness_talk_user_name";//商务通接收者name
    public static final String ATTENDANCE_GOVERNMENT="attendance_government";//打卡时是否为政务通


    /**
     * CONTRACT_LIST_MAIN_TYPE_ID, MAIN_TYPE_ID and MAIN_TYPE_FILE_ISSUE_ID share a comment but
     * have different values. Each screen's main-type choice is therefore kept separately and none
     * overwrites another.
     */
    public static final String CONTRACT_LIST_MAIN_TYPE_ID="contract_list_main_type_id";//合同的主类型id

    public static final String CONTRACT_LIST_MAIN_TYPE_NAME="contract_list_main_type_name";//合同的主类型name

    public static final String MAIN_TYPE_ID="main_type_id";//合同的主类型id

    public static final String MAIN_TYPE_NAME="main_type_name";//合同的主类型name

    public static final String MAIN_TYPE_FILE_ISSUE_ID="main_type_issue_id";//合同的主类型id

    public static final String MAIN_TYPE_FILE_ISSUE_NAME="main_type_issue_name";//合同的主类型name

    /**
     * The stored key reads "is_find_login_pwd" while the constant says IS_SET_LOGIN_PWD. Lookups
     * depend only on the string.
     */
    public static final String IS_SET_LOGIN_PWD="is_find_login_pwd";//是否设置了登录密码


    /**
     * Each feature from here down (document center, task, online draft, approval, personnel) has
     * its own id and name key pair. A company chosen in one feature does not change the choice in
     * another.
     */
    public static final String DOCUMENT_CENTER_COMPANY_ID="home_document_center_company_id";//合同中心单位id


    public static final String DOCUMENT_CENTER_COMPANY_NAME="home_document_center_company_name";//合同中心单位name




    public static final String HOME_TASK_COMPANY_ID="home_task_company_id";//任务单位id


    public static final String HOME_TASK_COMPANY_NAME="home_task_company_name";//任务单位name





    public static final String ONLINE_TODRAFT_COMPANY_ID="online_to_draft_company_id";//在线起草单位id


    public static final String ONLINE_TODRAFT_COMPANY_NAME="online_to_draft_company_name";//在线起草单位name


    /**
     * Stores the main type used by the online-draft feature, separately from the contract-list and
     * issue main-type keys above.
     */
    public static final String ONLINE_TODRAFT_COMPANY_MAIN_TYPE="online_to_draft_main_type";//在线起草主类型



    public static final String HOME_APPROVAL_COMPANY_ID="home_approval_company_id";//审批单位id


    public static final String HOME_APPROVAL_COMPANY_NAME="home_approval_company_name";//审批单位name



    public static final String PERSONNEL_MANAGE_COMPANY_ID="personnel_manage_company_id";//人事管理单位id


    public static final String PERSONNEL_MANAGE_COMPANY_NAME="personnel_manage_company_name";//人事管理单位name


    public static final String IS_SET_SIGN_PWD="is_set_sign_pwd";//是否设置了签署密码

    /**
     * The constant name is spelled SORYT and is used as it stands. The stored key is
     * "document_center_sort_type".
     */
    public static final String DOCUMENT_CENTER_SORYT_TYPE="document_center_sort_type";//合同中心排序类型

    public static final String IS_SET_SIGN_WAY="is_set_sign_way";

    /**
     * The contract-issue user type, company id and company name follow the same id/name pairing as
     * the per-feature company keys above.
     */
    public static final String CONTRACT_ISSUE_USER_TYPE="contract_issue_user_type";


    public static final String CONTRACT_ISSUE_COMPANY_ID="contract_issue_company_id";

    public static final String CONTRACT_ISSUE_COMPANY_NAME="contract_issue_company_name";


}
