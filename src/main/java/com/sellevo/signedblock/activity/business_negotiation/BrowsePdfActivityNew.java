/*
 * Shows a contract PDF from a local file path given in the launching Intent, lets the user page
 * through it, and shows either a next-step button or a member confirmation bar. initData reads the
 * Intent extras, fills the header and bottom bar, and loads the pages into the pager through a
 * YQLPdfRenderer. initEvent keeps the current-page label in step with the pager. The single click
 * handler confirms the contract, opens the member list, closes the screen or moves on to a next
 * screen chosen by jumpPage. A confirm request that succeeds locks the confirm button the same way
 * initData does when the current user has already confirmed.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.content.Intent;
import android.king.signature.view.CircleImageView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.ContractHistoryFileList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.ConfirmContractMsgBody;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：预览合同
 */
public class BrowsePdfActivityNew extends BaseActivity {
    /**
     * Tag for the debug logs written at the end of initData.
     */
    private static final String TAG = "BrowsePdfActivityNew";
    @BindView(R.id.tl_finished_contract)
    Toolbar toolbar;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mContractName;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.cl_bottom_action_layout)
    ConstraintLayout clBottomActionLayout;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.rl_members_confirm)
    RelativeLayout rlMembersConfirm;
    @BindView(R.id.circleImage1)
    CircleImageView circleImage1;
    @BindView(R.id.circleImage2)
    CircleImageView circleImage2;
    @BindView(R.id.circleImage3)
    CircleImageView circleImage3;
    @BindView(R.id.circleImage_more)
    CircleImageView circleImageMore;
    @BindView(R.id.tv_members_confirm_info)
    TextView tvMembersConfirmInfo;
    @BindView(R.id.btn_members_confirm)
    Button btnMembersConfirm;

    /**
     * The fields from here through userList are filled from Intent extras in initData. Missing
     * string extras leave them null, and a missing jumpPage leaves 0.
     */
    private String fileName = null;
    private String filePath = null;
    private String fileId = null;
    private String groupId = null;
    private String negotiationSealingId = null;
    private int jumpPage = 0;
    /**
     * The empty list set here is replaced by the Intent extra, which is null when the extra is
     * absent; initData checks it with CommonUtils.isEmpty before using it.
     */
    private List<ContractHistoryFileList.UserListBean> userList = new ArrayList<>();
    // 已确认的人数
    private int alreadlyConfirmedNumber;


    /**
     * Hides the base class toolbar and hands this layout's own toolbar to ImmersionBar as the
     * title bar, then passes true to StatusBarUtil for this activity.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Reads the extras first, so an empty file path ends the activity before any view is filled or
     * the PDF is opened.
     */
    @Override
    protected void initData() {
        filePath = getIntent().getStringExtra("file_path");
        fileId = getIntent().getStringExtra("fileId");
        groupId = getIntent().getStringExtra("groupId");
        negotiationSealingId = getIntent().getStringExtra("negotiationSealingId");
        jumpPage = getIntent().getIntExtra("jumpPage", 0);
        userList = (List<ContractHistoryFileList.UserListBean>) getIntent().getSerializableExtra("userList");
        // The early return stops the renderer from being handed a File built from an empty path.
        if (TextUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        fileName = getIntent().getStringExtra("fileName");
        mContractName.setText(fileName);
        // With no file name, the title falls back to "查看合同"; the name label still receives the
        // null or empty value.
        mTitle.setText(CommonUtils.isEmpty(fileName) ? "查看合同" : fileName);

        // jumpPage 93 shows only the next-step button. Any other value, including the default 0,
        // shows only the member confirmation bar.
        if (jumpPage == 93) {
            rlMembersConfirm.setVisibility(View.GONE);
            btnNextStep.setVisibility(View.VISIBLE);
        } else {
            rlMembersConfirm.setVisibility(View.VISIBLE);
            btnNextStep.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(userList)) {
            // One pass does two things. It counts the confirmed members, and if one of them is the
            // logged-in user, it disables the confirm button and shows "已确认" on it.
            for (ContractHistoryFileList.UserListBean userBean : userList) {
                // 1-已确认
                if (userBean.getStatus() == 1) {
                    alreadlyConfirmedNumber++;
                    // 判断条件：userList中userId与用户本人的userId相同则变为"已确认"状态，且不可再点击
                    if (UserManager.getInstance().getUserId().equals(userBean.getUserId())) {
                        btnMembersConfirm.setBackground(getDrawable(R.drawable.shape_theme_color_5dp_dark));
                        btnMembersConfirm.setText("已确认");
                        btnMembersConfirm.setClickable(false);
                        btnMembersConfirm.setEnabled(false);
                    }
                }
            }
            // 判断全部确认条件： 已确认人数大于或等于列表人数，即全部人员确认
            if (alreadlyConfirmedNumber >= userList.size()) {
                tvMembersConfirmInfo.setText("已全部确认");
            } else {
                tvMembersConfirmInfo.setText(alreadlyConfirmedNumber + "/" + userList.size() + "已确认");
            }

            // Sizes 1 and 2 show that many avatars. Any other size reaches the last branch, which
            // shows three avatars and loads the first three pictures. An empty list never gets
            // here because of the isEmpty check, and circleImageMore keeps the visibility set in
            // the layout.
            if (userList.size() == 1) {
                ImageLoader.loadImage(circleImage1, YqlUtils.getRealUrl(userList.get(0).getUserPic()), R.mipmap.default_head);
                circleImage1.setVisibility(View.VISIBLE);
                circleImage2.setVisibility(View.GONE);
                circleImage3.setVisibility(View.GONE);
            } else if (userList.size() == 2) {
                circleImage1.setVisibility(View.VISIBLE);
                circleImage2.setVisibility(View.VISIBLE);
                circleImage3.setVisibility(View.GONE);
                ImageLoader.loadImage(circleImage1, YqlUtils.getRealUrl(userList.get(0).getUserPic()), R.mipmap.default_head);
                ImageLoader.loadImage(circleImage2, YqlUtils.getRealUrl(userList.get(1).getUserPic()), R.mipmap.default_head);
            } else {
                circleImage1.setVisibility(View.VISIBLE);
                circleImage2.setVisibility(View.VISIBLE);
                circleImage3.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(circleImage1, YqlUtils.getRealUrl(userList.get(0).getUserPic()), R.mipmap.default_head);
                ImageLoader.loadImage(circleImage2, YqlUtils.getRealUrl(userList.get(1).getUserPic()), R.mipmap.default_head);
                ImageLoader.loadImage(circleImage3, YqlUtils.getRealUrl(userList.get(2).getUserPic()), R.mipmap.default_head);
            }
        }

        // Once the renderer has opened the file, the adapter draws pages from it and the page
        // count fills the header.
        YQLPdfRenderer pdfRenderer = new YQLPdfRenderer(this);
        pdfRenderer.open(new File(filePath));
        PdfViewPagerAdapter pagerAdapter = new PdfViewPagerAdapter(this, pdfRenderer);
        mYViewPager.setAdapter(pagerAdapter);
        int allPagerCount = pdfRenderer.getPageCount();
        Logger.d(TAG, "serverPdfFileId==" + fileId);
        Logger.d(TAG, "filePath==" + filePath);
        Logger.d(TAG, "fileName==" + fileName);
        Logger.d(TAG, "pageCount==" + allPagerCount);
        mTotalPage.setText(String.valueOf(allPagerCount));
        // A 5-page file shows "1" of "5"; a file with no pages shows "0".
        mCurrentPage.setText(String.valueOf(allPagerCount > 0 ? 1 : 0));
        // A file that yields no pages shows a toast and closes the screen. Nothing after this
        // runs, since it is the last step of initData.
        if (pdfRenderer.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
    }

    /**
     * The pager gives a zero-based index, so page index 0 is shown as "1".
     */
    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int currentPage) {
                mCurrentPage.setText(String.valueOf(currentPage + 1));
            }
        });
    }



    /**
     * Every bound click, including the back icon, comes through this one method, routed by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.btn_next_step, R.id.btn_members_confirm
            , R.id.circleImage1, R.id.circleImage2, R.id.circleImage3, R.id.circleImage_more
    })
    public void click(View view) {
        switch (view.getId()) {
            // Only the dialog's positive button sends the confirm request; the negative button
            // just closes the dialog.
            case R.id.btn_members_confirm:
                // 合同确认
                new IosStyleDialog(mActivity).builder().setTitle("温馨提示").setMsg("是否确认合同信息?")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmContractMsg();
                            }
                        }).setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            // Any avatar opens the member list and passes it groupId and the full userList.
            case R.id.circleImage1:
            case R.id.circleImage2:
            case R.id.circleImage3:
            case R.id.circleImage_more:
                ActivityStartManager.startActivity(mActivity, MembersConfirmListActivity.class,
                        "groupId", groupId,
                        "userList", userList);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Every branch passes signingOrder 0. 93 opens the tracking setup with the path, the
            // file name, the name without its extension, the server file id and the sealing id. 94
            // passes the same values to YqlIntentUtils.startSignSetting. Any other value opens
            // FileChannelActivity with a null signMainBean.
            case R.id.btn_next_step: // 下一步
                if (jumpPage == 93) {
                    Intent intent = new Intent(mActivity, SetContractTrackingActivity.class);
                    intent.putExtra("contractPath", filePath);
                    intent.putExtra("finalDocName", fileName);
                    intent.putExtra("contractName", FileUtils.getFileNameNoExtension(fileName));
                    intent.putExtra("serverPdfFileId", fileId);
                    intent.putExtra("negotiationSealingId", negotiationSealingId);
                    intent.putExtra("signingOrder", 0);
                    mActivity.startActivity(intent);
                } else if (jumpPage == 94) {
                    YqlIntentUtils.startSignSetting(mActivity, filePath, fileName, FileUtils.getFileNameNoExtension(fileName), fileId, negotiationSealingId, 0);
                } else {
                    ActivityStartManager.startActivity(mActivity, FileChannelActivity.class,
                            "signMainBean", (Serializable) null, "signingOrder", 0);
                }
                break;
        }
    }

    // 合同信息确认
    public void confirmContractMsg() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // The body carries negotiationSealingId with the value 1 and is wrapped by
            // CustomEncryptUtil into the GlobalBody that the API method takes.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ConfirmContractMsgBody(negotiationSealingId, 1));
            RxManager.getMethod().confirmContractMsg(globalBody)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<Object>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // A progress indicator is turned on when the request starts.
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(Object data, String msg) {
                            BrowsePdfActivityNew.this.toast("已确认成功");
                            btnMembersConfirm.setBackground(BrowsePdfActivityNew.this.getDrawable(R.drawable.shape_theme_color_5dp_dark));
                            btnMembersConfirm.setText("已确认");
                            btnMembersConfirm.setClickable(false);
                            btnMembersConfirm.setEnabled(false);
                        }
                    });
        }));
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_browse_pdf_new;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
