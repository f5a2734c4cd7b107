/*
 * Routes the approval-flow list screen's clicks, long presses, refresh and paging to the
 * activity's view model and adapter. Row taps open a flow's levels, ask for delete confirmation,
 * or toggle an inline rename that swaps the row's label for an edit box. The bean's isEditMode
 * flag is the state shared by editName, setNormalStatus and actionUp: the first sets it, and the
 * other two clear it. actionUp expects a finger-up event together with the matching down position
 * and time, and ends editing on any row when a short tap starts outside it. Refresh empties the
 * adapter and reloads page one, while load-more derives the next page from the items already held.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.ApprovalFlowActivity;
import com.sellevo.signedblock.adapter.setting.ApprovalFlowListAdapter;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.pop.DeletePop;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.SwipeMenuLayout;
import com.sellevo.signedblock.view_data.setting.ApprovalFlowViewData;

import java.util.List;

/**
 * Keeps no list state of its own; every handler reaches the adapter, view model and view data
 * through the activity given to the constructor.
 */
public class ApprovalFlowEventProcessor implements BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener, BaseQuickAdapter.OnItemChildLongClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "ApprovalFlowEventProcessor";

    private ApprovalFlowActivity mActivity;

    public ApprovalFlowEventProcessor(ApprovalFlowActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.input_name_tv_confirm:
                // The name dialog stores the entered text as a tag on its confirm button; unlike
                // the rename in editName, no id and no callback are passed here.
                String flowName = (String) v.getTag(R.id.obj);
                //添加
                mActivity.getViewModel().addOrUpdateFlow(null, flowName, null);
                break;
            case R.id.approval_flow_ll_add:
                mActivity.getViewModel().intentAddFlow();
                break;
            case R.id.pop_delete_tv_delete:
                // The bean arrives as a tag on the delete pop's button, matching the bean handed
                // to DeletePop in onItemChildLongClick; without a tag nothing happens.
                ApprovalFlowBean bean = (ApprovalFlowBean) v.getTag(R.id.obj);
                if (bean == null) {
                    return;
                }
                showDeleteDialog(bean);
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog(ApprovalFlowBean bean) {
        // The dialog calls back with the clicked view, and only the confirm button's id leads to
        // deleteFlow.
        new ConfirmDialog(mActivity, 8, v -> {
            if (v.getId() == R.id.dialog_confirm_tv_confirm) {
                //调用删除
                mActivity.getViewModel().deleteFlow(bean);
            }
        }).showDialog();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looked up once before the switch so every case works on the same row's bean.
        ApprovalFlowBean bean = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.item_approval_flow_ll_main:
            case R.id.item_approval_flow_iv_right:
                // Both the row body and its arrow lead to the same level screen for this flow.
                mActivity.getViewModel().enterLevel(bean);
                break;
            case R.id.item_approval_flow_iv_edit:
                editName(position);
                break;
            case R.id.item_approval_flow_iv_delete:
                showDeleteDialog(bean);
                //删除
                break;
            default:
                break;
        }
    }


    //点击编辑按钮
    private void editName(int position) {
        ApprovalFlowListAdapter approvalFlowListAdapter = mActivity.getAdapter();
        ApprovalFlowBean bean = approvalFlowListAdapter.getItem(position);
        // All five views are looked up by adapter position, because the same edit button both
        // starts and finishes the rename depending on bean.isEditMode.
        EditText nameEdit = (EditText) approvalFlowListAdapter.getViewByPosition(position, R.id.item_approval_flow_et_name);
        TextView nameText = (TextView) approvalFlowListAdapter.getViewByPosition(position, R.id.item_approval_flow_tv_name);
        ImageView editImg = (ImageView) approvalFlowListAdapter.getViewByPosition(position, R.id.item_approval_flow_iv_edit);
        ImageView ivRight = (ImageView) approvalFlowListAdapter.getViewByPosition(position, R.id.item_approval_flow_iv_right);
        SwipeMenuLayout swipe_menu_layout = (SwipeMenuLayout) approvalFlowListAdapter.getViewByPosition(position, R.id.item_approval_flow_sml);

        // Read before the branch: when starting, it only places the cursor; when finishing, it is
        // the trimmed new name, so "  Sales " becomes "Sales".
        String flowName = nameEdit.getText().toString().trim();
        if (!bean.isEditMode) {
            //进行编辑操作
            editImg.setEnabled(false);
            editImg.setImageResource(R.drawable.selector_role_confirm);
            // Hiding the arrow and label, showing the editor and turning off swipe keeps the row's
            // swipe menu from opening while the name is edited.
            ivRight.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            nameEdit.setVisibility(View.VISIBLE);
            swipe_menu_layout.setSwipeEnable(false);

            bean.isEditMode = true;
            KeyboardUtils.showSoftInput(nameEdit);
            // Puts the cursor after the last character, for example at 5 for "Sales", or at 0 when
            // the box is empty.
            nameEdit.setSelection(!TextUtils.isEmpty(flowName) ? flowName.length() : 0);
        } else {
            // An empty trimmed name only shows a hint; the row stays in edit mode so the user can
            // keep typing.
            if (TextUtils.isEmpty(flowName)) {
                Toaster.showShort(R.string.input_role_name_hint);
            } else {
                //完成编辑操作
                if (!flowName.equals(bean.flowName)) {
                    // A changed name is sent with the bean's id, and the row returns to normal
                    // only inside the result callback, with updateSuccess true so the bean and
                    // label take the new name.
                    mActivity.getViewModel()
                            .addOrUpdateFlow(bean.id,
                                    flowName,
                                    result -> setNormalStatus(position, approvalFlowListAdapter, bean, nameEdit, nameText, editImg, ivRight, swipe_menu_layout, true));
                } else {
                    // An unchanged name sends no request and restores the row without touching
                    // bean.flowName.
                    setNormalStatus(position, approvalFlowListAdapter, bean, nameEdit, nameText, editImg, ivRight, swipe_menu_layout, false);
                }
            }
        }
    }

    /**
     * 设置一般情况
     */
    private void setNormalStatus(int position, ApprovalFlowListAdapter approvalFlowListAdapter, ApprovalFlowBean bean, EditText nameEdit, TextView nameText, ImageView editImg, ImageView ivRight, SwipeMenuLayout swipe_menu_layout, boolean updateSuccess) {
        // Reverses every view change editName made when editing began and clears isEditMode; when
        // updateSuccess is true it first copies the edit box's text, untrimmed, into the bean and
        // the label.
        editImg.setEnabled(true);
        if (updateSuccess) {
            bean.flowName = nameEdit.getText().toString();
            nameText.setText(bean.flowName);
            YqlUtils.hideInputMethod(nameEdit);
        }
        editImg.setImageResource(R.mipmap.role_edit);
        ivRight.setVisibility(View.VISIBLE);
        swipe_menu_layout.setSwipeEnable(true);
        nameText.setVisibility(View.VISIBLE);
        nameEdit.setVisibility(View.GONE);

        bean.isEditMode = false;
        // Asks the adapter to rebind this one row after its flag and name have changed.
        approvalFlowListAdapter.notifyItemChanged(position);
        KeyboardUtils.hideSoftInput(nameEdit);

    }


    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        //拦截事件
        mActivity.setInterceptTouch();
        //根据选项显示左右布局
        switch (view.getId()) {
            // Only the row body opens the pop, placed at the last raw touch point the activity
            // recorded; it receives this processor and the row's bean, which onClick's
            // pop_delete_tv_delete case reads back from the view tag.
            case R.id.item_approval_flow_ll_main:
                ApprovalFlowListAdapter approvalFlowListAdapter = mActivity.getAdapter();
                ApprovalFlowBean bean = approvalFlowListAdapter.getItem(position);
                DeletePop deletePop = new DeletePop(mActivity,
                        mActivity.getTouchRawX(),
                        mActivity.getTouchRawY(),
                        view,
                        ApprovalFlowEventProcessor.this,
                        bean);
                break;
            default:
                break;
        }

        // Always false, so the long press is reported as not consumed, whatever view was pressed.
        return false;
    }

    /**
     * Returns true when at least one row was taken out of edit mode by a tap outside it; slow or
     * moving gestures leave every row as it is.
     */
    public boolean actionUp(MotionEvent ev, float downRawX, float downRawY, long eventDownTime) {
        //收到松开事件，点击在编辑项区域外时退出编辑状态
        boolean dismissEdit = false;
        if (isClickEvent(ev, downRawX, downRawY, eventDownTime)) {
            ApprovalFlowListAdapter approvalRoleListAdapter = mActivity.getAdapter();
            List<ApprovalFlowBean> data = approvalRoleListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isEditMode) {
                    // The inside test uses the down position, so a tap counts as inside when it
                    // began within the row's root view.
                    View rootView = approvalRoleListAdapter.getViewByPosition(i, R.id.item_approval_flow_scv_root);
                    boolean isInner = ViewUtils.isRectInner(rootView, downRawX, downRawY);
                    if (!isInner) {
                        // Only the flag and keyboard are reset in the loop; the views are rebuilt
                        // once by notifyDataSetChanged after the loop, however many rows were
                        // editing.
                        data.get(i).isEditMode = false;
                        //原来的编辑界面变为一般界面
                        EditText editText = (EditText) approvalRoleListAdapter.getViewByPosition(i, R.id.item_approval_flow_et_name);
                        YqlUtils.hideInputMethod(editText);
                        dismissEdit = true;

                    }
                }
            }

            if (dismissEdit) {
                approvalRoleListAdapter.notifyDataSetChanged();
            }
        }
        return dismissEdit;
    }

    /**
     * 是否是一次点击事件
     */
    private boolean isClickEvent(MotionEvent ev, float eventDownRawX, float eventDownRawY, long eventDownTime) {
        // A click means at most 2000 ms since eventDownTime, which must be on the same clock as
        // System.currentTimeMillis, and at most 10 px of travel per axis: down at (100,200) and up
        // at (108,195) counts, up at (112,200) does not.
        if (System.currentTimeMillis() - eventDownTime > 2000) {
            return false;
        }
        if (Math.abs(ev.getRawX() - eventDownRawX) > 10f) {
            return false;
        }
        if (Math.abs(ev.getRawY() - eventDownRawY) > 10f) {
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any request that returns RESULT_CODE_REFRESH reloads
        // page one.
        if (resultCode == Constant.RESULT_CODE_REFRESH) {
            mActivity.getViewModel().getList(0, 1);
        }
    }

    @Override
    public void onRefresh() {
        ApprovalFlowListAdapter approvalRoleListAdapter = mActivity.getAdapter();
        // Old rows are cleared and shown as gone before the reload, and the empty view is hidden
        // so it does not appear while the request is running.
        approvalRoleListAdapter.getData().clear();
        approvalRoleListAdapter.notifyDataSetChanged();
        if (approvalRoleListAdapter.getEmptyView() != null) {
            approvalRoleListAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }

        mActivity.getViewModel().getList(1, 1);
    }


    @Override
    public void onLoadMoreRequested() {
        ApprovalFlowViewData viewData = mActivity.getViewData();
        // Integer division gives the next page: 20 items at a page size of 10 give 20/10+1 = 3,
        // and 25 items also give 3; mPageSize must not be zero.
        int nextPage = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, nextPage);
    }

}
