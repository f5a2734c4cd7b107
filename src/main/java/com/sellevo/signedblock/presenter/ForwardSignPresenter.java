/*
 * Lets the user place seal, date and remark stamps on the pages of a PDF and then submits their
 * positions with a forward request. PDF pages come from a lazily created renderer and are shown in
 * a YViewPager. Each placed stamp is a SignBean kept in mSignList and drawn on its page's
 * SignCustomRelativeLayout. The seal list is fetched from the server into an adapter-backed list.
 * Submitting needs either a face-liveness check or a signing-password check first; commitPostSign
 * then turns every bean into page-relative coordinates and posts them.
 */
package com.sellevo.signedblock.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.king.signature.PaintActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.file_send_receive.ForwardSignActivity;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PwdBody;
import com.sellevo.signedblock.body.file_send_receive.CommitPostSignBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.encoders.Hex;

/**
 * Acts both as the pager's page source, through PdfDataCallback, and as the click listener handed
 * to each stamp view, so delete buttons inside stamps call back into onClick here.
 */
public class ForwardSignPresenter implements View.OnClickListener,
        PdfDataCallback {

    private static final String TAG = "ForwardSignPresenter";

    ForwardSignActivity mActivity;
    /**
     * Filled by getSealList or firstSetSignOrSealList and bound to the adapter by initSign, so it
     * must stay the same list instance for the adapter to see changes. It stays null until
     * initSign runs.
     */
    List<SignOrSealListBean> mSignOrSealData;
    SealAdapter mRecyclerAdapter;
    /**
     * Every stamp placed on any page. localFlagType 0 marks a seal and 2 marks a date or remark;
     * type 1 entries are neither redrawn nor uploaded.
     */
    private List<SignBean> mSignList = new ArrayList<>();
    private int mIdentityType;
    private String mServerPdfFileId;

    private YQLPdfRenderer mYqlPdfRenderer;
    private View mSealListRootView;
    private YViewPager mYViewPager;
    private Button mBtnCommit;

    public ForwardSignPresenter(ForwardSignActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Creates the renderer only on first use; after closePdfRenderer sets it to null, the next
     * open builds a fresh one.
     */
    public void open(File file) {
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(file);
    }

    public void closePdfRenderer() {
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
            mYqlPdfRenderer = null;
        }
    }

    @Override
    public int getPageCount() {
        if (mYqlPdfRenderer != null) {
            return mYqlPdfRenderer.getPageCount();
        }
        // With no renderer open the pager sees an empty document.
        return 0;
    }

    @Override
    public View getPageView(int pageIndex) {
        Logger.d("showFaceActionOrSignPwdDialog", "00000000000");
        View pageView = mYqlPdfRenderer.getPageView(pageIndex);
        SignCustomRelativeLayout customRl = pageView.findViewById(R.id.item_pdf_signrl);
        // The page index is stored as a view tag so removeSignFloatingView can later match pager
        // children to a bean's pagePosition.
        pageView.setTag(R.id.position, pageIndex);
        SignBean signBean;
        // Redraws the stamps already placed on this page each time the pager builds the page view,
        // so stamps reappear after a page is recycled and recreated.
        for (int i = 0; i < mSignList.size(); i++) {
            signBean = mSignList.get(i);
            if (signBean.pagePosition == pageIndex) {
                if (signBean.localFlagType != 1) {
                    customRl.addSignView(signBean, ForwardSignPresenter.this);
                }
            }
        }
        return pageView;
    }

    public void showFaceActionOrSignPwdDialog() {
        // Auditing type 0 sends the user to face liveness; any other value opens the password
        // board, whose input presumably ends up in checkOutSignPwd.
        if (UserSPUtils.getInstance().getUserAuditingType() == 0) {
            face();
            Logger.d("showFaceActionOrSignPwdDialog", "11111111111111");
        }
        //添加签章密码输入弹窗
        else {
            mActivity.showSignPwdBoard();
            Logger.d("showFaceActionOrSignPwdDialog", "2222222222222");
        }
    }

    public void face() {
        // Validation runs before the permission request, so an empty or over-limit stamp list
        // never opens the camera.
        if (checkNonentitySign()) return;
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        android.content.Intent intent = new android.content.Intent(mActivity, MotionLivenessActivity.class);
                        intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                        intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                        // The same IDENTIFY_CODE is sent both as an extra and as the request code,
                        // so the activity's result handler can tell this launch apart.
                        intent.putExtra("extra_sequences", new int[]{0, 3});
                        intent.putExtra("identifyCode", IDENTIFY_CODE);
                        mActivity.startActivityForResult(intent, IDENTIFY_CODE);
                    }


                },
                "android.permission.CAMERA",
                "android.permission.MANAGE_EXTERNAL_STORAGE");
    }


    /**
     * Request code for the liveness activity launched in face().
     */
    private static final int IDENTIFY_CODE = 0;

    /**
     * 检查签章密码正确与否
     */
    public void checkOutSignPwd(String pwd) {
        // The pool task only posts straight back to the UI thread, so the hashing and the request
        // setup both run on the main thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                // Skips the work if the activity has been destroyed while the task was queued.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    byte[] digest = new byte[32];
                    // The hash input is the user's mobile number followed by the password, encoded
                    // with the platform default charset.
                    byte[] hash = (UserManager.getInstance().getUser().getUserMobile() + pwd).getBytes();
                    SM3Digest sm3 = new SM3Digest();
                    sm3.update(hash, 0, hash.length);
                    sm3.doFinal(digest, 0);
                    // The 32-byte SM3 digest becomes a 64-character lowercase hex string, and that
                    // string is what gets sent.
                    String s = new String(Hex.encode(digest));
                    GlobalBody global = CustomEncryptUtil.customEncrypt(new PwdBody(UserManager.getInstance().getUserId(), s));

                    RxManager.getMethod()
                            .checkOutSignPwd(global)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object registerBean, String msg) {
                                    // On success the submission runs. commitPostSign checks the
                                    // stamp list again, so changes made after the password prompt
                                    // are still validated.
                                    commitPostSign();
                                }
                            });
                }
            });
        });
    }

    /**
     * Must be called before any method that reads mSignOrSealData, mYViewPager, mSealListRootView
     * or mBtnCommit. It stores the views, binds the adapter and starts the first seal-list fetch.
     */
    public SealAdapter initSign(RecyclerView recyclerView,
                         YViewPager YViewPager,
                         int identityType, View llSealListRoot,
                         Button btnCommit) {
        mYViewPager = YViewPager;
        mIdentityType = identityType;
        mSealListRootView = llSealListRoot;
        mBtnCommit = btnCommit;

        mSignOrSealData = new ArrayList<>();

        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list,
                mSignOrSealData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mRecyclerAdapter);
        getSealList();

        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a seal in the horizontal list places that seal on the current page.
                addSign(position);
            }
        });
        return mRecyclerAdapter;
    }

    /**
     * 获取印章列表
     */
    private void getSealList() {
        // The request body is encrypted on the pool thread, and the Rx call is then subscribed
        // from the UI thread if the activity is still alive.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody global = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", UserManager.getInstance().getUserId(), "1"));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .getSignOrSealList(global)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignOrSealListBean> signOrSealListBeans, String msg) {
                                    // Appends without clearing, so calling this again would
                                    // duplicate entries; firstSetSignOrSealList clears first
                                    // instead.
                                    mSignOrSealData.addAll(signOrSealListBeans);
                                    mRecyclerAdapter.notifyDataSetChanged();
                                }
                            });
                }
            });
        });
    }

    /**
     * Walks the pager's live children, picks the one whose position tag equals the bean's page,
     * and removes the bean's view from each SignCustomRelativeLayout among that page's direct
     * children. Pages that are not currently built have no view to remove.
     */
    public void removeSignFloatingView(SignBean signBean) {
        int childCount = mYViewPager.getChildCount();
        if (childCount <= 0) return;
        for (int i = 0; i < childCount; i++) {
            View pdfItemView = mYViewPager.getChildAt(i);
            int pos = (int) pdfItemView.getTag(R.id.position);
            if (signBean.pagePosition == pos) {
                if (pdfItemView instanceof ViewGroup) {
                    ViewGroup pdfItemViewGps = (ViewGroup) pdfItemView;
                    if (pdfItemViewGps.getChildCount() <= 0) continue;
                    for (int j = 0; j < pdfItemViewGps.getChildCount(); j++) {
                        View signViewTemp = pdfItemViewGps.getChildAt(j);
                        if (signViewTemp instanceof SignCustomRelativeLayout) {
                            SignCustomRelativeLayout customRelativeLayout = (SignCustomRelativeLayout) signViewTemp;
                            customRelativeLayout.removeFloatingView(signBean);
                        }
                    }
                }
            }
        }
    }

    final void addSign(int position) {
        // Hides the picker once a seal is chosen.
        mSealListRootView.setVisibility(View.GONE);
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(position);
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = signOrSealListBean.getEsealId();
        // The image URL is the user's file-URL prefix followed by the seal's relative URL.
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 0;
        SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
        // The bean is recorded only if the layout accepted the view, so mSignList holds only
        // stamps that are actually on screen.
        if (signCustomRelativeLayout != null && signCustomRelativeLayout.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }

        // The check runs without the empty-list toast, but at 50 or more entries the limit toast
        // still appears while placing a seal.
        mBtnCommit.setEnabled(!checkNonentitySign(false));

    }

    /**
     * Expects the page layout to have the SignCustomRelativeLayout as its first child; returns
     * null for an empty page or any other first child.
     */
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        View pageView = ViewUtils.getViewPagerCurrentChildView(mYViewPager);
        Logger.d(TAG, "获取到的子view的position为:" + pageView.getTag(R.id.position)
                +    "当前页面:"+mYViewPager.getCurrentItem());
        if (pageView instanceof ViewGroup) {
            ViewGroup viewGp = (ViewGroup) pageView;
            if (viewGp.getChildCount() <= 0) return null;
            View childView = viewGp.getChildAt(0);
            if (childView instanceof SignCustomRelativeLayout) {
                return (SignCustomRelativeLayout) childView;
            }
        }
        return null;
    }

    /**
     * Unlike getSealList, it replaces the list and shows a progress indicator. When at least one
     * seal exists it places the first one on the current page automatically.
     */
    public void firstSetSignOrSealList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody global = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", UserManager.getInstance().getUserId(), "1"));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .getSignOrSealList(global)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(List<SignOrSealListBean> signOrSealListBeans, String msg) {
                                    mSignOrSealData.clear();
                                    mSignOrSealData.addAll(signOrSealListBeans);
                                    mRecyclerAdapter.notifyDataSetChanged();
                                    if (mSignOrSealData.size() > 0) {
                                        addSign(0);
                                    }
                                }
                            });
                }
            });
        });
    }


    /**
     * 检查没有盖章的
     */
    private boolean checkNonentitySign() {
        // Toasting variant, used just before actions that need at least one seal.
        return checkNonentitySign(true);
    }

    /**
     * 检查是否超过了最大盖章数50枚
     */
    private boolean checkNonentitySign(boolean isToast) {
        // Returns true to block. For example, a list with only a date entry (type 2) has no type-0
        // seal and is blocked. A list of 50 entries, seals and dates counted together, is also
        // blocked.
        int count = 0;
        boolean isAdded = false;
        boolean isAddedDate = false;
        // count is the number of entries in the list. Every entry is scanned so the count covers
        // them all.
        for (int i = 0; i < mSignList.size(); i++) {
            count++;
            SignBean signBean = mSignList.get(i);
            if (signBean.localFlagType == 0) {
                isAdded = true;
            }

            if (signBean.localFlagType == 2)
                isAddedDate = true;
        }


        if (!isAdded) {
            if (isToast)
                Toaster.showShort(R.string.please_sign_later_commit);
            return true;
        }

        // Blocks at 50 or more entries. This toast shows even when isToast is false.
        if (count >= 50) {
            Toaster.showShort(R.string.add_max_seal_number_limit_tips);
            return true;
        }


        return false;
    }

    public void commitPostSign() {
        // Reads postId and userIdList from the launching intent; both are passed through to the
        // request unchanged.
        if (checkNonentitySign()) return;

        String postId = mActivity.getIntent().getStringExtra("postId");
        ArrayList<String> userIdList = mActivity.getIntent().getStringArrayListExtra("userIdList");
        List<SealInfoBean> sealInfoBeans = new ArrayList<>();
        boolean invalideData = calcSignLocation(sealInfoBeans);
        // The empty case gets its own message. Any bean with zero size, including one whose layout
        // has not yet been measured, is reported as an unknown error.
        if (invalideData || sealInfoBeans.size() == 0) {
            Toaster.showShort(sealInfoBeans.size() == 0 ? R.string.no_sign_info : R.string.unknow_error_please_exit_retry);
            return;
        }


        Logger.d("commitPostSign", "postId" + postId);

        AlertDialog.Builder alertDialogBd = new AlertDialog.Builder(mActivity);
        alertDialogBd.setCancelable(false);
        alertDialogBd.setView(View.inflate(mActivity, R.layout.dialog_deposit_certificating_and_verifying, null));
        // The dialog cannot be cancelled, which keeps the user from acting until onFinish
        // dismisses it.
        AlertDialog alertDialog = alertDialogBd.show();


        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            CommitPostSignBody commitPostSignBody = new CommitPostSignBody(userIdList, postId, sealInfoBeans);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(commitPostSignBody);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().postSign(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object o, String msg) {
                                    Toaster.showShort("转发成功");
                                    Logger.d("commitPostSign", "onSuccess");
                                    // Opens the success screen with its extras, then closes this
                                    // screen.
                                    ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon", true, "jumpPage", 81);
                                    mActivity.finish();
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    // Runs with the error flag, so the dialog is closed after
                                    // the request completes.
                                    super.onFinish(isError);
                                    alertDialog.dismiss();
                                }
                            });
                }
            });
        });


    }

    /**
     * 计算签章信息
     */
    private boolean calcSignLocation(List<SealInfoBean> sealInfoBeans) {
        // Fills sealInfoBeans and returns true as soon as any bean has a zero size or a zero
        // parent size. The loop stops at that bean, so later beans are not added.
        boolean invalideData = false;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);

            SealInfoBean sealInfoBean = new SealInfoBean();
            sealInfoBean.setType(signBean.type);
            sealInfoBean.setEsealId(signBean.esealId);
            // Page numbers sent to the server are 1-based.
            sealInfoBean.setPagesNum(signBean.pagePosition + 1);

            float width = signBean.localWidth;
            float height = signBean.localHeight;
            float transX = signBean.locationX;
            float transY = signBean.localtionY;
            float pdfViewWidth = signBean.parentWidth;
            float pdfViewHeight = signBean.parentHeight;


            //初始位置计算的宽高为0
            if (pdfViewWidth == 0 || pdfViewHeight == 0 || width == 0 || height == 0) {
                invalideData = true;
                break;
            }
            // Gives the stamp centre as a fraction of the page, with its size as the percent
            // values. Example: width 100, height 50, x 200, y 300 on a 1000x2000 page gives X
            // (200+50)/1000=0.25, Y (300+25)/2000=0.1625, XPercent 0.1, YPercent 0.025.
            float locatonX = (transX + (width / 2)) / pdfViewWidth;
            float locatonY = (transY + (height / 2)) / pdfViewHeight;
            float locatonXPercent = width * 1.0f / pdfViewWidth;
            float locatonYPercent = height * 1.0f / pdfViewHeight;
            // Java dispatches by value, so type 2 reaches its case even though it is written after
            // default. Type 0 fills the seal fields and type 2 fills the date fields.
            switch (signBean.localFlagType) {
                case 0:
                    sealInfoBean.setLocationX(locatonX);
                    sealInfoBean.setLocationY(locatonY);
                    sealInfoBean.setLocationXPercent(locatonXPercent);
                    sealInfoBean.setLocationYPercent(locatonYPercent);
                    break;

                default:
                    // other types are not uploaded
                    continue;

                case 2:
                    sealInfoBean.setEsalDate(signBean.dateStr);
                    // The size is sent doubled, so a date size of 12 is sent as 24.
                    sealInfoBean.setEsalDateSize(signBean.dateSize * 2);
                    sealInfoBean.setDatePagesNum(String.valueOf(signBean.pagePosition + 1));
                    sealInfoBean.setDateX(locatonX);
                    sealInfoBean.setDateY(locatonY);
                    sealInfoBean.setDateXPercent(locatonXPercent);
                    sealInfoBean.setDateYPercent(locatonYPercent);


                    break;
            }
            sealInfoBeans.add(sealInfoBean);
            Logger.d(TAG, "上传的签章信息为：" + sealInfoBean.toString());
        }

        return invalideData;
    }


    public void pickSignOrSeal() {
        // Does nothing until initSign has created the list. When the list is empty, it opens the
        // drawing screen with request code 100 so the user can create a signature.
        if (mSignOrSealData != null) {
            if (mSignOrSealData.isEmpty()) {
                Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
                Intent intent = new Intent(mActivity, PaintActivity.class);
                intent.putExtra("crop", false);
                intent.putExtra("format", "PNG");
                mActivity.startActivityForResult(intent, 100);
            } else {
                toggleSealListShow();
            }
        }

    }

    /**
     * 切换签章列表的显示和隐藏
     */
    private void toggleSealListShow() {
        // Toggles between VISIBLE and GONE; an INVISIBLE list becomes VISIBLE.
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ?
                View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.del_iv) {
            // The bean is read from the view's obj tag; a delete button without that tag is
            // ignored.
            SignBean signBean = (SignBean) v.getTag(R.id.obj);
            if (signBean == null) return;
            removeSignFloatingView(signBean);
            // The view is removed before the list entry. The commit button is then re-evaluated,
            // which disables it once no seal remains.
            mSignList.remove(signBean);
            mBtnCommit.setEnabled(!checkNonentitySign(false));
        }

    }

    public void addDate(String dateFormat) {
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 2;
        // The size arrives as text and is parsed with Integer.valueOf, which throws
        // NumberFormatException for non-numeric input.
        signBean.dateSize = Integer.valueOf(dateFormat);
        SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
        if (signCustomRelativeLayout.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }
    }

    /**
     * A remark is stored as a type-2 entry flagged dateIsText, so calcSignLocation uploads it
     * through the same date fields as a plain date.
     */
    public void addRemark(String remarkContent, String dateSize) {
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 2;
        signBean.dateIsText = true;
        signBean.dateSize = Integer.valueOf(dateSize);
        signBean.remark = remarkContent;
        SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
        if (signCustomRelativeLayout.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }

    }

    /**
     * Only stores the id.
     */
    public void setServerPdfFileId(String pdfFile) {
        mServerPdfFileId = pdfFile;
    }

}
