/*
 * Lets the user place seal images and date stamps onto pages of a PDF shown in a YViewPager, then
 * submits their positions to the server. initSign reads the file extras, wires a horizontal seal
 * list whose item clicks call addSign, and loads the seals. Placed items are kept in mSignList,
 * which getPageView uses to redraw a page's items whenever the pager builds that page. Each add
 * through addSign and each delete re-runs checkNonentitySign, which decides whether the commit
 * button is enabled. intentCommit turns each placed item into page-relative fractions and sends
 * them encrypted; on success it offers the email dialog, whose success returns to the main screen.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.content.Intent;
import android.king.signature.PaintActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.signin.PersonListSealActivity;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.common.SininSealInfoBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PersonListSealCommitBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.manager.FaceManagere;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.signin_and_signup.PersonListSealViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the delete icons on placed items, and as the PdfDataCallback
 * that gives the pager its page count and page views.
 */
public class PersonListSealViewModel implements View.OnClickListener , PdfDataCallback {

    private final static String TAG = "SealViewModel";
    private PersonListSealActivity mActivity;
    /**
     * Seals fetched from the server; the adapter is given this same list, so updates use
     * clear/addAll followed by notifyDataSetChanged rather than assigning a new list.
     */
    List<SignOrSealListBean> mSignOrSealData = new ArrayList<>();
    SealAdapter mRecyclerAdapter;
    private View mSealListRootView;
    private YViewPager mYViewPager;
    private YQLPdfRenderer mYqlPdfRenderer;
    private FaceManagere mFaceManagere;
    private static int FACE_FAIL_COUNT = 0;

    /**
     * Every item placed on any page, in placement order; it is the one record that survives when
     * the pager recreates a page view, and the source for both redraw and commit.
     */
    private List<SignBean> mSignList = new ArrayList<>();

    public PersonListSealViewModel(PersonListSealActivity activity) {
        mActivity = activity;
        mFaceManagere = new FaceManagere(activity);
    }

    public void initSign(RecyclerView recyclerView, YViewPager yViewPager, View sealListRootView) {
        PersonListSealViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.mFilePath = intent.getStringExtra("filePath");
        viewData.mFileId = intent.getStringExtra("fileId");
        viewData.mFileUrl = intent.getStringExtra("fileUrl");
        viewData.mCompanyId = intent.getStringExtra("companyId");
        // An empty file path finishes the activity before any setup, leaving mYViewPager,
        // mSealListRootView and the adapter null.
        if(TextUtils.isEmpty(viewData.mFilePath)){
            mActivity.finish();
            return;
        }
        // The identity type is fixed at 2 here; it is sent with the seal-list request, stored on
        // every placed item, put in the commit body, and compared with 1 in pickSignOrSeal.
        viewData.mType = 2;
        viewData.mCommitStyleType = 0;
        mYViewPager = yViewPager;
        mSealListRootView = sealListRootView;
        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mSignOrSealData);
        //设置LayoutManager为LinearLayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mRecyclerAdapter);
        getSealList();

        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addSign(position);
            }
        });
        // No items are placed yet, so this sets the commit state from isSealEnable alone: disabled
        // when seals are required, enabled otherwise.
        checkNonentitySign(false);
        mActivity.refreshAllView();
    }

    public void open( File file){
        // The renderer is created lazily and reused across opens until closePdfRenderer drops it.
        if(mYqlPdfRenderer==null){
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(file);
    }

    /**
     * 全部关闭
     */
    public void closePdfRenderer(){
        if(mYqlPdfRenderer!=null){
            mYqlPdfRenderer.closeRenderer();
            mYqlPdfRenderer = null;
        }
    }

    @Override
    public int getPageCount(){
        // Reports zero pages before open or after close, so the pager then has nothing to show.
        if(mYqlPdfRenderer!=null){
            return mYqlPdfRenderer.getPageCount();
        }
        return 0;
    }

    @Override
    public View getPageView(int index){
        // Requires open to have been called, since the renderer is not null-checked here. The page
        // index is stored as a tag so removeSignFloatingView can match pager children to pages,
        // and each stored item for this page is added back unless its localFlagType is 1.
        View view = mYqlPdfRenderer.getPageView(index);
        SignCustomRelativeLayout signCustomRelativeLayout = view.findViewById(R.id.item_pdf_signrl);
        view.setTag( R.id.position, index);
        for (int j = 0; j < mSignList.size(); j++) {
            SignBean signBean = mSignList.get(j);
            if(signBean.pagePosition==index){
                if(signBean.localFlagType != 1){
                    signCustomRelativeLayout.addSignView(signBean, this);
                }
            }
        }
        return view;
    }


    private void getSealList() {
        PersonListSealViewData viewData = mActivity.getViewData();
        // The body is built and encrypted on the single-thread pool, then the request is
        // subscribed on the UI thread; the destroyed check stops it from starting once the
        // activity is gone.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignOrSealListBody signOrSealListBody = new SignOrSealListBody("1.0", viewData.mCompanyId, String.valueOf(viewData.mType));
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(signOrSealListBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().getSignOrSealList(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SignOrSealListBean> data, String msg) {
                                // Appends without clearing, unlike firstSetSignOrSealList.
                                mSignOrSealData.addAll(data);
                                mRecyclerAdapter.notifyDataSetChanged();
                            }
                        });
            });
        });
    }

    public void removeSignFloatingView(SignBean signBean) {
        // Scans the pager's live children, reads the page index tag set in getPageView, and
        // removes the item's view from each SignCustomRelativeLayout directly inside the matching
        // page; the cast expects every child to carry that tag.
        int count = mYViewPager.getChildCount();
        if(count<=0)return;
        for (int i = 0; i < count; i++) {
            View child = mYViewPager.getChildAt(i);
            int position = (int) child.getTag( R.id.position);
            if(signBean.pagePosition==position){
                if(child instanceof ViewGroup){
                    ViewGroup viewGroup = (ViewGroup )child;
                    if(viewGroup.getChildCount()>0){
                        for(int j=0;j<viewGroup.getChildCount();j++){
                            View view = viewGroup.getChildAt(j);
                            if(view instanceof SignCustomRelativeLayout){
                                SignCustomRelativeLayout signCustomRelativeLayout = (SignCustomRelativeLayout) view;
                                signCustomRelativeLayout.removeFloatingView(signBean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加本地
     *
     * @param position 印章列表中的位置
     */
    final void addSign(int position) {
        // The picker is hidden first, so choosing a seal closes it even if placement fails.
        mSealListRootView.setVisibility(View.GONE);
        SignOrSealListBean sealRlvData = mSignOrSealData.get(position);
        SignBean signBean = new SignBean();
        // Placement targets the page currently shown; for example, pager item 3 is sent as page 4
        // at commit.
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = sealRlvData.getEsealId();
        // The image address is the user's file URL joined directly to the seal's URL, with no
        // separator added.
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + sealRlvData.getEsealUrl();
        signBean.identityType = mActivity.getViewData().mType;
        // Flag 0 marks a seal image; only this flag enables commit, and it is sent as image
        // coordinates.
        signBean.localFlagType = 0;
        SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
        if(signCustomRelativeLayout!=null) {
            boolean result = signCustomRelativeLayout.addSignView(signBean, this);
            // The item is recorded only when the layout accepted it, keeping mSignList in step
            // with what is drawn.
            if(result){
                mSignList.add(signBean);
            }
        }
        checkNonentitySign(false);

    }

    private SignCustomRelativeLayout getCurrentSignCustomRL(){
        // Only the first child of the current page is checked; if the page has no children or that
        // child is not a SignCustomRelativeLayout, null is returned and callers place nothing.
        View view = ViewUtils.getViewPagerCurrentChildView(mYViewPager);
        if(view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) view;
            if(viewGroup.getChildCount()>0){
                View childView = viewGroup.getChildAt(0);
                if(childView instanceof SignCustomRelativeLayout){
                    return (SignCustomRelativeLayout) childView;
                }
            }
        }
        return null;
    }

    public void firstSetSignOrSealList(){
        PersonListSealViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignOrSealListBody signOrSealListBody = new SignOrSealListBody("1.0", viewData.mCompanyId,
                    String.valueOf(viewData.mType));
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(signOrSealListBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().getSignOrSealList(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<SignOrSealListBean> data, String msg) {
                                // Clearing first makes repeated calls replace the list; when any
                                // seals exist, the first one is placed on the current page at
                                // once.
                                mSignOrSealData.clear();
                                mSignOrSealData.addAll(data);
                                mRecyclerAdapter.notifyDataSetChanged();
                                if(mSignOrSealData.size() > 0){
                                    addSign(0);
                                }
                            }
                        });
            });
        });
    }

    //验证非实体章
    private boolean checkNonentitySign(boolean checkState) {
        PersonListSealViewData viewData = mActivity.getViewData();
        // 判断是否拥有实体章印章,提交按钮是否要变亮
        viewData.mCommitEnalbe = false;
        if(viewData.isSealEnable){
            int allSignNumber = 0;
            // allSignNumber ends equal to mSignList.size(); commit turns on if any item has flag
            // 0, so date stamps alone never enable it.
            for (int i = 0; i < mSignList.size(); i++) {
                allSignNumber++;
                SignBean esaBean = mSignList.get(i);
                if (esaBean.localFlagType == 0){
                    viewData.mCommitEnalbe = true;
                }
            }
            // With checkState set and no seal, only the prompt is shown and the 50-item limit is
            // not checked; otherwise reaching 50 items, e.g. 49 seals plus one date, shows the
            // limit message and disables commit although seals are present.
            if(checkState && !viewData.mCommitEnalbe){
                Toaster.showShort(R.string.please_sign_later_commit);
            } else if(allSignNumber >= 50) {
                Toaster.showShort(R.string.add_max_seal_number_limit_tips);
                viewData.mCommitEnalbe = false;
            }
        } else {
            viewData.mCommitEnalbe = true;
        }
        // The activity refreshes the button on every path, and the returned value lets
        // intentCommit stop early.
        mActivity.updateCommitEnalbe();
        return viewData.mCommitEnalbe;
    }

    public void intentCommit() {
        if(!checkNonentitySign(true))return;//检测添加印章按钮
        // The wait dialog is shown before commitAllData validates anything, so each exit there
        // dismisses it.
        WaitDialog waitDialog = new WaitDialog(mActivity);
        waitDialog.showDialog();
        Logger.d(TAG, "intentCommit");
        commitPdf(waitDialog);
    }

    public void commitPdf(BaseDialog waitDialog){
        commitAllData(waitDialog);
    }

    private void commitAllData(BaseDialog waitDialog) {
        PersonListSealViewData viewData = mActivity.getViewData();
        String mFileId = viewData.mFileId;
        // Stays null when seals are not required, so the commit body then carries no positions.
        List<SininSealInfoBean> sininSealInfoList = null;
        if (viewData.isSealEnable) {
            sininSealInfoList = new ArrayList<>();
            boolean hasZeroItem = calcSignLocation(sininSealInfoList);
            // One zero-size item aborts the whole commit; the list can also be empty when every
            // item had a flag other than 0 or 2.
            if(hasZeroItem || sininSealInfoList.size()==0){
                Toaster.showShort(sininSealInfoList.size()==0?R.string.no_sign_info:R.string.unknow_error_please_exit_retry);
                if(waitDialog!=null) {
                    waitDialog.dismiss();
                }
                return;
            }
        }
        String companyId = viewData.mCompanyId;
        PersonListSealCommitBody personListSealCommitBody = new PersonListSealCommitBody(UserManager.getInstance().getUserId(),
                companyId, String.valueOf(viewData.mType), mFileId, "0", "1", sininSealInfoList);
            Logger.d(TAG, "personListSealCommitBody" + personListSealCommitBody);
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(personListSealCommitBody);
                Utils.runOnUiThread(() -> {
                    if (mActivity == null || mActivity.isDestroyed()) return;
                    RxManager.getMethod().commitSignInPeopleListImageSeal(globalBody).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object data, String msg) {
                                    Logger.d(TAG, "LaunchSignSuccessBean" + msg);
                                    // The dialog is dismissed in both onSuccess and onFinish, so
                                    // it closes after success and failure alike.
                                    if(waitDialog!=null){
                                        waitDialog.dismiss();
                                    }
                                    // The response's string form is used as a file id; an empty
                                    // one ends here without the email dialog.
                                    if (CommonUtils.isEmpty(data.toString())) {
                                        return;
                                    }
                                    dumpEmail(data.toString());
                                }

                                @Override
                                public void onFinish(boolean isFail) {
                                    super.onFinish(isFail);
                                    if(waitDialog!=null){
                                        waitDialog.dismiss();
                                    }
                                }
                            });
                });
            });
        }

    public void dumpEmail(String fileId) {
        // The email dialog is built from the returned file id, and its success listener sends the
        // user to the main screen.
        new DumpEmailDialog(mActivity, DataUtil.getFilePathBeanList(fileId),
                DataUtil.getContractNameList(mActivity.getResources().getString(R.string.signin_people_list)),
                new DumpEmailDialog.DumpEmailSuccessListener() {
                    @Override
                    public void onSuccess(String data_filepath) {
                        MainActivity.open(mActivity);
                    }
                }).showDialog();
    }

    /**
     * 计算每个签章在页面中的相对位置并加入提交列表
     *
     * @param commitSeals 提交列表
     * @return 是否存在宽高为0的签章
     */
    private boolean calcSignLocation(List<SininSealInfoBean> commitSeals) {
        // Stops at the first item with a zero dimension, leaving commitSeals partly filled; the
        // caller discards the list when this returns true.
        boolean hasZeroItem = false;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            SininSealInfoBean commitSeal = new SininSealInfoBean();
            commitSeal.setType(signBean.type );
            commitSeal.setImgFileId(signBean.esealId);

            // Page numbers are sent 1-based, while pagePosition is the 0-based pager index.
            commitSeal.setPageNo(signBean.pagePosition + 1);
            commitSeal.setTextPageNo(signBean.pagePosition + 1);
            // mH holds the item's width and mW its height; below, mH is divided by the parent
            // width and mW by the parent height.
            float mH = signBean.localWidth;
            float mW = signBean.localHeight;
            float mX = signBean.locationX;
            float mY = signBean.localtionY;
            int pdfWidth = signBean.parentWidth;
            int pdfHeight = signBean.parentHeight;
            //判断是否有值为0，有的话退出
            if(pdfWidth==0 || pdfHeight==0 || mH==0 || mW==0){
                hasZeroItem = true;
                break;
            }
            // X and Y are the item's centre as fractions of the parent, and the size ratios are
            // width over parent width and height over parent height. Example: locationX 100, width
            // 200, parent width 1000 gives (100 + 100) / 1000 = 0.2, and a width ratio of 200 /
            // 1000 = 0.2.
            float mX_percent = (mX + mH / 2) / pdfWidth;
            float mY_percent = (mY + mW / 2) / pdfHeight;
            float mHeight_persent = (mH * 1.0f) / pdfWidth;
            float mWidth_percent = (mW * 1.0f) / pdfHeight;
            int type = signBean.localFlagType;
            // Dates fill the text fields, with the date size doubled; seals fill the image fields;
            // any other flag is skipped and not added.
            if(type == 2){
                commitSeal.setEsalDate(signBean.dateStr);
                commitSeal.setEsalDateSize(signBean.dateSize * 2);
                commitSeal.setDatePagesNum(String.valueOf(signBean.pagePosition + 1));
                commitSeal.setTextX(mX_percent);
                commitSeal.setTextY(mY_percent);
                commitSeal.setTextXPercent(mHeight_persent);
                commitSeal.setTextYPercent(mWidth_percent);
            }else if(type == 0){
                commitSeal.setimgX(mX_percent);
                commitSeal.setImgY(mY_percent);
                commitSeal.setImgXPercent(mHeight_persent);
                commitSeal.setImgYPercent(mWidth_percent);
            }else{
                continue;
            }
            commitSeals.add(commitSeal);
        }
        return hasZeroItem;
    }


    public void pickSignOrSeal() {
        if(mSignOrSealData != null){
            // With no seals, identity type 1 opens the drawing screen under request code 100 for
            // an uncropped PNG, and other types only show a message; with seals, the picker is
            // toggled.
            if (mSignOrSealData.isEmpty()) {
                if(mActivity.getViewData().mType == 1){
                    Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
                    Intent paintIntent = new Intent(mActivity, PaintActivity.class);
                    paintIntent.putExtra("crop", false);
                    paintIntent.putExtra("format", "PNG");
                    mActivity.startActivityForResult(paintIntent, 100);
                } else {
                    Toaster.showShort(R.string.no_seal);
                }
            } else {
                toggleSealListShow();
            }
        }
    }

    private void toggleSealListShow(){
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ? View.GONE:View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.del_iv:
                // Only the delete icon is handled; its tag holds the SignBean to remove, and the
                // view goes first so the page and mSignList stay matched.
                SignBean signBean = (SignBean) v.getTag(R.id.obj);
                if(signBean==null){
                    return;
                }
                removeSignFloatingView(signBean);
                mSignList.remove(signBean);
                // Re-evaluated because removing the last seal disables commit.
                checkNonentitySign(false);
                break;
        }
    }

    public void addDate() {
        // Date stamps use flag 2 on the current page; unlike addSign, this neither hides the seal
        // list nor re-runs the commit check.
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 2;
        signBean.dateIsText = true;
        SignCustomRelativeLayout signCustomRelativeLayout =  getCurrentSignCustomRL();
        if(signCustomRelativeLayout==null){
            return;
        }
        boolean result = signCustomRelativeLayout.addSignView(signBean, this);
        Logger.d("addDate boolean", "boolean" + result);
        if(result){
            mSignList.add(signBean);
        }
    }
}
