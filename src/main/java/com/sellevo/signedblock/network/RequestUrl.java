/*
 * Collects the constants the app's network layer shares: three host base URLs, a header name,
 * relative endpoint paths grouped by feature area, a key string and an IV string for signing and
 * AES work, and integer result codes to compare against server replies. Every member is an
 * implicit public static final field of the interface, so any class can read it through the
 * interface name or by implementing it, and nothing here holds state that changes. Paths are
 * written both with and without a leading slash, and some begin with a zuul segment, so the exact
 * text of each constant decides the route once the client joins it to a base URL. Several
 * constants hold the same string under different names, so editing one name leaves the others
 * pointing at the old value.
 */
package com.sellevo.signedblock.network;

/**
 * 请求地址接口
 */
public interface RequestUrl {
    //服务器地址
//===========================================正式环境=========================================
    String BASE_URL = "https://service.app.example/";
//===========================================正式环境end=========================================

//===========================================第三方php聊天服务器环境=========================================
    String BASEURL_PHP_CHAT = "https://chat.app.example/";
//===========================================第三方php聊天服务器环境end=========================================

    //======生物活体识别和人脸比对=========================================
    String BASEURL_SHANGTANG = "https://v2-auth-api.visioncloudapi.com/";
    //======生物活体识别和人脸比对end=========================================

//===========================================各个模块接口=========================================
    String HEADER_KEY = "url_type";
    /**
     * Integer status for an expired login, kept apart from CODE_TOKEN_EXPIRED further down (-1); a
     * reply carrying 1000005 does not equal -1, so a check on one constant never matches the
     * other.
     */
    int EXPIRATION_LOGIN_STATUS = 1000005;

//===========================================公共模块=========================================
    /**
     * 根据手机号获取验证码
     */
    String AUTH_CODE = "api/usercenter/getVerificationCode";

    /**
     * 获取聊天TOKEN
     */
    String CHECK_USER_TALK_TOKEN = "api/usercenter/checkUserTalkToken";
    /**
     * 根据手机号获取绑定邮箱的验证码
     */
    String AUTH_ONLINE_CODE = "api/usercenter/getOnlineVerificationCode";
    /**
     * 绑定第三方账号
     */
    String BIND_THIRD_ACCOUNT = "api/usercenter/bindThirdAccount";
    /**
     * 解绑第三方账号
     */
    String UNBIND_THIRD_ACCOUNT = "api/usercenter/unBindThirdAccount";
    /**
     * 获取绑定账号状况
     */
    String GET_BIND_SIGN = "api/usercenter/getBindSign";
    /**
     * 登录
     */
    String LOGIN = "api/usercenter/login";
    /**
     * 注册
     */
    String REGISTER = "api/usercenter/register";
    /**
     * 上传文件
     */
    String UPLOAD_FILE_OLD = "api/file/upload";
    /**
     * Second-version upload path that sits beside UPLOAD_FILE_OLD; it starts with the zuul segment
     * and a leading slash while the old one has neither, so switching between the two changes both
     * the route prefix and how the path joins the base URL.
     */
    String UPLOAD_FILE = "/zuul/api/file/v2/upload";
    //批量上传文件
    String MULTIPART_UPLOAD_FILE = "api/file/bacthFileUpload";
    //图片生成PDF
    String UPLOAD_IMG_TO_PDF = "/zuul/api/file/v2/imgToPdf";
    //公共模块Word模板生成PDF
    String UPLOAD_WORD_TO_PDF = "/zuul/api/file/v2/wordToPdf";
    //获取签署日期图片
    String GET_SIGN_DATE_INFO = "/api/file/getDateImg";

    /**
     * 生成电子签名印章PDF
     */
    String GENERATE_SIGNATURE_PDF = "api/simplicitysign/contract/generateElectronicSignature";
    //[用户]登出
    String LOGOUT = "api/usercenter/logout";
    //[用户]邀请码验证
    String INVITE_CODE = "api/usercenter/validationInvitationCode";
    //[用户]获取分享数据
    String GET_INVITE_DATA = "/api/usercenter/getShareData";
    //[用户]添加邀请记录
    String ADD_INVITATION_RECORD = "/api/usercenter/addInvitationRecord";
    //[用户]修改用户信息,上传头像
    String UPLOAD_HEAD_PORTRAIT_AND_SEX = "/api/usercenter/modifyUserInfo";
    //[用户]获取用户信息
    String USER_INFO = "api/usercenter/getUserInfo";
    //[用户]修改密码(账号密码)
    String NEW_PASSWORD = "api/usercenter/updatePassword";
    //[用户]上传用户位置
    String LOCATION = "api/certificate/addUserAddress";

    //公共合同转PDF接口
    String CONVERT_PDF_BY_PARAMS = "/api/simplicitysign/convertPdfByParams";

//===========================================公共模块end=========================================

//===========================================第一版个人中心-首页=========================================

    //[首页]首页面数据
    String HOME_LIST = "/api/certificate/getResources";
    //[首页]桌面数据
    String HOME_DESKTOP = "/api/certificate/getResources";
    //[首页]获取消息数量
    String GET_MESSAGE_COUNT = "/api/certificate/getMessageCount";
    //[首页-系统消息]-消息列表
    String GET_SYSTEM_MESSAGE = "/api/usercenter/main";
    //[首页-系统消息]感谢+备注
    String POST_REMINDER = "/api/certificate/postReminder";
    //[首页-系统消息]查看邮件详情
    String POST_DETAIL = "/api/certificate/postDetail";
    //[首页-系统消息]阅读邮件
    String READ_POST = "/api/certificate/readPost";
    //[首页-系统消息]回复邮件
    String POST_SIGN = "/api/certificate/postForward";
    //[首页-系统消息]邮件列表
    String LIST_POST = "/api/certificate/listPost";
    //[首页-系统消息]邮件收件人列表
    String LIST_POST_USER = "/api/certificate/listPostUser";
    //[首页-系统消息]邮件反馈
    String ADD_POST_FEED_BACK = "/api/certificate/addPostFeedBack";

//===========================================第一版个人中心-首页end=========================================


//===========================================第一版个人中心-用户个人中心===========================================
    //[用户]反馈
    String FEEDBACK = "api/usercenter/opinions";
    //[用户]设置通知
    String SET_NOTIFY = "api/usercenter/messageSet";
    //[用户]用户审核列表
    String OTHER_PART_LIST = "api/certificate/getAuthUserList";
    //[用户]注销账户
    String CANCLE_ACCOUNT = "api/usercenter/cancelAccount";
    //[系统]版本更新
    String VERSION_UPDATE = "api/usercenter/getAppUpgrade";

    //[用户]设置或更新公司成员的手机号
    String BIND_COMPANY_MOBILE = "/api/simplicitysign/bindCompanyMobile";

    //[用户]获取用户印章状态
    String GET_SEALCABINET_FACE_STATUS = "/api/simplicitysign/getSealCabinetFaceStatus";

//===========================================第一版个人中心-用户个人中心-认证===========================================
    //根据认证类型获取企业资料
    String FILE_AUTH = "api/certificate/fileToAuth";
    //[认证]通过/驳回人员资料变更
    String UPDATE_FILE_AUTH = "api/certificate/updatefileToAuth";
    // 获取驳回原因或者审核结果
    String QUERY_AUDIT_STATUS = "api/certificate/auRecord";
    /**
     * Same resource name as FILE_AUTH with a get prefix in lowercase, so it reads records from the
     * fileToAuth family that FILE_AUTH and UPDATE_FILE_AUTH call; the spelling is kept exactly
     * because the path is matched as written.
     */
    String AUTH_HISTORY = "api/certificate/getfileToAuth";
    //认证或认证后详情
    String AUTH_ON_OR_AUTH_BACK = "api/certificate/getAuthFile";
    //人工资料提交
    String COMMIT_MANUAL_CHECK = "api/certificate/auditingAdd";

    //我的电子印章
    String SEAL_LIST = "api/certificate/getUserESeal";
    //添加用户
    String ADD_USER = "api/certificate/addSealUser";
    //删除用户
    String DELETE_USER = "api/certificate/delSealUser";
    //获取用户
    String GET_USER = "api/certificate/getSealUser";
    //签名列表
    String SIGN_LIST = "api/certificate/getSignature";
    //添加签名
    String ADD_SIGN = "api/certificate/addSignature";
    //设置印章和签章(启用与禁用)
    String SET_SIGN_AND_SEAL = "api/certificate/setSeal";
    //人脸认证
    String SIGN_FACE_RESULT = "api/certificate/faceAuth";
    //底部个人信息
    String SIGN_STATUS = "api/certificate/getMyPackageCount";
    //签署流程
    String SIGN_PROCESS = "api/certificate/getSealingProcess";
    //可用印章列表
    String CHOOSE_SEAL_LIST = "/api/certificate/chooseSeals";
    /**
     * Seal list under the simplicitysign contract service, beside CHOOSE_SEAL_LIST under the
     * certificate service; the two are separate endpoints, so a caller picks one by name and the
     * responses need not share a shape.
     */
    String CHOOSE_SEAL_LIST_NEW = "api/simplicitysign/contract/listAvailableSeal";
    //我的合同
    String SIGN_MAIN = "api/certificate/getSealingBody";
    //我的—待处理事项
    String COMMIT_WAIT_PROCESS_OLD = "api/certificate/doHandle";
    //我的—拒签原因
    String REFUSE_SIGN_ = "api/certificate/withRejectSealing";
    //合同列表总数量只包含 三个类型的 全部
    String CONTRACT_TYPE_EMPTY = "api/certificate/queryThreeCategoriesSealingCount";
    //合同列表 已盖章
    String QUERY_CONTRACT_LIST = "api/certificate/listFolderSealing";
    //合同列表 未使用
    String UN_USE_LIST = "api/certificate/querySealingList";
    //合同列表
    String CONTRACT_LIST2 = "/api/simplicitysign/contract/sealingList";
    //合同列表总数量(全部)
    String CONTRACT_COUNT = "api/certificate/querySealingCount";
    //合同数量
    String GET_CONTRACT_COUNT = "api/simplicitysign/contract/getContractCount";
    //合同列表总数量(全部包含复印件)  特殊接口用于个人中心的table显示
    String ALL_CONTRACT_COUNT = "api/certificate/queryAllSealingCount";
    //合同列表 去签署
    String COMMIT_WAIT_ME_SIGN = "api/certificate/doSealing";
    //合同搜索
    String SEARCH_CONTRACT = "api/certificate/querySearchSealingList";
    //合同种类
    String CONTRACT_LIST_FOLDER = "api/certificate/listFolder";
    //合同种类-添加文件夹
    String CONTRACT_ADD_FOLDER = "api/certificate/addFolder";
    //合同种类-删除文件夹
    String CONTRACT_DELETE_FOLDER = "api/certificate/deleteFolder";
    //合同种类-合同一到另一个分组
    String MOVE_CONTRACT_FOLDER = "api/certificate/moveFolder";
    //合同种类-更改文件夹名
    String UPDATE_CONTRACT_FOLDER = "api/certificate/updateFolder";
    //修改合同名字
    String CHANGE_CONTRACT_LIST_NAME = "api/certificate/updateSealing";
    //保存草稿/创建合同
    String SAVE_DRAFT = "api/certificate/saveDraft";
    //合同详情
    String QUERY_CONTRACT_DETAIL = "api/certificate/getSealingDetail";
    /**
     * Contract info under the simplicitysign contract service, a separate endpoint from
     * QUERY_CONTRACT_DETAIL under the certificate service; the misspelled name is the one callers
     * reference and must be kept as is.
     */
    String CONTARCT_DETAIL = "/api/simplicitysign/contract/contractInfo";
    //设置合同已读
    String SET_CONTRACT_HAVE_READ = "api/certificate/contractIsRead";
    //合同历史文件
    String CONTRACT_HISTORY_LIST = "/api/certificate/getHistoryFiles";
    //起草合同
    String DRAFT_CONTRACT = "/api/certificate/draftingDocuments";
    //确认合同信息
    String CONFIRM_CONTRACT_MSG = "/api/certificate/handleDocuments";
    //绑定商务合同
    String BIND_BUSINESS_CONTRACT = "/api/certificate/bindContract";
    //发起商务洽谈
    String INITIATE_BUSSINESS_TALK = "/api/certificate/addNegotiation";
    //合同提交审核
    String COMMIT_WAIT_PROCESS = "api/simplicitysign/doHandle";
    //删除合同
    String DELETE_CONTRACT = "api/certificate/delContract";
    //合同发送至邮箱
    String CONTRACT_DUMP_EMAIL = "api/simplicitysign/contract/sendEmail";
    /**
     * Same last segment, sendEmail, as CONTRACT_DUMP_EMAIL and PAGERLESS_SEND_EMAIL, but under the
     * certificate service, so each of the three names reaches a different server module even
     * though the action reads the same.
     */
    String DUMP_EMAIL = "api/certificate/sendEmail";
    //抢印章
    String RUSH_SIGN = "api/certificate/rushSealing";
    /**
     * Second-version path for grabbing a seal, paired with RUSH_SIGN; it adds a v2 segment under
     * the certificate service, and its string is sent exactly as written.
     */
    String RUSH_SIGN_NEW = " /api/certificate/v2/rushSealing";
    //拒绝签
    String REFUSE_SIGN = "api/certificate/withRejectSealing";
    //合同附件-添加
    String ADD_ATTACH_FILE = "/zuul/api/certificate/addFileEnclosure";
    //合同附件-获取
    String GET_ATTACTH_FILE = "/api/certificate/getFileEnclosure";
    //未查看列表
    String UNVIEWED_LIST = "/api/certificate/readList";
    //合同跟踪-列表
    String JOB_LIST = "/api/certificate/jobList";
    //合同跟踪-提交
    String SET_CONTRACT_TRACK_SUBMIT = "/api/certificate/saveJob";
    //合同跟踪-修改
    String MODIFY_JOB = "/api/certificate/modifyJob";
//===========================================第一版个人中心-用户个人中心-认证 end===========================================


//===========================================合同模板=========================================
    //合同模板列表
    String SEL_CONTRACT_TEMPLATE_LIST = "/api/simplicitysign/listContractTemplate";
    /**
     * Paged template list under the certificate contract template tree, separate from
     * SEL_CONTRACT_TEMPLATE_LIST under simplicitysign; the neighbouring template constants (tab
     * list, detail, collection) all share this certificate prefix.
     */
    String CONTRACT_TEMPLATE_LIST = "/api/certificate/contract/template/getContractTemplatePages";
    //合同模板分类
    String CONTRACT_TEMPLATE_TAB_LIST = "/api/certificate/contract/template/type/getCommonView";
    //合同模板详情
    String CONTRACT_TEMPLATE_DETAIL = "/api/certificate/contract/template/getContractTemplateDetail";
    //收藏的合同模板列表
    String CONTRACT_TEMPLATE_COLECT_LIST = "/api/certificate/contract/template/collection/getContractTemplateCollectionPages";
    //收藏合同模板
    String COLECT_CONTRACT_TEMPLATE = "/api/certificate/contract/template/collection/addContractTemplate";
    //取消收藏合同模板
    String CANCLE_CONTRACT_TEMPLATE = "/api/certificate/contract/template/collection/delContractTemplate";
//===========================================合同模板end=========================================


//===========================================第一版个人中心-版本2.0===========================================
    //[第三方-签署合同]校验用户签署合同是否已加入印章签名
    String CHECK_SIGN = "/api/simplicitysign/contract/checkSign";
    //[(我的订单)-客户版] 获取我的订单-信息套餐(年，月。。。)
    String PACKAGE_LIST = "api/payment/getPackageList";
    //[(咨询服务界面购买套餐支付)-账号余额支付] 账户余额支付
    String BALANCE_PAY_IOFO = "api/payment/balancepay";
    //获取提现配置
    String GET_DRAW_CONFIG = "api/payment/getDrawConfig";

    //[用户]获取常用签约人列表
    String GET_USUAL_SIGNATORY = "/api/simplicitysign/listCommonlyUsedUser";
    //[用户]删除或清空用户的常用签约人名单
    String DELETE_COMMONY_SIGN_USER = "api/simplicitysign/contract/delCommonlyUsedUser";
    //[(我的钱包)-客户版]总资产
    String USER_ASSET = "api/usercenter/getUserFundAccount";
    //[(我的钱包)获取提现历史记录(佣金历史记录)-客户版] 佣金记录
    String COMMISSION_LIST = "api/payment/getMyAgentRecordList";
    //[(我的钱包)获取充值历史记录-客户版]充值记录
    String RECHARGE_HIS = "api/payment/getRechargeRecordList";
    //[(我的钱包)获取提现历史记录-客户版]提现记录
    String EXTRACT_HIS = "api/payment/v2/getWithdrawalRecordList";
    //[(客户版-我要提现)-客户版]我要提现
    String WITHDRAWAL = "api/payment/withdrawal";
    //[(我的钱包)-客户版]我的下级代理商
    String SUB_AGENCY_LIST = "api/payment/getMyAgentList";
    //[(客户版-邀请代理)邀请函列表-客户版]获取邀请函列表(0发送1接收)
    String AGENCY_LIST = "api/payment/getAgentList";
    //[(客户版-邀请代理)查询用户代理商-客户版]查询用户是否为代理商
    String SEARCH_USER_AGENCY = "api/payment/searchUser";
    //[(客户版-邀请代理)发出邀请-客户版]发送合作伙伴邀请
    String SEND_INVITE_AGENCY = "api/payment/launchInvitation";
    //[(客户版-邀请代理)回复邀请-是否同意-客户版]回复代理商请求
    String AGREE_INVITE_AGENCY = "api/payment/agreeInvitation";
    //[代理商]合作伙伴详情
    String PARTNER_DETAIL = "/api/payment/partnerDetails";

    //[支付]生成签名
    String GENERATE_AUTH_CODE = "/api/payment/createAuthCode";
    //[用户]查询所有支持的银行卡
    String SUPPORT_BANK = "api/payment/getSupportBankList";
    //[用户]设置用户的支付密码(redis方式)
    String PAY_PWD = "api/payment/setPayPwd";
    //[用户]添加银行卡(多卡)
    String ADD_BANK_CARD = "api/payment/addBankCard";
    //[用户]查询银行卡信息
    String BANK_CARD_LIST = "api/payment/getUserBankCardList";
    //[用户]修改银行卡支付密码
    String UPDATE_PAY_PWD = "api/payment/updatePayPwd";
    //[用户]查询用户是否设置了支付密码
    String CHECK_PAY_PWD_STATUS = "api/payment/checkPayPwdStatus";
    //[用户]校验(兼容重置)
    String CHECK_PAY_PWD = "api/payment/checkPayPwdConsistent";
    //[用户]解绑银行卡
    String DEL_BANK_CARD = "/api/payment/delBankCard";
    //[用户]重置密码视频审核通过接口(兼容人工审核通过)
    String REST_PAY_PWD = "api/payment/restPayPwd";

    //[系统]校验用户是否设置印章密码
    String CHECK_IS_SET_SIGN_PWD = "api/usercenter/conPwdSelect";
    //[用户]设置或修改用户的印章密码
    String SET_OR_UPDATE_SIGN_PWD = "api/usercenter/conPwdUpdate";
    //[用户]（印章密码）校验原密码(忘记)对比验证码
    String CHECK_OUT_SIGN_PWD = "api/usercenter/conPwdCheckout";
    //[用户]印章密码验证码查询
    String SIGN_PWD_SMS_CODE_SELECT = "api/usercenter/vcodeSelect";
//===========================================第一版个人中心-版本2.0 end===========================================


    //[签章]印章弹出窗数据
    String GET_SEAL_TYPES = "/api/certificate/getSealTypes";
    //[签章]可用印章
    String GET_SEAL_LIST = "/api/certificate/listSeal";
    //[合同]获取印章详情
    String SEAL_DETAIL = "/api/certificate/sealDetail";
    //[签章]签名或印章盖章
    String GET_SIGN_OR_SEAL = "api/certificate/searchEsealInfo";
    //[合同]签约人/抄送人查询
    String ADD_PERSON_SIGN = "api/certificate/searchUser";
    /**
     * Holds exactly the same string as ADD_PERSON_SIGN, so both names reach the same search
     * endpoint today; they are separate fields, and changing one later does not change the other.
     */
    String ADD_PERSON_SIGN_NEW = "api/certificate/searchUser";
    //[合同]法人认证结果提交(上传身份信息)
    String COMMIT_ID_CARD = "api/simplicitysign/saveOrUpdateIdCard";
    //[合同]添加企业
    String ADD_CERTIFICATE_SIGN = "api/certificate/searchCompany";
    /**
     * Holds exactly the same string as ADD_CERTIFICATE_SIGN; the two names stay interchangeable
     * only while both strings are edited together.
     */
    String ADD_CERTIFICATE_SIGN_NEW = "api/certificate/searchCompany";
    //[合同]签署签名人资料提交
    String FACE_RESULT = "api/simplicitysign/saveOrUpdateViVo";
    //[合同]代替客户签署提交
    String COMMIT_ALL_SEAL_DATA = "/api/simplicitysign/contract/sendSealing";
    //[版本2.0]代替客户签署(发送短信)
    String HANDLE_SEALING = "api/simplicitysign/contract/handleSealing";
    //[版本2.0]校验短信验证码
    String CHECK_SEALING_SMS_CODE = "api/simplicitysign/contract/checkSealingSmsCode";
    //[签章]查询合同详情
    String QUERY_PAPERLESS_CONTRACT_DETAIL = "/api/paperless/retrieveFile";
    //[签章]文件校验
    String QUERY_PAPERLESS_CONTRACT_DETAIL_FILE_VERIFICATION = "/api/paperless/verifyFile";
    //[入职]提交签署数据
    String COMMIT_SIGN_DATA = "/api/certificate/signInduction";


    //[第三方(区块链)]获取区块链的存证验证报告
    String BLOCK_PROOF_OLD = "api/certificate/blockchainProof";
    /**
     * Proof report under the simplicitysign contract service, paired with BLOCK_PROOF_OLD under
     * the certificate service; the OLD suffix marks the older path, and both remain reachable by
     * name.
     */
    String BLOCK_PROOF = "api/simplicitysign/contract/proof";
    //[第三方]获取证书信息
    String CERTIFICATE_INFO = "api/certificate/getAuthenticationInfo";
    //[认证]提交认证信息 新接口
    String AUTH_NOT_LEGAL_PERSON = "/api/certificate/authNotLegalPerson";
    //[认证]企业查询
    String GET_COMPANY_COUNT = "api/certificate/getCompanyCount";
    //[合同]审核合同
    String APPROVAL_CONTRACT = "api/certificate/approveSealing";
    //[第三方]重新提交企业认证信息
    String NOT_LEGAL_COMMIT_COMPANY_INFO = "/api/simplicitysign/submitLegalPersonData";
    //[第三方]印章柜列表
    String SEAL_CABINET_LIST = "/api/simplicitysign/sealCabinetList";
    //[第三方]企业认证
    String COMPANY_AUTH = "/api/simplicitysign/companyAuth";
    //[第三方]变更法人
    String CHANGE_LEGAL_PEOPLE = "/api/simplicitysign/changeLegalPeople";
    //[第三方]取消公司认证
    String CANCLE_COMPANY_AUTH = "/api/simplicitysign/cancelCompanyAuth";

//===========================================个人中心end=========================================


//===========================================系统消息接口=========================================
    //系统消息列表
    String QUERY_MSG_LIST = "api/certificate/queryMessageList";
    //消息未读/已读
    String SET_MESSAGE_STATUS = "api/certificate/setMessage";
    //未读数量
    String SPECIFIC_TASK_NOT_READ_COUNT = "/api/certificate/getNotReadCount";
//===========================================系统消息接口end=========================================

//===========================================计费模块=========================================
    //[代理]账户余额查询
    String HAVE_BALANCE = "api/certificate/isBalance";
    //[代理]购买订单
    String BUY_ORDER = "api/payment/addOrder";

    //金额转换
    String MONEY_CONVERT = "api/payment/moneyConvert";
    //[(购买套餐-主界面)]会员套餐
    String VIP_LIST = "api/payment/getMemberList";
    //[支付宝]生成订单sign串
    String ALIPAY_IOFO = "api/payment/alipay";
    //[微信]生成订单
    String WECHAT_PAY_IOFO = "api/payment/weixin";
    //[合同]我的购买的套餐余额
    String MY_PACKAGE = "api/payment/getMyPackage";
    //[(我的订单)套餐订单记录]获取我的订单-信息套餐们
    String MY_ORDER = "api/payment/getOrderList";
    //[合同]法人用户身份信息(包含 已完成。未完整)
    String LEGAL_PEOPLE_ID = "api/payment/getCorporationId";
    //[支付宝/微信]获取滚动消息(代理商成功邀请数)
    String GET_SCROLLING_MESSAGE_LIST = "/api/payment/getNewAgent";
//===========================================计费模块end=========================================


//===========================================第一版审批功能区=========================================
    //审批流设置-审核流列表
    String GET_APPROVAL_FLOW_LIST = "api/company/getApprovalFlowList";
    //审批流设置-添加-审核流
    String ADD_APPROVAL_FLOW = "api/company/addApprovalFlow";//老的接口
    /**
     * Moves approval flow creation from the company service to the certificate approval tree; the
     * older path stays in ADD_APPROVAL_FLOW, so callers choose between the two by constant name.
     */
    String ADD_APPROVAL_FLOW_NEW = "/api/certificate/approval/operatingApprovalFlow";//新的接口
    //审批流设置-编辑审批流
    String EDIT_APPROVAL_FLOW = "api/company/addFlowRole";//老的接口
    /**
     * Edit counterpart of ADD_APPROVAL_FLOW_NEW in the same certificate approval tree;
     * EDIT_APPROVAL_FLOW keeps the older company service path addFlowRole.
     */
    String EDIT_APPROVAL_FLOW_NEW = "/api/certificate/approval/operating";//新的接口
    //审核流设置-设置负责人/成员
    String SET_ADMIN = "api/company/addCompanyManages";
    //取消负责人
    String SET_ADMIN_APPROVAL = "/api/company/operationMgr";
    //审批流设置-删除审批流
    String DEL_APPROVAL_FLOW = "api/company/delApprovalFlow";
    /**
     * Delete counterpart under the certificate approval tree, paired with DEL_APPROVAL_FLOW under
     * the company service; the three NEW approval flow paths (add, edit, delete) share this prefix
     * and start with a slash, unlike the older ones.
     */
    String DEL_APPROVAL_FLOW_NEW = "/api/certificate/approval/delApprovalFlow";

    //获取角色列表
    String GET_ROLE_LIST = "api/company/newGetRoleList";
    /**
     * Unlike the approval constants above, the plain name GET_ROLE_LIST holds the newer
     * newGetRoleList path and the OLD suffix holds getRoleList, so the suffix, not a NEW marker,
     * tells the two apart here.
     */
    String GET_ROLE_LIST_OLD = "api/company/getRoleList";
    //查询制定角色下用户
    String GET_ROLE_USER_LIST = "api/company/newGetRoleUserList";
    /**
     * Older role user listing; GET_ROLE_USER_LIST above carries the newGet version, following the
     * same plain-is-new, OLD-is-old naming as the role list.
     */
    String GET_ROLE_USER_LIST_OLD = "api/company/getRoleUserList";
    //根据角色查找用户——用于人员选择
    String GET_COMPANY_USER_LIST = "api/company/newGetCompanyUserList";
    /**
     * Older company user listing; GET_COMPANY_USER_LIST above holds the newGet version, and both
     * sit under the company service without a leading slash.
     */
    String GET_COMPANY_USER_LIST_OLD = "api/company/getCompanyUserList";


    //查询所有部门信息
    String GET_DEPART_LIST = "api/compysys/groupDepartList";
    //查询指定部门下面的人
    String SELECT_USER_DEPART = "/api/compysys/selectUserGroupDepart";
    //获取部门人员手机信息
    String DEPART_USER_PHONE_INFO = "/api/certificate/getDepartmentUsers";
    //员工信息设置
    String STAFF_INFO_SETTING = "/api/certificate/companySet";
    //权限设置列表获取(老接口)
    String PERMISSION_SETTING_LIST = "api/company/getCompanySearlUserList";
    //角色授权
    String SEAL_AUTH_ROLE_LIST = "api/company/getCompanySearlUserList";
    //印章授权给角色
    String SEAL_AUTH_TO_ROLE = "/api/company/addSealUserList";
    //增加角色
    String ADD_ROLE = "api/company/newAddRole";
    /**
     * Older add-role path; ADD_ROLE holds the new-prefixed version, so code that still calls
     * addRole must reference this constant by name.
     */
    String ADD_ROLE_OLD = "api/company/addRole";
    //删除角色
    String DELETE_ROLE = "api/company/newDelRole";
    /**
     * Older delete-role path, paired with DELETE_ROLE, which holds newDelRole; both are kept as
     * separate fields under the company service.
     */
    String DELETE_ROLE_OLD = "api/company/delRole";
    //增加人员
    String SET_ROLE_USER = "api/company/newAddRoleUser";
    /**
     * Older add-role-user path, paired with SET_ROLE_USER, which holds newAddRoleUser; these OLD
     * constants are the only route to the old endpoints.
     */
    String SET_ROLE_USER_OLD = "api/company/addRoleUser";
    //删除人员
    String DELETE_STAFF = "api/company/delCompanyUser";
    /**
     * Adds a member to the company, the counterpart of DELETE_STAFF (delCompanyUser) just above
     * under the same company service prefix.
     */
    String ADD_COMPANY_STAFF = "api/company/addCompanyUser";

    //获取审批类型筛选
    String APPROVAL_TYPE_LIST = "/api/certificate/approval/approvalTypes";
    //是否要筛选掉印章申请
    String FILTER_APPROVAL_TYPE = "/api/certificate/approval/approvalTypeAll";

//===========================================审批流功能区end=========================================


//===========================================功能权限=========================================
    //获取用户资源(校验权限)
    String GET_RESOURCE_CHECK_PERMISSION = "/api/certificate/getUserResource";
    //用户功能授权列表
    String AUTH_USER_FUNCTIONS_LIST = "/api/certificate/funcToUser/list";
    //添加或删除用户功能
    String ADD_OR_DELETE_USER_FUNCTIONS = "/api/certificate/funcToUser/saveOrUpdateList";
    //根据用户ID获取功能权限
    String GET_FUNC_PERMISS_BY_USER_ID = "/api/certificate/func/permission/getFuncPermissByUserId";
    //根据角色ID获取权限
    String GET_ROLE_PERMISSION_BY_ROLE_ID = "/api/certificate/func/permission/getRolePermissionByRoleId";
    //添加或修改角色功能权限
    String ADD_OR_UPDATE_ROLE_FUNC_PERMISSION = "/api/certificate/func/permission/addOrUpdateRoleFuncPermission";
//===========================================功能权限end=========================================


//===========================================第二版审批功能区=========================================
    //获取审批流列表
    String GET_APPROVAL_FLOW_LIST_NEW = "/api/certificate/approval/approvalFlows";
    //审批流相关修改审批流角色
    String MODIFY_APPROVAL_FOLW = "/api/certificate/approval/modifyApprovalFlow";
    // 执行人删除
    String DELETE_EXECUTOR = "/api/certificate/approval/delExecutor";
    //    添加执行人
    String ADD_EXECUTOR = "/api/certificate/approval/addExecutor";
    //    通过流程获取角色（执行人）
    String GET_APPROVAL_FLOW_ROLE = "/api/certificate/approval/getFlowRole";
    //    获取审批进度审批进度查询
    String APPROVAL_PROCESS_PROGRESS = "/api/certificate/approval/getApprovalProcess";
//===========================================第二版审批功能区end=========================================

//===========================================审核流程start===========================================
    //首页审批待初见（代办&& 代发起）
    String APPROVAL_MAIN_LIST = "/api/simplicitysign/approval/approvals";
    /**
     * Approval list under the certificate approval tree, paired with APPROVAL_MAIN_LIST under
     * simplicitysign; for these approval pairs the plain name is the simplicitysign path and the
     * OLD name is the certificate one.
     */
    String APPROVAL_MAIN_LIST_OLD = "/api/certificate/approval/approvals";

    //    印章申请
    String SEAL_APPLY_FOR = "/api/simplicitysign/approval/initiateApproval";
    /**
     * Holds the same string as CREATE_APPROVAL below, so the two names reach one endpoint;
     * SEAL_APPLY_FOR above points at the simplicitysign version instead.
     */
    String SEAL_APPLY_FOR_OLD = "/api/certificate/approval/initiateApproval";
    //    物理印章申请详情列表
    String APPROVAL_DETAIL = "/api/certificate/approval/approvalDetail";
    //    物理印章申请审批列表
    String PHYSICAL_SEAL_MAIN_LIST = "/api/certificate/approval/sealApprovals";
    //    物理印章申请审批详情列表
    String PHYSICAL_SEAL_MAIN_LIST_DETAIL = "/api/certificate/approval/sealApprovalDetail";
    //    同意打开印章柜
    String OPEN_LOCK = "/api/certificate/approval/openLock";
    //   合同提交(拒绝，同意,根据类型做判断)
    String GO_TO_APPROVAL = "/api/certificate/approval/approval";
    //任务签署
    String TASK_GO_TO_APPROVAL = "/api/certificate/task/taskSign";
    //创建审批
    String CREATE_APPROVAL = "/api/certificate/approval/initiateApproval";
    //处理审批
    String HANDLE_APPROVAL = "/api/certificate/approval/handleApproval";
    //进程状态检测
    String APPROVAL_CHECK_SIGN = "/api/simplicitysign/approval/checkSign";
    /**
     * Certificate approval tree version of the sign check, paired with APPROVAL_CHECK_SIGN under
     * simplicitysign, and different from CHECK_SIGN, which sits under the simplicitysign contract
     * path.
     */
    String APPROVAL_CHECK_SIGN_OLD = "/api/certificate/approval/checkSign";
    //审批驳回
    String APPROVAL_REJECT = "/api/certificate/approval/reject";
    //审批流程
    String APPROVAL_PROCESS = "/api/certificate/approval/approvalProcess";
    // 物理印章申请撤销申请
    String CANCLE_USE_SEAL = "/api/certificate/approval/cancel";
    //    撤回审批
    String REVOKE_APPROVAL = "/api/certificate/approval/withdrawApproval";
    //    审批存证报告
    String APPROVAL_PROOF_REPORT = "/api/simplicitysign/approval/exReport";
    /**
     * Certificate approval tree version of the proof report, paired with APPROVAL_PROOF_REPORT
     * under simplicitysign; TASK_PROOF_REPORT below serves task records from a separate task path.
     */
    String APPROVAL_PROOF_REPORT_OLD = "/api/certificate/approval/exReport";
    //    任务存证报告
    String TASK_PROOF_REPORT = "/api/certificate/task/taskExReport";
    //    请假审批提交
    String APPROVAL_AGREE = "/api/attence/leave/approvalSubmission";
    //   完成补款和不同意
    String SURE_APPROVAL_PAYMENT = "/api/certificate/approval/approvalPayment";
    //生成审批申请pdf
    String GENERATE_APPROVAL_APPLY_PDF = "/api/certificate/approval/generateApprovalPdf";
    //进度中的pdf  新审批流-生成印章使用审批流PDF
    String GENERATE_APPROVAL_PDF = "/api/certificate/approval/generateApprovalPDF";
    //审批进度查询点击进度中的文件预览
    String APPROVAL_GET_SEAL_PDF_REPORT = "/api/certificate/approval/getSealPdfReport";
//===========================================审核流程end===========================================


//===========================================印章管理=========================================
    //添加印章
    String ADD_SEAL = "/api/certificate/addSeal";
    //删除印章
    String DELATE_SEAL = "/api/certificate/delSeal";
    //修改印章
    String CHANGE_SEAL_DATA = "/api/certificate/modifySeal";
    //添加用印归档文件
    String ADD_SEAL_FILES = "/zuul/api/certificate/approval/addSealFileArchive";
    //申请成为管理员
    String ADD_MGR_APPLY = "/api/certificate/addMgrApply";
    //绑定实物印章
    String BIND_IN_KIND = "/api/certificate/bindInKind";
    //解绑实物印章
    String UNTIE_IN_KIND = "/api/certificate/untieInKind";
    //添加实物印章日志
    String ADD_IN_KIND_LOG = "/api/certificate/addInKindLog";
    //获取实物印章日志
    String GET_IN_KIND_LOG = "/api/certificate/getInKindLog";
//===========================================印章管理end=========================================


//===========================================入职离职=========================================
    //查询入职状态
    String CHECK_ENTRY_STATUS = "/api/certificate/inductionMain";
    //提交入职信息
    String COMMIT_ENTRY_INFO = "/api/certificate/addInduction";
    //同意入职申请
    String AGREE_ENTRY_APPLY = "/api/certificate/confirmCompany";
    //申请离职
    String APPLY_DIMISSION = "/api/certificate/addQuit";
//===========================================入职离职end=========================================


//===========================================请假=========================================
    //请假列表
    String ASK_OFF_LIST = "api/attence/leave/listSubmission";
    //请假详情
    String ASK_OFF_LIST_DETAIL = "api/attence/leave/checkSubmission";
    //提交请假
    String LEAVE_REQUEST = "/api/attence/leave/submitLeave";
    //撤销请假
    String CANCLE_LEAVE = "/api/attence/leave/cancelLeave";
    //请假审批进度
    String LEAVE_APPROVAL_PROCESS_PROGRESS = "/api/attence/leave/getApprovalProcess";
//===========================================请假end=========================================


//===========================================工作汇报=========================================
    //工作汇报列表
    String WORK_REPORTS_LIST = "/api/certificate/workReports";
    //工作汇报详情
    String WORK_REPORTS_DETAIL = "/api/certificate/workReportDetail";
    //写工作汇报
    String WRITE_WORK_REPORTS = "/zuul/api/certificate/writeWorkReport";
//===========================================工作汇报end=========================================


//===========================================会议模块接口=========================================
    //创建会议添加人员+会议保存(第一步,id就是会议ID),为了邀请和建群用
    String CRIM_CONFERENCES_USERS = "/api/certificate/crimConferencesUsers";
    //修改会议人员(第二步)
    String UPDATE_CONFERENCES = "/api/certificate/addConferences";
    //创建会议完成
    String START_INITIATE_MEETING = "/zuul/api/certificate/addConferences";
    //修改邀请人员
    String UPDATE_INVITE_PEOPLE = "/api/certificate/addConferences";
    //查询会议详情(id和state)(抽签)
    String VIEW_CONFERENCES = "/api/certificate/viewConferences";
    //会议签到
    String ATTEND_MEETING = "/api/certificate/agreeConference";
    //会议人员签到,参会人员列表
    String MEETING_PEOPLE_LIST = "/api/certificate/viewConferencesInfo";
    //会议列表查询
    String MEETING_MAIN_LIST = "/api/certificate/getConferencesList";
    //主动邀请人员
    String SUBMIT_INVITE_FRIENT = "/api/certificate/updateConferencesUser";
    //修改,新增会议添加文件
    String ADD_CONFERENCES_FILES = "/zuul/api/certificate/addConferencesFiles";
    //修改,新增会议删除文件
    String DEL_CONFERENCES_FILES = "/api/certificate/delConferencesFiles";
    //修改,新增会议删除整个会议
    String DEL_CONFERENCES = "/api/certificate/delConferences";
    //修改,新增会议删除参会人
    String DELETE_MEETING_PEOPLE = "/api/certificate/delConferencesUser";
    //修改,新增会议未读通知发送
    String MEETING_MAKE_READ = "/api/certificate/noticeUserConferences";
    //修改,新增会议提供建议
    String ADD_CONFERENCES_SUGGEST = "/api/certificate/addConferencesSuggest";
    //修改,新增会议获取建议列表
    String VIEW_CONFERENCES_SUGGEST = "/api/certificate/viewConferencesSuggest";
    //会议留言列表
    String GET_MEETING_MESSAGE_LIST = "/api/certificate/getMeetingMessageList";
    //添加会议留言
    String ADD_MEETING_MESSAGE = "/api/certificate/addMeetingMessage";
//===========================================会议模块接口end=========================================


//===========================================印章柜接口=========================================
    //关闭购买按钮
    String CLOSE_BUY_BUTTON = "/api/usercenter/closeBuyButton";
    //绑定印章柜
    String BIND_SEAL_CABINET = "/api/simplicitysign/bindSealCabinet";
    //开启印章柜
    String OPEN_SEALCABINET = "/api/simplicitysign/openSealCabinet";
    //获取可打开的印章柜列表
    String SEAL_CABINET_DAILOG_LIST = "/api/simplicitysign/getSealCabinet";
//===========================================印章柜接口end=========================================


//===========================================打卡模块=========================================
    //打卡操作(签到,外勤,签退)
    String CLICK_CLOCK_ACTION = "api/attence/createClockRecord";
    //打卡成功后需要更新 今日打卡状态,下拉列表已经打卡全勤状态
    String ENTER_CLOCK_PAGER_DETAIL = "api/attence/clockStatus";
    //进入外勤打卡信息填写界面,需要显示打卡记录和签到
    String ENTER_GO_OUT_CLOCK_PAGER_DETAIL = "/api/certificate/getTimestamp";
    //添加打卡事项
    String CREATE_CLOCK_MATTER = "api/attence/createClock";
    //更新打卡事项
    String UPLATE_CLOCK_MATTER = "api/attence/updateClock";
    //查询打卡信息
    String SEARCH_CLOCK_INFO = "api/attence/searchClockIn";
    //获取个人打卡记录
    String SEARCH_PERSONAL_CLOCK_INFO_RECORDS_LIST = "api/attence/searchPersonalClockInRecords";
    //获取打卡记录
    String MEMBER_CONFIRM_LIST = "api/attence/searchPersonalClockInRecords";
    //查询企业全部打卡记录
    String SEARCH_ENTERPRISE_CLOCK_INFO_RECORDS_LIST = "api/attence/searchClockInRecords";
    //上班打卡，下班打卡，签到，考勤导出
    String GENERATE_CSV = "api/attence/exportAttendaceXls";
    //外勤记录列表
    String GO_OUT_CLOCK_RECORDS_LIST = "api/certificate/workClocks";
    //添加外勤打卡记录
    String ADD_WORK_CLOCK = "/api/certificate/addWorkClock";
    //查看外勤打卡详情
    String GET_LOOK_GO_OUT_CLOCK_DETAIL = "/api/certificate/getWorkClock";
    //    补签卡相关列表
    String FILL_CLOCK_LIST = "/api/attence/replaceCardList";
    //    补签卡申请历史详情
    String FILL_CLOCK_DETAIL_DATA = "/api/attence/getReplaceCardInfo";
    //    补签卡审批历史记录操作人同意
    String FILL_CLOCK_DETAIL_AGREE = "/api/attence/replaceCardApprove";
    //    我的补签卡申请记录
    String FILL_CLOCK_APPLY_RECORDS_LIST = "/api/attence/missingCardList";
    //    获取补签卡申请次数
    String FILL_CLOCK_COUNT = "/api/attence/getReplaceCardCount";
    //   申请补签卡
    String FILL_CLOCK_APPLY = "/api/attence/replaceCardApply";

    //访客登记
    String QUERY_VISIT_REGISTRATION_HISTORY_LIST = "api/clock/listVisitRegister";
    /**
     * Reads the visitor registration setup under the clock service; VISIT_REGISTRATION writes it
     * through setVisitConfig, so a change to one path usually goes with the other.
     */
    String QUERY_VISIT_REGISTRATION = "/api/clock/queryVisitConfig";
    /**
     * Submits a single visitor registration; the resulting entries are what
     * QUERY_VISIT_REGISTRATION_HISTORY_LIST lists and SEARCH_VISIT looks up.
     */
    String VISITOR_REGISTRATION = "/api/clock/visitRegister";
    /**
     * Writes the configuration that QUERY_VISIT_REGISTRATION reads back; the name says
     * registration, but the path is setVisitConfig.
     */
    String VISIT_REGISTRATION = "/api/clock/setVisitConfig";
    /**
     * Exports registration records through the clock service; EXPORT_REGISTER_RECORDS on the next
     * line is a separate plural endpoint under the certificate service.
     */
    String EXPORT_VISITOR_REGISTRATION_RECORD = "/api/clock/exportRegisterRecord";
    /**
     * Certificate service export with a plural segment, distinct from the clock service
     * exportRegisterRecord path above; the two are not interchangeable strings.
     */
    String EXPORT_REGISTER_RECORDS = "/api/certificate/exportRegisterRecords";
    //扫码查询访客
    String SEARCH_VISIT = "/api/clock/searchVisit";

//===========================================打卡模块end=========================================


//===========================================任务模块=========================================
    //添加任务
    String ADD_TASK = "/api/attence/addTask";
    //删除任务
    String DEL_TASK = "/api/attence/delTask";
    //关闭任务
    String CLOSE_TASK = "/api/attence/closeTask";
    //任务列表
    String GET_TASK_LIST = "/api/attence/getTaskList";
    //添加任务执行人
    String ADD_TASK_EXE_USER = "/api/attence/addTaskExeUser";
    //删除任务执行人
    String DELETE_TASK_EXE_USER = "/api/attence/delTaskExeUser";
    //添加任务标签
    String ADD_TASK_LABEL = "/api/attence/addTaskLabel";
    //删除任务标签
    String DEL_TASK_LABEL = "/api/attence/delTaskLabel";
    //任务标签列表
    String GET_TASK_LABEL_LIST = "/api/attence/getTaskLabelList";
    //子任务详情
    String SON_TASK_DETAIL = "/api/attence/sonTaskDetail";
    //修改子任务
    String UPDATE_SON_TASK = "/api/attence/updateSonTask";
    //删除子任务
    String DEL_SON_TASK = "/api/attence/delSonTask";
    //完成子任务
    String OVER_SON_TASK = "/api/attence/overSonTask";
    /**
     * Version 3 feedback variant of OVER_SON_TASK, matching the v3 segment used by
     * TASK_FEED_DETAIL and SPECIFIC_TASK_LIST in the same module.
     */
    String OVER_SON_TASK_FEED = "/api/attence/v3/overSonTaskFeed";
    //子任务完成
    String CHILD_TASK_COMPLETE = "/api/attence/taskComplete";
    //子任务反馈详情
    String CHILD_TASK_DETAIL = "/api/attence/sonTaskFeedDetail";
    //汇报拒绝或同意
    String REPORT_REFUSE_OR_AGREE = "/api/attence/taskComplete";
    //验收任务
    String ASSIGN_TASK = "/api/attence/acceptComplete";
    //评价任务
    String APPRAISE_TASK = "/api/attence/appraiseTask";
    //删除任务评价
    String DEL_APPRAISE_TASK = "/api/attence/delAppraiseTask";
    //添加任务反馈留言
    String ADD_FEED_TASK_MESSAGE = "/api/attence/addFeedTaskMessage";
    //获取任务反馈留言
    String GET_FEED_TASK_MESSAGE = "/api/attence/getFeedTaskMessage";
    //任务反馈详情
    String TASK_FEED_DETAIL = "/api/attence/v3/taskFeedDetail";
    //任务用户身份
    String TASK_USER_INDENTITY = "/api/attence/v3/getTaskUserCard";
    //具体任务列表
    String SPECIFIC_TASK_LIST = "/api/attence/v3/getTaskFeedList";
    //具体任务详情
    String SPECIFIC_TASK_DETAIL = "api/attence/feedBackDetail";
    //具体任务提交反馈
    String SPECIFIC_TASK_COMMIT = "api/attence/commitFeedback";
    //具体任务反馈进度
    String SPECIFIC_TASK_FEED_PROCESS = "/api/attence/v3/taskFeedProcess";
    //具体任务绩效排行
    String SPECIFIC_TASK_PERFORMANCE_RANKING_LIST = "api/attence/feedPerformanceSort";
    //具体任务绩效排行详情
    String SPECIFIC_TASK_PERFORMANCE_RANKING_DETAIL = "api/attence/userFeedPerformanceDetail";
    //绩效排行
    String PREFORMANCE_SORT = "/api/attence/performanceSort";
    //用户绩效详情
    String USER_PREFORMANCE_DETAIL = "/api/attence/userPerformanceDetail";
    //查看报告
    String LOOK_OVER_REPORT = "/api/attence/v3/viewReport";
    //查看报告详情
    String LOOK_OVER_REPORT_DETAIL = "/api/attence/v3/resultDetail";
    //指示列表
    String APPLY_FOR_LIST = "/api/attence/instructions";
    //指示回复列表
    String APPLY_FOR_LIST_DETAIL = "/api/attence/replys";
    //指示回复留言
    String APPLY_FOR_LIST_DETAIL_LEAVE_MESSAGE = "/api/attence/sendCollectionReply";
//===========================================任务模块end=========================================


//===========================================文档中心=========================================
    //文档中心首页
    String DOCUMENT_CENTER_MAIN = "/api/clouddisk/words";
    //创建文件夹
    String DOCUMENT_CENTER_CREATE_FOLDER = "/api/clouddisk/operatingFolder";
    //移动文件
    String DOCUMENT_CENTER_MOVE_FILES = "/api/clouddisk/moveFiles";
    //上传文件
    String DOCUMENT_CENTER_UOLOAD_FILE = "/zuul/api/clouddisk/addWordFile";
    /**
     * Holds the same string as DOCUMENT_CENTER_UOLOAD_FILE, so code using either spelling reaches
     * the same zuul-prefixed upload; the two fields must be edited together to stay in step.
     */
    String DOCUMENT_CENTER_UPLOAD_FILE = "/zuul/api/clouddisk/addWordFile";
    //重命名文件
    String RENAME_FILE_NAME = "/api/clouddisk/modifyWordFile";
    //重命名文件夹
    String RENAME_FOLDER_NAME = "/api/clouddisk/operatingFolder";
    //删除文件
    String DELETE_FILE = "/api/clouddisk/deleteWordFile";
    //删除文件夹
    String DELETE_FOLDER = "/api/clouddisk/deleteFolder";
    //复制到我的文件夹
    String COPY_TO_MY_FOLDER = "/api/clouddisk/copyFolderFile";
    //获取已用空间
    String GET_TOTAL_SIZE = "/api/clouddisk/getTotalSize";

    //个人相册列表
    String PERSONAL_PHOTO_ALBUM_LIST = "/api/clouddisk/getPhotoAlbums";
    //相册设置
    String PERSONAL_ALBUM_SETTING = "/api/clouddisk/photoAlbumsInfo";
    //添加相册
    String ADD_PHOTO_ALBUM = "/api/clouddisk/addPhotoAlbum";
    //修改相册
    String MODIFY_PHOTO_ALBUM = "/api/clouddisk/modifyPhotoAlbum";
    //删除相册
    String DELETE_PHOTO_ALBUM = "/api/clouddisk/deletePhotoAlbum";
    //相册照片列表
    String PHOTO_ALBUM_DETAIL_PHOTO_LIST = "/api/clouddisk/getPhotoFiles";
    //添加照片
    String ADD_PHOTO_ALBUM_FILE = "/api/clouddisk/addPhotoFile";
    /**
     * Holds the same path as OVER_SON_TASK in the task module, not a clouddisk path like
     * ADD_PHOTO_ALBUM_FILE above, so calls through this name go to the attence service.
     */
    String ADD_PHOTO_ALBUM_FILE2 = "/api/attence/overSonTask";
    //删除照片
    String DELETE_PHOTO = "/api/clouddisk/deletePhotoFile";
    //移动照片
    String MOVE_PHOTO = "/api/clouddisk/movePhotoAlbum";

    //家庭列表
    String FAMILY_LIST = "/api/clouddisk/getFamilyInfos";
    //家庭详情
    String FAMILY_LIST_DETAIL = "/api/clouddisk/getFamilyInfo";
    /**
     * A separate family listing (familys) from FAMILY_LIST (getFamilyInfos); the two names do not
     * share a path.
     */
    String SEL_FAMILY_LIST = "/api/clouddisk/familys";
    //添加家庭
    String ADD_FAMILY = "/api/clouddisk/addFamily";
    //添加家庭成员
    String ADD_FAMILY_USER = "/api/clouddisk/addFamilyUser";
    //删除家庭成员
    String DELETE_FAMILY_USER = "/api/clouddisk/deleteFamilyUser";
    //修改家庭信息
    String MODIFY_FAMILY_INFO = "/api/clouddisk/modifyFamilyInfo";
    //设置家庭管理员
    String SET_FAMILY_MANAGER = "/api/clouddisk/setFamilyManager";
    //退出家庭
    String DROP_OUT_FAMILY = "/api/clouddisk/dropOutFamily";
    //家庭邀请
    String FAMILY_INVITATION = "/api/clouddisk/familyInvitation";
    //家庭圈动态列表
    String FAMILY_CIRCLE_COMMENT_LIST = "/api/clouddisk/getDynamics";
    //发布动态
    String SEND_DYNAMIC = "/api/clouddisk/sendDynamic";
    //删除动态
    String DELETE_DYMAIC = "/api/clouddisk/deleteDynamic";
    //添加评论
    String ADD_COMMENT = "/api/clouddisk/sendFamilyComment";
    //点赞
    String ADD_LIKE = "/api/clouddisk/like";
    /**
     * Holds the same string as DELETE_DYMAIC above, so deleting a circle entry and deleting a
     * dynamic hit one endpoint under two names.
     */
    String DELETE_CIRCLE = "/api/clouddisk/deleteDynamic";
//===========================================文档中心end=========================================


//===========================================无纸化活动=========================================
    //活动列表
    String ACTIVITY_LIST = "/api/paperless/activityList";
    //搜索企业活动
    String SEARCH_COMPANY_ACTIVITYS = "/api/paperless/searchActivity";
    //活动详情
    String QUERY_ACTIVITY_DETAIL = "/api/paperless/selectActivity";
    //创建活动
    String SUBMIT_ENTERPRISE_ACTIVITYS_CREATE = "/api/paperless/createActivity";
    //修改活动
    String SUBMIT_ENTERPRISE_ACTIVITYS_INFO_UPDATE = "/api/paperless/updateActivity";
    //分享活动
    String SEND_ACTIVITY_INVITE = "api/paperless/shareAvtivity";
    //可报名列表
    String SIGN_UP_LIST = "api/paperless/checkEnrollable";
    //已报名列表
    String ALREADLY_SIGN_UP_LIST = "api/paperless/checkEnroll";
    //报名人员列表
    String SIGN_UP_PARTICIPANT_LIST = "api/paperless/listEnrolled";
    //报名
    String CLICK_SIGN_UP_ACTION = "api/paperless/enrollActivity";
    /**
     * Same string as CLICK_SIGN_UP_ACTION, so this name also reaches the activity enrolment
     * endpoint.
     */
    String AUTH_NOW_BACK = "api/paperless/enrollActivity";
    /**
     * Also equal to CLICK_SIGN_UP_ACTION and AUTH_NOW_BACK; all three names route to
     * enrollActivity, and changing one field leaves the other two unchanged.
     */
    String AUTH_SETTING = "api/paperless/enrollActivity";
    //导出报名数据
    String EXPORT_SIGN_UP_DATA = "api/paperless/exportEnroll";
    //签到
    String SIGN_IN_SUBMIT = "/api/paperless/signIn";
    //签到记录
    String SEL_SIGNIN_HISTORY_LIST = "/api/paperless/selectSignInRecord";
    //导出签到
    String EXPORT_SIGN_IN = "/api/paperless/exportSignIn";
    //参与活动信息
    String SEL_TAKE_PART_IN_ACTIVITY_INFO = "/api/paperless/particiPants";
    //活动签署
    String SIGNIN_PEOPLE_LIST_IMAGE_SEAL = "/api/paperless/signActivity";
    //合同文件列表
    String TAKE_CONTRACT_LIST = "/api/paperless/listFile";
    //图片比对
    String TAKE_FILE_COMPARE_IMAGE = "/api/paperless/compareImage";
    //图片详情
    String QUERY_PAPERLESS_PHOTO_DETAIL = "/api/paperless/getImage";
    //定义文件
    String SUBMIT_DEFINITION_FILE_DATA = "/api/paperless/defineFile";
    //添加图片
    String SUBMIT_DEFINITION_PHOTO_DATA = "/api/paperless/addImage";
    //发送邮件
    String PAGERLESS_SEND_EMAIL = "api/file/sendEmail";
//===========================================无纸化活动end=========================================

    //签名中的公钥
    //client公钥   区块链公钥
    String PUBLIC_KEY = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
    //aes加密的初始化向量IV参数
    String IV_PARAMETER = "1571925183403747";

    //後台請求成功返回碼
    int CODE_SUCCESS = 200;
    //參數錯誤
    int CODE_PARAMETOR_ERROR = 1;
    //系統繁忙
    int CODE_SYSTEM_BUSY = 9999;

    //Token失效碼
    int CODE_TOKEN_EXPIRED = -1;

    //系統錯誤
    int CODE_SYSTEM_ERROR = 2;
    /**
     * Business result code in the 1800000 range shared with NOT_SET_CLOCK; it is compared with the
     * code in a reply, alongside CODE_SUCCESS (200) and the other codes here.
     */
    int NOT_SET_SIGN_PWD = 1800009;//未设置印章密码
    /**
     * One of two codes given the same meaning; 1200004 here and 1200003 on the next line differ by
     * one, so a check for this case that tests only one value will not catch the other.
     */
    int USER_IDCARD_EMPTY = 1200004;//未上传完整的身份证件
    /**
     * Pairs with USER_IDCARD_EMPTY above; a handler for a missing ID document has to compare
     * against both 1200004 and 1200003.
     */
    int USER_IDCARD_EMPTY2 = 1200003;//未上传完整的身份证件
    /**
     * Version text kept as a String, so comparisons are exact text matches; "1.0" has two parts
     * while SUBVERSION_2_0_0 has three, so "1.0" never equals "1.0.0".
     */
    String OLD_SUBVERSION = "1.0";//老版版本
    /**
     * Three-part version text; String equals treats "2.0.0" and "2.0" as different, so callers
     * must send or compare exactly this form.
     */
    String SUBVERSION_2_0_0 = "2.0.0";//2.0.0版版本
    /**
     * Five-digit business code, outside the 1200000 and 1800000 ranges used by the other specific
     * codes here, so range checks on the code cannot group it with them.
     */
    int NOT_IN_TIME_WITHDRAWAL = 90012;//还没到提现时间
    /**
     * Business code 1800030, in the same range as NOT_SET_SIGN_PWD (1800009); the clock module's
     * replies are the ones where it applies, and it is matched by exact value.
     */
    int NOT_SET_CLOCK = 1800030;//您尚未设置工作时间,请联系管理员
}
