/*
 * Drives the contract list on a file-authorization screen and the actions taken on it. getList
 * builds and encrypts a paged request on a single background thread, then sends it from the UI
 * thread and passes the result to the fragment's adapter. A folder picker fetches folders and
 * shows them in a drop-down popup; picking a folder records its id in the fragment's view data and
 * reloads page one. Selection lives in each item's isSelected flag, and the mandate flow copies
 * the selected contract ids into a shared in-memory list before it opens a role, staff or
 * other-user authorization screen.
 */
package com.sellevo.signedblock.view_model.auth;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthOtherActivity;
import com.sellevo.signedblock.activity.auth.AuthRoleActivity;
import com.sellevo.signedblock.activity.auth.AuthStaffActivity;
import com.sellevo.signedblock.activity.auth.FileAuthFragment;
import com.sellevo.signedblock.adapter.auth.FileAuthAdapter;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.result.ContractFolderList;
import com.sellevo.signedblock.body.ContractListBodyOld;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.AuthModeDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.auth.FileAuthFgViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.List;

public class FileAuthFgViewModel {
    /**
     * Owning fragment; every adapter, view-data and context lookup goes through it, so it must be
     * set before any method runs.
     */
    FileAuthFragment mFragment;

    public FileAuthFgViewModel(FileAuthFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Always loads page 1. Pass otherId 1 for a pull-to-refresh so the refresh indicator is
     * stopped; folder picks pass 0 and leave it alone.
     */
    public void refreshData(int otherId, int folderId) {
        getList(otherId, 1, folderId);
    }

    /**
     * pageNo starts at 1. When a page above 1 fails, the adapter's load-more is marked as failed
     * so the list does not stay in a loading state.
     */
    public void getList(int otherId, int pageNo, int folderId) {
        FileAuthAdapter adapter = mFragment.getAdapter();
        FragmentActivity context = mFragment.getActivity();

        FileAuthFgViewData viewData = mFragment.getViewData();

        // Source types 2 and 3 are company-scoped. Without a company id no request is sent: the
        // empty layout is shown instead, and the refresh indicator is stopped for otherId 1.
        if (TextUtils.isEmpty(viewData.mCompanyId) && (viewData.mSourceType == 2 || viewData.mSourceType == 3)) {
            AdapterUtils.setEmptyView(context, adapter, pageNo, R.layout.empty_no_contract);
            if (otherId == 1) {
                mFragment.setRefreshing(false);
            }
            return;
        }

        // Building and encrypting the body runs off the UI thread. A single-thread pool means
        // bodies are built in the order the calls were made.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            ContractListBodyOld bodyOld = new ContractListBodyOld(UserManager.getInstance().getUserId(),
                    Integer.valueOf(viewData.mSignOrder),
                    String.valueOf(mFragment.getContractType()),
                    viewData.mPageSize,
                    pageNo,
                    viewData.mSourceType,
                    viewData.mCompanyId,
                    folderId);

            // Only the encrypted GlobalBody is sent; the plain ContractListBodyOld is not used
            // after this line.
            GlobalBody body = CustomEncryptUtil.customEncrypt(bodyOld);

            // Switches back to the UI thread because the Rx call is composed with the activity's
            // schedulers.
            Utils.runOnUiThread(() -> {
                // The activity was captured before the background step and may have been destroyed
                // while the body was being built, so the request is skipped in that case.
                if (context != null && !context.isDestroyed()) {
                    RxManager.getMethod().getFileAuthList(body)
                            .compose(RxUtil.schedulers(context)).subscribe(new RxCallback<List<ContractListBean>>(context) {
                        @Override
                        public void onSuccess(List<ContractListBean> datas, String msg) {
                            // The empty layout is attached before the data arrives, so a page 1
                            // with no items shows the no-contract placeholder.
                            AdapterUtils.setEmptyView(context, adapter, pageNo, R.layout.empty_no_contract);

                            AdapterUtils.refreshData(adapter, datas, viewData.mPageSize, pageNo);
                            // Newly loaded items change the select-all state, so the fragment
                            // recomputes it after every successful page.
                            mFragment.notifySelectChange();
                        }

                        @Override
                        public void onFinish(boolean isFailure) {
                            // The base callback's finish handling runs first, then the refresh and
                            // load-more state is reset for this request.
                            super.onFinish(isFailure);

                            if (otherId == 1) {
                                mFragment.setRefreshing(false);
                            }

                            if (pageNo > 1 && isFailure) {
                                if (adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        }
                    });
                }
            });
        });
    }

    /**
     * With action 0 the folders are shown in a popup. With any other value the label is reset to
     * "All" and, if folders exist, the list reloads for the "All" entry.
     */
    public void getContractFolderList(RelativeLayout relativeLayout, TextView add_folder_sort_type, int source, int type, String companyId, int action) {
        //  action 0 弹出文件夹列表   其他值 选中"全部"并刷新列表
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            Utils.runOnUiThread(() -> {
                // The activity is read again here and must still exist; otherwise no request is
                // made.
                if (mFragment.getActivity() != null && !mFragment.getActivity().isDestroyed()) {
                    Logger.d("getContractFolderList getFolderType", "" + UserSPUtils.getInstance().getFolderType());

                    RxManager.getMethod().contractListFolder(UserManager.getInstance().getUserId(), source, type, companyId, 1,
                            30)
                            .compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<List<ContractFolderList>>(mFragment.getActivity()) {
                        @Override
                        public void onSuccess(List<ContractFolderList> datas, String msg) {
                            //合同文件夹
                            if (!CommonUtils.isEmpty(datas)) {

                                // A local "All" entry is put at index 0. The popup relies on
                                // position 0 being this entry.
                                ContractFolderList allFolder = new ContractFolderList();
                                allFolder.setFolderName(mFragment.getText(R.string.all).toString());
                                datas.add(0, allFolder);
                                Logger.d("getContractFolderList action", "1");

                            } else {
                                // When no folders come back, the label falls back to "All". With
                                // action 0, the popup still opens with the empty list.
                                add_folder_sort_type.setText(R.string.all);
                                Logger.d("getContractFolderList action", "2");

                            }
                            if (action == 0) {
                                Logger.d("getContractFolderList action", "3");

                                showContractListPopView(datas, relativeLayout, add_folder_sort_type, 0);
                            } else {
                                if (!CommonUtils.isEmpty(datas)) {

                                    ContractFolderList allFolder = new ContractFolderList();
                                    allFolder.setFolderName(mFragment.getText(R.string.all).toString());
                                    datas.add(0, allFolder);
                                    Logger.d("getContractFolderList action", "4");

                                    add_folder_sort_type.setText(R.string.all);
                                    // The chosen folder id is stored in the view data before the
                                    // reload, so the fragment's state matches the page being
                                    // requested.
                                    mFragment.getViewData().folderId = allFolder.getId();
                                    refreshData(0, allFolder.getId());
                                } else {
                                    add_folder_sort_type.setText(R.string.all);
                                    Logger.d("getContractFolderList action", "5");

                                }
                            }
                        }
                    });
                }
            });
        });
    }

    /**
     * Hides the keyboard, inflates the list layout and shows it as a full-width popup anchored
     * under rl_add_folder. It then binds datas to a single-column list whose rows switch folders.
     */
    public void showContractListPopView(List<ContractFolderList> datas, RelativeLayout rl_add_folder, TextView tv_add_folder_sort_type, int isFinish) {
        YqlUtils.hideInputMethod(mFragment.getActivity());//收起键盘
        View item_rv_add_folder_sort_type = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.item_rv_add_folder_sort_type, null);
        RecyclerView recyclerView = (RecyclerView) item_rv_add_folder_sort_type.findViewById(R.id.recyclerView);

        // Kept in a final local so each row's click handler can close the same popup.
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mFragment.getActivity())
                .setView(item_rv_add_folder_sort_type)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .create()
                .showAsDropDown(rl_add_folder, 0, 0);
        BaseRecyclerAdapter<ContractFolderList> adapter = new BaseRecyclerAdapter<ContractFolderList>(mFragment.getActivity(), datas, R.layout.item_add_folder_sort_type) {
            @Override
            public void convert(BaseRecyclerHolder holder, ContractFolderList item, int pos, boolean isScrolling) {
                // Position 0 is the "All" entry, so its edit label and delete arrow are hidden.
                if (pos == 0) {
                    holder.getView(R.id.tv_click_to_edit).setVisibility(View.GONE);
                    holder.getView(R.id.img_arrow_del).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.tv_click_to_edit, mFragment.getActivity().getString(R.string.click_edit));
                    holder.getView(R.id.tv_click_to_edit).setVisibility(View.VISIBLE);
                    holder.getView(R.id.img_arrow_del).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_folder_item_name, item.getFolderName());
                holder.getView(R.id.tv_click_to_edit).setVisibility(View.GONE);
                holder.getView(R.id.img_arrow_del).setVisibility(View.GONE);
                // A tap on a name updates the label, stores the folder id and reloads page 1 with
                // otherId 0, which leaves the refresh indicator untouched. The popup is closed
                // afterwards.
                holder.getView(R.id.tv_folder_item_name).setOnClickListener(v -> {
                    String sortName = item.getFolderName();
                    tv_add_folder_sort_type.setText(sortName);
                    mFragment.getViewData().folderId = item.getId();
                    FileAuthFgViewModel.this.refreshData(0, item.getId());

                    popWindow.dissmiss();
                });
                holder.getView(R.id.img_arrow_del).setOnClickListener(v -> {
                });

            }
        };
        // A one-column vertical grid lays the rows out like a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(mFragment.getActivity(), 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips one item's selection, redraws only that row, then updates the fragment's select-all
     * state.
     */
    public void clickContract(ContractListBean bean, int pos) {
        bean.isSelected = !bean.isSelected;
        mFragment.getAdapter().notifyItemChanged(pos);
        mFragment.notifySelectChange();
    }

    /**
     * 点击全选
     */
    public void clickCheckAll() {
        // The current select-all state sets the direction. If the fragment reports everything
        // checked, every item is cleared; otherwise every item is selected. Example: with 3 of 5
        // selected, all 5 become selected.
        boolean allIsSelected = mFragment.isCheckAll();
        FileAuthFgViewData viewData = mFragment.getViewData();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            mFragment.getViewData().mDatas.get(i).isSelected = !allIsSelected;
        }
        mFragment.getAdapter().notifyDataSetChanged();
        mFragment.notifySelectChange();
    }

    /**
     * Source type 1 opens the other-user screen at once. Source type 2 first asks for an
     * authorization mode. Any other value, such as 3, does nothing.
     */
    public void clickMandate() {
        FileAuthFgViewData viewData = mFragment.getViewData();
        if (viewData.mSourceType == 1) {// 个人 直接跳转 授权给其他用户
            skipAuthOther();
        } else if (viewData.mSourceType == 2) {// 企业 选择授权类型
            // The dialog returns a mode code; codes other than 1, 2 or 3 are ignored.
            new AuthModeDialog(mFragment.getContext(), integer -> {
                switch (integer) {
                    case 1:   // 1按角色授权
                        skipAuthRole();
                        break;
                    case 2:   // 2按员工授权
                        skipAuthStaff();
                        break;
                    case 3:   // 3授权给其他用户
                        skipAuthOther();
                        break;
                    default:
                        break;
                }
            }).showDialog();
        }
    }

    /**
     * Each skip method first publishes the selection and stops if nothing is selected. Only the
     * source type and company id are passed to the next screen; the contract ids travel through
     * the shared memory list.
     */
    private void skipAuthRole() {
        if (setSelectedContractList()) return;
        FileAuthFgViewData viewData = mFragment.getViewData();
        AuthRoleActivity.open(mFragment.getContext(), viewData.mSourceType, viewData.mCompanyId);
    }

    private void skipAuthStaff() {
        if (setSelectedContractList()) return;
        FileAuthFgViewData viewData = mFragment.getViewData();
        AuthStaffActivity.open(mFragment.getContext(), viewData.mSourceType, viewData.mCompanyId, viewData.mDisableUserId);
    }

    private void skipAuthOther() {
        if (setSelectedContractList()) return;
        FileAuthFgViewData viewData = mFragment.getViewData();
        AuthOtherActivity.open(mFragment.getContext(), viewData.mSourceType, viewData.mCompanyId, viewData.mDisableUserId);
    }

    /**
     * Returns true to abort, after a toast, when no contract is selected; otherwise stores the ids
     * and returns false. Example: items A (selected), B, C (selected) store ["A","C"] in order.
     */
    private boolean setSelectedContractList() {
        FileAuthFgViewData viewData = mFragment.getViewData();
        List<String> contractIds = new ArrayList<>();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            ContractListBean contractListBean = viewData.mDatas.get(i);
            if (contractListBean.isSelected) {
                contractIds.add(contractListBean.getContractId());
            }
        }

        if (contractIds.size() == 0) {
            Toaster.showShort(R.string.please_select_contract);
            return true;
        }

        //在内存中临时保存选择的合同列表  便于相关交互操作
        YqlMemoryUtils.getInstance().setTempList(contractIds);
        return false;
    }
}
