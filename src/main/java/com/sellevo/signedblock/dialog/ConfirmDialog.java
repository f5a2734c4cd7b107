/*
 * Shows one centred confirmation dialog whose title, message, button labels, cancelability and
 * follow-up action all depend on an integer type. showDialog builds the view from mType on each
 * show after a dismiss, because dismiss drops the Dialog. onClick always closes the dialog first.
 * For some types it then opens the package purchase screen or this app's system settings page, or
 * finishes the activity. It passes the clicked view on to the caller's listener last.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.mine.my_package.BuyPackageActivity;
import com.sellevo.signedblock.utils.DensityUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfirmDialog implements View.OnClickListener {
    /**
     * 保存草稿
     */
    public static final int SAVE_DRAFT = 0;
    /**
     * 删除消息中心所有的未读信息 or 全部信息
     */
    public static final int DELETE_ALL_MSG = 1;
    /**
     * Declared but not listed in ConfirmType. Its value 2 equals OFFLINE_CONFIRM, so a dialog of
     * this type renders the offline case.
     */
    public static final int REQUEST_PERMISSION_LOCATION = 2;
    /**
     * 个人基础包不足
     */
    public static final int PERSON_PACKAGE_LACK = 3;
    /**
     * 企业基础包不足
     */
    public static final int ENTERPRISE_PACKAGE_LACK = 4;
    /**
     * 基础包不足
     */
    public static final int COMMON_LACK = 5;
    /**
     * 删除签名
     */
    public static final int DELETE_SIGNATURE = 6;
    /**
     * 主题期限达上限
     */
    public static final int SUBJECT_MAX_COUNT = 7;
    /**
     * 删除通讯录
     */
    public static final int DELETE_COMMON = 8;
    /**
     * 删除企业员工
     */
    public static final int DELETE_ENTERPRISE_STAFF = 9;

    /**
     * 退出登录
     */
    public static final int LOGINOUT = 10;
    /**
     * 拒绝签署
     */
    public static final int REFUSE_SIGNATURE = 11;

    /**
     * 删除印章
     */
    public static final int DELETE_SEAL = 12;
    /**
     * 非个人认证
     */
    public static final int NOT_PERSON_AUTH = 13;

    /**
     *加急签署
     */
    public static final int RUSH_SIGN = 14;

    /**
     * 关键字期限达上限
     */
    public static final int KEYWORDS_MAX_COUNT = 15;

    /**
     *退回首页或前一页
     */
    public static final int BACK_HOME_PAGe_OR_FRONT_PAGE = 16;
    /**
     * 去设置签署密码
     */
    public static final int SET_SIGN_PWD = 17;
    /**
     * 去打开位置权限
     */
    public static final int SHOW_LOCATION_PERMISSION = 18;
    /**
     * 去设置支付密码
     */
    public static final int SET_PAY_PWD = 19;

    /**
     * 是否删除该银行卡
     */
    public static final int IS_DELETE_BANK_CARD = 20;
    /**
     * 是否删除该文件
     */
    public static final int IS_DELETE_FILE = 21;
    /**
     * 去打开位置权限
     */
    public static final int SHOW_SEAL_LOCATION_PERMISSION = 22;

    /**
     * 离线信息
     */
    public static final int OFFLINE_CONFIRM = 2;


    /**
     * ConfirmType limits, at compile time, which constants callers may pass as the type. It has no
     * effect at run time.
     */
    @IntDef({SAVE_DRAFT,DELETE_ALL_MSG,PERSON_PACKAGE_LACK,ENTERPRISE_PACKAGE_LACK,COMMON_LACK,
            DELETE_SIGNATURE,SUBJECT_MAX_COUNT,DELETE_COMMON,DELETE_ENTERPRISE_STAFF,LOGINOUT,
            REFUSE_SIGNATURE,DELETE_SEAL,NOT_PERSON_AUTH,RUSH_SIGN,KEYWORDS_MAX_COUNT,
            BACK_HOME_PAGe_OR_FRONT_PAGE,SET_SIGN_PWD,SHOW_LOCATION_PERMISSION,OFFLINE_CONFIRM,SET_PAY_PWD,
    IS_DELETE_BANK_CARD,IS_DELETE_FILE,SHOW_SEAL_LOCATION_PERMISSION})

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfirmType{}

    /**
     * Used only when the enterprise package-lack confirm opens the purchase screen. It is set only
     * by the constructor that takes a company id.
     */
    String companyId;
    private Activity mActivity;
    private @ConfirmType
    int mType ;
    private View.OnClickListener mOnClickListener;
    private Dialog mDialog;
    /**
     * When true, pressing cancel on the location permission dialog finishes the activity instead
     * of only closing the dialog.
     */
    private boolean mClickCancleIsFinishPage;
    private String mKeyInfo;
    /**
     * Text for the offline dialog. It is read at build time, so it must be set before showDialog.
     */
    String mMessage;

    public ConfirmDialog(Activity activity,@ConfirmType int type, View.OnClickListener onClickListener){
        mActivity = activity;
        mType = type;
        mOnClickListener = onClickListener;
    }
    /**
     * Same as the three-argument constructor, but also sets whether cancel on the location
     * permission dialog finishes the page.
     */
    public ConfirmDialog(Activity activity, @ConfirmType int type, boolean clickCancleIsFinishPage, View.OnClickListener onClickListener){
        mActivity = activity;
        mType = type;
        mClickCancleIsFinishPage = clickCancleIsFinishPage;
        mOnClickListener = onClickListener;
    }

    /**
     * Takes no click listener, so clicks only trigger the built-in actions. Here the type is not
     * checked against ConfirmType.
     */
    public ConfirmDialog(Activity mActivity,String companyId,int type) {

            this.mActivity = mActivity;
            this.mType = type;
            this.companyId = companyId;

    }

    public ConfirmDialog(Activity activity, @ConfirmType int type){
        // Delegates with a null listener. The activity is assigned again, to the same value.
        this(activity,type,null);
        mActivity = activity;
    }

    public void showDialog(){
        // mDialog is null before the first show and after every dismiss, so the view is rebuilt
        // from the current type, message and state.
        if (mDialog == null){
            initContentView();
        }
        mDialog.show();
    }

    public void setKeyInfo(String info) {
        mKeyInfo = info;
    }

    private void initContentView() {
        // The layout is inflated without a parent, so explicit wrap_content params are set before
        // it is added.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.dialog_confirm, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(layoutParams);
        mDialog = new Dialog(mActivity);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.transparent)));
        // requestWindowFeature comes before setContentView, because the platform rejects it
        // afterwards.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
        // The width is fixed at 311dp by changing the window attributes and setting them back.
        attributes.width = DensityUtils.dip2px(mActivity, 311);
        mDialog.getWindow().setAttributes(attributes);
        mDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        TextView tvTitle = contentView.findViewById(R.id.dialog_confirm_tv_title);
        TextView tvInfo = contentView.findViewById(R.id.dialog_confirm_tv_info);
        TextView tvCancel = contentView.findViewById(R.id.dialog_confirm_tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.dialog_confirm_tv_confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Each case only overrides what differs from the layout defaults. Types without a case,
        // and SAVE_DRAFT's button pairs, keep the remaining texts from the layout.
        switch (mType){
            case SAVE_DRAFT:
                tvCancel.setText(R.string.abandon);
                tvConfirm.setText(R.string.save);
                tvInfo.setText(R.string.save_draft_hint);
                break;
            case DELETE_ALL_MSG:
                tvInfo.setText(R.string.delete_msg_info);
                break;
            // Reached for type value 2. It shows a single confirm button with the message from
            // mMessage, and the back key cannot close the dialog.
            case OFFLINE_CONFIRM:
                contentView.findViewById(R.id.dialog_confirm_group_cancel).setVisibility(View.GONE);

                tvTitle.setText(R.string.off_line_inform);
                tvInfo.setText(mMessage);
                tvConfirm.setText(R.string.affirm);


                mDialog.setCancelable(false);
                break;
            case PERSON_PACKAGE_LACK:
                tvConfirm.setText(R.string.immediately_buy);
                tvInfo.setText(R.string.personage_not_funds);
                break;
            case ENTERPRISE_PACKAGE_LACK:
                tvConfirm.setText(R.string.immediately_buy);
                tvInfo.setText(R.string.company_not_funds);
                break;
            case COMMON_LACK:
                tvConfirm.setText(R.string.immediately_buy);
                tvInfo.setText(R.string.common_not_funds);
                break;
            case DELETE_SIGNATURE:
                tvTitle.setText(R.string.delete_warn);
                tvInfo.setText(R.string.delete_signature_warn);
                break;
            case SUBJECT_MAX_COUNT:
                // Hiding the cancel group leaves only the confirm button. For this type the user
                // can only acknowledge the message.
                contentView.findViewById(R.id.dialog_confirm_group_cancel).setVisibility(View.GONE);
                tvInfo.setText(R.string.subject_term_max_count_warn);
                tvConfirm.setText(R.string.know);
                break;
            case DELETE_COMMON:
                tvInfo.setText(R.string.delete_common_info);
                break;
            case DELETE_ENTERPRISE_STAFF:
                tvInfo.setGravity(Gravity.CENTER);
                tvInfo.setText(R.string.delete_enterprise_staff_info);
                break;
            case LOGINOUT:
                tvCancel.setText(R.string.waive);
                tvInfo.setText(R.string.exit_login_info);
                break;
            case REFUSE_SIGNATURE:
                tvInfo.setText(R.string.warn_refuse_seal);
                break;
            case DELETE_SEAL:
                tvTitle.setText(R.string.delete_warn);
                tvInfo.setText(R.string.delete_seal_warn);
                break;
            case NOT_PERSON_AUTH:
                tvInfo.setText(R.string.person_auth_info);
                tvCancel.setText(R.string.person_auth_cancel);
                tvConfirm.setText(R.string.person_auth_confirm);
                break;
            case RUSH_SIGN:
                tvInfo.setText(R.string.rush_sign_warn);
                tvConfirm.setText(R.string.affirm);
                break;
            case KEYWORDS_MAX_COUNT:
                contentView.findViewById(R.id.dialog_confirm_group_cancel).setVisibility(View.GONE);
                tvInfo.setText(R.string.keyword_term_max_count_warn);
                tvConfirm.setText(R.string.affirm);
                break;
            case BACK_HOME_PAGe_OR_FRONT_PAGE:
                tvInfo.setText(R.string.jump_info);
                tvCancel.setText(R.string.back_front_page);
                tvConfirm.setText(R.string.back_home);
                break;
            case SET_SIGN_PWD:
                contentView.findViewById(R.id.dialog_confirm_group_cancel).setVisibility(View.GONE);
                tvInfo.setText(R.string.set_sign_pwd_content);
                tvCancel.setText(R.string.cancel);
                tvConfirm.setText(R.string.setting);
                // setCancelable(false) blocks the back key, so only the buttons close this dialog.
                mDialog.setCancelable(false);
                break;
            case SHOW_LOCATION_PERMISSION:
                tvTitle.setText(R.string.open_location_permission_title);
                tvInfo.setText(R.string.open_location_permission);
                tvCancel.setText(R.string.cancel);
                tvConfirm.setText(R.string.setting);
                mDialog.setCancelable(false);
                break;
            case SET_PAY_PWD:
                contentView.findViewById(R.id.dialog_confirm_group_cancel).setVisibility(View.GONE);
                tvInfo.setText(R.string.set_pay_pwd_content);
                tvCancel.setText(R.string.cancel);
                tvConfirm.setText(R.string.setting);
                mDialog.setCancelable(false);
                break;
            case IS_DELETE_BANK_CARD:
                tvInfo.setText(R.string.is_delete_the_bank_card);
                tvCancel.setText(R.string.cancel);
                tvConfirm.setText(R.string.affirm);
                mDialog.setCancelable(false);
                break;
            case IS_DELETE_FILE:
                tvInfo.setText(R.string.is_delete_the_file);
                tvCancel.setText(R.string.cancel);
                tvConfirm.setText(R.string.affirm);
                mDialog.setCancelable(false);
                break;
            case SHOW_SEAL_LOCATION_PERMISSION:
                tvInfo.setText(R.string.open_location_permission);
                tvCancel.setText(R.string.cancel);
                tvConfirm.setText(R.string.setting);
                mDialog.setCancelable(false);
                break;
            default:
                break;
        }

        // For every type a touch outside the dialog does not close it.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Dropping the Dialog after closing it forces the next showDialog to rebuild it. It also means
     * a cancel listener set earlier is lost. Calling this again is harmless because of the null
     * check.
     */
    public void dismiss(){
        if (mDialog != null){
            mDialog.dismiss();
            mDialog.cancel();
            mDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Closing first means every path below runs with the dialog already gone, including the
        // caller's listener.
        dismiss();
        // The built-in follow-up actions run only for the confirm button.
        if (v.getId() == R.id.dialog_confirm_tv_confirm) {
            switch (mType) {
                case PERSON_PACKAGE_LACK:
                    if (mActivity != null) {
                        // The personal and common shortages open the purchase screen with 0. The
                        // enterprise shortage passes 1 together with companyId.
                        BuyPackageActivity.open(mActivity, 0);
                    }
                    break;
                case ENTERPRISE_PACKAGE_LACK:
                    if (mActivity != null) {
                        BuyPackageActivity.open(mActivity, 1,this.companyId);
                    }
                    break;
                case COMMON_LACK:
                    if (mActivity != null) {
                        BuyPackageActivity.open(mActivity, 0);
                    }
                    break;
                case SHOW_LOCATION_PERMISSION:
                    //进入到设置界面
                    if (mActivity != null) {
                        // The package URI makes the settings app open this app's own details page,
                        // where the user can grant location permission.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                        intent.setData(uri);
                        // Request code 2 lets the activity recognise the return from settings in
                        // onActivityResult.
                        mActivity.startActivityForResult(intent, 2);
                        dismiss();
                    }
                    break;
                case SHOW_SEAL_LOCATION_PERMISSION:
                    //进入到设置界面
                    if (mActivity != null) {
                        Intent intents = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uris = Uri.fromParts("package", mActivity.getPackageName(), null);
                        intents.setData(uris);
                        mActivity.startActivityForResult(intents, 2);
                        dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
        // Cancel has a built-in action only for the location permission type. The seal location
        // type falls through to the listener alone.
        if (v.getId() == R.id.dialog_confirm_tv_cancel && mType == SHOW_LOCATION_PERMISSION){
            if (mActivity != null){
                // With the flag set, the whole activity is finished. Otherwise the dialog, already
                // closed above, is simply closed again.
                if (mClickCancleIsFinishPage){
                    mActivity.finish();
                }else{
                    dismiss();
                }

            }
        }
        // The caller sees every click, confirm or cancel, after the built-in action, and can tell
        // them apart by view id.
        if (mOnClickListener != null){
            mOnClickListener.onClick(v);
        }
    }
    /**
     * 监听Dialog取消事件
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        // This has an effect only while a Dialog exists, meaning after showDialog and before
        // dismiss. Called earlier, it is ignored.
        if (mDialog != null && listener != null){
            mDialog.setOnCancelListener(listener);
        }
    }

}
