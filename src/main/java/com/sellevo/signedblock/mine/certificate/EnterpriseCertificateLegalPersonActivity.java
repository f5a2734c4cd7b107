/*
 * Collects enterprise certification details (company name, credit code, legal representative name
 * and ID number), validates them and sends the user to the next certification step. Two tabs set
 * viewData.isLegalPerson, and a radio group sets legalPersonIsCompanyType. Together with
 * companyType, these two values decide which rows are shown, which fields are required on submit,
 * and whether the official letter screen opens directly or an authentication-way dialog comes
 * first. Photos of the ID card or business license come from a bottom sheet, are compressed with
 * Luban where needed and are passed with the edit fields to
 * EnterpriseCertificationLegalPersonPresenter2. The viewData object is exposed publicly through
 * getViewData and supplies most of the extras sent to the next screens.
 */
package com.sellevo.signedblock.mine.certificate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.EnterpriseAuthenticationWayDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.engine.GlideEngine;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.presenter.EnterpriseCertificationLegalPersonPresenter2;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view.SearchKeyWorldLengthFilter;
import com.sellevo.signedblock.view_data.EnterpriseCertificateLegalPersonViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EnterpriseCertificateLegalPersonActivity extends BaseActivity {


    /**
     * Request code whose result onActivityResult hands to the presenter's setResult, together with
     * the ID number field, the name field and the next button.
     */
    private static final int REQUEST_CODE_SCAN = 0x02;

    @BindView(R.id.tv_agreement_enterprise_certificate)
    ImageView mAgree;
    @BindView(R.id.btn_enterprise_certificate_next)
    Button btnNext;
    @BindView(R.id.img_scan_id_number)
    ImageView imgScanIdNumber;
    @BindView(R.id.img_scan_enterprise_info)
    ImageView imgScanEnterpriseInfo;

    @BindView(R.id.et_enterprise_name)
    public EditText etEnterpriseName;
    @BindView(R.id.et_credit_code)
    public EditText etCreditCode;
    @BindView(R.id.et_legal_name)
    public EditText etLegalName;
    @BindView(R.id.et_legal_id_number)
    public EditText etLegalIdNumber;
    @BindView(R.id.tv_temp_credit_name)
    TextView tvTempCreditName;
    @BindView(R.id.tv_legal_id_number)
    TextView tvLegalIdNumber;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.ll_apply_tips)
    LinearLayout ll_apply_tips;

    @BindView(R.id.cl_legal_name_layout)
    ConstraintLayout clLegalNameLayout;
    @BindView(R.id.cl_legal_id_number_layout)
    ConstraintLayout cl_legal_id_number_layout;
    @BindView(R.id.cl_legal_person_type)
    ConstraintLayout cl_legal_person_type;
    @BindView(R.id.ll_tab1_layout)
    LinearLayout llTab1Layout;
    @BindView(R.id.ll_tab2_layout)
    LinearLayout llTab2Layout;
    @BindView(R.id.tv_tab_one)
    TextView tvTabOne;
    @BindView(R.id.tv_tab_two)
    TextView tvTabTwo;
    @BindView(R.id.tv_apply_tips)
    TextView tv_apply_tips;

    /**
     * Starts false and is flipped by confirmAgreement. The submit branch in click runs validation
     * only while this is false; while it is true, submit shows the please_agree_protocol toast
     * instead.
     */
    private boolean mAgreement;
    /**
     * Built with this activity when the activity is constructed; this activity's onDestroy calls
     * its onDestroy.
     */
    private EnterpriseCertificationLegalPersonPresenter2 mPresenter = new EnterpriseCertificationLegalPersonPresenter2(this);
    private int companyType = 1;  //1公司 2机关事业单位  3社会组织
    /**
     * Read from the launching intent with a default of 0. A value of 31 ends the submit flow after
     * validation.
     */
    private int jumpPage = 0;
    private String cardNo;

    /**
     * Changed only by the radio group listener, and only while viewData.isLegalPerson is 1. It
     * keeps its value when the user switches tabs.
     */
    private int legalPersonIsCompanyType = 0; //法人是否为企业 1为企业

    /**
     * In this class it receives companyType, cardNo, jumpPage, companyId, certificateBean and
     * isLegalPerson. Its address, birthday, nation, intSex and businessLicenseImgUrl are read for
     * extras but are not written here.
     */
    private EnterpriseCertificateLegalPersonViewData viewData = new EnterpriseCertificateLegalPersonViewData();

    /**
     * Packs its arguments as intent extras. initData reads companyType, jumpPage, cardNo and
     * companyId back, with defaults of 1 and 0 for the two ints it reads.
     */
    public static void open(Context context, int companyType, int isLegalPerson, int jumpPage, String cardNo, String companyId) {
        Intent starter = new Intent(context, EnterpriseCertificateLegalPersonActivity.class);
        starter.putExtra("companyType", companyType);
        starter.putExtra("isLegalPerson", isLegalPerson);
        starter.putExtra("jumpPage", jumpPage);
        starter.putExtra("cardNo", cardNo);
        starter.putExtra("companyId", companyId);
        context.startActivity(starter);
    }

    private static final int PHOTO_REQUEST_GALLERY = 123;  //相册选择照片
    /**
     * Holds whichever picture-choice bottom sheet was opened last. Both chooser methods replace
     * it, and onResume closes it.
     */
    private BottomSheetDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the bound
        // fields are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_certificate_legal_person;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.enterprise_authentication));
    }

    public EnterpriseCertificateLegalPersonViewData getViewData() {
        return viewData;
    }

    @Override
    protected void initData() {
        PreferenceUtil.init(this);
        // Falls back to 1 when the extra is missing, and is copied into viewData so it travels
        // with the rest of the state.
        companyType = getIntent().getIntExtra("companyType", 1);
        viewData.companyType = companyType;
        LogUtils.d("isLegalPerson===" + viewData.isLegalPerson);

        jumpPage = getIntent().getIntExtra("jumpPage", 0);
        cardNo = getIntent().getStringExtra("cardNo");
        viewData.companyId = getIntent().getStringExtra("companyId");
        // When this extra is present, refreshAllView below fills the form from it and locks the
        // fields.
        viewData.certificateBean = getIntent().getParcelableExtra("certificateBean");

        viewData.cardNo = cardNo;
        viewData.jumpPage = jumpPage;

        // For company types 2 and 3 the credit code is presented as optional, which matches the
        // submit check: for these types it never requires creditCode.
        if (companyType == 2 || companyType == 3) {
            tvTempCreditName.setText("");
            etCreditCode.setHint(getString(R.string.input_unified_social_credit_code_not_required));
            tvLegalIdNumber.setText(getString(R.string.id_number_check_sign));
        }
        refreshAllView();
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());

        InputFilter[] filter = {new EmojiExcludeFilter()};
        etEnterpriseName.setFilters(filter);
        etCreditCode.setFilters(filter);
        etLegalName.setFilters(filter);
        // setFilters replaces the whole array, so for company type 1 the credit code field ends up
        // with only the 18-character length filter and no emoji filter.
        if (companyType == 1) { //一般公司，信用代码长度18字符
            InputFilter searchFilter = new SearchKeyWorldLengthFilter(18);
            etCreditCode.setFilters(new InputFilter[]{searchFilter});
        }

        // Acts only while the first tab is active (isLegalPerson 1). Choosing natural person hides
        // the tips and shows the ID row; choosing enterprise shows the tips and hides the ID row.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkBtn = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
            if (viewData.isLegalPerson == 1) { //法人是否为企业
                if (checkedId == R.id.rb_legal_person_as_naturalperson) {
                    setLlApplyTipGone();
                    legalPersonIsCompanyType = 0;
                    cl_legal_id_number_layout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_legal_person_as_enterprise) {
                    legalPersonIsCompanyType = 1;
                    setLlApplyTipVisibile();
                    cl_legal_id_number_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.ll_tab1_layout,
            R.id.ll_tab2_layout,
            R.id.img_scan_id_number,
            R.id.img_scan_enterprise_info,
            R.id.tv_agreement_enterprise_certificate,
            R.id.tv_enterprise_certificate_mask_protocol,
            R.id.btn_enterprise_certificate_next
    })
    public void click(View view) {
        switch (view.getId()) {
            default:
                break;
            // First tab: sets isLegalPerson to 1 and hides the legal name row. The ID row stays
            // hidden only when enterprise was already chosen in the radio group, and
            // setLlApplyTipVisibile then shows the legal type chooser.
            case R.id.ll_tab1_layout:
                viewData.isLegalPerson = 1;
                llTab1Layout.setBackground(getDrawable(R.drawable.shape_theme_color_5dp));
                llTab2Layout.setBackground(getDrawable(R.drawable.stroke_line_blue_round_5dp));
                tvTabOne.setTextColor(getResources().getColor(R.color.white));
                tvTabTwo.setTextColor(getResources().getColor(R.color.theme_color));
                clLegalNameLayout.setVisibility(View.GONE);
                findViewById(R.id.cl_name_and_pid_layout).setVisibility(View.VISIBLE);
                if (viewData.isLegalPerson == 1 && legalPersonIsCompanyType == 1) {
                    cl_legal_id_number_layout.setVisibility(View.GONE);
                } else {
                    cl_legal_id_number_layout.setVisibility(View.VISIBLE);
                }
                setLlApplyTipVisibile();
                break;
            // Second tab: sets isLegalPerson to 0 and shows the name and ID rows.
            // setLlApplyTipGone then hides the type chooser and the tips, but
            // legalPersonIsCompanyType is not reset.
            case R.id.ll_tab2_layout:
                viewData.isLegalPerson = 0;
                llTab1Layout.setBackground(getDrawable(R.drawable.stroke_line_blue_round_5dp));
                llTab2Layout.setBackground(getDrawable(R.drawable.shape_theme_color_5dp));
                tvTabOne.setTextColor(getResources().getColor(R.color.theme_color));
                tvTabTwo.setTextColor(getResources().getColor(R.color.white));
                findViewById(R.id.cl_name_and_pid_layout).setVisibility(View.VISIBLE);
                clLegalNameLayout.setVisibility(View.VISIBLE);
                clLegalNameLayout.setVisibility(View.VISIBLE);
                cl_legal_id_number_layout.setVisibility(View.VISIBLE);
                setLlApplyTipGone();
                break;
            case R.id.img_scan_id_number:
                //身份证识别
                chooseIdentifyFrontImage();
                break;
            case R.id.img_scan_enterprise_info:
                //掃描營業執照
                chooseBusinessLicenseImageDialog();
                break;
            case R.id.tv_agreement_enterprise_certificate:
                //圆的选中
                confirmAgreement();
                break;
            case R.id.tv_enterprise_certificate_mask_protocol:
                //查看遮罩协议
                YqlIntentUtils.startAuthAgreement(this);
                break;
            case R.id.btn_enterprise_certificate_next://认证按钮
                String enterpriseName = etEnterpriseName.getText().toString().trim();
                String creditCode = etCreditCode.getText().toString().trim();
                String legalName = etLegalName.getText().toString().trim();
                String legalIdNumber = etLegalIdNumber.getText().toString().trim();
                // The typed ID number replaces the cardNo taken from the launch extra, so the
                // extras built later carry the field's value at submit time.
                viewData.cardNo = etLegalIdNumber.getText().toString().trim();

                if (!mAgreement) {
                    // Required fields by case. Company type 1 with enterprise chosen needs the
                    // name and credit code. Type 1 otherwise also needs the ID number. Types 2 and
                    // 3 need only the enterprise name on the first tab, and the name, legal name
                    // and ID on the second tab.
                    if (companyType == 1) {
                        if (legalPersonIsCompanyType == 1) {
                            if (TextUtils.isEmpty(enterpriseName) || TextUtils.isEmpty(creditCode)) {
                                Toaster.showShort("请先填写完必填项才能提交");
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(enterpriseName) || TextUtils.isEmpty(creditCode) || TextUtils.isEmpty(legalIdNumber)) {
                                Toaster.showShort("请先填写完必填项才能提交");
                                return;
                            }
                        }
                    } else {
                        if (viewData.isLegalPerson == 1) {
                            if (TextUtils.isEmpty(enterpriseName)) {
                                Toaster.showShort("请先填写完必填项才能提交");
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(enterpriseName) || TextUtils.isEmpty(legalName) || TextUtils.isEmpty(legalIdNumber)) {
                                Toaster.showShort("请先填写完必填项才能提交");
                                return;
                            }
                        }
                    }

                    // Second tab only: the legal name must be non-empty and free of ASCII digits,
                    // and the ID must pass the exact 18-digit check. Example: switching to tab 2
                    // after choosing enterprise keeps legalPersonIsCompanyType at 1, so the type 1
                    // check above skips the ID, but this block still rejects an empty or malformed
                    // ID.
                    if (viewData.isLegalPerson == 0) {
                        if (CommonUtils.isEmpty(legalName)) {
                            Toaster.showShort("请先输入法定代表人");
                            return;
                        }
                        if (legalName.contains("0") || legalName.contains("1") || legalName.contains("2") || legalName.contains("3") || legalName.contains("4")
                                || legalName.contains("5") || legalName.contains("6") || legalName.contains("7") || legalName.contains("8") || legalName.contains("9")) {
                            Toaster.showShort("姓名不能包含数字");
                            return;
                        }

                        boolean IDCard18Exact = RegexUtils.isIDCard18Exact(legalIdNumber);
                        if (!IDCard18Exact) {
                            Toaster.showShort("身份证号不合法,请重新输入");
                            return;
                        }
                    }

                    // With jumpPage 31 the checks above still run and show their toasts, but no
                    // further screen or dialog is opened.
                    if (jumpPage == 31) {
                        return;
                    }

                    // Only the first tab with enterprise chosen skips the way dialog and goes
                    // straight to the official letter upload, passing legalPersonIsCompanyType 1.
                    // Every other combination goes through showPopDialog.
                    if (viewData.isLegalPerson == 1 && legalPersonIsCompanyType == 1) {
                        startOfficialLetterUploadActivity(enterpriseName, legalName, creditCode, legalPersonIsCompanyType);
                    } else {
                        showPopDialog(enterpriseName);
                    }

                } else {
                    Toaster.showShort(getString(R.string.please_agree_protocol));
                }
                break;
        }
    }

    /**
     * Shows the legal type chooser only on the first tab, and the tips only when enterprise is
     * also chosen. It never hides anything.
     */
    private void setLlApplyTipVisibile() {
        if (viewData.isLegalPerson == 1) {
            cl_legal_person_type.setVisibility(View.VISIBLE);
            if (legalPersonIsCompanyType == 1) {
                ll_apply_tips.setVisibility(View.VISIBLE);
                tv_apply_tips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Always hides the tips, but hides the legal type chooser only on the second tab. The
     * natural-person radio path on the first tab therefore keeps the chooser visible.
     */
    private void setLlApplyTipGone() {
        if (viewData.isLegalPerson == 0) {
            cl_legal_person_type.setVisibility(View.GONE);
            cl_legal_person_type.setVisibility(View.GONE);
        }
        ll_apply_tips.setVisibility(View.GONE);
        tv_apply_tips.setVisibility(View.GONE);
    }

    private void showPopDialog(String enterpriseName) {
        // This key stores the title of the last selected way, which DataUtil uses together with
        // the current tab to build the dialog's choices. onDestroy removes the key.
        String stringExtra = SPUtils.getInstance().getString("ache_authentication_way");
        EnterpriseAuthenticationWayDialog enterpriseAuthenticationWayDialog = new EnterpriseAuthenticationWayDialog(mActivity, "确定",
                DataUtil.getAuthenticationWayDialogBean(stringExtra, viewData.isLegalPerson));
        // trim and trim1 capture the legal name and credit code when the dialog is built, so edits
        // made while it is showing are not forwarded.
        String trim = etLegalName.getText().toString().trim();
        String trim1 = etCreditCode.getText().toString().trim();
        enterpriseAuthenticationWayDialog.setSelReasonOnClickListener((enterpriseAuthenticationWayDialogBean) ->
        {
            if (enterpriseAuthenticationWayDialogBean.isSelected()) {
                // The title is stored only when the chosen item reports itself selected. The
                // switch below still runs for every choice.
                SPUtils.getInstance().put("ache_authentication_way", enterpriseAuthenticationWayDialogBean.getTitle());
            }
            // 0 公函上传, 1 个人法人认证, 2 人脸识别, 3 对公打款
            switch (enterpriseAuthenticationWayDialogBean.getId()) {
                case 2:
                    // The presenter starts face identification. Any result arriving under request
                    // code 0 is committed in onActivityResult with mode 2 and the face recognition
                    // path.
                    mPresenter.faceIdentify();
                    break;
                case 3:
                    // The public payment screen receives the same extra set as the official letter
                    // screen, minus legalPersonIsCompanyType.
                    Intent intent = new Intent(mActivity, PublicPaymentCertificationActivity.class);
                    intent.putExtra("legalRepresentativeId", viewData.cardNo);
                    intent.putExtra("legalPerson", viewData.isLegalPerson + "");
                    intent.putExtra("legalPersonName", trim);
                    intent.putExtra("companyType", companyType + "");
                    intent.putExtra("businessLicenseImgUrl", viewData.businessLicenseImgUrl);
                    intent.putExtra("businessLicenseNumber", trim1);
                    intent.putExtra("address", viewData.address);
                    intent.putExtra("birthday", viewData.birthday);
                    intent.putExtra("cardNo", viewData.cardNo);
                    intent.putExtra("nationality", viewData.nation);
                    intent.putExtra("sex", viewData.intSex + "");
                    intent.putExtra("enterpriseName", enterpriseName);
                    mActivity.startActivity(intent);
                    break;
                case 1:
                    // On the first tab this way opens ForgetSignPwdActivity with type
                    // legal_person_auth and returns. On the second tab the presenter commits
                    // directly with mode 1 and no face path.
                    if (viewData.isLegalPerson == 1) {
                        Intent forgetSignPasswordIntent = new Intent(mActivity, ForgetSignPwdActivity.class);
                        forgetSignPasswordIntent.putExtra("legalRepresentativeId", viewData.cardNo);
                        forgetSignPasswordIntent.putExtra("legalPerson", viewData.isLegalPerson + "");
                        forgetSignPasswordIntent.putExtra("legalPersonName", trim);
                        forgetSignPasswordIntent.putExtra("companyType", companyType + "");
                        forgetSignPasswordIntent.putExtra("businessLicenseImgUrl", viewData.businessLicenseImgUrl);
                        forgetSignPasswordIntent.putExtra("businessLicenseNumber", trim1);
                        forgetSignPasswordIntent.putExtra("address", viewData.address);
                        forgetSignPasswordIntent.putExtra("birthday", viewData.birthday);
                        forgetSignPasswordIntent.putExtra("cardNo", viewData.cardNo);
                        forgetSignPasswordIntent.putExtra("nationality", viewData.nation);
                        forgetSignPasswordIntent.putExtra("sex", viewData.intSex + "");
                        forgetSignPasswordIntent.putExtra("enterpriseName", enterpriseName);
                        forgetSignPasswordIntent.putExtra("type", "legal_person_auth");
                        mActivity.startActivity(forgetSignPasswordIntent);
                        return;
                    }
                    mPresenter.notLegalPersoncommitEnterpriseInfo(true, etEnterpriseName, etCreditCode, etLegalName, etLegalIdNumber, 1, companyType, null);
                    break;
                case 0:
                    // Always passes 0 as legalPersonIsCompanyType, whatever the field holds.
                    startOfficialLetterUploadActivity(enterpriseName, trim, trim1, 0);
                    break;

                default:
                    break;

            }
        });
        enterpriseAuthenticationWayDialog.showDialog();
    }


    /**
     * Builds the extra set shared by the next-step screens. isLegalPerson, companyType and intSex
     * are sent as strings. The legalPersonIsCompanyType parameter shadows the field and is sent as
     * an int: callers pass 1 from submit and 0 from the way dialog.
     */
    private void startOfficialLetterUploadActivity(String enterpriseName, String trim, String trim1, int legalPersonIsCompanyType) {
        Intent intent = new Intent(mActivity, OfficialLetterUploadActivity.class);
        intent.putExtra("legalRepresentativeId", viewData.cardNo);
        intent.putExtra("legalPerson", viewData.isLegalPerson + "");
        intent.putExtra("legalPersonName", trim);
        intent.putExtra("companyType", companyType + "");
        intent.putExtra("businessLicenseImgUrl", viewData.businessLicenseImgUrl);
        intent.putExtra("businessLicenseNumber", trim1);
        intent.putExtra("address", viewData.address);
        intent.putExtra("birthday", viewData.birthday);
        intent.putExtra("cardNo", viewData.cardNo);
        intent.putExtra("nationality", viewData.nation);
        intent.putExtra("sex", viewData.intSex + "");
        intent.putExtra("enterpriseName", enterpriseName);
        intent.putExtra("legalPersonIsCompanyType", legalPersonIsCompanyType);
        mActivity.startActivity(intent);
    }

    public void refreshAllView() {
        // Returns without change when CommonUtils.isEmpty reports no certificate bean, which
        // leaves the form editable.
        if (CommonUtils.isEmpty(viewData.certificateBean)) return;

        etEnterpriseName.setText(viewData.certificateBean.getCompanyName());
        etCreditCode.setText(viewData.certificateBean.getSocialCreditCode());
        etLegalName.setText(viewData.certificateBean.getRealName());
        etLegalIdNumber.setText(viewData.certificateBean.getCardNo());

        // The fields are disabled and both scan icons are hidden, so pre-filled values can be
        // neither typed over nor replaced by a scan.
        etEnterpriseName.setEnabled(false);
        etEnterpriseName.setTextColor(getColor(R.color.c_333333));
        etCreditCode.setEnabled(false);
        etCreditCode.setTextColor(getColor(R.color.c_333333));
        etLegalName.setEnabled(false);
        etLegalName.setTextColor(getColor(R.color.c_333333));
        etLegalIdNumber.setEnabled(false);
        etLegalIdNumber.setTextColor(getColor(R.color.c_333333));
        imgScanEnterpriseInfo.setVisibility(View.GONE);
        imgScanIdNumber.setVisibility(View.GONE);
    }

    public int getCompanyType() {
        return companyType;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any picture-choice sheet still open when this screen resumes. For example, the
        // gallery path in selectPicture never dismisses the sheet itself.
        if (mDialog != null) {
            mDialog.cancel();
            mDialog.dismiss();
        }
    }


    /**
     * 选择营业执照图片
     */
    private void chooseBusinessLicenseImageDialog() {
        // The gallery option goes through selectPicture and the camera option through
        // selectTakePicture; both finish in lubanCompress.
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);
        TextView amdrolt = mDialog.findViewById(R.id.tv_gallery);
        TextView takPic = mDialog.findViewById(R.id.tv_take_picture);
        amdrolt.setOnClickListener(v -> selectPicture());

        takPic.setOnClickListener(v -> selectTakePicture());

        mDialog.show();
    }

    private static final int PHOTO_REQUEST_FRONT_GALLERY = 0x03;

    /**
     * 选择身份证照片
     */
    private void chooseIdentifyFrontImage() {
        // Here the gallery option returns through onActivityResult under
        // PHOTO_REQUEST_FRONT_GALLERY and is handled by dealResultData, while the camera option is
        // delegated to the presenter.
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);
        TextView amdrolt = mDialog.findViewById(R.id.tv_gallery);
        TextView takPic = mDialog.findViewById(R.id.tv_take_picture);
        amdrolt.setOnClickListener(v -> YqlIntentUtils.startPhotoSelector(mActivity, 1, PHOTO_REQUEST_FRONT_GALLERY));

        takPic.setOnClickListener(v -> selectTakeFrontPicture());

        mDialog.show();
    }

    private void selectTakeFrontPicture() {
        mPresenter.identifyFront();
    }

    private void selectTakePicture() {
        // Requests camera and storage permissions. Once they are granted, the sheet is dismissed
        // before the camera opens.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                mDialog.dismiss();
                PictureSelector.create((Context) mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                ArrayList<String> photoSelectorResultList = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                // An empty result list stops here, so no wait dialog is shown and
                                // nothing is compressed.
                                if (CommonUtils.isEmpty(photoSelectorResultList)) return;
                                lubanCompress(photoSelectorResultList, WaitDialog(mActivity.getString(R.string.loading_wait)));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

    }

    private void selectPicture() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The gallery is limited to one image, and its result follows the same compress
                // path as the camera.
                PictureSelector.create((Context) mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                ArrayList<String> photoSelectorResultList = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                if (CommonUtils.isEmpty(photoSelectorResultList)) return;
                                lubanCompress(photoSelectorResultList, WaitDialog(mActivity.getString(R.string.loading_wait)));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }


    private void confirmAgreement() {
        // Each tap flips mAgreement and swaps the background: going from false to true shows
        // R.mipmap.select, and going from true to false shows R.mipmap.selected.
        if (mAgreement) {//如果已经同意了
            mAgree.setBackgroundResource(R.mipmap.selected);
            mAgreement = false;
        } else {
            mAgree.setBackgroundResource(R.mipmap.select);
            mAgreement = true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped before the switch. After that, only the request code
        // picks the branch; resultCode is not checked.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_SCAN://扫码
                mPresenter.setResult(data, etLegalIdNumber, etLegalName, btnNext);
                break;
            case 0://人脸识别
                Logger.d(TAG, "人脸识别结果");
                // The presenter receives the path from DataUtil. The picOneUrl extra is only
                // logged.
                String faceRecognitionPath = DataUtil.getFaceRecognitionPath(mActivity);
                LogUtils.d("1502=   " + data.getStringExtra("picOneUrl"));
                mPresenter.notLegalPersoncommitEnterpriseInfo(false, etEnterpriseName, etCreditCode, etLegalName, etLegalIdNumber, 2, companyType, faceRecognitionPath);
                break;
            case PHOTO_REQUEST_FRONT_GALLERY:
                dealResultData(data, "extra_front_image_source");
                break;
            default:
                break;
        }
    }

    /**
     * 鲁班压缩
     */
    private void lubanCompress(List<String> list, WaitDialog dialog) {
        // ignoreBy(100) leaves images under 100 KB uncompressed, and the filter excludes empty
        // paths and GIFs in any letter case. The wait dialog appears on start and is dismissed on
        // both success and error.
        Luban.with(this)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        dialog.showDialog();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dialog.dismiss();
                        // Passes the output file's absolute path to the presenter together with
                        // the enterprise name, credit code and legal name fields.
                        mPresenter.identIficationPhoto(file.getAbsolutePath(), etEnterpriseName, etCreditCode, etLegalName);
                        LogUtils.d(TAG, "onSuccess=" + file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        LogUtils.e(TAG, "onError=" + e);
                        // On a compression error nothing reaches the presenter; the user only sees
                        // the toast and must pick again.
                        Toaster.showShort("图片压缩失败，请重新选择");
                    }
                }).launch();
    }


    private void dealResultData(Intent data, String extraFrontImageSource) {
        // For each returned path, writes it into the same data intent under the given key, sets
        // choose_photo_front_or_back to "1", and calls setResult, so each call sees one path. An
        // empty list makes no call.
        List<String> resultPathList = YqlIntentUtils.convertPhotoSelectorResult(data);
        for (String takePicturePath : resultPathList) {
            data.putExtra(extraFrontImageSource, takePicturePath);
            Logger.d("PhotoSelectorResult", "takePicturePath" + takePicturePath);
            data.putExtra("choose_photo_front_or_back", "1");
            mPresenter.setResult(data, etLegalIdNumber, etLegalName, btnNext);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class's onDestroy.
        mPresenter.onDestroy();
        // Removing the key means a later opening of this screen starts without a remembered
        // authentication way.
        SPUtils.getInstance().remove("ache_authentication_way");
    }
}
