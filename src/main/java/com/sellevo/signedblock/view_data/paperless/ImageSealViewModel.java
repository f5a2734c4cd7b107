/*
 * Drives a screen where the user places seal images and date labels on pages of a rendered PDF,
 * then passes those placements on to the photo-definition screen. initSign reads the file details
 * from the launching intent and starts an async fetch of the user's seals into a horizontal list.
 * Tapping a seal creates a SignBean on the pager's current page and stores it in mSignList.
 * getPageView redraws the stored placements whenever a page view is built, and checkNonentitySign
 * recomputes the commit flag after each add or delete. open must run before the pager asks for
 * page views, and commit turns every placement into page-relative fractions before opening
 * DefinitionPhotoActivity once location permission is granted.
 */
package com.sellevo.signedblock.view_data.paperless;

import android.Manifest;
import android.content.Intent;
import android.king.signature.PaintActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.DefinitionPhotoActivity;
import com.sellevo.signedblock.activity.cloudstorage.ImageSealActivity;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.common.SininSealInfoBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.paperless.ImageSealCommitBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSealViewModel implements View.OnClickListener, PdfDataCallback {
    private static final String TAG = "SealViewModel";
    private ImageSealActivity mActivity;
    /**
     * Handed to SealAdapter in initSign. The fetch callbacks change this list in place and then
     * notify the adapter, and addSign reads it by the clicked position.
     */
    List<SignOrSealListBean> mSignOrSealData = new ArrayList<>();
    SealAdapter mRecyclerAdapter;
    private YViewPager mYViewPager;
    private View mSealListRootView;
    private YQLPdfRenderer mYqlPdfRenderer;

    //每页的签名
    private List<SignBean> mSignList = new ArrayList<>();

    public ImageSealViewModel(ImageSealActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Must run before any other method here, because it sets the pager, the list root view and the
     * adapter that later calls use. It also sets mType to 1, which both seal fetches send as the
     * list type.
     */
    public void initSign(RecyclerView recyclerView, YViewPager ypv, View sealListRootView) {
        final ImageSealViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.mFilePath = intent.getStringExtra("filePath");
        viewData.mFileId = intent.getStringExtra("fileId");
        viewData.mPhotoName = intent.getStringExtra("photoName");
        viewData.mCompleteUrl = intent.getStringExtra("completeUrl");

        // With no file path there is nothing to show, so the activity finishes before the pager,
        // list root or adapter are assigned.
        if (TextUtils.isEmpty(viewData.mFilePath)) {
            mActivity.finish();
            return;
        }
        viewData.mType = 1;//标识印章
        viewData.mCommitStyleType = 0;
        mYViewPager = ypv;
        mSealListRootView = sealListRootView;
        // The adapter is built before getSealList starts, so the fetch result always has an
        // adapter to notify.
        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mSignOrSealData);
        LinearLayoutManager lm = new LinearLayoutManager(mActivity);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(mRecyclerAdapter);
        getSealList();
        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addSign(position);
            }
        });
        // mSignList is still empty here, so the commit flag comes out true only when the document
        // needs no seal.
        checkNonentitySign(false);
        mActivity.refreshAllView();
    }

    /**
     * Creates the renderer on first use and reuses it afterwards. closePdfRenderer sets it back to
     * null, so the next open builds a fresh one.
     */
    public void open(File pdfFIle) {
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(pdfFIle);
    }

    public void closePdfRenderer() {
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
            mYqlPdfRenderer = null;
        }
    }

    @Override // 此类实现的接口
    public int getPageCount() {
        // Reports 0 pages before open or after closePdfRenderer, so the pager has nothing to
        // build.
        return mYqlPdfRenderer != null ? mYqlPdfRenderer.getPageCount() : 0;
    }

    @Override
    public View getPageView(int pdfPagePosition) {
        // Requires open to have run, since the renderer is used without a null check.
        View pageView = mYqlPdfRenderer.getPageView(pdfPagePosition);
        SignCustomRelativeLayout signCustomRelativeLayout = pageView.findViewById(R.id.item_pdf_signrl);
        pageView.setTag(R.id.position, pdfPagePosition);

        // Pages are rebuilt whenever the pager recreates them, so every stored placement for this
        // page is drawn again, except those with localFlagType 1. For example, placements on pages
        // 0, 2 and 0 put two views on page 0.
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            if (signBean.pagePosition == pdfPagePosition && signBean.localFlagType != 1) {
                signCustomRelativeLayout.addSignView(signBean, this);
            }
        }
        return pageView;
    }


    private void getSealList() {
        final ImageSealViewData viewData = mActivity.getViewData();
        // The request body is encrypted on the single background thread. The request itself is
        // then started from the UI thread, and only while the activity is still alive.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0",
                    UserManager.getInstance().getUserId(),
                    String.valueOf(viewData.mType)));
            Utils.runOnUiThread(() ->
            {
                if (null != mActivity && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getSignOrSealList(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignOrSealListBean> data, String msg) {
                                    // Appends to the current list without clearing it first,
                                    // unlike firstSetSignOrSealList.
                                    mSignOrSealData.addAll(data);
                                    mRecyclerAdapter.notifyDataSetChanged();
                                }
                            });
                }
            });
        });
    }

    /**
     * Only pager children that currently exist are searched, matched by the position tag that
     * getPageView set. Every pager child must therefore carry that tag, or the int cast fails. On
     * a matching page, each SignCustomRelativeLayout child is asked to drop the view for this
     * bean.
     */
    public void removeSignFloatingView(SignBean tagSignBean) {
        int pageCount = mYViewPager.getChildCount();
        if (pageCount <= 0) {
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            View childAt = mYViewPager.getChildAt(i);
            int position = (int) childAt.getTag(R.id.position);
            if (tagSignBean.pagePosition == position && (childAt instanceof ViewGroup)) {
                ViewGroup itemPageView = (ViewGroup) childAt;
                if (itemPageView.getChildCount() > 0) {
                    for (int k = 0; k < itemPageView.getChildCount(); k++) {
                        View child = itemPageView.getChildAt(k);
                        if (child instanceof SignCustomRelativeLayout) {
                            ((SignCustomRelativeLayout) child).removeFloatingView(tagSignBean);
                        }
                    }

                }
            }
        }
    }

    /**
     * Hides the seal list and builds a placement on the current pager page. The image URL is the
     * user's file URL prefix joined to the seal's relative URL. The bean enters mSignList only if
     * the page layout accepts it. If no layout is found, nothing is stored, but the list is still
     * hidden and the check still runs.
     */
    final void addSign(int position) {
        mSealListRootView.setVisibility(View.GONE);
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(position);
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = signOrSealListBean.getEsealId();
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 0;
        SignCustomRelativeLayout currentRelativeLayout = getCurrentSignCustomRL();
        if (currentRelativeLayout != null) {
            if (currentRelativeLayout.addSignView(signBean, this)) {
                mSignList.add(signBean);
            }
        }
        checkNonentitySign(false);
    }

    /**
     * Returns the page's first child only when it is a SignCustomRelativeLayout. A page laid out
     * with that view at a different index gives null, and placements added to it are then ignored.
     */
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        View currentView = ViewUtils.getViewPagerCurrentChildView(mYViewPager);
        if (currentView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) currentView;
            if (group.getChildCount() > 0) {
                View child = group.getChildAt(0);
                if (child instanceof SignCustomRelativeLayout) {
                    return (SignCustomRelativeLayout) child;
                }
            }
        }

        return null;
    }

    /**
     * Makes the same request as getSealList, but also shows progress, replaces the list and places
     * the first seal on the current page straight away.
     */
    public void firstSetSignOrSealList() {
        final ImageSealViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0",
                    UserManager.getInstance().getUserId(),
                    String.valueOf(viewData.mType)));
            Utils.runOnUiThread(() ->
            {
                if (null != mActivity && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getSignOrSealList(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(List<SignOrSealListBean> data, String msg) {
                                    // Clearing first means repeated calls replace the list instead
                                    // of adding duplicate seals.
                                    mSignOrSealData.clear();
                                    mSignOrSealData.addAll(data);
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

    // 校验是否已添加签章
    private boolean checkNonentitySign(boolean isCommit) {
        // Resets the flag on each call, so the result depends only on the current mSignList. When
        // a seal is required, only a placement with localFlagType 0 (a seal image) enables commit.
        // For example, three dates and no seal give false, and with isCommit set this shows the
        // please-sign toast.
        ImageSealViewData viewData = mActivity.getViewData();
        viewData.mCommitEnalbe = false;
        if (viewData.isSealEnable) {
            // realCount counts every entry. The limit toast fires once it reaches 50.
            int realCount = 0;
            for (int i = 0; i < mSignList.size(); i++) {
                SignBean signBean = mSignList.get(i);
                realCount++;
                if (signBean.localFlagType == 0) {
                    viewData.mCommitEnalbe = true;
                }
            }
            if (isCommit && !viewData.mCommitEnalbe) {
                Toaster.showShort(R.string.please_sign_later_commit);
            } else {
                // For example, 49 seals plus one date make 50 entries: the limit toast shows and
                // commit is disabled, even though seals are present.
                if (realCount >= 50) {
                    Toaster.showShort(R.string.add_max_seal_number_limit_tips);
                    viewData.mCommitEnalbe = false;
                }
            }
        } else {
            //文档无需签署
            viewData.mCommitEnalbe = true;
        }
        mActivity.updateCommitEnalbe();
        return viewData.mCommitEnalbe;
    }

    //提交签名
    public void intentCommit() {
        // The wait dialog is passed down so that commitAllData can dismiss it on both its error
        // path and its success path.
        if (!checkNonentitySign(true)) {
            return;
        }
        final WaitDialog waitDialog = new WaitDialog(mActivity);
        waitDialog.showDialog();
        Logger.d(TAG, "intentCommit");
        commitPdf(waitDialog);
    }

    public void commitPdf(BaseDialog dialog) {
        commitAllData(dialog);
    }

    // 统一提交数据
    private void commitAllData(BaseDialog dialog) {
        // When no seal is required, the placement list stays null and is passed on as null.
        final ImageSealViewData viewData = mActivity.getViewData();
        final String serverPdfFileId = viewData.mFileId;
        List<SininSealInfoBean> sininSealInfoBeanList = null;

        if (viewData.isSealEnable) {
            // 用户签名印章
            sininSealInfoBeanList = new ArrayList<>();
            boolean hasErrorSignMess = calcSignLocation(sininSealInfoBeanList);
            // An empty list takes priority in the message. If the very first placement has no
            // size, the loop breaks before adding anything, so the user sees no_sign_info rather
            // than the error text.
            if (hasErrorSignMess || sininSealInfoBeanList.size() == 0) {
                Toaster.showShort(sininSealInfoBeanList.size() == 0 ? R.string.no_sign_info
                        : R.string.unknow_error_please_exit_retry);
                if (null != dialog) dialog.dismiss();
                return;
            }
        }

        ImageSealCommitBody imageSealCommitBody = new ImageSealCommitBody(UserManager.getInstance().getUserId(), "",
                String.valueOf(viewData.mType), serverPdfFileId, "1", "1", sininSealInfoBeanList);
        Logger.d(TAG, "SignCommitBody2" + imageSealCommitBody);
        final List<SininSealInfoBean> finalSininSealInfoBeanList = sininSealInfoBeanList;
        // DefinitionPhotoActivity opens only after location permission is granted. The cast holds
        // because the list is either the ArrayList built above or null.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                DefinitionPhotoActivity.open(mActivity, viewData.mFilePath, viewData.mFileId, viewData.mPhotoName, viewData.mCompleteUrl, (ArrayList<SininSealInfoBean>) finalSininSealInfoBeanList);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);

        // The dialog closes as soon as the permission request is made, without waiting for the
        // user's answer.
        if (null != dialog) dialog.dismiss();
    }

    //计算所有的图片信息组合
    private boolean calcSignLocation(List<SininSealInfoBean> sininSealInfoBeanList) {
        // Converts each placement into fractions of its page container. It returns true on the
        // first placement with no width or height, leaving any earlier entries in the list.
        boolean hasErrorSignMess = false;
        for (int i = 0; i < mSignList.size(); i++) {
            //签名
            SignBean signBean = mSignList.get(i);
            SininSealInfoBean sininSealInfoBean = new SininSealInfoBean();
            sininSealInfoBean.setType(signBean.type);
            sininSealInfoBean.setImgFileId(signBean.esealId);
            // The pager index is 0-based but the server page number is 1-based, so index 0 becomes
            // page 1.
            sininSealInfoBean.setPageNo(signBean.pagePosition + 1);

            float localWidth = signBean.localWidth;
            float localHeight = signBean.localHeight;
            float localX = signBean.locationX;
            float localY = signBean.localtionY;

            int parentWidth = signBean.parentWidth;
            int parentHeight = signBean.parentHeight;
            // A zero size means the view was never measured. Dividing by it would also give
            // Infinity or NaN.
            if (parentWidth == 0 || parentHeight == 0 ||
                    localWidth == 0 || localHeight == 0) {
                hasErrorSignMess = true;
                break;
            }
                /*
                N ＝横坐标指点距离容器的距离/容器宽度
                M =  （纵坐标指点距离容器的距离）/容器高度
                P = 印章宽度/容器宽度
                Q = 印章高度/容器高度
                */
            float centerX = (localX + (localWidth / 2)) / parentWidth;
            // The coordinates sent are the placement's centre, not its corner. With locationX 100,
            // width 200 and parent width 1000, centerX is (100 + 100) / 1000 = 0.2, and
            // percentWidth is also 0.2.
            float centerY = (localY + (localHeight / 2)) / parentHeight;
            float percentWidth = (localWidth * 1.0f) / parentWidth;
            float percentHeight = (localHeight * 1.0f) / parentHeight;

            // Type 0 (seal image) fills the img fields and type 2 (date) fills the text and date
            // fields. Any other type hits continue, so it is left out of the list.
            switch (signBean.localFlagType) {
                case 0:
                    sininSealInfoBean.setimgX(centerX);
                    sininSealInfoBean.setimgY(centerY);
                    sininSealInfoBean.setimgXPercent(percentWidth);
                    sininSealInfoBean.setimgYPercent(percentHeight);
                    break;
                case 2:
                    sininSealInfoBean.setEsalDate(signBean.dateStr);
                    // The date size is sent doubled, so a dateSize of 12 is sent as 24.
                    sininSealInfoBean.setEsalDateSize(signBean.dateSize * 2);
                    sininSealInfoBean.setDatePagesNum(String.valueOf(signBean.pagePosition + 1));
                    sininSealInfoBean.setTextX(centerX);
                    sininSealInfoBean.setTextY(centerY);

                    sininSealInfoBean.setTextXPercent(percentWidth);
                    sininSealInfoBean.setTextYPercent(percentHeight);
                    break;
                default:
                    continue;
            }
            sininSealInfoBeanList.add(sininSealInfoBean);
        }
        return hasErrorSignMess;
    }

    // 拾取印章
    public void pickSignOrSeal() {
        if (null != mSignOrSealData) {
            // A type of 2 goes to a separate seal-picking screen. Other types either start
            // handwriting capture, when no seals were fetched, or toggle the list.
            if (mActivity.getViewData().mType == 2) {
                YqlIntentUtils.startSelectTheSealList(mActivity, "", "");
            } else {
                if (mSignOrSealData.isEmpty()) {
                    Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
                    //进入手写签名界面
                    Intent intent = new Intent(mActivity, PaintActivity.class);
                    intent.putExtra("crop", false);// 是否需要剪切,
                    intent.putExtra("format", "PNG");// 图片保存格式,都是填"PNG"就好了
                    // The capture result comes back to the activity under request code 100.
                    mActivity.startActivityForResult(intent, 100);// 这里加入标记，方便结果返回时做区分
                } else {
                    toggleSealListShow();
                }
            }
        }
    }

    // 显示或隐藏印章列表
    private void toggleSealListShow() {
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the delete button is handled, and it finds its placement through the R.id.obj tag.
        // Re-running the check afterwards can disable commit once the last seal is removed.
        switch (v.getId()) {
            case R.id.del_iv: {
                SignBean tagSignBean = (SignBean) v.getTag(R.id.obj);
                if (tagSignBean == null) return;
                removeSignFloatingView(tagSignBean);
                mSignList.remove(tagSignBean);
                checkNonentitySign(false);
            }
            break;
        }
    }

    //添加日期
    public void addDate() {
        // Adds a date placement (type 2) to the current page, with no seal id or URL. It does not
        // re-run checkNonentitySign, so the commit flag keeps its value until the next add or
        // delete.
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 2;
        signBean.dateIsText = true;
        SignCustomRelativeLayout currentRelativeLayout = getCurrentSignCustomRL();
        if (currentRelativeLayout != null && currentRelativeLayout.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }
    }
}
