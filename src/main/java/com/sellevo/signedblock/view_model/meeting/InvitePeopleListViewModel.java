/*
 * Drives the invite-participants screen. init reads the company, meeting and action type from the
 * launching intent and loads the company staff. Each request builds its body and encrypts it on
 * the single worker thread, then hops to the UI thread and subscribes only while the activity is
 * alive. CompanyUserListCallback fills the list, and clickSelected keeps two selection lists in
 * the view data in step with the rows' flags. submitInvitePeopleBody sends the chosen user ids and
 * ends in SubmitInvitePeopleCallback.
 */
package com.sellevo.signedblock.view_model.meeting;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.meeting.InvitePeopleListActivity;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.meeting.SortModel;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.meeting.SubmitInvitePeopleBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.PinyinUtils;
import com.sellevo.signedblock.view_data.photo_album.InvitePeopleListViewData;

import java.util.ArrayList;
import java.util.List;

public class InvitePeopleListViewModel {
    private static final String TAG = InvitePeopleListViewModel.class.getSimpleName();
    InvitePeopleListActivity mActivity;

    public InvitePeopleListViewModel(InvitePeopleListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
        mActivity.getViewData().meetingId = mActivity.getIntent().getStringExtra("meetingId");
        mActivity.getViewData().actionType = mActivity.getIntent().getIntExtra("actionType", 0);

        getList();
    }

    /**
     * The argument is not read; any call reloads the whole staff list.
     */
    public void refreshData(int update_people_item) {
        getList();
    }

    public void getList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GetStaffListBody getStaffListBody = new GetStaffListBody(mActivity.getViewData().companyId, null);
            GlobalBody sendBody = CustomEncryptUtil.customEncrypt(getStaffListBody);
            Utils.runOnUiThread(() -> {
                // The activity may be destroyed while encryption runs on the worker thread; this
                // check skips the request rather than subscribe against a closed screen.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getCompanyUser(sendBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new CompanyUserListCallback(this, mActivity));
                }
            });

        });
    }

    public void submitInvitePeopleBody() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Uses the view data's userIds field as it stands at call time; clickSelected does not
            // write that field.
            SubmitInvitePeopleBody getStaffListBody = new SubmitInvitePeopleBody(mActivity.getViewData().meetingId, mActivity.getViewData().userIds, mActivity.getViewData().companyId);
            GlobalBody sendBody = CustomEncryptUtil.customEncrypt(getStaffListBody);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().submitInvitePeopleBody(sendBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new SubmitInvitePeopleCallback(this, mActivity));
                }
            });

        });
    }

    /**
     * Builds a fresh copy of each model with picture, id, mobile and name, plus an index letter.
     * The letter is the first pinyin character upper-cased if it is A to Z, else "#"; e.g. pinyin
     * "zhang" gives "Z". Selection flags are not copied.
     */
    public List<SortModel> filledData(List<SortModel> date) {
        List<SortModel> sortModels = new ArrayList<>();

        for (SortModel sortModel : date) {
            //原数据保存
            SortModel sortModelExist = new SortModel();
            sortModelExist.setUserPic(sortModel.getUserPic());
            sortModelExist.setUserId(sortModel.getUserId());
            sortModelExist.setUserMobile(sortModel.getUserMobile());
            sortModelExist.setRealName(sortModel.getRealName());

            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(sortModel.getRealName());
            // Needs a non-empty pinyin string; substring(0, 1) throws on an empty one.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModelExist.setLetters(sortString.toUpperCase());
            } else {
                sortModelExist.setLetters("#");
            }
            sortModels.add(sortModelExist);
        }
        return sortModels;

    }

    public void clickSelected(SortModel sortModel, int position) {
        // The flag is flipped on the shared model, so the adapter row and the lists rebuilt below
        // see the same state.
        sortModel.isSelected = !sortModel.isSelected;
        mActivity.getAdapter().notifyItemChanged(position);

        // 构造要添加到集合中的对象
        InvitePeopleListViewData viewData = mActivity.getViewData();

        // Both lists are rebuilt from all rows on every click, so they match the current flags in
        // list order, not click order.
        List<SelectPeopleBean> selectedList = new ArrayList<>();
        for (int i = 0, j = viewData.mDatas.size(); i < j; i++) {
            SortModel sortModel1 = viewData.mDatas.get(i);
            if (sortModel1.isSelected) {
                SelectPeopleBean selectPeopleBean = new SelectPeopleBean();
                if (!CommonUtils.isEmpty(sortModel1.getRealName())) {
                    // Keeps the text before the first "(", which strips the mobile suffix added by
                    // CompanyUserListCallback; e.g. "Li(1234)" gives "Li". A name without "("
                    // makes indexOf return -1, and substring then throws.
                    selectPeopleBean.setName(sortModel1.getRealName().substring(0, sortModel1.getRealName().indexOf("(")));
                }
                selectPeopleBean.setUserPic(sortModel1.getUserPic());
                selectPeopleBean.setUserId(sortModel1.getUserId());
                selectedList.add(selectPeopleBean);
            }
            viewData.selectedStaffsList = selectedList;
        }
        List<String> stringList = new ArrayList<>();
        for (int k = 0, l = viewData.mDatas.size(); k < l; k++) {
            SortModel cardeModelDro = viewData.mDatas.get(k);
            if (cardeModelDro.isSelected) {
                stringList.add(cardeModelDro.getUserId());
            }
            viewData.peopleSelectedList = stringList;
        }


        // Runs after both lists are replaced, so the displayed count reflects this click.
        mActivity.refreshNumber();

    }
}
