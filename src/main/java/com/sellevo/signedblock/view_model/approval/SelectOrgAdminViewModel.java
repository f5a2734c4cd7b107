/*
 * Runs a staff-picker screen for one company. It reads the launching intent into the activity's
 * view data, loads the company's staff from the server, tracks which people the user ticks, and
 * submits that choice in one of several ways. Each server call follows the same path: the request
 * body is encrypted on a single-thread pool, then the request is made from the UI thread once the
 * activity is confirmed to still exist. Results are written into the shared view data and adapter.
 * init must run first, because every later method reads the CertificateBean it stores.
 */
package com.sellevo.signedblock.view_model.approval;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.ForwardSignActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.adapter.setting.SelectStaffAdapter;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.UserImgNameBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SetAdminApprovalBody;
import com.sellevo.signedblock.body.SetStaffBody;
import com.sellevo.signedblock.body.meeting.SubmitInvitePeopleBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.setting.SelectAdminViewData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectOrgAdminViewModel {
    private String TAG = "SelectOrgAdminViewModel";
    /**
     * The only state this class holds; all data is read and written through the activity's
     * getViewData and getAdapter.
     */
    SelectOrgAdminActivity mActivity;

    //构造方法
    public SelectOrgAdminViewModel(SelectOrgAdminActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {

        // Every extra is copied into the view data before any request starts, because the other
        // methods read only the view data. A missing string extra becomes null, type defaults to
        // 0, and both flags default to false.
        Intent intent = mActivity.getIntent();
        SelectAdminViewData selectAdminViewData = mActivity.getViewData();
        CertificateBean mCertificateBean = intent.getParcelableExtra("CertificateBean");
        String meetingId = intent.getStringExtra("meetingId");
        String title = intent.getStringExtra("title");
        String postId = intent.getStringExtra("postId");
        String pdfPath = intent.getStringExtra("pdfPath");
        String fileName = intent.getStringExtra("fileName");
        selectAdminViewData.type = intent.getIntExtra("type", 0);
        // When true, taps work in single-choice mode (see selectAdminStaff); when false, each tap
        // toggles that person.
        selectAdminViewData.mCheckSingle = intent.getBooleanExtra("selectMode", false);
        selectAdminViewData.justShowStaffList = intent.getBooleanExtra("justShowStaffList", false);
        selectAdminViewData.mCertificateBean = mCertificateBean;
        selectAdminViewData.meetingId = meetingId;
        selectAdminViewData.pdfPath = pdfPath;
        selectAdminViewData.fileName = fileName;
        selectAdminViewData.postId = postId;
        selectAdminViewData.title = title;
        Logger.d(TAG,"viewData.type" + selectAdminViewData.type);
        Logger.d(TAG,"selectMode" + selectAdminViewData.mCheckSingle);
        Logger.d(TAG,"title" + selectAdminViewData.title);
        Logger.d(TAG,"justShowStaffList" + selectAdminViewData.justShowStaffList);
        // Without a CertificateBean there is no company id, so the list is not loaded and the
        // views are not refreshed. getSearChStaffList would otherwise dereference the null bean.
        if (mCertificateBean == null) {
            Toaster.showShort("公司id不能为空");
            return;
        }
        // The request is only queued here, so refreshAllView runs before any staff data arrives.
        // The adapter is refreshed again in the success callback.
        getSearChStaffList();
        mActivity.refreshAllView();
    }

    /**
     * 搜索员工列表
     */
    public void getSearChStaffList() {

        // The search text and company id are captured now, but the body is built later on the pool
        // thread, so the mSearchText value used is the one current at that moment.
        SelectAdminViewData selectAdminViewData = mActivity.getViewData();
        CertificateBean mCertificateBean = selectAdminViewData.mCertificateBean;
        // Encryption runs off the main thread. Because the pool has a single thread, queued
        // requests are encrypted in the order they were issued.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new GetStaffListBody(mCertificateBean.getCompanyId(), null, selectAdminViewData.mSearchText));
            Utils.runOnUiThread(() -> {
                // The screen may close while the body is being encrypted; returning here stops a
                // request from being tied to a destroyed activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getCompanyUserListOld(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<StaffBean> data, String msg) {
                                // The list is cleared only on success, so a failed request leaves
                                // the previous rows on screen. An empty result leaves the list
                                // empty and shows the empty view instead.
                                selectAdminViewData.mDatas.clear();
                                if (CommonUtils.isEmpty(data)) {
                                    Toaster.showShort("暂无员工数据");
                                    AdapterUtils.setEmptyViewListLayoutNew(mActivity, mActivity.getAdapter(), 1, mActivity.getViewData().emptyText, R.mipmap.empty_list);
                                } else {
                                    for (int i = 0; i < data.size(); i++) {
                                        // Type 65 keeps whatever selection the server sent. For
                                        // any other type a staff member is preselected when the
                                        // comma-separated comments list the type; type 3 matches
                                        // a comments value such as "1,3" but not "13".
                                        if (selectAdminViewData.type != 65) {
                                            String comments = data.get(i).getComments();
                                            // The type is turned into a string so it can be
                                            // compared with the split text. A null comments value
                                            // counts as no match and deselects the person.
                                            if (comments != null && Arrays.asList(comments.split(",")).contains(selectAdminViewData.type + "")) {
                                                data.get(i).setSelected(true);
                                            } else {
                                                data.get(i).setSelected(false);
                                            }
                                        }
                                    }
                                    selectAdminViewData.mDatas.addAll(data);
                                }
                                mActivity.getAdapter().notifyDataSetChanged();
                                // The activity switches to the staff list only when a search
                                // started this load.
                                if (selectAdminViewData.searchAction){
                                    mActivity.showStaffList();
                                }

                            }
                        });
            });
        });
    }

    /**
     * 发送邀请
     */
    public void submitInvitePeopleBody() {

        // Sends the meeting id, the userIds already stored in the view data and the company id. On
        // success, those same ids are handed back to the caller.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SubmitInvitePeopleBody(mActivity.getViewData().meetingId, mActivity.getViewData().userIds, mActivity.getViewData().mCertificateBean.getCompanyId()));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .submitInvitePeopleBody(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                // The launching intent is reused as the result, so the caller gets
                                // back its own extras plus userIds, with RESULT_OK.
                                Intent intent = mActivity.getIntent();
                                intent.putExtra("userIds", mActivity.getViewData().userIds);
                                mActivity.setResult(Activity.RESULT_OK, intent);
                                mActivity.finish();
                            }
                        });
            });
        });
    }

    /**
     * 点击'确定'
     */
    public void confirm() {
        // Whatever the screen's type, confirming submits the current mSelectedList through
        // setAdminSubmit with status 1, so a successful submit always closes the screen.
        setAdmin();

    }

    /**
     * 选择某一个员工
     */
    public void selectStaffBean(int position, StaffBean masterBean) {
        // Tapping a row and clicking check-all both go through this method, so both share the same
        // selection rules.
        selectAdminStaff(position, masterBean);
    }

    //设置管理员
    private void setAdmin() {
        // Status 1 makes success close the screen with RESULT_CODE_REFRESH instead of reloading
        // the list.
        setAdminSubmit(1, mActivity.getViewData().mSelectedList);
    }

    //添加新员工
    public void addNewStaff(String userId, String comment) {
        // An empty id is ignored. An id already in the loaded list also returns early, so a person
        // already shown is never submitted again.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        SelectAdminViewData viewData = mActivity.getViewData();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            if (userId.equals(viewData.mDatas.get(i).userId)) {
                return;
            }
        }
        // Status 0 means that on success the staff list is reloaded and the screen stays open.
        setStaff(0, userId, comment);
    }

    //设置员工
    private void setStaff(int status, String userId, String comment) {

        SelectAdminViewData viewData = mActivity.getViewData();
        // The dialog appears before the background work starts and is dismissed in onFinish, the
        // callback's end hook.
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.is_set));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SetStaffBody(status, viewData.mCertificateBean.getCompanyId(), userId, comment));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().setEnterpriseStaff(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                // Status picks the outcome: 1 closes the screen with a refresh
                                // result; any other value reloads the list so the new person
                                // appears.
                                if (status == 1) {
                                    Toaster.showShort(R.string.admin_set_success);
                                    mActivity.setResult(Constant.RESULT_CODE_REFRESH);
                                    mActivity.finish();
                                } else {
                                    getSearChStaffList();
                                }
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                waitDialog.dismiss();
                            }
                        });
            });
        });
    }

    // 指定管理员
    private void setAdminSubmit(int status, List<String> userIdlist) {
        // An empty selection stops here with a toast, so no request is sent.
        if (CommonUtils.isEmpty(userIdlist)) {
            Toaster.showShort("请先选择管理员");
            return;
        }
        SelectAdminViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Despite the variable's name, it holds the selected user ids from the list, joined
            // into one string by DataUtil.
            String userMobiles = DataUtil.listToString(userIdlist);
            Logger.d("setAdminSubmit", "userIdlist" + userIdlist.size());
            // The screen's type is sent with the company id and the joined ids.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SetAdminApprovalBody(viewData.type, viewData.mCertificateBean.getCompanyId(), userMobiles));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().setAdminApproval(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                // In this class the only caller passes status 1, so success here
                                // always closes the screen.
                                if (status == 1) {
                                    Toaster.showShort(R.string.admin_set_success);
                                    mActivity.setResult(Constant.RESULT_CODE_REFRESH);
                                    mActivity.finish();
                                } else {
                                    getSearChStaffList();
                                }
                            }
                        });
            });
        });
    }

    /**
     * 选择员工
     */
    private void selectAdminStaff(int position, StaffBean masterBean) {
        // Multi-select toggles the tapped person and rebuilds every derived list from all rows.
        // Single-select clears everyone else and stores only the tapped person.
        boolean selectMode = mActivity.getViewData().mCheckSingle;
        if (!selectMode) {
            masterBean.isSelected = !masterBean.isSelected;
            mActivity.getAdapter().notifyItemChanged(position);
            List<String> selectedList = new ArrayList<>();
            List<String> userFuncSelectedList = new ArrayList<>();
            List<UserImgNameBean> selectUserList = new ArrayList<>();
            List<MainPartViewBean> issueSelectedList = new ArrayList<>();
            List<SelectPeopleBean> chooseApproverSelectedList = new ArrayList<>();
            List<ChoosePeople> addSealUsePeopleSelectedList = new ArrayList<>();
            List<SelectPeopleBean> forwardToPeopleSelectedList = new ArrayList<>();
            // Each selected row adds one entry to each of the seven lists, in row order. For
            // example, if rows 0 and 2 are selected, every list holds two entries, row 0 first and
            // then row 2.
            for (int i = 0; i < mActivity.getViewData().mDatas.size(); i++) {
                StaffBean staffBean = mActivity.getViewData().mDatas.get(i);
                if (staffBean.isSelected) {
                    selectedList.add(staffBean.getUserId());
                    userFuncSelectedList.add(staffBean.getUserId());

                    UserImgNameBean bean = new UserImgNameBean();
                    bean.setUserId(staffBean.getUserId());
                    bean.setUserName(staffBean.getRealName());
                    bean.setUserImg(staffBean.getUserPic());
                    selectUserList.add(bean);

                    SelectPeopleBean selectPeopleBean = new SelectPeopleBean();
                    selectPeopleBean.setUserId(staffBean.getUserId());
                    selectPeopleBean.setName(staffBean.getRealName());
                    selectPeopleBean.setUserPic(staffBean.getUserPic());
                    chooseApproverSelectedList.add(selectPeopleBean);

                    ChoosePeople people = new ChoosePeople();
                    people.setId(staffBean.getUserId());
                    people.setName(staffBean.getRealName());
                    people.setType(1);
                    addSealUsePeopleSelectedList.add(people);

                    SelectPeopleBean forwardToPeopleBean = new SelectPeopleBean();
                    forwardToPeopleBean.setUserId(staffBean.getUserId());
                    forwardToPeopleBean.setName(staffBean.getRealName());
                    forwardToPeopleBean.setUserPic(staffBean.getUserPic());
                    forwardToPeopleSelectedList.add(forwardToPeopleBean);

                    MainPartViewBean partBean = new MainPartViewBean();
                    partBean.setUserId(staffBean.getUserId());
                    partBean.setType(1);
                    // A person without a real name is labelled by their mobile number in this list
                    // only; the other lists copy the real name as it is.
                    if (CommonUtils.isEmpty(staffBean.getRealName())) {
                        partBean.setName(staffBean.getUserMobile());
                    } else {
                        partBean.setName(staffBean.getRealName());
                    }

                    issueSelectedList.add(partBean);
                }
                // These assignments repeat on every pass of the loop with the same list objects.
                // Once the loop ends, the view data therefore holds the complete lists.
                mActivity.getViewData().mSelectedList = selectedList;
                mActivity.getViewData().userFuncSelectedList = userFuncSelectedList;
                mActivity.getViewData().selectUserList = selectUserList;
                mActivity.getViewData().issueSelectedList = issueSelectedList;
                mActivity.getViewData().chooseApproverSelectedList = chooseApproverSelectedList;
                mActivity.getViewData().addSealUsePeopleSelectedList = addSealUsePeopleSelectedList;
                mActivity.getViewData().forwardToPeopleSelectedList = forwardToPeopleSelectedList;
            }
            Logger.d(TAG, "选中了mSelectedList" + mActivity.getViewData().mSelectedList.size());
            Logger.d(TAG, "选中了issueSelectedList" + mActivity.getViewData().selectUserList.size());
            Logger.d(TAG, "选中了issueSelectedList" + mActivity.getViewData().issueSelectedList.size());
        } else {
            // Rows are compared by reference, so the tapped bean is skipped here. Only the other
            // rows that were selected get cleared and redrawn.
            SelectStaffAdapter adapter = mActivity.getAdapter();
            List<StaffBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                StaffBean bean = list.get(i);
                if (bean == masterBean) {
                    continue;
                }
                if (bean.isSelected()) {
                    bean.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
            // The tapped row is always set to selected, so in this mode tapping an already chosen
            // person does not unselect them.
            masterBean.setSelected(true);
            adapter.notifyItemChanged(position);
            // Only the seal-use list, the approver list, mSelectedList and the chosen name and
            // avatar are replaced. The other lists in the view data keep whatever they held
            // before.
            List<ChoosePeople> addSealUsePeopleSelectedList = new ArrayList<>();
            ChoosePeople people = new ChoosePeople();
            people.setId(masterBean.getUserId());
            people.setName(masterBean.getRealName());
            people.setType(1);
            addSealUsePeopleSelectedList.add(people);
            mActivity.getViewData().addSealUsePeopleSelectedList = addSealUsePeopleSelectedList;
            SelectPeopleBean selectPeopleBean = new SelectPeopleBean();
            selectPeopleBean.setUserId(masterBean.getUserId());
            selectPeopleBean.setType(0);
            // A person with an empty real name is shown as "未实名" in the approver entry.
            selectPeopleBean.setName(CommonUtils.isEmpty(masterBean.getRealName()) ? "未实名" : masterBean.getRealName());
            // Like the other selection fields, the approver list is replaced with just this one
            // person.
            List<SelectPeopleBean> chooseApproverSelectedList = new ArrayList<>();
            chooseApproverSelectedList.add(selectPeopleBean);
            mActivity.getViewData().chooseApproverSelectedList = chooseApproverSelectedList;
            List<String> selectedList = new ArrayList<>();
            selectedList.add(masterBean.getUserId());
            mActivity.getViewData().selUserName = masterBean.getRealName();
            mActivity.getViewData().selUseAvatar = masterBean.getUserPic();
            mActivity.getViewData().mSelectedList = selectedList;
        }
    }

    /**
     * 点击全选
     */
    public void clickCheckAll() {
        // In multi-select, each row ends with its selected flag equal to isCheckAll(). The loop
        // sets the opposite value, then the toggle in selectAdminStaff flips it back. Each call
        // rebuilds all the lists, so the last call leaves them matching the final flags.
        boolean checkAll = mActivity.isCheckAll();
        SelectAdminViewData viewData = mActivity.getViewData();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            StaffBean bean = mActivity.getViewData().mDatas.get(i);
            bean.isSelected = !checkAll;
            // In single-select, each call selects its own row and clears the rest. So after the
            // loop only the last row is selected, and the lists hold that one person.
            mActivity.getViewModel().selectStaffBean(i, bean);
        }
        // One full refresh redraws every row after the per-item updates. The activity is then told
        // that the selection has changed.
        mActivity.getAdapter().notifyDataSetChanged();
        mActivity.notifySelectChange();
    }

    //提交转发签署
    public void forwardSubmit() {

        SelectAdminViewData viewData = mActivity.getViewData();
        String pdfPath = viewData.pdfPath;
        Logger.d(TAG, "selectedList =====" + viewData.mSelectedList);
        // The file always downloads to the same cache name, so each forward overwrites the
        // previous download.
        String filePath = DiskUtils.getDiskCacheFile(mActivity, "forward.pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(pdfPath), filePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception e) {
                super.taskEnd(task, cause, e);
                // Only a completed download opens the forward-signing screen. Any other end cause
                // shows the download-error toast and starts nothing.
                switch (cause) {
                    case COMPLETED:
                        Logger.d(TAG, "filePath=======" + filePath);
                        Intent intent = new Intent(mActivity, ForwardSignActivity.class);
                        intent.putExtra("url", filePath);
                        intent.putExtra("fileName", viewData.fileName);
                        intent.putExtra("postId", viewData.postId);
                        // The cast works because selectAdminStaff always stores mSelectedList as
                        // an ArrayList.
                        intent.putStringArrayListExtra("userIdList", (ArrayList<String>) viewData.mSelectedList);
                        mActivity.startActivity(intent);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }

            }
        });
    }
}
