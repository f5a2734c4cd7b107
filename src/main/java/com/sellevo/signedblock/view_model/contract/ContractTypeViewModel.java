/*
 * Backs the contract-type screen of a ContractTypeFragment. It fills the type list from string
 * resources. For source types 2 and 3 it keeps the list of signing parties in step with the
 * server, restores and saves the chosen party, loads per-status contract counts, and runs a folder
 * popup whose rows can be selected, renamed or deleted. Almost all state lives in the fragment's
 * ContractTypeViewData, which every method reads and writes through mFragment. Most server calls
 * follow one order: queue a task on the single-thread pool, post back to the UI thread, check the
 * activity is still alive, then subscribe with RxUtil.schedulers. After each party-list change,
 * judgeEmpty updates the empty view.
 */
package com.sellevo.signedblock.view_model.contract;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.zhouwei.library.CustomPopWindow;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.common.ContractCountBean;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.contract.ContractTypeBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.result.ContractCountResult;
import com.sellevo.signedblock.bean.result.ContractFolderList;
import com.sellevo.signedblock.bean.result.OtherPartResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.ContractCountBodyOld;
import com.sellevo.signedblock.dialog.ContractDirDialog;
import com.sellevo.signedblock.dialog.DelTipsDialog;
import com.sellevo.signedblock.dialog.NewFolderInputDialog;
import com.sellevo.signedblock.fragment.ContractFragment;
import com.sellevo.signedblock.fragment.ContractSubFragment;
import com.sellevo.signedblock.fragment.ContractTypeFragment;
import com.sellevo.signedblock.network.BaseObserver;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.contract.ContractTypeViewData;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state of its own beyond the fragment reference; lists, the selected party and the empty
 * flag all sit in the view data returned by mFragment.getViewData().
 */
public class ContractTypeViewModel {

    ContractTypeFragment mFragment;

    public ContractTypeViewModel(ContractTypeFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Appends one ContractTypeBean per title to the page list without clearing it first, then sets
     * up the empty view. Source type 1 takes its titles from a different string array than the
     * other types.
     */
    public void init() {
        ContractTypeViewData viewData = mFragment.getViewData();
        List<ContractTypeBean> pageDatas = viewData.getPageDatas();
        String[] stringArray;
        if (viewData.getSourceType() == 1) {
            stringArray = mFragment.getResources().getStringArray(R.array.contract_type_curtail_titles);
        } else {
            stringArray = mFragment.getResources().getStringArray(R.array.contract_type_titles);
        }
        for (int i = 0; i < stringArray.length; i++) {
            ContractTypeBean bean = new ContractTypeBean();
            // signOrder is the 1-based position in the array: the first title gets 1 and the third
            // gets 3.
            bean.setSignOrder(i + 1);
            bean.setName(stringArray[i]);
            pageDatas.add(bean);
        }

        // judgeEmpty first reflects the flag as it stands now; judgeRefreshPersonEmpty may later
        // clear it from a server reply and call judgeEmpty again.
        judgeEmpty();
        judgeRefreshPersonEmpty();
    }

    /**
     * Reads from the sub fragment currently shown, not from the view data, so the value follows
     * whichever page is visible.
     */
    public int getCurrentContractSignOrder() {
        return mFragment.getCurrentFragment().getCurrentContractSignOrder();
    }

    /**
     * This returns the current sub fragment's source type, while the other methods here read
     * viewData.getSourceType().
     */
    public int getSourceType() {
        return mFragment.getCurrentFragment().getSourceType();
    }

    /**
     * Each half filters by source type itself: the party list refreshes only for types 2 and 3,
     * and the counts only for type 3.
     */
    public void refresh() {
        refreshSignMainList();
        refreshContractCount();
    }

    /////////////////////////////////////////////////////////////////////////////
    // part manage
    /////////////////////////////////////////////////////////////////////////////

    // refresh main part list when source type is 2 or 3
    private void refreshSignMainList() {
        ContractTypeViewData viewData = mFragment.getViewData();
        // There is no default branch, so source type 1 and any other value leave the party list
        // untouched.
        switch (viewData.getSourceType()) {
            case 2:
                refreshEnterprise(viewData);
                break;
            case 3:
                refreshOtherAuth(viewData);
                break;
        }
    }

    /**
     * Merges the server's other-party results into the cached list in place, matching each
     * result's userId against a bean id. Beans that survive stay as the same objects, so a kept
     * selection still passes the reference check in selectedMainPart.
     */
    private void refreshOtherAuth(ContractTypeViewData viewData) {
        ProtocolUtils.getOtherPartList(mFragment.getActivity(), otherPartResults -> {
            try {
                List<SignMainBean> signMainBeanList = viewData.getSignMainBeanList();
                // A null or empty reply clears the list and the selection; the finally block still
                // runs judgeEmpty, so the empty view shows.
                if (otherPartResults == null || otherPartResults.size() == 0) {
                    signMainBeanList.clear();
                    viewData.setSelectedMainBean(null);
                    mFragment.refreshPart();
                    return;
                }
                // Removal goes through the iterator so the list can shrink while it is scanned.
                // Example: cached [A, B], selected A, server returns [B, C]. A is dropped and the
                // selection cleared, C is appended below, and a new selection is then picked.
                Iterator<SignMainBean> iterator = signMainBeanList.iterator();
                while (iterator.hasNext()) {
                    SignMainBean signMainBean = iterator.next();
                    boolean hasExist = false;
                    for (int i = 0; i < otherPartResults.size(); i++) {
                        OtherPartResult otherPartResult = otherPartResults.get(i);
                        if (otherPartResult.getUserId().equals(signMainBean.getId())) {
                            hasExist = true;
                            break;
                        }
                    }
                    if (!hasExist) {
                        if (signMainBean.equals(viewData.getSelectedMainBean())) {
                            viewData.setSelectedMainBean(null);
                        }
                        iterator.remove();
                    }
                }

                SignMainBean saveMainBean = null;
                String contractOtherPartId = UserSPUtils.getInstance().getContractOtherPartId();
                for (int i = 0; i < otherPartResults.size(); i++) {
                    OtherPartResult otherPartResult = otherPartResults.get(i);
                    // A fresh bean is built for every result. contains uses SignMainBean.equals,
                    // so when an equal entry is already cached, the old object stays and the new
                    // one is not added.
                    SignMainBean signMainBean = new SignMainBean();
                    signMainBean.setType(otherPartResult.getType());
                    signMainBean.setId(otherPartResult.getUserId());
                    signMainBean.setName(otherPartResult.getName());
                    if (!signMainBeanList.contains(signMainBean)) {
                        signMainBeanList.add(signMainBean);
                    }

                    // If several results share the stored id, the last one wins. The bean kept
                    // here is the freshly built one, which may be equal to, but not the same
                    // object as, the entry in the list.
                    if (signMainBean.getId().equals(contractOtherPartId)) {
                        saveMainBean = signMainBean;
                    }
                }

                // A new selection is made only when none survived: the stored id first, else the
                // first list entry. A surviving selection is left as is, and refreshPart is not
                // called for it.
                if (viewData.getSelectedMainBean() == null) {
                    if (saveMainBean == null && signMainBeanList.size() > 0) {
                        saveMainBean = signMainBeanList.get(0);
                    }
                    if (saveMainBean != null) {
                        viewData.setSelectedMainBean(saveMainBean);
                        mFragment.refreshPart();
                    }
                }
            } finally {
                // Runs on every exit, including the early return for an empty reply.
                judgeEmpty();
            }
        }, null);
    }

    /**
     * Same merge as refreshOtherAuth, but the reply already holds SignMainBean objects. Removal
     * checks the whole reply, while additions take only entries whose type is 2. A cached bean of
     * another type therefore stays while the server still lists it, but none is newly added.
     */
    private void refreshEnterprise(ContractTypeViewData viewData) {
        ProtocolUtils.getSignMainList(mFragment.getActivity(), signMainBeans -> {
            try {
                List<SignMainBean> signMainBeanList = viewData.getSignMainBeanList();
                if (signMainBeans == null || signMainBeans.size() == 0) {
                    signMainBeanList.clear();
                    viewData.setSelectedMainBean(null);
                    mFragment.refreshPart();
                    return;
                }
                Iterator<SignMainBean> iterator = signMainBeanList.iterator();
                while (iterator.hasNext()) {
                    SignMainBean signMainBean = iterator.next();
                    if (!signMainBeans.contains(signMainBean)) {
                        if (signMainBean.equals(viewData.getSelectedMainBean())) {
                            viewData.setSelectedMainBean(null);
                        }
                        iterator.remove();
                    }
                }

                SignMainBean saveMainBean = null;
                String contractEnterprisePartId = UserSPUtils.getInstance().getContractEnterprisePartId();
                for (int i = 0; i < signMainBeans.size(); i++) {
                    SignMainBean signMainBean = signMainBeans.get(i);
                    // Only type 2 entries are added or can match the stored enterprise id.
                    if (signMainBean.getType() != 2) {
                        continue;
                    }
                    if (!signMainBeanList.contains(signMainBean)) {
                        signMainBeanList.add(signMainBean);
                    }

                    if (signMainBean.getId().equals(contractEnterprisePartId)) {
                        saveMainBean = signMainBean;
                    }
                }

                if (viewData.getSelectedMainBean() == null) {
                    if (saveMainBean == null && signMainBeanList.size() > 0) {
                        saveMainBean = signMainBeanList.get(0);
                    }
                    if (saveMainBean != null) {
                        viewData.setSelectedMainBean(saveMainBean);
                        mFragment.refreshPart();
                    }
                }
            } finally {
                judgeEmpty();
            }
        }, null);
    }

    // part changed
    public void selectedMainPart(SignMainBean bean) {
        // This is a reference comparison. An equal but different object is still stored and still
        // triggers refreshPart.
        ContractTypeViewData viewData = mFragment.getViewData();
        if (viewData.getSelectedMainBean() == bean) {
            return;
        }

        viewData.setSelectedMainBean(bean);
        int sourceType = viewData.getSourceType();
        // The chosen id is written off the UI thread on a single-thread pool, so rapid changes are
        // saved in call order. It is stored under a key per source type, and the refresh methods
        // read it back to restore the selection. Other source types save nothing.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            if (sourceType == 2) {
                UserSPUtils.getInstance().setContractEnterprisePartId(bean.getId());
                Logger.d("selectedMainPart", "selectedMainPart sourceType == 2" + bean.getId());
            } else if (sourceType == 3) {
                UserSPUtils.getInstance().setContractOtherPartId(bean.getId());
                Logger.d("selectedMainPart", "selectedMainPart sourceType == 3" + bean.getId());
            }
        });
        // Runs right away, without waiting for the saved id to be written.
        mFragment.refreshPart();
    }

    /**
     * Marks the current choice before the list is shown, then asks the server for a fresh list.
     * When that reply arrives, giveSelectedFlag is not run again, so this call sets no flag on
     * beans added by it.
     */
    public void clickPartName() {
        giveSelectedFlag();
        mFragment.showPartList();
        refreshSignMainList();
    }

    public void giveSelectedFlag() {
        ContractTypeViewData viewData = mFragment.getViewData();
        List<SignMainBean> signMainBeanList = viewData.getSignMainBeanList();
        for (int i = 0; i < signMainBeanList.size(); i++) {
            SignMainBean signMainBean = signMainBeanList.get(i);
            // Sets true on each bean equal to the current selection and resets every other bean to
            // false, so stale marks from an earlier selection are removed.
            signMainBean.isSelected = signMainBean.equals(viewData.getSelectedMainBean());
        }
    }

    ////////////////////////////////////////////////////////////////
    // count update

    public void refreshContractCount() {
        // The activity is captured before the thread hop and checked again on the UI thread, so a
        // screen closed in between sends no request.
        FragmentActivity activity = mFragment.getActivity();
        ContractTypeViewData mViewData = mFragment.getViewData();
        if (mViewData.getSourceType() != 3) {
            return;
        }
        // Without a company id no request is made; an empty count bean replaces any numbers shown
        // before.
        if (TextUtils.isEmpty(mViewData.getCompanyId())) {
            mFragment.getAdapter().setContractCount(new ContractCountBean());
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body is built and encrypted on the pool thread; the request itself starts later
            // on the UI thread.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ContractCountBodyOld(null,
                    mViewData.getSourceType(), mViewData.getCompanyId()));
            Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().contractCount(body)
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new BaseObserver<ContractCountResult>(activity) {
                            @Override
                            public void onSuccess(ContractCountResult contractCountResult) {
                                // A null result also resets the counts to an empty bean rather
                                // than keeping the old ones.
                                if (contractCountResult == null) {
                                    mFragment.getAdapter().setContractCount(new ContractCountBean());
                                } else {
                                    ContractCountBean countBean = new ContractCountBean();
                                    // Each string key pairs with one getter of the result. "9"
                                    // holds the cancelled count and "18" the rejecting count, so
                                    // the keys do not form a contiguous run from 1.
                                    countBean.countValue.put("1", contractCountResult.getTotalSign());
                                    countBean.countValue.put("2", contractCountResult.getAwaitSign());
                                    countBean.countValue.put("3", contractCountResult.getSigned());
                                    countBean.countValue.put("4", contractCountResult.getAwaitExecute());
                                    countBean.countValue.put("5", contractCountResult.getCompleted());
                                    countBean.countValue.put("6", contractCountResult.getScrap());
                                    countBean.countValue.put("7", contractCountResult.getRejected());
                                    countBean.countValue.put("8", contractCountResult.getTerminated());
                                    countBean.countValue.put("18", contractCountResult.getRejecting());
                                    countBean.countValue.put("9", contractCountResult.getCancelled());
                                    mFragment.getAdapter().setContractCount(countBean);
                                }

                            }
                        });
            });
        });
    }

    /////////////////////////////////////////////////////////////////////////////
    // contract folder manage dialog
    /////////////////////////////////////////////////////////////////////////////

    public int getContractType() {
        return mFragment.getContractType();
    }

    /**
     * Fetches page 1, size 30, of folders for the user, the given source type and contract type,
     * and the tvCurrentFolderLen string. It then opens the popup under tvCurrentFolderName, using
     * erlimit as the vertical offset. A null reply opens nothing.
     */
    public void getContractFolderList(RelativeLayout relativeLayout, TextView tvCurrentFolderName,
                                      int sourceType, int contractType, String tvCurrentFolderLen, int erlimit) {
        // The pool task only posts back to the UI thread, so the request starts on the UI thread
        // after any tasks already queued on the single-thread pool.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                // The activity may have closed between posting and running; in that case nothing
                // is sent.
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }

                Logger.d("getContractFolderList getFolderType", UserSPUtils.getInstance().getFolderType() + "");
                RxManager.getMethod().contractListFolder(
                        UserManager.getInstance().getUserId(),
                        sourceType,
                        contractType, tvCurrentFolderLen, 1, 30)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new BaseObserver<List<ContractFolderList>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<ContractFolderList> contractFolderLists) {
                                if (contractFolderLists == null) {
                                    return;
                                }
                                showContractListPopView(contractFolderLists, relativeLayout, tvCurrentFolderName, erlimit);
                            }
                        });
            });
        });
    }

    /**
     * Hides the keyboard, builds a full-width popup that does not dim the background and closes on
     * outside touch, and lists one row per folder. Each row's listeners capture this popup and the
     * label view.
     */
    public void showContractListPopView(List<ContractFolderList> data,
                                        RelativeLayout relativeLayout, TextView tvCurrentFolderName, int erlimit) {
        YqlUtils.hideInputMethod(mFragment.getActivity());
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.item_rv_add_folder_sort_type, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mFragment.getActivity())
                .setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .create()
                .showAsDropDown(tvCurrentFolderName, 0, erlimit);
        BaseRecyclerAdapter<ContractFolderList> recyclerAdapter = new BaseRecyclerAdapter<ContractFolderList>(mFragment.getActivity(),
                data,
                R.layout.item_add_folder_sort_type) {
            @Override
            public void convert(BaseRecyclerHolder holder, ContractFolderList contractFolderBean1, int position, boolean isScrolling) {
                // The first row hides its edit and delete controls, so it can only be selected.
                // Every other row shows both.
                if (position == 0) {
                    holder.getView(R.id.tv_click_to_edit).setVisibility(View.GONE);
                    holder.getView(R.id.img_arrow_del).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.tv_click_to_edit, mFragment.getActivity().getString(R.string.click_edit));
                    holder.getView(R.id.tv_click_to_edit).setVisibility(View.VISIBLE);
                    holder.getView(R.id.img_arrow_del).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_folder_item_name, contractFolderBean1.getFolderName());
                // The server's create time string is reformatted for display as date plus hours
                // and minutes.
                holder.setText(R.id.tv_folder_item_time, DateUtils.stringDate2String(contractFolderBean1.getCreateTime(), "yyyy-MM-dd HH:mm"));
                holder.getView(R.id.tv_click_to_edit).setOnClickListener(v -> {
                    // When the rename is confirmed, the update request is sent, the label and
                    // folder event take the new name, and the popup closes at once, without
                    // waiting for the server reply.
                    new NewFolderInputDialog(mFragment.getActivity(), mFragment.getString(R.string.change_folder_name), contractFolderBean1.getFolderName(), new NewFolderInputDialog.OnNewFolderInputCallBack() {
                        @Override
                        public void onClickConfirm(String content) {
                            updateContractFolder(contractFolderBean1, content);
                            tvCurrentFolderName.setText(content);
                            postRefreshPopList(contractFolderBean1, content);
                            popWindow.dissmiss();
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    }).showDialog();
                });
                // Tapping a row selects that folder: the label shows its name and subscribers get
                // its id through the event.
                holder.getView(R.id.item_edit_staff_cl_root).setOnClickListener(v -> {
                    String folderName = contractFolderBean1.getFolderName();
                    tvCurrentFolderName.setText(folderName);
                    postRefreshPopList(contractFolderBean1, folderName);
                    popWindow.dissmiss();
                });
                // Delete goes through a confirm dialog; the popup stays open until the delete
                // succeeds.
                holder.getView(R.id.img_arrow_del).setOnClickListener(v -> {
                    showDelFolderDialog(contractFolderBean1, popWindow, tvCurrentFolderName);
                });
            }
        };
        // A one-column grid laid out vertically, which gives a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(mFragment.getActivity(), 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds and posts the folder event. A name equal to the "All" text is sent as an empty name
     * with id 0, whichever folder was passed. Example: after a delete, allName is passed, so
     * subscribers get id 0 instead of the deleted folder's id. Any other name, including null, is
     * sent with folderList's own id.
     */
    final void postRefreshPopList(ContractFolderList folderList, String name) {
        Logger.d("postRefreshPopList getContractType", getContractType() + "");
        MsgEventBean msg = new MsgEventBean();
        // current folder changed event
        msg.type = 16;
        MessageBean messageBean = new MessageBean();
        if (name != null && name.equals(mFragment.getText(R.string.all))) {
            messageBean.setFolderName("");
            messageBean.setFolderId(0);
        } else {
            messageBean.setFolderName(name);
            messageBean.setFolderId(folderList.getId());
        }
        msg.obj = messageBean;
        EventBus.getDefault().post(msg);
    }

    public void showDelFolderDialog(ContractFolderList folder, CustomPopWindow popWindow, TextView tvCurrentFolderName) { //删除目录的提示弹窗
        // Only a click on the confirm view starts the delete; any other view id passed to the
        // callback does nothing.
        new DelTipsDialog(mFragment.getActivity(), 1, view -> {
            if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                deleteContractFolder(folder, popWindow, tvCurrentFolderName);
            }
        }).showDialog();
    }

    /**
     * Sends the folder id as a string, the user id, the new name and the fragment's folder type.
     * The success handler is empty, so nothing here reacts to the result; the caller has already
     * updated the label and posted the event.
     */
    final void updateContractFolder(ContractFolderList folderList, String contentTxt) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }

                RxManager.getMethod().updateContractFolder(folderList.getId() + "",
                        UserManager.getInstance().getUserId(), contentTxt, mFragment.getFolderType())
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(Object o) {
                            }
                        });
            });
        });
    }

    /**
     * Unlike rename, every UI change here waits for a successful reply; on failure the popup,
     * label and current folder stay as they were.
     */
    public void deleteContractFolder(ContractFolderList folderList, CustomPopWindow popWindow, TextView tvCurrentFolderName) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }

                RxManager.getMethod().contractDeleteFolder(UserManager.getInstance().getUserId(),
                        folderList.getFolderName(), folderList.getId() + "", mFragment.getFolderType())
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new BaseObserver<Object>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(Object o) {
                                popWindow.dissmiss();
                                // After a delete, the popup is closed and the folder list is
                                // fetched again. That reopens the popup under the same label with
                                // offset 0. Subscribers are then moved to the "All" entry.
                                getContractFolderList(null, tvCurrentFolderName,
                                        mFragment.getSourceType(), mFragment.getContractType(), "", 0);
                                // The refetch above is still in flight, so the label is set to
                                // "All" and the event posted before the new popup appears.
                                String allName = mFragment.getText(R.string.all).toString();
                                tvCurrentFolderName.setText(allName);
                                postRefreshPopList(folderList, allName);
                            }
                        });
            });
        });
    }

    /**
     * Opens the directory dialog with the source type and company id from the view data, and the
     * sign order and contract type of the sub fragment currently shown.
     */
    public void showContractDirDialog() {
        ContractSubFragment currentFragment = mFragment.getCurrentFragment();
        ContractTypeViewData viewData = mFragment.getViewData();
        new ContractDirDialog(mFragment.getActivity(), viewData.getSourceType(),
                currentFragment.getCurrentContractSignOrder(),
                currentFragment.getCurrentContractType(), viewData.getCompanyId()).showDialog();
    }

    /**
     * Repeats the type 2 or 3 filter before calling refreshSignMainList, so other types make no
     * call at all.
     */
    public void triggerRefreshPartList() {
        int sourceType = mFragment.getViewData().getSourceType();
        if (sourceType == 2 || sourceType == 3) {
            refreshSignMainList();
        }
    }

    /**
     * Source type 1 decides from the view data's empty flag; every other type decides from whether
     * the party list has entries.
     */
    private void judgeEmpty() {
        ContractTypeViewData viewData = mFragment.getViewData();
        if (viewData.getSourceType() == 1) {
            if (viewData.isEmpty()) {
                mFragment.showEmptyView();
            } else {
                mFragment.hideEmptyView();
            }
        } else {
            List<SignMainBean> list = viewData.getSignMainBeanList();
            if (list.size() == 0) {
                mFragment.showEmptyView();
            } else {
                mFragment.hideEmptyView();
            }
        }
    }

    /**
     * Queries the server only for source type 1 while the flag says empty. A reply with personal
     * equal to 1 clears the flag, hides the empty view and tells a parent ContractFragment. Any
     * other value changes nothing, and the flag is never set back to empty here.
     */
    public void judgeRefreshPersonEmpty() {
        ContractTypeViewData viewData = mFragment.getViewData();
        if (viewData.getSourceType() != 1) {
            return;
        }
        if (!viewData.isEmpty()) {
            return;
        }
        ProtocolUtils.getTypeEmpty(mFragment.getActivity(), typeEmpty -> {
            if (typeEmpty.getPersonal() == 1) {
                viewData.setEmpty(false);
                judgeEmpty();
                Fragment parentFragment = mFragment.getParentFragment();
                // instanceof is false for a null parent, so a fragment without a ContractFragment
                // parent only updates itself.
                if (parentFragment instanceof ContractFragment) {
                    ((ContractFragment) parentFragment).setIsEmptyByType(viewData.getSourceType(), false);
                }
            }
        }, null);
    }
}
