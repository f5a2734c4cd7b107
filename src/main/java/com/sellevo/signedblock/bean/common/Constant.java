/*
 * Holds shared compile-time int codes, mostly request, result and page codes that callers compare
 * with ==, plus a few limits: a file size cap, a name length cap, a delay value and one image
 * address string. Nothing here computes or checks anything at run time. Each value is a static
 * final primitive or String set from a constant expression, so javac inlines it into every class
 * that reads it, and changing one means recompiling those readers. Many numbers are held by more
 * than one name, which matters to any caller that branches on them.
 */
package com.sellevo.signedblock.bean.common;

/**
 * @describe 常量
 */
public class Constant {
    /**
     * 20 * 1024 * 1024 is evaluated in int arithmetic, giving 20,971,520, and only then widened to
     * long; it fits, but a first factor of 2048 or more would overflow int before the widening, so
     * a larger cap needs a long operand such as 20L.
     */
    public static final long MAX_FILE_SIZE = 20 * 1024 * 1024;//文件上传大小限制

    /**
     * The value 1 is also held by CODE_MULTISELECT and HEADER_PRODUCT_ID, so an == test against
     * any one of the three also matches the other two.
     */
    public static final int WAIT_ME_TO_SIGN_SUCCESS = 1;

    //公司列表
    public static final int PAGE_COMPANY_AUTH = 30;
//权限设置

    public static final int PAGE_COMPANY_LIST_AUTH = 31;

    public static final int REQUEST_CODE_SELECT_DATA = 17;//单选多选界面功能进行区分

    //人员信息
    public static final int REQUEST_CODE_EDIT_LEVEL_ROLE = 16;//编辑人员级别和对应角色

    public static final int REQUEST_CODE_SET_ADMIN = 15;//设置权限

    public static final int REQUEST_CODE_ADD_PERSONAL = 13;//添加个人用户

    /**
     * Result codes draw on the same small numbers as request codes: 12 is also
     * REQUEST_CODE_SELECT_SYSTEM_FILE, and 13 is held by RESULT_CODE_ADD_COMPANY,
     * REQUEST_CODE_ADD_PERSONAL and REQUEST_CODE_SELECT_SYSTEM_FILE2.
     */
    public static final int RESULT_CODE_ADD_PERSONAL = 12;

    public static final int REQUEST_CODE_ADD_COMPANY = 14;//添加企业用户

    public static final int RESULT_CODE_ADD_COMPANY = 13;

    public static final int REQUEST_CODE_SELECT_SYSTEM_FILE = 12;

    public static final int REQUEST_CODE_CAMERA = 11;//添加图片 相机/相册

    public static final int MAX_INPUT_FILE_NAME_LENGTH = 30;//合同名称最大字符


    public static final int REQUEST_CODE_SET_USER_fUNC = 22;//设置功能权限

    //签约成功
    public static final int SIGN_UP_SUCCESS = 33;

    //存证成功
    public static final int VISTOR_REGISTRATION_SUCCESS = 34;

    //个人认证成功
    public static final int PERSONAL_AUTHENTICATION_SUCCESS = 34;


    /**
     * Each of 34 through 39 is held by exactly two names in this block, here 35 with
     * PUSH_SCAN_FILE_WAY; duplicate case labels do not compile, so a switch can list only one name
     * per value.
     */
    public static final int PUBLIC_PAYMENT_CERTIFICATION = 35;

    //人员列表-管理员
    public static final int PAGE_STAFF_MANAGER = 36;

    //扫码文件
    public static final int PUSH_SCAN_FILE_WAY = 35;


    public static final int PUSH_IS_OTHER_APP_INTO = 37;


    //待我签署
    public static final int PAGE_WAIT_SIGN = 37;

    //审批
    public static final int PAGE_APPROVAL_SIGN = 36;

    //征信
    public static final int PAGE_CREDIT_SCORE = 38;


    public static final int PAGE_CHAT_WAIT_SIGN = 38;

    //腾讯SDK微信邀请
    public static final int PAGE_WX_INVITE = 39;

    //存储权限
    public static final int REQUEST_CODE_STORAGE_PERMISSION = 39;

    //扫码文件
    public static final int REQUEST_CODE_PERMISSION = 40;

    //合同归档成功
    public static final int MY_CONTRACT_COMMIT_SUCCESS = 0;

    //合同归档成功刷新列表
    public static final int RESULT_CODE_FINISH = 10;

    /**
     * 14 is also REQUEST_CODE_ADD_COMPANY, and the 15 of RESULT_CODE_DATA below is also
     * REQUEST_CODE_SET_ADMIN.
     */
    public static final int RESULT_CODE_REFRESH = 14;

    public static final int RESULT_CODE_DATA = 15;


    /**
     * 41 is shared with CODE_DEFAULT_FAMILY_NAME, and the 40 of CODE_ADD_PHOTO_ALBUM with
     * REQUEST_CODE_PERMISSION; no name in this class holds 42.
     */
    public static final int REQUEST_CODE_DOWNLOAD_PDF = 41;
    public static final int CODE_ADD_PHOTO_ALBUM = 40;
    public static final int CODE_DEFAULT_FAMILY_NAME = 41;
    public static final int REQUEST_CODE_SELECT_FAMILY = 43;
    public static final int CODE_GET_FAMILY_ID = 44;

    public static final int CODE_APPROVAL_SUCCESS = 45;
    public static final int CODE_MEETING = 46;

    //获取到文档中心的选择位置进入到选择文件
    public static final int WORK_REPORT_SEL_FILE = 49;
    //选择文件
    public static final int PAGE_ADD_CONTRACT_FILE = 49;

//    添加从工作报告选择文件的回调
    public static final int PAGE_ADD_ATTACH_FILE = 50;
    //进入文档中心
    public static final int DOCUMENT_CENTER = 50;

    /**
     * 49 and 50 above are each held by two names, while 51 through 54 are each held by exactly
     * one.
     */
    public static final int CODE_CREATE_FOLDER = 52;

    //上传多个文件成功
    public static final int CODE_DOCUMENT_CENTER_FILE_UPLOAD_SUCCESS = 54;

//选择文档中心的选择位置
    public static final int DOCUMENT_CENTER_CHOOSE_WAY = 51;
    //选择人员类型
    public static final int REQUEST_CODE_SELECT_PEOPLE = 55;

    public static final int CODE_SHOW_OE_HIDE_BOTTOM_LAYOUT = 53;

    //设置合同流程
    public static final int REQUEST_CODE_SET_APPROVAL = 56;
    //选择指定审批人
    public static final int REQUEST_CODE_FORWARD = 23;
    //选择文件审批人回调
    public static final int REQUEST_CODE_SELECT_APPROVER = 29;
    //选择文件审批人回调后记录下拷贝人
    public static final int REQUEST_CODE_SELECT_PEOPLE_WHO_COPIED = 30;

    //选择文件审批人回调后设置文件审批流程
    public static final int SET_CONTRACT_FLOW = 57;
    public static final int SET_ISSUE_FLOW = 58;
    public static final int REQUEST_CODE_SET_APPROVAL_TEMP = 59;

    //填写审批内容界面扫码成功刷新页面获取到指定的Id
    public static final int CODE_SPECIFIC_TASK_LIST_DETAIL = 60;
    public static final int CODE_TASK_APPROVAL_SUCCESS = 61;
    //任务领取成功
    public static final int CODE_TASK_RECEIVER_SUCCESS = 62;
    public static final int CODE_DEPART_LIST = 63;
    public static final int CODE_STAFF_LIST = 64;
    //政企标签点击
    public static final int CLICK_IS_GOVERMENT = 199;

    /**
     * 61 is also CODE_TASK_APPROVAL_SUCCESS, the only repeat in the 60 to 64 run.
     */
    public final static int PAGE_ADD_CONTRACT_FILE_DATA = 61;

    public static final int REQUEST_CODE_CHOOSE_UNDER_TAKER = 19;

    //合同文件上传
    public static final int CODE_DEFINITION_FILE_UPLOAD_WAY1_SUCCESS = 20;
    public static final int CODE_DEFINITION_FILE_UPLOAD_WAY2_SUCCESS = 21;
    public static final int CODE_DEFINITION_FILE_UPLOAD_WAY3_SUCCESS = 22;


    /**
     * 20 and 21 are also the first two upload success codes above, and 22 is both the third of
     * them and REQUEST_CODE_SET_USER_fUNC.
     */
    public static final int REQUEST_CODE_CHOOSE_PARTICIPANTS = 20;

    public static final int REQUEST_CODE_PARTICIPANTS_LIST = 21;

//    签约后返回显示文件夹
    public static final int CONTRACT_FINISH_STATUS_SHOW_FOLDER_LAYOUT = 16;
    /**
     * 18 is the most reused value in the class, held by five names: FOLDER_HIDE,
     * REQUEST_CODE_MEETING_PEOPLE, REQUEST_SEARCH_CLOACK_ADDRESS, SWITCH_HOME_CONTRACT_TAB and
     * JUMP_T0_SEL_PDF_PAGE.
     */
    public static final int FOLDER_HIDE = 18;

    //    待我签约后返回消宠文件夹提示
    public static final int IS_CHICK_HOME_WAIT_ME_APPROVAL = 17;
    public static final int IS_CHICK_HOME_WAIT_OTHERS_SIGN = 16;


        //选择压合项目
    public static final int REQUEST_CODE_MEETING_PEOPLE = 18;
    //搜索打卡地点
    public static final int REQUEST_SEARCH_CLOACK_ADDRESS = 18;

    public static final int SWITCH_HOME_CONTRACT_TAB = 18;

    //选择压合项目回调
    public static final int REQUEST_CODE_JUMP_T0_SEL_PDF_PAGE = 19;
    //获取打卡地址
    public static final int REQUEST_ACTIVITYS_CREATE_SEL_ADDRESS = 19;

    //接收 合同模板重定义回调
    public static final int JUMP_T0_SEL_PDF_PAGE = 18;

    //合同文件上传
    public static final int DEFINITION_FILE_PHOTO = 24;

    //手动检查，非大陆加盖章
    public static final int MANUAL_CHECK_OR_NON_MAINLAND_TAKE_PICTURE = 23;

    public static final int SIGN_IN_COMMIT = 25;

    public static final int FILE_TAKE_EVIDENCE_FILE_UPLOAD = 26;

    public static final int FILE_TAKE_EVIDENCE_PHOTO_UPLOAD = 27;
    public static final int ACTIVITY_DETAIL_INFO_SHOW = 28;

    public static final int CODE_APPROVE_TYPE = 31;

    public static final int INTENT_ACTIVITY_RULES = 32;

    //图片长传的。
    public static final int REQUEST_CODE_SELECT_SYSTEM_FILE2 = 13;

    //会议-选择人员
    public static final int PAGE_MEETING_SEL_PEOPLE = 65;

    public static final int PAGE_MEETING_PEOPLE_LIST = 66;

    public static final int CODE_FORWARD_SUCCESS = 81;

    public static final int HOME_PAGE_JUMP = 84;

    public static final int PAGE_SEAL_DETAIL = 78;

    public static final int REQUEST_CODE_SET_SEAL_TYPE = 69;
    public static final int REQUEST_CODE_SET_SEAL_STATUS = 70;
    public static final int REQUEST_CODE_SET_SEAL_USE_PEOPLE = 71;
    public static final int REQUEST_CODE_SET_SEAL_DEPART = 72;
    public static final int REQUEST_CODE_SET_SEAL_MANAGER = 73;
    public static final int REQUEST_CODE_SET_COMPANY_SEAL = 74;

    public static final int PHYSICAL_SEAL_APPLY_FOR = 82;

    public static final int REQUEST_CODE_CHOOSE_APPROVER = 79;
    public static final int REQUEST_CODE_CHOOSE_CSS = 80;
    public static final int REQUEST_CODE_SET_APPROVAL2 = 77;

    public static final int SET_SEAL_FLOW = 75;
    public static final int SET_CONTRACT_APPROVE_FLOW = 76;

    //  收发通知（折叠列表）成功
    public static final int FILE_SEND_RECEIVE = 83;

    //权限请求码：需要对SD卡/照相机进行读写权限申请
    public static final int REQ_QR_CODE = 11002;
    /**
     * 11002 and 11003 lie far above every other code here, the next highest being 777, so they
     * collide with none of them.
     */
    public static final int REQ_PERM_CAMERA = 11003;


    public static final int PAGE_ISSUED_TO_PERSON = 67;
    public static final int PAGE_WORK_REPORT_SEL_PEOPLE = 68;

    //成功进入设置签名
    public static final int GO_TO_SIGN_SETTING_PAGE = 103;

    public static final String SIGN_UP_SUCCESS_URL = "http://service.app.example/help/sport.png";

    public static final int APPLY_DIMISSION_SUBMIT = 89;

    public static final int WEBVIEW_IS_COLLECT = 91;

    //外出打卡申请成功
    public static final int GO_OUT_CLOCK_APPLY_SUCCESS = 85;

    public static final int PREVIEW_VIDEO_CODE = 166;

    //合同列表筛选
    public static final int SEL_CONTRACT_TEMPLATE = 102;
    /**
     * 123 is shared with APPROVAL_PAGE.
     */
    public static final int BlOCKCHAIN_CLOUD_DISK_ENTRY = 123;//区块云盘入口

    public static final int APPROVAL_PAGE = 123;

    public static final int CANCLE_ACCOUNT = 666;
    public static final int PAGE_COMPANY_AUTH_SUCCESS = 777;

    //填写信息进入人员名单
    public static final int EMTRY_INFO_SUBMIT = 88;

    // 入职部门列表
    public static final int ENTRY_DEPARTMENT_LIST = 90;

    public static final int REQUEST_CODE_APPROVAL_PEOPLE = 112;
    public static final int FILE_ISSUE = 101;

    //点击常用操作进行区分跳转
    public static final int PAGE_COPERATION_MANUAL = 86;

    /**
     * 86 is shared with PAGE_COPERATION_MANUAL.
     */
    public static final int PAGE_APPROVAL_PEOPLE = 86;

    /**
     * 家谱-常规参数
     */
    public static final int CODE_SINGLE_SELECT = 0;//单选标志
    /**
     * Single select is 0, the same as an unassigned int field's default, so a flag that was never
     * set reads as single select; 0 is also MY_CONTRACT_COMMIT_SUCCESS.
     */
    public static final int CODE_MULTISELECT = 1;//多选标志

    //头像、图片最大限制
    public static final int PREVIEW_VIDEO_DEFAULT_SIZE = 50000;
    /**
     * 家谱 --添加合同
     */

    public static final int IS_NEED_REMIND_PEOPLE = 2;  //是否需要提醒签署人
    public static final int IS_NEED_APPROVAL = 3;   //是否需要审批
    public static final int SECOND_DEVELOPED_SEAL = 87;
    public static final int PAGE_COMPALTE_CONVER_PDF = 96;
    public static final int START_SIGN_PROCESS = 93;
    public static final int COMPLETE_AND_SIGN = 92;
    public static final int START_SIGN_COMMON_PROCESS = 94;
    public static final int PAGE_SET_LOGIN_PWG = 95;
    /**
     * 95 is shared with PAGE_SET_LOGIN_PWG.
     */
    public static final int SEL_COMPANY_DOCKING_PEOPLE = 95;//选择企业对接人

    //发送信息 - 搜索事件时间
    public static final int CONTENT_DELAYED_TIME = 500;
    public static final int CONTRACT_DOCUMENTS_SIGN_OR_DOCUMENTS_ISSUE = 177;  //合同单据开票或个人收票
    public static final int CONTRACT_DOCUMENTS_SIGN_OR_DOCUMENTS_ISSUE_COMPANY = 188;  //合同单据开票或个人收票(开给别的企业)

    public static final int HEADER_PRODUCT_ID = 1;

}
