/*
 * Declares the app's HTTP API as a Retrofit service interface, with no method bodies: Retrofit
 * builds each request from the annotations, and every method is a POST. Callers send data in three
 * ways: a GlobalBody written by the configured converter as the whole request body, @Query or
 * @QueryMap values added to the URL, or @Multipart parts for uploads. Each call returns an RxJava
 * Observable, and the request goes out only when it is subscribed; each new subscription sends it
 * again. Every reply except three is read into BaseResponse<T>, where T names the bean the
 * converter fills. Several endpoints are declared more than once with different result types, so
 * the method a caller picks decides how the same reply is parsed.
 */
package com.sellevo.signedblock.network;

import com.sellevo.signedblock.activity.photo_album.comment.bean.CircleItem;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.ContractTemplateDetailResult;
import com.sellevo.signedblock.bean.HomeListResult;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.bean.approval.ApprovalFilterTypeBean;
import com.sellevo.signedblock.bean.approval.ApprovalParent;
import com.sellevo.signedblock.bean.approval.AttachFilesResult;
import com.sellevo.signedblock.bean.asset.CheckPayPwdStatusBean;
import com.sellevo.signedblock.bean.attendance.WorkBenchCount;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.common.AlipayBean;
import com.sellevo.signedblock.bean.common.AllContractCountBean;
import com.sellevo.signedblock.bean.common.ApprovalCheckSignBean;
import com.sellevo.signedblock.bean.common.ApprovalProcessBean;
import com.sellevo.signedblock.bean.common.BalancePayBean;
import com.sellevo.signedblock.bean.common.BuyOrderBean;
import com.sellevo.signedblock.bean.common.CabinetFaceStatusBean;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.CheckUseSealPermissionBean;
import com.sellevo.signedblock.bean.common.ChooseSealListBean;
import com.sellevo.signedblock.bean.common.CompanyBean;
import com.sellevo.signedblock.bean.common.ContractCount;
import com.sellevo.signedblock.bean.common.ContractCountBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.ContractListBean2;
import com.sellevo.signedblock.bean.common.LastAuditRecordBean;
import com.sellevo.signedblock.bean.common.LaunchSignSuccessBean;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.bean.common.MyOrderBean;
import com.sellevo.signedblock.bean.common.MyPackageBean;
import com.sellevo.signedblock.bean.common.PackageListBean;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.common.ReturnUserBean;
import com.sellevo.signedblock.bean.common.SetUserBean;
import com.sellevo.signedblock.bean.common.SealListBean;
import com.sellevo.signedblock.bean.common.SearchAgenciesVisitSignInInfoBean;
import com.sellevo.signedblock.bean.common.SearchCompanyActivitysBean;
import com.sellevo.signedblock.bean.common.SelContractTemplateListBean;
import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;
import com.sellevo.signedblock.bean.common.SignDateInfoBean;
import com.sellevo.signedblock.bean.common.SignListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.common.SignProcessBean;
import com.sellevo.signedblock.bean.common.SignStatusBean;
import com.sellevo.signedblock.bean.common.TakeFilePhotoDetailBean;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;
import com.sellevo.signedblock.bean.common.VersionBean;
import com.sellevo.signedblock.bean.common.WechatPayBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.bean.document_center.DocumentCenterUploadFileBean;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveListResult;
import com.sellevo.signedblock.bean.file_send_receive.ReadPeopleListResult;
import com.sellevo.signedblock.bean.meeting.BlockchainConferenceDetailsBean;
import com.sellevo.signedblock.bean.meeting.MeetingMainListResult;
import com.sellevo.signedblock.bean.meeting.MeetingReplyContentResult;
import com.sellevo.signedblock.bean.meeting.ReadOrUnreadPeopleListResult;
import com.sellevo.signedblock.bean.meeting.SortModel;
import com.sellevo.signedblock.bean.organization.DepartBean;
import com.sellevo.signedblock.bean.photo_album.AlbumSettingResult;
import com.sellevo.signedblock.bean.photo_album.FamilyAlbumList;
import com.sellevo.signedblock.bean.photo_album.FamilyAlbumSettingListBean;
import com.sellevo.signedblock.bean.photo_album.FamilyInvitationResult;
import com.sellevo.signedblock.bean.photo_album.FreeSpaceSizeResult;
import com.sellevo.signedblock.bean.photo_album.PersonalPhotoAlbumList;
import com.sellevo.signedblock.bean.photo_album.SelectFamilyBean;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListDetailResult;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListResult;
import com.sellevo.signedblock.bean.result.ApprovalBlockProofResult;
import com.sellevo.signedblock.bean.result.ApprovalDetailResult;
import com.sellevo.signedblock.bean.result.ApprovalMainListResult;
import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.bean.result.BlockProofResult;
import com.sellevo.signedblock.bean.result.BlockProofResultNew;
import com.sellevo.signedblock.bean.result.CheckEntryStatusResult;
import com.sellevo.signedblock.bean.result.ContractFolderList;
import com.sellevo.signedblock.bean.result.ContractHistoryFileList;
import com.sellevo.signedblock.bean.result.ContractTemplateListResult;
import com.sellevo.signedblock.bean.result.ContractTypeEmptyResult;
import com.sellevo.signedblock.bean.result.DefinitionFileResult;
import com.sellevo.signedblock.bean.result.DepartPhoneNumber;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.bean.result.EquipmentPositionBean;
import com.sellevo.signedblock.bean.result.FamilyListDetailResult;
import com.sellevo.signedblock.bean.result.GenerateListResult;
import com.sellevo.signedblock.bean.result.HomeSpecificTaskMainListDetailResult;
import com.sellevo.signedblock.bean.result.HomeSystemMessageBean;
import com.sellevo.signedblock.bean.result.IdResult;
import com.sellevo.signedblock.bean.result.InitiateBusinessTalkResult;
import com.sellevo.signedblock.bean.result.InstructionApplyForResult;
import com.sellevo.signedblock.bean.result.LoginImRequestParamResult;
import com.sellevo.signedblock.bean.result.LookOverReportList;
import com.sellevo.signedblock.bean.result.MeetingPeopleList;
import com.sellevo.signedblock.bean.result.OtherPartResult;
import com.sellevo.signedblock.bean.result.RegisteredEventListResult;
import com.sellevo.signedblock.bean.result.ReplyContentList;
import com.sellevo.signedblock.bean.result.SealCabinetDialogList;
import com.sellevo.signedblock.bean.result.SealCabinetList;
import com.sellevo.signedblock.bean.result.SetContractTrackingBean;
import com.sellevo.signedblock.bean.result.SignInHistoryResult;
import com.sellevo.signedblock.bean.result.SignInParticipantsResult;
import com.sellevo.signedblock.bean.result.SignUpListResult;
import com.sellevo.signedblock.bean.result.SignUpParticipantsResult;
import com.sellevo.signedblock.bean.result.TakeContractResult;
import com.sellevo.signedblock.bean.result.TaskIdentityResult;
import com.sellevo.signedblock.bean.result.UnviewedListResult;
import com.sellevo.signedblock.bean.result.VisitRegistrationSettingResult;
import com.sellevo.signedblock.bean.result.VisitorInformationHistoryList;
import com.sellevo.signedblock.bean.result.WorkReportDetailResult;
import com.sellevo.signedblock.bean.result.agency.AgencyGoodsResult;
import com.sellevo.signedblock.bean.result.agency.GenerateAuthCodeResult;
import com.sellevo.signedblock.bean.result.agency.PackAgencyResult;
import com.sellevo.signedblock.bean.result.agency.PackCommissionResult;
import com.sellevo.signedblock.bean.result.agency.ScrollingMessageResult;
import com.sellevo.signedblock.bean.result.agency.SubAgencyDetailResult;
import com.sellevo.signedblock.bean.result.asset.BankCardResult;
import com.sellevo.signedblock.bean.result.asset.BindThirdAccountResult;
import com.sellevo.signedblock.bean.result.asset.DrawConfigResult;
import com.sellevo.signedblock.bean.result.asset.RechargeHisResult;
import com.sellevo.signedblock.bean.result.asset.SupportBankResult;
import com.sellevo.signedblock.bean.result.asset.UnBindThirdAccountResult;
import com.sellevo.signedblock.bean.result.asset.UserAssetResult;
import com.sellevo.signedblock.bean.result.asset.WithdrawalHisResult;
import com.sellevo.signedblock.bean.result.asset.WithdrawalHisResult2;
import com.sellevo.signedblock.bean.result.attendance.AskOffListDetailResult;
import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;
import com.sellevo.signedblock.bean.result.attendance.ClockRecordList;
import com.sellevo.signedblock.bean.result.attendance.EnterClockPageDetailResult;
import com.sellevo.signedblock.bean.result.attendance.EnterpriseEmployeesClockRecordList;
import com.sellevo.signedblock.bean.result.attendance.FillClockApplyListDetailResult;
import com.sellevo.signedblock.bean.result.attendance.FillCockApplyRecordList;
import com.sellevo.signedblock.bean.result.attendance.GoOutAllUserClockRecordList;
import com.sellevo.signedblock.bean.result.attendance.LookGoOutClockDetailResult;
import com.sellevo.signedblock.bean.result.attendance.SearchClockInfoResult;
import com.sellevo.signedblock.bean.result.attendance.SelectUserDepartResult;
import com.sellevo.signedblock.bean.seal.SealDetailsBean;
import com.sellevo.signedblock.bean.seal.SealTypesBean;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;
import com.sellevo.signedblock.bean.setting.AuthUserFunctionBean;
import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;
import com.sellevo.signedblock.bean.setting.PermissionSettingBean;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.bean.sign.SealApplyForResultBean;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskBean;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskProcessBean;
import com.sellevo.signedblock.bean.specific_task.LeaveListBean;
import com.sellevo.signedblock.bean.task.HistoricalTaskBean;
import com.sellevo.signedblock.bean.task.MultitaskingCenterBean;
import com.sellevo.signedblock.bean.task.PerformanceDetailsBean;
import com.sellevo.signedblock.bean.task.PerformanceRankingBean;
import com.sellevo.signedblock.bean.task.PublishCommentTaglistBean;
import com.sellevo.signedblock.bean.task.TaskDetailsBean;
import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;
import com.sellevo.signedblock.bean.work_report.WorkReportBean;
import com.sellevo.signedblock.bean.work_report.WorkReportDetailsBean;
import com.sellevo.signedblock.body.GlobalBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit's create method supplies the implementation. It parses each method's annotations the
 * first time that method is called and caches the result, so a malformed path or an illegal
 * parameter combination fails at runtime on the first call, not at compile time. With the plain
 * Observable<T> form used throughout, a non-2xx HTTP status reaches onError as an HttpException,
 * and a network or parse failure arrives as onError too. A normal reply produces one onNext
 * followed by onComplete.
 */
public interface RequestMethod {
    /**
     * Fields of an interface are implicitly public static final, so this constant and the next one
     * can be read as RequestMethod.APPROVAL_PROOF_REPORT from anywhere. The annotation on
     * getProofReportOld spells the same path as a literal, so editing only this constant does not
     * change where that call goes.
     */
    String APPROVAL_PROOF_REPORT = "/api/certificate/approval/exReport";
    /**
     * Holds the same path that getProofReportNew writes out as a literal. The two have to be kept
     * in step by hand if the endpoint moves.
     */
    String APPROVAL_PROOF_REPORT_NEW = "/api/simplicitysign/approval/exReport";

    @POST("api/usercenter/login")
    @Headers({"CONNECT_TIMEOUT:8", "READ_TIMEOUT:8", "WRITE_TIMEOUT:8"})
    Observable<BaseResponse<UserBean>> login(@Body GlobalBody body);

    /**
     * Declaring the payload as Object leaves it unmapped. Only the wrapper's own fields are typed,
     * and any data part comes back as whatever the converter produces for Object.
     */
    @POST("api/usercenter/logout")
    Observable<BaseResponse<Object>> logout(@Body GlobalBody body);

    /**
     * Carries the same three short-value headers as login. Among the methods here, only these two
     * do, and every other method either sends none or sends the 120 values used for uploads.
     */
    @POST("api/usercenter/getAppUpgrade")
    @Headers({"CONNECT_TIMEOUT:8", "READ_TIMEOUT:8", "WRITE_TIMEOUT:8"})
    Observable<BaseResponse<VersionBean>> versionUpdate(@Body GlobalBody body);


    /**
     * With no parameters, Retrofit still sends a POST, and it supplies an empty request body
     * because POST needs one. Nothing the caller passes identifies the request, so whatever the
     * server uses to tell users apart has to travel outside this method's arguments.
     */
    @POST("api/usercenter/getUserInfo")
    Observable<BaseResponse<UserBean>> userInfo();

    @POST("api/usercenter/conPwdSelect")
    Observable<BaseResponse<Object>> checkIsSetSignPwd(@Query("user_id") String user_id);

    /**
     * Both values go into the query string in parameter order, for example "?account=…&vcode=…".
     * If either argument is null, only that name is left out.
     */
    @POST("api/usercenter/vcodeSelect")
    Observable<BaseResponse<Object>> signPwdSmsCodeSelect(@Query("account") String account, @Query("vcode") String vcode);

    /**
     * From here on, most methods take a single GlobalBody. The converter registered on the
     * Retrofit instance serializes it and sets the request's Content-Type, so the JSON field names
     * come from GlobalBody and its converter settings, not from this interface.
     */
    @POST("api/usercenter/conPwdCheckout")
    Observable<BaseResponse<Object>> checkOutSignPwd(@Body GlobalBody body);

    @POST("api/usercenter/conPwdUpdate")
    Observable<BaseResponse<Object>> setOrUpdatePwd(@Body GlobalBody body);

    /**
     * This method and authCode below have the same signature and differ only in the usercenter
     * path they post to, so the server endpoint alone separates the two requests.
     */
    @POST("api/usercenter/getOnlineVerificationCode")
    Observable<BaseResponse<Object>> authOnlineCode(@Body GlobalBody body);


    @POST("api/usercenter/getVerificationCode")
    Observable<BaseResponse<Object>> authCode(@Body GlobalBody body);


    @POST("api/usercenter/updatePassword")
    Observable<BaseResponse<Object>> newPassword(@Body GlobalBody body);

    @POST("api/usercenter/validationInvitationCode")
    Observable<BaseResponse<Object>> inviteCode(@Body GlobalBody body);


    @POST("api/usercenter/register")
    Observable<BaseResponse<Object>> register(@Body GlobalBody body);


    /**
     * The payload is declared as a List of DepartBean. Whether an empty reply yields an empty list
     * or null depends on what the server sends and how the converter handles it, so callers should
     * be ready for both.
     */
    @POST("api/compysys/groupDepartList")
    Observable<BaseResponse<List<DepartBean>>> getDepartList(@Body GlobalBody body);


    @POST("api/usercenter/cancelAccount")
    Observable<BaseResponse<Object>> cancleAccount(@Body GlobalBody body);


    @POST("api/usercenter/opinions")
    Observable<BaseResponse<Object>> feedback(@Body GlobalBody body);


    /**
     * Posts to certificate/searchUser and reads a list of AddPersonSignBean. addPersonSignNew
     * declares the identical path and types, so the two calls build identical requests.
     */
    @POST("api/certificate/searchUser")
    Observable<BaseResponse<List<AddPersonSignBean>>> addPersonSign(@Body GlobalBody body);


    /**
     * addCertificateSignNew repeats this exact path and result type. The result bean is also the
     * one used by getUsualSignatoryList, so those replies and these share one model.
     */
    @POST("api/certificate/searchCompany")
    Observable<BaseResponse<List<UsualSignatoryListBean>>> addCertificateSign(@Body GlobalBody body);


    @POST("api/certificate/addSignature")
    Observable<BaseResponse<Object>> addSign(@Body GlobalBody body);


    @POST("api/certificate/getAuthenticationInfo")
    Observable<BaseResponse<List<CertificateBean>>> certificateInfo(@Body GlobalBody body);


    /**
     * This path sits under simplicitysign while its neighbours sit under certificate. The prefix
     * is part of the literal path, so the server routes them separately even where the names look
     * related.
     */
    @POST("api/simplicitysign/saveOrUpdateViVo")
    Observable<BaseResponse<CertificateBean>> faceResult(@Body GlobalBody body);


    @POST("api/certificate/getSealingProcess")
    Observable<BaseResponse<SignProcessBean>> signProcess(@Body GlobalBody body);


    @POST("api/certificate/setSeal")
    Observable<BaseResponse<Object>> setSignAndSeal(@Body GlobalBody body);


    @POST("api/certificate/faceAuth")
    Observable<BaseResponse<Object>> signFaceResult(@Body GlobalBody body);


    @POST("api/certificate/getSealingBody")
    Observable<BaseResponse<List<SignMainBean>>> signMain(@Body GlobalBody body);


    /**
     * Everything travels in the query string, and the POST body is empty. The two int parameters
     * are always sent, since a primitive cannot be null, while a null userId, folderName or
     * companyId is simply left out of the URL.
     */
    @POST("api/certificate/addFolder")
    Observable<BaseResponse<Object>> contractAddFolder(@Query("userId") String userId, @Query("folderName") String folderName, @Query("folderType") int folderType, @Query("type") int type, @Query("companyId") String companyId);


    /**
     * Adds paging values to the URL next to the filters. For example, pageNo 2 with pageSize 20
     * appends "&pageNo=2&pageSize=20". What the server counts from, 0 or 1, is not fixed by this
     * declaration.
     */
    @POST("api/certificate/listFolder")
    Observable<BaseResponse<List<ContractFolderList>>> contractListFolder(@Query("userId") String userId, @Query("folderType") int folderType, @Query("type") int type, @Query("companyId") String companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * folderId is an int here but a String in updateContractFolder and contractDeleteFolder.
     * Retrofit formats the int with String.valueOf, so 15 becomes "folderId=15", and callers of
     * the String forms must pass that same decimal text.
     */
    @POST("api/certificate/moveFolder")
    Observable<BaseResponse<Object>> moveContractFolder(@Query("userId") String userId, @Query("folderId") int folderId, @Query("contractId") String contractId);


    @POST("api/certificate/setMessage")
    Observable<BaseResponse<Object>> setMessageStatus(@Body GlobalBody body);


    /**
     * The payload is an Integer. If the reply holds no value, unboxing it to an int throws
     * NullPointerException, so check for null before using it as a number.
     */
    @POST("api/certificate/getCompanyCount")
    Observable<BaseResponse<Integer>> getCompanyCount();


    /**
     * Sends no arguments and gets back a list of SignListBean. Like userInfo, it goes out as a
     * POST with an empty body.
     */
    @POST("api/certificate/getSignature")
    Observable<BaseResponse<List<SignListBean>>> signList();


    /**
     * A body-only call whose reply is left as Object, so only the wrapper fields can be read from
     * the result.
     */
    @POST("api/certificate/approveSealing")
    Observable<BaseResponse<Object>> approvalContract(@Body GlobalBody body);


    @POST("api/certificate/getfileToAuth")
    Observable<BaseResponse<List<AuthHistoryResult>>> getAuthHistory(@Body GlobalBody body);


    @POST("api/certificate/updatefileToAuth")
    Observable<BaseResponse<Object>> updateAuth(@Body GlobalBody body);


    @POST("api/certificate/fileToAuth")
    Observable<BaseResponse<Object>> fileAuth(@Body GlobalBody body);


    /**
     * A leading slash makes Retrofit resolve the path against the host root and discard any path
     * on the base URL. Paths without it keep that base path. The two styles are mixed throughout
     * this interface and reach the same place only when the base URL ends at the host.
     */
    @POST("/api/certificate/getHistoryFiles")
    Observable<BaseResponse<List<ContractHistoryFileList>>> getContractHistoryFileList(@Body GlobalBody body);


    /**
     * The aggregate count is read into AllContractCountBean. contractCount below posts to a
     * different path and reads ContractCountBean, so the two replies are modelled separately.
     */
    @POST("api/certificate/queryAllSealingCount")
    Observable<BaseResponse<AllContractCountBean>> getAllContractCount(@Body GlobalBody body);


    @POST("api/certificate/querySealingCount")
    Observable<BaseResponse<ContractCountBean>> contractCount(@Body GlobalBody body);


    /**
     * Reads the same bean, ContractListBean, as getFileAuthList and getContractList. Code that
     * renders one list can take results from any of the three.
     */
    @POST("api/certificate/querySearchSealingList")
    Observable<BaseResponse<List<ContractListBean>>> searchContractList(@Body GlobalBody body);


    @POST("api/usercenter/messageSet")
    Observable<BaseResponse<Object>> setNotifySetting(@Body GlobalBody body);


    /**
     * Returns a bare Integer. The same null-unboxing caution as getCompanyCount applies before
     * comparing it with a number.
     */
    @POST("api/certificate/isBalance")
    Observable<BaseResponse<Integer>> haveBalance(@Body GlobalBody body);


    /**
     * Posts to getMyPackageCount but reads the result as SignStatusBean. The bean type, not the
     * path name, decides which fields the caller sees.
     */
    @POST("api/certificate/getMyPackageCount")
    Observable<BaseResponse<SignStatusBean>> signStatus(@Body GlobalBody body);


    @POST("api/certificate/addUserAddress")
    Observable<BaseResponse<Object>> location(@Body GlobalBody body);


    @POST("api/certificate/getSealingDetail")
    Observable<BaseResponse<ContractListBean>> queryContractDetail(@Body GlobalBody body);


    /**
     * Shares api/certificate/querySealingList with getPhotoShowList. One endpoint is read into
     * ContractListBean here and into PhotoShowListBean there, and the converter fills only the
     * fields each bean declares.
     */
    @POST("api/certificate/querySealingList")
    Observable<BaseResponse<List<ContractListBean>>> getFileAuthList(@Body GlobalBody body);


    /**
     * Posts to the simplicitysign contract listing. It returns the same bean type as the
     * certificate-based getFileAuthList, even though the server endpoints differ.
     */
    @POST("/api/simplicitysign/contract/sealingList")
    Observable<BaseResponse<List<ContractListBean>>> getContractList(@Body GlobalBody body);


    /**
     * Same request as getFileAuthList. Only the target bean differs, so adding a field to one bean
     * does not make it appear in the other.
     */
    @POST("api/certificate/querySealingList")
    Observable<BaseResponse<List<PhotoShowListBean>>> getPhotoShowList(@Body GlobalBody body);


    @POST("api/certificate/queryThreeCategoriesSealingCount")
    Observable<BaseResponse<ContractTypeEmptyResult>> getContractTypeEmpty(@Body GlobalBody body);


    /**
     * Reads BlockProofResult, while getBlockProofNew posts to a simplicitysign path and reads
     * BlockProofResultNew. Code that switches between them must also switch the model it reads.
     */
    @POST("api/certificate/blockchainProof")
    Observable<BaseResponse<BlockProofResult>> getBlockProof(@Body GlobalBody body);


    @POST("api/certificate/getAuthUserList")
    Observable<BaseResponse<List<OtherPartResult>>> getOtherPartList(@Body GlobalBody body);


    @POST("api/certificate/getAuthFile")
    Observable<BaseResponse<List<ContractListBean>>> getAuthFileList(@Body GlobalBody body);


    /**
     * api/company/getCompanyUserList is declared three times, here with StaffBean, then with
     * AddPersonSignBean in getCompanyUserListOld2 and with SortModel in getCompanyUser. Each sends
     * the same kind of request and only parses the reply differently.
     */
    @POST("api/company/getCompanyUserList")
    Observable<BaseResponse<List<StaffBean>>> getCompanyUserListOld(@Body GlobalBody body);


    /**
     * Uses the newGetCompanyUserList path but the same StaffBean result as getCompanyUserListOld.
     * A caller can switch between the two without changing how it reads the reply.
     */
    @POST("api/company/newGetCompanyUserList")
    Observable<BaseResponse<List<StaffBean>>> getCompanyUserList(@Body GlobalBody body);


    @POST("api/company/getCompanyUserList")
    Observable<BaseResponse<List<AddPersonSignBean>>> getCompanyUserListOld2(@Body GlobalBody body);


    /**
     * getSealAuthToRoleList posts to this same path but reads StaffBean instead of
     * PermissionSettingBean.
     */
    @POST("api/company/getCompanySearlUserList")
    Observable<BaseResponse<List<PermissionSettingBean>>> getPermissionSettingList(@Body GlobalBody body);


    /**
     * getApprovalFlow2 repeats this path and reads SelectFileApprovalProcessListBean. Use
     * whichever bean holds the fields the calling screen shows.
     */
    @POST("api/company/getApprovalFlowList")
    Observable<BaseResponse<List<ApprovalFlowBean>>> getApprovalFlow(@Body GlobalBody body);


    /**
     * The reply carries the created flow as one ApprovalFlowBean, the same type that
     * getApprovalFlow lists, so it can be added to a list fetched earlier.
     */
    @POST("api/company/addApprovalFlow")
    Observable<BaseResponse<ApprovalFlowBean>> addApprovalFlow(@Body GlobalBody body);


    /**
     * delApproovalFlowNew posts to certificate/approval/delApprovalFlow instead of this company
     * path. The two are separate endpoints with the same signature.
     */
    @POST("api/company/delApprovalFlow")
    Observable<BaseResponse<Object>> delApproovalFlow(@Body GlobalBody body);


    /**
     * Posts to company/addFlowRole. editApprovalFlowNew posts to certificate/approval/operating
     * with the same signature, so the method chosen decides which server endpoint receives the
     * body.
     */
    @POST("api/company/addFlowRole")
    Observable<BaseResponse<Object>> editApprovalFlow(@Body GlobalBody body);


    @POST("api/company/addCompanyUser")
    Observable<BaseResponse<Object>> setEnterpriseStaff(@Body GlobalBody body);


    @POST("api/company/delCompanyUser")
    Observable<BaseResponse<Object>> deleteEnterepriseStaff(@Body GlobalBody body);


    @POST("api/company/addCompanyManages")
    Observable<BaseResponse<Object>> setAdmin(@Body GlobalBody body);


    /**
     * This and the role calls around it post under api/company. They return either Object or lists
     * of RoleBean and RoleMemberBean.
     */
    @POST("api/company/addRoleUser")
    Observable<BaseResponse<Object>> setRoleMemberListOld(@Body GlobalBody body);


    @POST("/api/compysys/selectUserGroupDepart")
    Observable<BaseResponse<List<SelectUserDepartResult>>> selectUserGroupDepart(@Body GlobalBody body);


    @POST("api/company/addRole")
    Observable<BaseResponse<Object>> addRoleOld(@Body GlobalBody body);


    @POST("api/company/delRole")
    Observable<BaseResponse<Object>> deleteRoleOld(@Body GlobalBody body);


    @POST("api/company/getRoleList")
    Observable<BaseResponse<List<RoleBean>>> getRoleListOld(@Body GlobalBody body);


    /**
     * Reads RoleMemberBean, as getRoleMemberListOld does, but from the newGetRoleUserList path.
     * Both feed the same model.
     */
    @POST("api/company/newGetRoleUserList")
    Observable<BaseResponse<List<RoleMemberBean>>> getRoleMemberList(@Body GlobalBody body);


    @POST("api/certificate/auditingAdd")
    Observable<BaseResponse<Object>> commitManualCheck(@Body GlobalBody body);


    @POST("api/company/getRoleUserList")
    Observable<BaseResponse<List<RoleMemberBean>>> getRoleMemberListOld(@Body GlobalBody body);


    /**
     * Carries user_id in the query string with an empty body. A null id leaves the parameter out
     * instead of failing on the client.
     */
    @POST("api/certificate/auRecord")
    Observable<BaseResponse<LastAuditRecordBean>> queryAuditStatus(@Query("user_id") String user_id);


    /**
     * The payload is read as a plain String. Its format is whatever the server returns and is not
     * parsed further here.
     */
    @POST("api/usercenter/getBindSign")
    Observable<BaseResponse<String>> getBindSign(@Body GlobalBody gb);


    /**
     * Starts the paperless group, all under /api/paperless with a leading slash or under
     * api/paperless without one. As noted above, the two forms resolve differently when the base
     * URL has a path.
     */
    @POST("/api/paperless/signIn")
    Observable<BaseResponse<Object>> submitSignIn(@Body GlobalBody gb);


    @POST("/api/paperless/compareImage")
    Observable<BaseResponse<Object>> compareImage(@Body GlobalBody gb);


    @POST("/api/paperless/createActivity")
    Observable<BaseResponse<Object>> enterpriseActivitysCreate(@Body GlobalBody gb);


    @POST("api/file/sendEmail")
    Observable<BaseResponse<Object>> pagerlessSendEmail(@Body GlobalBody body);


    /**
     * submitGenerateList and exPortSignUpData both read GenerateListResult from different export
     * paths, so one handler can serve both replies.
     */
    @POST("/api/paperless/exportSignIn")
    Observable<BaseResponse<GenerateListResult>> submitGenerateList(@Body GlobalBody body);


    @POST("api/paperless/exportEnroll")
    Observable<BaseResponse<GenerateListResult>> exPortSignUpData(@Body GlobalBody gb);


    @POST("/api/paperless/selectSignInRecord")
    Observable<BaseResponse<List<SignInHistoryResult>>> getSignInHistoryList(@Body GlobalBody gb);


    @POST("/api/paperless/particiPants")
    Observable<BaseResponse<List<SignInParticipantsResult>>> getActivitysListDetail(@Body GlobalBody gb);


    @POST("api/paperless/shareAvtivity")
    Observable<BaseResponse<Object>> sendActivityInvite(@Body GlobalBody gb);


    /**
     * Returns a single SignUpListResult, while signUpList below returns a List of the same type.
     * The two calls therefore share one item model.
     */
    @POST("/api/paperless/selectActivity")
    Observable<BaseResponse<SignUpListResult>> getActivityDetail(@Body GlobalBody body);


    @POST("api/paperless/checkEnroll")
    Observable<BaseResponse<List<RegisteredEventListResult>>> alreadlySignUpList(@Body GlobalBody body);


    @POST("api/paperless/checkEnrollable")
    Observable<BaseResponse<List<SignUpListResult>>> signUpList(@Body GlobalBody body);

    /**
     * clickSignUpAction declares the same path and signature. The two methods send identical
     * requests, and the name alone separates them.
     */
    @POST("api/paperless/enrollActivity")
    Observable<BaseResponse<Object>> authSetting(@Body GlobalBody gb);


    /**
     * Reads SignUpParticipantsResult. getActivitysListDetail reads a separate
     * SignInParticipantsResult from /api/paperless/particiPants.
     */
    @POST("api/paperless/listEnrolled")
    Observable<BaseResponse<List<SignUpParticipantsResult>>> signUpParticipantList(@Body GlobalBody gb);

    @POST("api/paperless/enrollActivity")
    Observable<BaseResponse<Object>> clickSignUpAction(@Body GlobalBody gb);

    @POST("/api/paperless/signActivity")
    Observable<BaseResponse<Object>> commitSignInPeopleListImageSeal(@Body GlobalBody gb);

    @POST("/api/paperless/updateActivity")
    Observable<BaseResponse<Object>> enterpriseActivitysUpdateCreateInfo(@Body GlobalBody gb);


    /**
     * Unlike most paperless writes, which read Object, this returns a typed DefinitionFileResult.
     */
    @POST("/api/paperless/addImage")
    Observable<BaseResponse<DefinitionFileResult>> submitDefinitionPhotoData(@Body GlobalBody gb);


    @POST("/api/paperless/activityList")
    Observable<BaseResponse<List<EnterpriseActivitysListResult>>> getEnterpriseActivitysListResult(@Body GlobalBody body);


    @POST("/api/paperless/defineFile")
    Observable<BaseResponse<Object>> submitDefinitionFileData(@Body GlobalBody gb);


    /**
     * Sends contractId as a query parameter with an empty body and reads ContractListBean2, which
     * is a separate type from ContractListBean.
     */
    @POST("/api/paperless/retrieveFile")
    Observable<BaseResponse<ContractListBean2>> queryPagerlessContractDetail(@Query("contractId") String contractId);



    /**
     * Carries the id in the query string. The reply stays Object, so any returned id has to be
     * pulled from the raw payload.
     */
    @POST("api/payment/getCorporationId")
    Observable<BaseResponse<Object>> getLegalPeopleId(@Query("id") String id);


    @POST("api/payment/getPackageList")
    Observable<BaseResponse<List<PackageListBean>>> packageList(@Body GlobalBody body);


    /**
     * Reads the payload as a raw String. wechatPayInfo and balancePayInfo below post to sibling
     * payment paths but each reads its own bean.
     */
    @POST("api/payment/alipay")
    Observable<BaseResponse<String>> alipayInfo(@Body GlobalBody body);


    @POST("api/payment/weixin")
    Observable<BaseResponse<WechatPayBean>> wechatPayInfo(@Body GlobalBody body);


    @POST("api/payment/balancepay")
    Observable<BaseResponse<BalancePayBean>> balancePayInfo(@Body GlobalBody body);


    /**
     * Returns BuyOrderBean, while myOrder below reads a List of MyOrderBean. The order created
     * here and the orders listed there use different models.
     */
    @POST("api/payment/addOrder")
    Observable<BaseResponse<BuyOrderBean>> buyOrder(@Body GlobalBody body);


    @POST("api/payment/getOrderList")
    Observable<BaseResponse<List<MyOrderBean>>> myOrder(@Body GlobalBody body);


    @POST("api/payment/getMyPackage")
    Observable<BaseResponse<List<MyPackageBean>>> myPackage(@Body GlobalBody body);


    /**
     * setPayPwd, updatePayPwd and restPayPwd post bodies to three different payment paths and all
     * read Object, so success shows only in the wrapper.
     */
    @POST("api/payment/setPayPwd")
    Observable<BaseResponse<Object>> payPwd(@Body GlobalBody body);


    @POST("api/payment/updatePayPwd")
    Observable<BaseResponse<Object>> updatePayPwd(@Body GlobalBody body);


    @POST("api/payment/restPayPwd")
    Observable<BaseResponse<Object>> restPayPwd(@Body GlobalBody body);


    @POST("api/payment/moneyConvert")
    Observable<BaseResponse<Object>> moneyConvert(@Body GlobalBody body);


    @POST("api/payment/addBankCard")
    Observable<BaseResponse<BankCardResult>> addBankCard(@Body GlobalBody body);


    /**
     * checkOutPayPwd declares the identical path and types. Either method produces the same
     * request.
     */
    @POST("api/payment/checkPayPwdConsistent")
    Observable<BaseResponse<Object>> checkPayPwd(@Body GlobalBody body);


    @POST("api/payment/agreeInvitation")
    Observable<BaseResponse<Object>> agreeInviteAgency(@Body GlobalBody body);


    @POST("api/payment/searchUser")
    Observable<BaseResponse<List<AddPersonSignBean>>> searchUserAgency(@Body GlobalBody body);


    /**
     * Uses a query parameter instead of a body, like queryAuditStatus. The reply is typed as
     * CheckPayPwdStatusBean.
     */
    @POST("api/payment/checkPayPwdStatus")
    Observable<BaseResponse<CheckPayPwdStatusBean>> checkPayPwdStatus(@Query("user_id") String user_id);


    @POST("api/payment/getUserBankCardList")
    Observable<BaseResponse<List<BankCardResult>>> getBankCardList(@Body GlobalBody body);


    /**
     * Returns a single PackAgencyResult. getAgencyList below returns a List of AgencyGoodsResult,
     * and the two use different models.
     */
    @POST("api/payment/getMyAgentList")
    Observable<BaseResponse<PackAgencyResult>> getSubAgencyList(@Body GlobalBody body);


    @POST("api/payment/getAgentList")
    Observable<BaseResponse<List<AgencyGoodsResult>>> getAgencyList(@Body GlobalBody body);


    @POST("api/payment/checkPayPwdConsistent")
    Observable<BaseResponse<Object>> checkOutPayPwd(@Body GlobalBody body);


    /**
     * Has a leading slash, while its payment neighbours do not. With a base URL that has a path,
     * this request lands at a different place from theirs.
     */
    @POST("/api/payment/delBankCard")
    Observable<BaseResponse<Object>> deleteBankCard(@Body GlobalBody body);


    /**
     * The reply is read as one WithdrawalHisResult. getExtractHisList reads a List of
     * WithdrawalHisResult2 from a v2 path, and the two record types are not interchangeable.
     */
    @POST("api/payment/withdrawal")
    Observable<BaseResponse<WithdrawalHisResult>> withdrawal(@Body GlobalBody body);


    @POST("api/payment/getRechargeRecordList")
    Observable<BaseResponse<List<RechargeHisResult>>> getRechargeHisList(@Body GlobalBody body);


    @POST("api/payment/getDrawConfig")
    Observable<BaseResponse<DrawConfigResult>> getDrawConfig(@Body GlobalBody body);


    @POST("api/payment/getSupportBankList")
    Observable<BaseResponse<List<SupportBankResult>>> getSupportBankList(@Body GlobalBody body);


    @POST("api/payment/launchInvitation")
    Observable<BaseResponse<Object>> sendInviteAgency(@Body GlobalBody body);


    /**
     * unBindThirdAccount below posts to the matching usercenter path. Each reads its own result
     * type.
     */
    @POST("api/usercenter/bindThirdAccount")
    Observable<BaseResponse<BindThirdAccountResult>> bindThirdAccount(@Body GlobalBody gb);


    @POST("api/payment/v2/getWithdrawalRecordList")
    Observable<BaseResponse<List<WithdrawalHisResult2>>> getExtractHisList(@Body GlobalBody body);


    @POST("api/payment/getMyAgentRecordList")
    Observable<BaseResponse<PackCommissionResult>> getCommissionList(@Body GlobalBody body);


    @POST("/api/payment/getNewAgent")
    Observable<BaseResponse<ScrollingMessageResult>> getScrollingMessageList(@Body GlobalBody body);


    /**
     * No arguments and a leading-slash path. An empty POST body goes out, and the reply becomes
     * GenerateAuthCodeResult.
     */
    @POST("/api/payment/createAuthCode")
    Observable<BaseResponse<GenerateAuthCodeResult>> generateAuthCode();


    @POST("api/usercenter/unBindThirdAccount")
    Observable<BaseResponse<UnBindThirdAccountResult>> unBindThirdAccount(@Body GlobalBody gb);


    @POST("api/usercenter/getUserFundAccount")
    Observable<BaseResponse<UserAssetResult>> getUserAsset(@Body GlobalBody gb);


    @POST("api/simplicitysign/contract/sendEmail")
    Observable<BaseResponse<Object>> contractDumpEmail(@Body GlobalBody gb);


    @POST("api/certificate/delContract")
    Observable<BaseResponse<Object>> deleteContract(@Body GlobalBody gb);


    @POST("/api/simplicitysign/bindCompanyMobile")
    Observable<BaseResponse<Object>> bindCompanyMobile(@Body GlobalBody body);


    /**
     * getApprovalMainListOld posts to certificate/approval/approvals and reads
     * ApprovalMainListResult. This one reads ContractApprovalListBean from the simplicitysign
     * path.
     */
    @POST("/api/simplicitysign/approval/approvals")
    Observable<BaseResponse<List<ContractApprovalListBean>>> getApprovalMainList(@Body GlobalBody body);


    /**
     * The initiateApproval name appears three times. This simplicitysign one reads
     * SealApplyForResultBean, while the certificate path is declared twice below, once reading
     * IdResult and once reading Object.
     */
    @POST("/api/simplicitysign/approval/initiateApproval")
    Observable<BaseResponse<SealApplyForResultBean>> sealApplyFor(@Body GlobalBody body);


    @POST("/api/certificate/approval/approvalDetail")
    Observable<BaseResponse<ApprovalDetailResult>> getApprovalDetail(@Body GlobalBody body);


    @POST("api/simplicitysign/saveOrUpdateIdCard")
    Observable<BaseResponse<Object>> commitIdCard(@Body GlobalBody body);


    /**
     * checkSign is declared three times: here under contract, reading CheckSignBean; under
     * simplicitysign/approval in approvalCheckSign; and under certificate/approval in
     * approvalCheckSignOld. The last two read ApprovalCheckSignBean.
     */
    @POST("/api/simplicitysign/contract/checkSign")
    Observable<BaseResponse<CheckSignBean>> checkSign(@Body GlobalBody body);


    /**
     * The same path is declared again right below, reading CompanyBean. Each declaration parses
     * only the fields its bean has.
     */
    @POST("/api/simplicitysign/listCommonlyUsedUser")
    Observable<BaseResponse<List<UsualSignatoryListBean>>> getUsualSignatoryList(@Body GlobalBody body);

    //常用签约企业
    @POST("/api/simplicitysign/listCommonlyUsedUser")
    Observable<BaseResponse<List<CompanyBean>>> getUsualSignatoryList2(@Body GlobalBody body);


    @POST("api/simplicitysign/contract/delCommonlyUsedUser")
    Observable<BaseResponse<Object>> deleteUsualSignatory(@Body GlobalBody body);


    @POST("api/simplicitysign/contract/getContractCount")
    Observable<BaseResponse<ContractCount>> getContractCount(@Body GlobalBody body);


    /**
     * Returns UploadFileBean, the type that most single-file upload methods below also return. Its
     * result can be handled the same way as an upload result.
     */
    @POST("/api/simplicitysign/convertPdfByParams")
    Observable<BaseResponse<UploadFileBean>> convertPdfByParams(@Body GlobalBody body);


    @POST("api/simplicitysign/contract/generateElectronicSignature")
    Observable<BaseResponse<Object>> generateElectronicSignaturePdf(@Body GlobalBody body);


    @POST("api/simplicitysign/contract/handleSealing")
    Observable<BaseResponse<Object>> handleSealing(@Body GlobalBody body);


    @POST("api/simplicitysign/contract/checkSealingSmsCode")
    Observable<BaseResponse<Object>> checkSealingSmsCode(@Body GlobalBody body);


    /**
     * commitWaitProcessOld and commitWaitProcess also read LaunchSignSuccessBean, from
     * certificate/doHandle and simplicitysign/doHandle. One success handler fits all three.
     */
    @POST("/api/simplicitysign/contract/sendSealing")
    Observable<BaseResponse<LaunchSignSuccessBean>> commitAllSealData(@Body GlobalBody body);


    @POST("api/certificate/doHandle")
    Observable<BaseResponse<LaunchSignSuccessBean>> commitWaitProcessOld(@Body GlobalBody body);


    @POST("api/simplicitysign/doHandle")
    Observable<BaseResponse<LaunchSignSuccessBean>> commitWaitProcess(@Body GlobalBody body);


    @POST("/api/certificate/approval/approvalProcess")
    Observable<BaseResponse<ApprovalProcessBean>> approvalProcess(@Body GlobalBody body);


    @POST("/api/certificate/approval/reject")
    Observable<BaseResponse<Object>> approvalReject(@Body GlobalBody body);


    @POST("/api/certificate/approval/handleApproval")
    Observable<BaseResponse<Object>> handleApproval(@Body GlobalBody body);


    @POST("/api/certificate/approval/approval")
    Observable<BaseResponse<Object>> goToApproval(@Body GlobalBody body);


    /**
     * Posts under /api/attence/leave, unlike the certificate/approval paths around it. The name
     * alone does not show which group an endpoint belongs to.
     */
    @POST("/api/attence/leave/approvalSubmission")
    Observable<BaseResponse<Object>> approvalAgreeOrRefause(@Body GlobalBody body);


    @POST("/api/certificate/approval/cancel")
    Observable<BaseResponse<Object>> cancleUseSeal(@Body GlobalBody body);


    /**
     * This is the third declaration of api/company/getCompanyUserList, reading SortModel.
     */
    @POST("api/company/getCompanyUserList")
    Observable<BaseResponse<List<SortModel>>> getCompanyUser(@Body GlobalBody body);


    @POST("/api/certificate/approval/withdrawApproval")
    Observable<BaseResponse<Object>> revokeApproval(@Body GlobalBody body);

    /**
     * The path matches the APPROVAL_PROOF_REPORT_NEW constant but is written out here as a
     * literal.
     */
    @POST("/api/simplicitysign/approval/exReport")
    Observable<BaseResponse<ApprovalBlockProofResult>> getProofReportNew(@Body GlobalBody body);


    @POST("/api/certificate/approval/addExecutor")
    Observable<BaseResponse<Object>> addExecutor(@Body GlobalBody body);

    @POST("/api/certificate/approval/delExecutor")
    Observable<BaseResponse<Object>> deleteExecutor(@Body GlobalBody body);

    /**
     * The path matches the APPROVAL_PROOF_REPORT constant. The result is BlockProofResult, the
     * same type that getTaskProofReport and getSealPdfReport read.
     */
    @POST("/api/certificate/approval/exReport")
    Observable<BaseResponse<BlockProofResult>> getProofReportOld(@Body GlobalBody body);


    @POST("/api/certificate/handleDocuments")
    Observable<BaseResponse<Object>> confirmContractMsg(@Body GlobalBody body);

    /**
     * Takes no arguments, posts to /api/certificate/getTimestamp and reads the payload as a Long.
     * The same null-unboxing caution applies before treating it as a primitive.
     */
    @POST("/api/certificate/getTimestamp")
    Observable<BaseResponse<Long>> enterGoOutDoThingClockDetail();

    @POST("/api/simplicitysign/getSealCabinetFaceStatus")
    Observable<BaseResponse<CabinetFaceStatusBean>> getSealCabinetFaceStatus(@Body GlobalBody body);


    /**
     * createApproval and sealApplyForOld send the same request here. One reads IdResult and the
     * other leaves the payload as Object.
     */
    @POST("/api/certificate/approval/initiateApproval")
    Observable<BaseResponse<IdResult>> createApproval(@Body GlobalBody body);


    @POST("/api/certificate/approval/initiateApproval")
    Observable<BaseResponse<Object>> sealApplyForOld(@Body GlobalBody body);


    /**
     * No arguments. Reads a list of ApprovalFilterTypeBean.
     */
    @POST("/api/certificate/approval/approvalTypeAll")
    Observable<BaseResponse<List<ApprovalFilterTypeBean>>> getApprovalFilterType();

    /**
     * getSealCabinetDialogList and getSealCabinetList post to different simplicitysign paths, and
     * each reads its own list type.
     */
    @POST("/api/simplicitysign/getSealCabinet")
    Observable<BaseResponse<List<SealCabinetDialogList>>> getSealCabinetDialogList(@Body GlobalBody body);


    @POST("/api/simplicitysign/openSealCabinet")
    Observable<BaseResponse<Object>> openSealCabinet(@Body GlobalBody body);

    @POST("/api/simplicitysign/sealCabinetList")
    Observable<BaseResponse<List<SealCabinetList>>> getSealCabinetList(@Body GlobalBody body);


    @POST("/api/certificate/approval/approvals")
    Observable<BaseResponse<List<ApprovalMainListResult>>> getApprovalMainListOld(@Body GlobalBody body);


    @POST("/api/certificate/addMgrApply")
    Observable<BaseResponse<Object>> addMgrApply(@Body GlobalBody body);


    @POST("/api/certificate/addQuit")
    Observable<BaseResponse<Object>> applyDimission(@Body GlobalBody body);


    /**
     * Reads a WorkBenchCount object, not a bare number, so the counts arrive as fields.
     */
    @POST("/api/certificate/getMessageCount")
    Observable<BaseResponse<WorkBenchCount>> getMessageCount(@Body GlobalBody body);


    /**
     * Pairs with getBlockProof but reads BlockProofResultNew from the simplicitysign contract
     * path.
     */
    @POST("api/simplicitysign/contract/proof")
    Observable<BaseResponse<BlockProofResultNew>> getBlockProofNew(@Body GlobalBody body);


    @POST("/api/simplicitysign/listContractTemplate")
    Observable<BaseResponse<List<SelContractTemplateListBean>>> selContractTemplateList(@Body GlobalBody body);


    @POST("/api/certificate/modifySeal")
    Observable<BaseResponse<Object>> changeSealData(@Body GlobalBody body);


    @POST("/api/certificate/authNotLegalPerson")
    Observable<BaseResponse<Object>> authNotLegalPerson(@Body GlobalBody body);


    /**
     * No arguments. The home-screen payload is read as HomeSystemMessageBean.
     */
    @POST("/api/usercenter/main")
    Observable<BaseResponse<HomeSystemMessageBean>> getHomeSystemMessage();


    @POST("/api/certificate/sealDetail")
    Observable<BaseResponse<SealDetailsBean>> sealDetail(@Body GlobalBody body);


    @POST("/api/certificate/readList")
    Observable<BaseResponse<List<UnviewedListResult>>> getUnviewedList(@Body GlobalBody body);


    @POST("/api/certificate/modifyJob")
    Observable<BaseResponse<Object>> modifyJob(@Body GlobalBody body);


    @POST("/api/certificate/draftingDocuments")
    Observable<BaseResponse<Object>> draftContract(@Body GlobalBody body);


    @POST("/api/certificate/addInduction")
    Observable<BaseResponse<Object>> submitEntryInformation(@Body GlobalBody body);


    /**
     * selectTheSealList2 posts to the same chooseSeals path but reads ChooseSealListBean.
     * selectTheSealListNew reads this same SignOrSealListBean from a simplicitysign path.
     */
    @POST("/api/certificate/chooseSeals")
    Observable<BaseResponse<List<SignOrSealListBean>>> selectTheSealList(@Body GlobalBody body);


    @POST("api/certificate/contractIsRead")
    Observable<BaseResponse<Object>> setContractHaveRead(@Body GlobalBody body);


    @POST("/api/certificate/companySet")
    Observable<BaseResponse<Object>> staffInfoSetting(@Body GlobalBody body);


    @POST("/api/certificate/getSealTypes")
    Observable<BaseResponse<List<SealTypesBean>>> getSealTypes(@Body GlobalBody body);


    @POST("/api/certificate/addSeal")
    Observable<BaseResponse<Object>> addSeal(@Body GlobalBody body);


    @POST("/api/certificate/saveJob")
    Observable<BaseResponse<Object>> submitSetContractTracking(@Body GlobalBody body);


    @POST("/api/certificate/jobList")
    Observable<BaseResponse<List<SetContractTrackingBean>>> jobList(@Body GlobalBody body);


    @POST("/api/certificate/postReminder")
    Observable<BaseResponse<Object>> postReminder(@Body GlobalBody body);


    @POST("/api/certificate/listPost")
    Observable<BaseResponse<List<FileSendReceiveListResult>>> listPost(@Body GlobalBody body);


    @POST("/api/certificate/listPostUser")
    Observable<BaseResponse<List<ReadPeopleListResult>>> listPostUser(@Body GlobalBody body);


    @POST("/api/certificate/readPost")
    Observable<BaseResponse<Object>> readPost(@Body GlobalBody body);


    @POST("/api/certificate/postDetail")
    Observable<BaseResponse<FileSendReceiveDetailResult>> postDetail(@Body GlobalBody body);


    /**
     * Returns ContractTemplateListResult, the same type as getContractTemplateList. Collected and
     * general template pages can share one adapter.
     */
    @POST("/api/certificate/contract/template/collection/getContractTemplateCollectionPages")
    Observable<BaseResponse<ContractTemplateListResult>> getContractTemplateCollectList(@Body GlobalBody body);


    @POST("/api/certificate/contract/template/collection/addContractTemplate")
    Observable<BaseResponse<Object>> collectContractTempalte(@Body GlobalBody body);


    /**
     * Posts a delete and reads ContractTemplateDetailResult instead of Object, the same type that
     * contractTemplateDetail returns.
     */
    @POST("/api/certificate/contract/template/collection/delContractTemplate")
    Observable<BaseResponse<ContractTemplateDetailResult>> cancleContractTemplate(@Body GlobalBody body);


    @POST("/api/certificate/contract/template/getContractTemplatePages")
    Observable<BaseResponse<ContractTemplateListResult>> getContractTemplateList(@Body GlobalBody body);


    @POST("/api/certificate/contract/template/getContractTemplateDetail")
    Observable<BaseResponse<ContractTemplateDetailResult>> contractTemplateDetail(@Body GlobalBody body);


    /**
     * No arguments. The payload is a list of EquipmentPositionBean, whatever the path suggests.
     */
    @POST("/api/certificate/contract/template/type/getCommonView")
    Observable<BaseResponse<List<EquipmentPositionBean>>> getContractTemplateTabList();


    @POST("/api/simplicitysign/companyAuth")
    @Multipart
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    Observable<BaseResponse<Object>> commitEnterprise(@QueryMap Map<String, String> map, @PartMap Map<String, RequestBody> params);


    /**
     * getContractDetailNew declares this exact path and types, so the two requests are identical.
     */
    @POST("/api/simplicitysign/contract/contractInfo")
    Observable<BaseResponse<ContractApprovalListDetailBean>> getContractDetail(@Body GlobalBody body);


    @POST("api/simplicitysign/contract/listAvailableSeal")
    Observable<BaseResponse<List<SignOrSealListBean>>> selectTheSealListNew(@Body GlobalBody body);


    @POST("/api/certificate/inductionMain")
    Observable<BaseResponse<CheckEntryStatusResult>> getCheckEntryStatus(@Body GlobalBody body);


    @POST("/api/certificate/bindContract")
    Observable<BaseResponse<Object>> bindBusinessContract(@Body GlobalBody body);


    @POST("/api/attence/getTaskList")
    Observable<BaseResponse<List<HistoricalTaskBean>>> getHistoricalTaskList(@Body GlobalBody body);


    @POST("/api/certificate/getFileEnclosure")
    Observable<BaseResponse<List<AttachFilesResult>>> getAttachFiles(@Body GlobalBody body);


    @POST("/zuul/api/certificate/addFileEnclosure")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<AttachFilesResult>>> addAttachFiles(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> requestBodyMap);


    @POST("/api/clouddisk/sendFamilyComment")
    Observable<BaseResponse<Object>> addComment(@Body GlobalBody body);

    //获取家庭相册评论列表
    @POST("/api/clouddisk/getDynamics")
    Observable<BaseResponse<List<CircleItem>>> getFamilyCommentCircleList(@Body GlobalBody body);
    @POST("/api/attence/getTaskLabelList")
    Observable<BaseResponse<List<PublishCommentTaglistBean>>> getTaskLabelList(@Body GlobalBody body);
    //发送家庭相册评论对象
    @POST("/api/clouddisk/sendDynamic")
    Observable<BaseResponse<Object>> sendDynamic(@Body GlobalBody body);

    /**
     * getSpecificTaskList below repeats this path and signature, so both build the same request.
     */
    @POST("/api/attence/v3/getTaskFeedList")
    Observable<BaseResponse<List<HomeSpecificTaskBean>>> getSpecificHistoricalTaskList(@Body GlobalBody body);

    @POST("/api/attence/v3/getTaskFeedList")
    Observable<BaseResponse<List<HomeSpecificTaskBean>>> getSpecificTaskList(@Body GlobalBody body);

    @POST("api/attence/exportAttendaceXls")
    Observable<BaseResponse<Object>> generateCsv(@Body GlobalBody body);

    @POST("/api/attence/v3/taskFeedDetail")
    Observable<BaseResponse<HomeSpecificTaskMainListDetailResult>> getHomeSpecificTaskMainListDetail(@Body GlobalBody body);

    /**
     * The list items are the nested type HomeListResult.DataDTO, not HomeListResult itself.
     */
    @POST("/api/certificate/getResources")
    Observable<BaseResponse<List<HomeListResult.DataDTO>>> getHomeDesktop(@Body GlobalBody body);
    /**
     * getFillClockList reads the same AttendanceApproveListResult from
     * /api/attence/replaceCardList, so one list adapter fits both replies.
     */
    @POST("api/attence/leave/listSubmission")
    Observable<BaseResponse<List<AttendanceApproveListResult>>> getAskOffList(@Body GlobalBody body);

    //获取审批流程数据列表
    @POST("/api/attence/leave/getApprovalProcess")
    Observable<BaseResponse<List<ApprovalProcessProgressList>>> getLeaveApprovalProcessProgress(
            @Body GlobalBody body
    );

    /**
     * Shares ApprovalCheckSignBean with approvalCheckSignOld, which posts to the certificate path.
     */
    @POST("/api/simplicitysign/approval/checkSign")
    Observable<BaseResponse<ApprovalCheckSignBean>> approvalCheckSign(@Body GlobalBody body);

    @POST("/api/attence/instructions")
    Observable<BaseResponse<List<InstructionApplyForResult>>> getApplyContentList(@Body GlobalBody body);

    @POST("/api/attence/sendCollectionReply")
    Observable<BaseResponse<Object>> instructionLeaveMessage(@Body GlobalBody body);

    //主键删除子任务
    @POST("/api/attence/delSonTask")
    Observable<BaseResponse<Object>> delSonTask(@Body GlobalBody body);

    //删除审批流程
    @POST("/api/certificate/approval/delApprovalFlow")
    Observable<BaseResponse<Object>> delApproovalFlowNew(@Body GlobalBody body);
    /**
     * This and delSonTask post bodies to sibling attence paths and return Object.
     */
    @POST("/api/attence/updateSonTask")
    Observable<BaseResponse<Object>> updateSonTask(@Body GlobalBody body);

    //获取审批流程数据列表
    @POST("/api/certificate/approval/getApprovalProcess")
    Observable<BaseResponse<List<ApprovalProcessProgressList>>> getApprovalProcessProgress(
            @Body GlobalBody body
    );


    @POST("/api/certificate/approval/approvalTypes")
    Observable<BaseResponse<List<ApprovalParent>>> getApprovalTypeList(@Query("type")int type
    );

    /**
     * Reads the same BlockProofResult as the approval and seal reports, from the task path.
     */
    @POST("/api/certificate/task/taskExReport")
    Observable<BaseResponse<BlockProofResult>> getTaskProofReport(@Body GlobalBody body
    );

    @POST("/api/attence/replaceCardList")
    Observable<BaseResponse<List<AttendanceApproveListResult>>> getFillClockList(@Body GlobalBody body);

    //取消请假条
    @POST("/api/attence/leave/cancelLeave")
    Observable<BaseResponse<Object>> cancleLeave(@Body GlobalBody body);

    /**
     * Posts to the same path as searchPersonalClockInfoRecordsList but reads FamilyAlbumList items
     * instead of ClockRecordList.
     */
    @POST("api/attence/searchPersonalClockInRecords")
    Observable<BaseResponse<List<FamilyAlbumList>>> getFamilyAlbumList(@Body GlobalBody body);

    //删除家庭成员
    @POST("/api/clouddisk/deleteFamilyUser")
    Observable<BaseResponse<Object>> deleteFamilyUser(@Body GlobalBody body);

    //退出家庭相册
    @POST("/api/clouddisk/dropOutFamily")
    Observable<BaseResponse<Object>> dropOutFamily(@Body GlobalBody body);

    //修改家庭信息
    @POST("/api/clouddisk/modifyFamilyInfo")
    Observable<BaseResponse<Object>> modifyFamilyInfo(@Body GlobalBody body);

    //显示家庭相册详细信息
    @POST("/api/clouddisk/getFamilyInfo")
    Observable<BaseResponse<FamilyListDetailResult>> familyListDetail(@Body GlobalBody body);

    //查询工作报内容列表
    @POST("/api/attence/v3/viewReport")
    Observable<BaseResponse<List<LookOverReportList>>> getLookOverReportList(@Body GlobalBody body);

    //查看工作报详情
    @POST("/api/attence/v3/resultDetail")
    Observable<BaseResponse<WorkReportDetailResult>> getLookOverReportListDetail(@Body GlobalBody body);

    /**
     * Unlike the other family-album writes nearby, which read Object, this reads a typed
     * FamilyInvitationResult.
     */
    @POST("/api/clouddisk/familyInvitation")
    Observable<BaseResponse<FamilyInvitationResult>> familyInvitation(@Body GlobalBody body);

    //查看工作汇报下的回复内容列表
    @POST("/api/attence/replys")
    Observable<BaseResponse<List<ReplyContentList>>> getReplyContentList(@Body GlobalBody body);

    //查询家庭相册列表
    @POST("/api/clouddisk/getFamilyInfos")
    Observable<BaseResponse<List<FamilyAlbumSettingListBean>>> familyList(@Body GlobalBody body);

    //查询随手拍权限设置
    @POST("/api/clouddisk/photoAlbumsInfo")
    Observable<BaseResponse<AlbumSettingResult>> getAlbumSetting();

    /**
     * getHistoricalTaskList uses the same getTaskList path but reads HistoricalTaskBean. Here the
     * items become MultitaskingCenterBean.
     */
    @POST("/api/attence/getTaskList")
    Observable<BaseResponse<List<MultitaskingCenterBean>>> getTaskList(@Body GlobalBody body);

    @POST("/api/attence/taskComplete")
    Observable<BaseResponse<Object>> reportRefuseOrAgree(@Body GlobalBody body);

    @POST("/api/attence/leave/submitLeave")
    Observable<BaseResponse<Object>> leaveRequest(@Body GlobalBody body);

    //添加任务标签
    @POST("/api/attence/addTaskLabel")
    Observable<BaseResponse<Object>> addTaskLabel(@Body GlobalBody body);

    /**
     * Paired with addTaskLabel above. Both post bodies and read Object.
     */
    @POST("/api/attence/delTaskLabel")
    Observable<BaseResponse<Object>> delTaskLabel(@Body GlobalBody body);

    //创建家庭
    @POST("/api/clouddisk/addFamily")
    Observable<BaseResponse<Object>> addFamily(@Body GlobalBody body);

    /**
     * addPhotoAlbum and modifyPhotoAlbum send the same signature to two sibling paths.
     */
    @POST("/api/clouddisk/addPhotoAlbum")
    Observable<BaseResponse<Object>> addPhotoAlbum(@Body GlobalBody body);

    @POST("/api/clouddisk/modifyPhotoAlbum")
    Observable<BaseResponse<Object>> modifyPhotoAlbum(@Body GlobalBody body);

    //移动相册
    @POST("/api/clouddisk/movePhotoAlbum")
    Observable<BaseResponse<Object>> moveAlbum(@Body GlobalBody body);

    //点赞
    @POST("/api/clouddisk/like")
    Observable<BaseResponse<Object>> addLike(@Body GlobalBody body);


    //查询家庭相册下的所有相册
    @POST("/api/clouddisk/getPhotoAlbums")
    Observable<BaseResponse<List<PersonalPhotoAlbumList>>> getPersonalPhotoAlbumList(@Body GlobalBody body);


    //添加家庭成员
    @POST("/api/clouddisk/addFamilyUser")
    Observable<BaseResponse<Object>> addFamilyUser(@Body GlobalBody body);

    //删除评论
    @POST("/api/clouddisk/deleteDynamic")
    Observable<BaseResponse<Object>> deleteCircle(@Body GlobalBody body);

    //修改家庭成员-家庭角色
    @POST("/api/clouddisk/setFamilyManager")
    Observable<BaseResponse<Object>> setFamilyManager(@Body GlobalBody body);

    //复制到我的相册
    @POST("/api/clouddisk/copyFolderFile")
    Observable<BaseResponse<Object>> copyToMyFolder(@Body GlobalBody body);

    //移动到
    @POST("/api/clouddisk/moveFiles")
    Observable<BaseResponse<Object>> moveFiles(@Body GlobalBody body);

    //创建文件夹
    @POST("/api/clouddisk/operatingFolder")
    Observable<BaseResponse<Object>> createFolder(@Body GlobalBody body);

    //删除文件夹
    @POST("/api/clouddisk/deleteFolder")
    Observable<BaseResponse<Object>> deleteFolder(@Body GlobalBody body);

    //重命名文件
    @POST("/api/clouddisk/modifyWordFile")
    Observable<BaseResponse<Object>> renameFileName(@Body GlobalBody body);

    //重命名文件夹
    @POST("/api/clouddisk/operatingFolder")
    Observable<BaseResponse<Object>> renameFolderName(@Body GlobalBody body);


    //删除相册
    @POST("/api/clouddisk/deletePhotoAlbum")
    Observable<BaseResponse<Object>> deletePhotoAlbum(@Body GlobalBody body);

    //查询文件列表
    @POST("/api/clouddisk/words")
    Observable<BaseResponse<List<DocumentCenterMainListBean>>> getDocumentCenterMainList(@Body GlobalBody body);

    /**
     * getNotReadCount reads the same MessageListBean from a different path.
     */
    @POST("api/certificate/queryMessageList")
    Observable<BaseResponse<MessageListBean>> queryMsgList(@Body GlobalBody body);

    @POST("/api/attence/v3/getTaskUserCard")
    Observable<BaseResponse<TaskIdentityResult>> taskIdentity(@Body GlobalBody body);

    //删除文件
    @POST("/api/clouddisk/deleteWordFile")
    Observable<BaseResponse<Object>> deleteFile(@Body GlobalBody body);

    @POST("/api/attence/v3/taskFeedProcess")
    Observable<BaseResponse<HomeSpecificTaskProcessBean>> getTaskFeedProcess(@Body GlobalBody body);

    /**
     * generateApprovalApplyPdf posts to a path that differs from this one only in letter case.
     * Retrofit sends each exactly as written, and they read different result types, UploadFileBean
     * and GenerateListResult.
     */
    @POST("/api/certificate/approval/generateApprovalPDF")
    Observable<BaseResponse<UploadFileBean>> generateApprovalPdf(@Body GlobalBody body);

    /**
     * Reads CheckUseSealPermissionBean from getUserResource. A permission check has to inspect
     * that bean's fields.
     */
    @POST("/api/certificate/getUserResource")
    Observable<BaseResponse<CheckUseSealPermissionBean>> getCheckUseSealPermission(@Body GlobalBody body);

    //获取参会列表状态
    @POST("/api/certificate/crimConferencesUsers")
    Observable<BaseResponse<ReadOrUnreadPeopleListResult>> crimConferencesUsers(@Body GlobalBody gb);

    //发起会议
    @POST("/zuul/api/certificate/addConferences")
    Observable<BaseResponse<Object>> startInitiateMeeting(@Body GlobalBody gb);

    /**
     * Reads the same TheMeetingToSeeListBean as getTheMeetingToSeeList, which posts to a
     * permission path instead.
     */
    @POST("/api/certificate/viewConferencesSuggest")
    Observable<BaseResponse<List<TheMeetingToSeeListBean>>> viewConferencesSuggest(@Body GlobalBody gb);

    //会议增加新的讨论
    @POST("/api/certificate/addConferencesSuggest")
    Observable<BaseResponse<Object>> addConferencesSuggest(@Body GlobalBody gb);

    /**
     * A body-only write that, unlike most, returns a typed InitiateBusinessTalkResult.
     */
    @POST("/api/certificate/addNegotiation")
    Observable<BaseResponse<InitiateBusinessTalkResult>> initiateBusinessTalk(@Body GlobalBody gb);

    @POST("/api/certificate/delConferencesUser")
    Observable<BaseResponse<Object>> deleteMeetingPeople(@Body GlobalBody gb);

    @POST("/api/clouddisk/deletePhotoFile")
    Observable<BaseResponse<Object>> deletePhoto(@Body GlobalBody body);

    /**
     * Reads PhotoShowListBean, the same item type that getPhotoShowList reads from the certificate
     * listing.
     */
    @POST("/api/clouddisk/getPhotoFiles")
    Observable<BaseResponse<List<PhotoShowListBean>>> getPhotoList(@Body GlobalBody body);

    @POST(" /api/certificate/v2/rushSealing")
    Observable<BaseResponse<Object>> makeRead(@Body GlobalBody gb);

    //获取会议详情
    @POST("/api/certificate/viewConferences")
    Observable<BaseResponse<BlockchainConferenceDetailsBean>> viewConferences(@Body GlobalBody body);

    //会议增加新的讨论
    @POST("/api/certificate/addMeetingMessage")
    Observable<BaseResponse<Object>> addMeetingMessage(@Body GlobalBody body);

    //绑定线下业务
    @POST("/api/certificate/bindInKind")
    Observable<BaseResponse<Object>> bindInKind(@Body GlobalBody body);

    //解绑
    @POST("/api/certificate/untieInKind")
    Observable<BaseResponse<Object>> untieInKind(@Body GlobalBody body);

    /**
     * changeLegalPeople and cancleCompanyAuth post bodies to simplicitysign paths and read Object.
     */
    @POST("/api/simplicitysign/changeLegalPeople")
    Observable<BaseResponse<Object>> changeLegalPeople(@Body GlobalBody body);

    @POST("/api/simplicitysign/cancelCompanyAuth")
    Observable<BaseResponse<Object>> cancleCompanyAuth(@Body GlobalBody body);

    @POST("/api/certificate/confirmCompany")
    Observable<BaseResponse<Object>> agreeEntryApply(@Body GlobalBody body);

    /**
     * 设置员工身份
     */
    @POST("/api/company/operationMgr")
    Observable<BaseResponse<Object>> setAdminApproval(@Body GlobalBody body);

    /**
     * cancleAuthOrSureAuth declares the same path and signature, so the two requests are
     * identical.
     */
    @POST("/api/company/addSealUserList")
    Observable<BaseResponse<Object>> removeAdmin(@Body GlobalBody body);

    @POST("/api/attence/appraiseTask")
    Observable<BaseResponse<Object>> appraiseTask(@Body GlobalBody gb);

    @POST("/api/attence/overSonTask")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> addPhotoVideoFile(@QueryMap Map<String, String> query,
                                                                     @PartMap Map<String, RequestBody> fileParams,
                                                                     @PartMap Map<String, RequestBody> params);

    /**
     * Duplicates addCertificateSign exactly.
     */
    @POST("api/certificate/searchCompany")
    Observable<BaseResponse<List<UsualSignatoryListBean>>> addCertificateSignNew(@Body GlobalBody body);

    /**
     * startInitiateMeeting posts a GlobalBody to this same /zuul path. This declaration sends
     * multipart instead and reads UploadFamilyFileBean.
     */
    @POST("/zuul/api/certificate/addConferences")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFamilyFileBean>> addConferences(@QueryMap Map<String, String> query,
                                                                  @PartMap Map<String, RequestBody> fileParams,
                                                                  @PartMap Map<String, RequestBody> params);

    /**
     * Returns a list of UploadFamilyFileBean, the same element type as the other multi-part
     * uploads. Their replies can be handled alike.
     */
    @POST("/zuul/api/certificate/addConferencesFiles")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> addConferencesFiles(@QueryMap Map<String, String> query,
                                                                             @PartMap Map<String, RequestBody> fileParams,
                                                                             @PartMap Map<String, RequestBody> params);

    @POST("/api/attence/addFeedTaskMessage")
    Observable<BaseResponse<Object>> addFeedTaskMessage(@Body GlobalBody body);

    @POST("/api/usercenter/addInvitationRecord")
    Observable<BaseResponse<Object>> addInvitationRecord(@Body GlobalBody body);

    /**
     * addOrUpdateRoleFuncPermission below is the role-level counterpart on a different path. Both
     * read Object.
     */
    @POST("/api/certificate/funcToUser/saveOrUpdateList")
    Observable<BaseResponse<Object>> addOrDeleteUserFunction(@Body GlobalBody body);

    @POST("/api/certificate/func/permission/addOrUpdateRoleFuncPermission")
    Observable<BaseResponse<Object>> addOrUpdateRoleFuncPermission(@Body GlobalBody body);

    /**
     * Duplicates addPersonSign exactly.
     */
    @POST("api/certificate/searchUser")
    Observable<BaseResponse<List<AddPersonSignBean>>> addPersonSignNew(@Body GlobalBody body);

    /**
     * The Java compiler picks between this overload and the next one from the static type of the
     * second argument, a Map here and a List there. Passing null for that argument therefore does
     * not compile without a cast.
     */
    @POST("/api/clouddisk/addPhotoFile")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> addPhotoAlbumFile(@QueryMap Map<String, String> query,
                                                                           @PartMap Map<String, RequestBody> fileParams);

    /**
     * The same request with one part a file, so files of the same name all go. An empty list
     * cannot build the multipart body either.
     */
    @POST("/api/clouddisk/addPhotoFile")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> addPhotoAlbumFile(@QueryMap Map<String, String> query,
                                                                           @Part List<MultipartBody.Part> files);

    /**
     * Goes through the /zuul prefix and sends two part maps plus the query map, like
     * addPhotoVideoFile.
     */
    @POST("/zuul/api/certificate/approval/addSealFileArchive")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> addSealFiles(@QueryMap Map<String, String> query,
                                                                      @PartMap Map<String, RequestBody> fileParams,
                                                                      @PartMap Map<String, RequestBody> params);

    /**
     * Has a single part map and returns a list of upload results. addWorkClock below has the same
     * shape but returns one UploadFileBean.
     */
    @POST("/api/certificate/addInKindLog")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> addSealPhoto(@QueryMap Map<String, String> query,
                                                                      @PartMap Map<String, RequestBody> fileParams);

    @POST("/api/certificate/addWorkClock")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> addWorkClock(@QueryMap Map<String, String> query,
                                                          @PartMap Map<String, RequestBody> fileParams);

    @POST("/api/certificate/approval/checkSign")
    Observable<BaseResponse<ApprovalCheckSignBean>> approvalCheckSignOld(@Body GlobalBody body);

    /**
     * Reads the details into AskOffListDetailResult.
     */
    @POST("api/attence/leave/checkSubmission")
    Observable<BaseResponse<AskOffListDetailResult>> askOffListDetail(@Body GlobalBody body);

    @POST("/api/certificate/agreeConference")
    Observable<BaseResponse<Object>> attendMeeting(@Body GlobalBody body);

    /**
     * Has no query map, unlike the same path in uploadIdMultiPartFile and uploadIdMultiPartFile2.
     * Those two differ only in reading one UploadFileBean or a list of them.
     */
    @POST("api/file/bacthFileUpload")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> batchUploadFile(@PartMap Map<String, RequestBody> params);

    @POST("/api/simplicitysign/bindSealCabinet")
    Observable<BaseResponse<Object>> bindSealCabinet(@Body GlobalBody body);

    @POST("/api/company/addSealUserList")
    Observable<BaseResponse<Object>> cancleAuthOrSureAuth(@Body GlobalBody body);

    /**
     * The payload is an Integer. The usual null-unboxing caution applies.
     */
    @POST("api/attence/createClockRecord")
    Observable<BaseResponse<Integer>> clickClockAction(@Body GlobalBody body);

    /**
     * Takes no arguments. It is a bodiless POST to usercenter.
     */
    @POST("/api/usercenter/closeBuyButton")
    Observable<BaseResponse<Object>> closeBuyButton();

    @POST("/api/certificate/signInduction")
    Observable<BaseResponse<Object>> commitSignData(@Body GlobalBody body);

    @POST("api/attence/createClock")
    Observable<BaseResponse<Object>> createClockMatter(@Body GlobalBody body);

    @POST("/api/attence/delAppraiseTask")
    Observable<BaseResponse<Object>> delAppraiseTask(@Body GlobalBody body);

    @POST("/api/certificate/delConferences")
    Observable<BaseResponse<Object>> delConferences(@Body GlobalBody body);

    @POST("/api/certificate/delConferencesFiles")
    Observable<BaseResponse<Object>> delConferencesFiles(@Body GlobalBody body);

    @POST("/api/certificate/delSeal")
    Observable<BaseResponse<Object>> deleteSeal(@Body GlobalBody body);

    /**
     * Returns DocumentCenterUploadFileBean items, not UploadFamilyFileBean, even though the call
     * shape matches the album uploads.
     */
    @POST("/zuul/api/clouddisk/addWordFile")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<DocumentCenterUploadFileBean>>> documentCenterUploadFile(@QueryMap Map<String, String> query,
                                                                                          @PartMap Map<String, RequestBody> fileParams);

    @POST("/api/certificate/approval/operating")
    Observable<BaseResponse<Object>> editApprovalFlowNew(@Body GlobalBody body);

    /**
     * Reads EnterClockPageDetailResult from clockStatus.
     */
    @POST("api/attence/clockStatus")
    Observable<BaseResponse<EnterClockPageDetailResult>> enterClockPageDetail(@Body GlobalBody body);

    /**
     * exportRegisterRecords and exportVisitorRegistrationRecord post to different paths,
     * certificate and clock, and both read Object.
     */
    @POST("/api/certificate/exportRegisterRecords")
    Observable<BaseResponse<Object>> exportRegisterRecords(@Body GlobalBody body);

    @POST("/api/clock/exportRegisterRecord")
    Observable<BaseResponse<Object>> exportVisitorRegistrationRecord(@Body GlobalBody body);

    @POST("/api/attence/replaceCardApprove")
    Observable<BaseResponse<Object>> fillClockAgreeOrRefause(@Body GlobalBody body);

    @POST("/api/attence/replaceCardApply")
    Observable<BaseResponse<Object>> fillClockApply(@Body GlobalBody body);

    /**
     * Reads FillClockApplyListDetailResult, while fillCockApplyRecordList below reads a List of
     * FillCockApplyRecordList.
     */
    @POST("/api/attence/getReplaceCardInfo")
    Observable<BaseResponse<FillClockApplyListDetailResult>> fillClockDetailData(@Body GlobalBody body);

    @POST("/api/attence/missingCardList")
    Observable<BaseResponse<List<FillCockApplyRecordList>>> fillCockApplyRecordList(@Body GlobalBody body);

    @POST("/api/certificate/approval/generateApprovalPdf")
    Observable<BaseResponse<GenerateListResult>> generateApprovalApplyPdf(@Body GlobalBody body);

    @POST("api/company/getApprovalFlowList")
    Observable<BaseResponse<List<SelectFileApprovalProcessListBean>>> getApprovalFlow2(@Body GlobalBody body);

    @POST("/api/certificate/funcToUser/list")
    Observable<BaseResponse<List<AuthUserFunctionBean>>> getAuthUserFunctionList(@Body GlobalBody body);

    @POST("/api/simplicitysign/contract/contractInfo")
    Observable<BaseResponse<ContractApprovalListDetailBean>> getContractDetailNew(@Body GlobalBody body);

    @POST("/api/certificate/getDepartmentUsers")
    Observable<BaseResponse<List<DepartPhoneNumber>>> getDepartUserPhoneInfoList(@Body GlobalBody body);

    @POST("/api/attence/getFeedTaskMessage")
    Observable<BaseResponse<List<LeaveListBean>>> getFeedTaskMessage(@Body GlobalBody body);

    /**
     * The payload is an Integer.
     */
    @POST("/api/attence/getReplaceCardCount")
    Observable<BaseResponse<Integer>> getFillClockCount(@Body GlobalBody body);

    @POST("/api/clouddisk/getTotalSize")
    Observable<BaseResponse<FreeSpaceSizeResult>> getFreeSpaceSize(@Body GlobalBody body);

    /**
     * getRolePermissionByRoleId reads the same FuncPermissByUserIdBean, so user and role
     * permissions share one model.
     */
    @POST("/api/certificate/func/permission/getFuncPermissByUserId")
    Observable<BaseResponse<List<FuncPermissByUserIdBean>>> getFuncPermissByUserId(@Body GlobalBody body);

    /**
     * The payload is a String array. The converter builds it from a JSON array, and it may be null
     * if the reply has no data.
     */
    @POST("/api/certificate/getInKindLog")
    Observable<BaseResponse<String[]>> getInKindLog(@Body GlobalBody body);

    @POST("/api/usercenter/getShareData")
    Observable<BaseResponse<InvitePartnerResult>> getInviteData(@Body GlobalBody body);

    /**
     * Takes no arguments. The reply becomes LoginImRequestParamResult.
     */
    @POST("api/usercenter/checkUserTalkToken")
    Observable<BaseResponse<LoginImRequestParamResult>> getLoginImRequestParam();

    @POST("/api/certificate/getWorkClock")
    Observable<BaseResponse<LookGoOutClockDetailResult>> getLookGoOutClockDetail(@Body GlobalBody body);

    @POST("/api/certificate/getConferencesList")
    Observable<BaseResponse<List<MeetingMainListResult>>> getMeetingMainList(@Body GlobalBody body);

    @POST("/api/certificate/getMeetingMessageList")
    Observable<BaseResponse<List<MeetingReplyContentResult>>> getMeetingMessageList(@Body GlobalBody body);

    /**
     * Reads a list of MeetingPeopleList from viewConferencesInfo.
     */
    @POST("/api/certificate/viewConferencesInfo")
    Observable<BaseResponse<List<MeetingPeopleList>>> getMeetingPeopleList(@Body GlobalBody body);

    @POST("/api/certificate/getNotReadCount")
    Observable<BaseResponse<MessageListBean>> getNotReadCount(@Body GlobalBody body);

    @POST("/api/payment/partnerDetails")
    Observable<BaseResponse<SubAgencyDetailResult>> getPartner(@Body GlobalBody body);

    @POST("/api/certificate/approval/sealApprovals")
    Observable<BaseResponse<List<PhysicalSealMainListResult>>> getPhysicalSealMainList(@Body GlobalBody body);

    @POST("/api/certificate/approval/sealApprovalDetail")
    Observable<BaseResponse<PhysicalSealMainListDetailResult>> getPhysicalSealMainListDetail(@Body GlobalBody body);

    /**
     * getTheMeetingToSeeList posts to this same path but reads TheMeetingToSeeListBean.
     */
    @POST("/api/certificate/func/permission/getRolePermissionByRoleId")
    Observable<BaseResponse<List<FuncPermissByUserIdBean>>> getRolePermissionByRoleId(@Body GlobalBody body);

    @POST("api/company/getCompanySearlUserList")
    Observable<BaseResponse<List<StaffBean>>> getSealAuthToRoleList(@Body GlobalBody body);

    @POST("/api/certificate/approval/getSealPdfReport")
    Observable<BaseResponse<BlockProofResult>> getSealPdfReport(@Body GlobalBody body);

    /**
     * Takes no arguments. It posts to a file path and reads SignDateInfoBean.
     */
    @POST("/api/file/getDateImg")
    Observable<BaseResponse<SignDateInfoBean>> getSignDateInfo();

    @POST("api/certificate/searchEsealInfo")
    Observable<BaseResponse<List<SignOrSealListBean>>> getSignOrSealList(@Body GlobalBody body);

    /**
     * A multipart call with two part maps. Despite the "get" in its name, it uploads and reads
     * UploadFamilyFileBean items.
     */
    @POST("api/attence/commitFeedback")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> getSpecificTaskCommit(@QueryMap Map<String, String> query,
                                                                               @PartMap Map<String, RequestBody> fileParams,
                                                                               @PartMap Map<String, RequestBody> params);

    /**
     * Reads PerformanceDetailsBean, the same type userPerformanceDetail reads from
     * /api/attence/userPerformanceDetail.
     */
    @POST("api/attence/userFeedPerformanceDetail")
    Observable<BaseResponse<List<PerformanceDetailsBean>>> getSpecificTaskPerformanceRankingDetail(@Body GlobalBody body);

    /**
     * performanceSort reads the same PerformanceRankingBean from a different path.
     */
    @POST("api/attence/feedPerformanceSort")
    Observable<BaseResponse<List<PerformanceRankingBean>>> getSpecificTaskPerformanceRankingList(@Body GlobalBody body);

    @POST("/api/paperless/listFile")
    Observable<BaseResponse<List<TakeContractResult>>> getTakeContractList(@Body GlobalBody body);

    @POST("/api/certificate/func/permission/getRolePermissionByRoleId")
    Observable<BaseResponse<List<TheMeetingToSeeListBean>>> getTheMeetingToSeeList(@Body GlobalBody body);

    @POST("/api/certificate/listSeal")
    Observable<BaseResponse<List<SealListBean>>> getTheSealList(@Body GlobalBody body);

    @POST("api/certificate/workClocks")
    Observable<BaseResponse<List<GoOutAllUserClockRecordList>>> goOutClockRecordsList(@Body GlobalBody body);

    @POST("ocr/idcard/stateless")
    @Headers("url_type:shangtang")
    @Multipart
    Observable<Object> identIficationPhoto(@Part MultipartBody.Part file);

    /**
     * Same shape and header as identIficationPhoto, aimed at a different relative path.
     */
    @POST("ocr/business_license/stateless")
    @Headers("url_type:shangtang")
    @Multipart
    Observable<Object> identIficationPhoto2(@Part MultipartBody.Part file);

    @POST("/api/certificate/noticeUserConferences")
    Observable<BaseResponse<Object>> meetingMakeRead(@Body GlobalBody body);

    /**
     * Combines the query map with one MultipartBody.Part, so the file carries its own form name.
     */
    @POST("/api/simplicitysign/submitLegalPersonData")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> notLegalCommitEnterpriseInfo(@QueryMap Map<String, String> query,
                                                                          @Part MultipartBody.Part file);

    /**
     * Posts a body to certificate/approval/openLock and reads Object.
     */
    @POST("/api/certificate/approval/openLock")
    Observable<BaseResponse<Object>> openLock(@Body GlobalBody body);

    /**
     * Has the same two-map multipart shape as overSonTask but posts to the v3 feed path.
     */
    @POST("/api/attence/v3/overSonTaskFeed")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> overSonTaskFeed(@QueryMap Map<String, String> query,
                                                                         @PartMap Map<String, RequestBody> fileParams,
                                                                         @PartMap Map<String, RequestBody> params);

    @POST("/api/attence/performanceSort")
    Observable<BaseResponse<List<PerformanceRankingBean>>> performanceSort(@Body GlobalBody body);

    @POST("/api/certificate/postForward")
    Observable<BaseResponse<Object>> postSign(@Body GlobalBody body);

    @POST("/api/paperless/verifyFile")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> queryPagerlessContractDetailFileVerification2(@Query("contractFileId") String contractFileId,
                                                                                           @Part MultipartBody.Part file);

    @POST("/api/paperless/getImage")
    Observable<BaseResponse<TakeFilePhotoDetailBean>> queryPagerlessPhotoDetail(@Body GlobalBody body);

    /**
     * visitRegistration below writes this configuration through setVisitConfig. This call reads it
     * back as VisitRegistrationSettingResult.
     */
    @POST("/api/clock/queryVisitConfig")
    Observable<BaseResponse<VisitRegistrationSettingResult>> queryVisitRegistration(@Body GlobalBody body);

    @POST("/api/clock/searchVisit")
    Observable<BaseResponse<List<SearchAgenciesVisitSignInInfoBean>>> searchAgenciesVisitSignIn(@Body GlobalBody body);

    @POST("api/attence/searchClockIn")
    Observable<BaseResponse<SearchClockInfoResult>> searchClockInfo(@Body GlobalBody body);

    @POST("api/attence/searchClockInRecords")
    Observable<BaseResponse<List<EnterpriseEmployeesClockRecordList>>> searchClockInfoRecordsList(@Body GlobalBody body);

    @POST("/api/paperless/searchActivity")
    Observable<BaseResponse<List<SearchCompanyActivitysBean>>> searchCompanyActivitys(@Body GlobalBody body);

    /**
     * getFamilyAlbumList uses this same path with a different item type.
     */
    @POST("api/attence/searchPersonalClockInRecords")
    Observable<BaseResponse<List<ClockRecordList>>> searchPersonalClockInfoRecordsList(@Body GlobalBody body);

    @POST("api/clock/listVisitRegister")
    Observable<BaseResponse<List<VisitorInformationHistoryList>>> searchVisitorInformationHistory(@Body GlobalBody body);

    @POST("/api/clouddisk/familys")
    Observable<BaseResponse<List<SelectFamilyBean>>> selFamilyList(@Body GlobalBody body);

    /**
     * Shares the chooseSeals path with selectTheSealList but reads ChooseSealListBean.
     */
    @POST("/api/certificate/chooseSeals")
    Observable<BaseResponse<List<ChooseSealListBean>>> selectTheSealList2(@Body GlobalBody body);

    @POST("/api/attence/sonTaskDetail")
    Observable<BaseResponse<TaskDetailsBean>> sonTaskDetail(@Body GlobalBody body);

    @POST("/api/certificate/updateConferencesUser")
    Observable<BaseResponse<Object>> submitInvitePeopleBody(@Body GlobalBody body);

    @POST("/api/certificate/approval/approvalPayment")
    Observable<BaseResponse<Object>> sureApprovalPayment(@Body GlobalBody body);

    /**
     * The third call returning raw Object with the url_type header. The relative path has no
     * slash, so it is appended to the base URL's path.
     */
    @POST("httpfiles")
    @Headers("url_type:shangtang")
    @Multipart
    Observable<Object> testUploadFile(@Part MultipartBody.Part file);

    @POST("api/attence/updateClock")
    Observable<BaseResponse<Object>> updateClockMatter(@Body GlobalBody body);

    /**
     * Posts a body to /api/certificate/addConferences without the /zuul prefix that addConferences
     * and startInitiateMeeting use.
     */
    @POST("/api/certificate/addConferences")
    Observable<BaseResponse<Object>> updateConferences(@Body GlobalBody body);

    /**
     * uploadSexStatus posts to this same path with only a query map and no parts. That call sends
     * an empty body instead of multipart.
     */
    @POST("/api/usercenter/modifyUserInfo")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> uploadHeadPortrait(@QueryMap Map<String, String> query,
                                                                @Part MultipartBody.Part file);

    /**
     * Same path as batchUploadFile, plus a query map, and it reads one UploadFileBean.
     */
    @POST("api/file/bacthFileUpload")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> uploadIdMultiPartFile(@QueryMap Map<String, String> query,
                                                                   @PartMap Map<String, RequestBody> params);

    /**
     * Identical request to uploadIdMultiPartFile. It only reads the payload as a list.
     */
    @POST("api/file/bacthFileUpload")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFileBean>>> uploadIdMultiPartFile2(@QueryMap Map<String, String> query,
                                                                          @PartMap Map<String, RequestBody> params);

    /**
     * Has a single part map and no query map. uploadWordToPdf has the same shape on the sibling
     * wordToPdf path.
     */
    @POST("/zuul/api/file/v2/imgToPdf")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> uploadImgToPdf(@PartMap Map<String, RequestBody> params);

    /**
     * Sends only query values, and Retrofit supplies an empty POST body. A null key or value in
     * the map throws IllegalArgumentException.
     */
    @POST("/api/usercenter/modifyUserInfo")
    Observable<BaseResponse<UploadFileBean>> uploadSexStatus(@QueryMap Map<String, String> query);

    /**
     * Sends a single part with no query values, unlike uploadSingleFileOld, which adds a query map
     * on the non-zuul path.
     */
    @POST("/zuul/api/file/v2/upload")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> uploadSingleFileNew(@Part MultipartBody.Part file);

    /**
     * uploadIdFile below declares the identical request.
     */
    @POST("api/file/upload")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> uploadSingleFileOld(@QueryMap Map<String, String> query,
                                                                 @Part MultipartBody.Part file);

    //上传证件图片（营业执照等），与 uploadSingleFileOld 同一上传接口
    @POST("api/file/upload")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> uploadIdFile(@QueryMap Map<String, String> query,
                                                          @Part MultipartBody.Part file);

    /**
     * Mirrors uploadImgToPdf on the wordToPdf path.
     */
    @POST("/zuul/api/file/v2/wordToPdf")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<UploadFileBean>> uploadWordToPdf(@PartMap Map<String, RequestBody> params);

    @POST("/api/attence/userPerformanceDetail")
    Observable<BaseResponse<List<PerformanceDetailsBean>>> userPerformanceDetail(@Body GlobalBody body);

    /**
     * Writes the configuration that queryVisitRegistration reads. visitorRegistration below posts
     * to a separate register path.
     */
    @POST("/api/clock/setVisitConfig")
    Observable<BaseResponse<Object>> visitRegistration(@Body GlobalBody body);

    @POST("/api/clock/visitRegister")
    Observable<BaseResponse<Object>> visitorRegistration(@Body GlobalBody body);

    /**
     * Reads WorkReportDetailsBean, a different type from the WorkReportDetailResult that
     * getLookOverReportListDetail reads.
     */
    @POST("/api/certificate/workReportDetail")
    Observable<BaseResponse<WorkReportDetailsBean>> workReportsDetails(@Body GlobalBody body);

    @POST("/api/certificate/workReports")
    Observable<BaseResponse<List<WorkReportBean>>> workReportsList(@Body GlobalBody body);

    /**
     * Goes through the /zuul prefix with two part maps and a query map. The report text and the
     * files travel as multipart parts, not as a GlobalBody.
     */
    @POST("/zuul/api/certificate/writeWorkReport")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    @Multipart
    Observable<BaseResponse<List<UploadFamilyFileBean>>> workReportsUpload(@QueryMap Map<String, String> query,
                                                                           @PartMap Map<String, RequestBody> fileParams,
                                                                           @PartMap Map<String, RequestBody> params);

    //合同种类-更改文件夹名
    @POST(RequestUrl.UPDATE_CONTRACT_FOLDER)
    Observable<BaseResponse<Object>> updateContractFolder(@Query("folderId") String folderId, @Query("userId") String userId, @Query("folderName") String folderName, @Query("folderType") int folderType);

    //合同种类-删除文件夹
    @POST(RequestUrl.CONTRACT_DELETE_FOLDER)
    Observable<BaseResponse<Object>> contractDeleteFolder(@Query("userId") String userId, @Query("folderName") String folderName, @Query("folderId") String folderId, @Query("folderType") int folderType);

    //获取用户
    @POST(RequestUrl.GET_USER)
    Observable<BaseResponse<List<SetUserBean>>> getUser(@Body GlobalBody body);

    //删除用户
    @POST(RequestUrl.DELETE_USER)
    Observable<BaseResponse<Object>> deleteUser(@Body GlobalBody body);

    //添加用户
    @POST(RequestUrl.ADD_USER)
    Observable<BaseResponse<ReturnUserBean>> addUser(@Body GlobalBody body);
}
