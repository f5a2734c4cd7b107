/*
 * Drives the role list. Taps handle back, add role, confirmation of a new name, and deletion from
 * the long-press popup. Row child taps open the role's members, toggle inline rename, open gn
 * members, or ask to delete. Long press builds a DeletePop with this class as its click listener,
 * so its delete tap returns through onClick. Rename state is held in each RoleBean's isEditMode
 * and in the row's views. The activity calls actionUp with the last touch-down position and time
 * to leave edit mode when the user taps outside a row being edited. Pull-to-refresh empties the
 * list and asks the view model to reload.
 */
package com.sellevo.signedblock.event_processor.setting;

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
import com.sellevo.signedblock.activity.setting.RoleManagerActivity;
import com.sellevo.signedblock.adapter.setting.RoleListAdapter;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.pop.DeletePop;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.SwipeMenuLayout;

import java.util.List;

public class RoleManagerEventProcessor implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildLongClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = RoleManagerEventProcessor.class.getSimpleName();
    private RoleManagerActivity mActivity;

    public RoleManagerEventProcessor(RoleManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.role_manager_ll_add_role:
                mActivity.getViewModel().intentAddRole();
                break;
            // Reached from the DeletePop built in onItemChildLongClick, which supplies the row's
            // RoleBean as the tag; a missing tag is ignored.
            case R.id.pop_delete_tv_delete:
                RoleBean bean = (RoleBean) v.getTag(R.id.obj);
                if (bean == null) {
                    return;
                }
                showDeleteDialog(bean);
                break;
            case R.id.input_name_tv_confirm:
                String str = (String) v.getTag(R.id.obj);
                // Passes no id and no callback, unlike the inline rename path, which passes
                // bean.id and a callback.
                mActivity.getViewModel().addOrUpdateRule(null, str, null);
                break;
            default:
                break;
        }
    }

    /**
     * 显示删除
     */
    private void showDeleteDialog(RoleBean bean) {
        // Deletion runs only when the dialog's confirm button is the view clicked; other buttons
        // only close the dialog.
        ConfirmDialog dialog = new ConfirmDialog(mActivity, 8, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                    mActivity.getViewModel().deleteRole(bean);
                }
            }
        });
        dialog.showDialog();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before branching; a child id that matches no branch does nothing.
        RoleBean item = mActivity.getAdapter().getItem(position);
        if (view.getId() == R.id.item_role_ll_main || view.getId() == R.id.item_role_iv_right) {
            mActivity.getViewModel().enterRoleMember(item, mActivity.getViewData().actionType);
        } else if (view.getId() == R.id.item_role_iv_edit) {
            editName(position);
        } else if (view.getId() == R.id.item_role_iv_gn) {
            mActivity.getViewModel().enterGnMember(item);
        } else if (view.getId() == R.id.item_role_iv_delete) {
            showDeleteDialog(item);
        }
    }

    /**
     * 编辑角色名字
     *
     * @param position position
     */
    private void editName(int position) {
        // Acts as a toggle. The first tap switches the row to an edit field. The next tap, with
        // the icon now showing the confirm image, validates and saves the name.
        RoleListAdapter adapter = mActivity.getAdapter();
        RoleBean bean = adapter.getItem(position);
        EditText mEditTextName = (EditText) adapter.getViewByPosition(position, R.id.item_role_et_name);
        TextView mTextViewName = (TextView) adapter.getViewByPosition(position, R.id.item_role_tv_name);
        ImageView mImageViewEdit = (ImageView) adapter.getViewByPosition(position, R.id.item_role_iv_edit);
        ImageView mImageViewRight = (ImageView) adapter.getViewByPosition(position, R.id.item_role_iv_right);
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.getViewByPosition(position, R.id.item_role_sml);
        // Example: with roleName "Sales" and input "Sales " the trimmed text equals the stored
        // name, so no request is sent and the row is restored with flag false.
        boolean isEdit = bean.isEditMode;
        String name = mEditTextName.getText().toString().trim();
        if (isEdit) {
            // An empty name shows a hint toast and keeps the row in edit mode.
            if (TextUtils.isEmpty(name)) {
                Toaster.showShort(R.string.input_role_name_hint);
                return;
            }
            if (!name.equals(bean.roleName)) {
                // The row leaves edit mode only inside the success callback. If the update never
                // calls back, the row stays editable with its old roleName.
                mActivity.getViewModel().addOrUpdateRule(bean.id, name, result -> {
                    mEditTextName.setText(name);
                    setNormalStatus(position, adapter, bean, mEditTextName, mTextViewName, mImageViewEdit, mImageViewRight, swipeMenuLayout, true);
                });
            } else {
                setNormalStatus(position, adapter, bean, mEditTextName, mTextViewName, mImageViewEdit, mImageViewRight, swipeMenuLayout, false);
            }
        } else {
            //显示键盘
            mImageViewEdit.setEnabled(false);
            // Switches the row into edit mode: confirm icon, arrow and label hidden, field shown,
            // swipe disabled, bean flagged, and keyboard shown.
            mImageViewEdit.setImageResource(R.drawable.selector_role_confirm);
            mImageViewRight.setVisibility(View.GONE);
            mTextViewName.setVisibility(View.GONE);
            mEditTextName.setVisibility(View.VISIBLE);
            swipeMenuLayout.setSwipeEnable(false);//屏蔽左滑
            bean.isEditMode = true;
            KeyboardUtils.showSoftInput(mEditTextName);
            // Puts the caret after the current text, e.g. position 5 for "Sales", or 0 when the
            // field is empty.
            mEditTextName.setSelection(!TextUtils.isEmpty(name) ? name.length() : 0);
        }
    }

    /**
     * Restores the row's normal look and clears isEditMode. Only when flag is true are the field's
     * text copied into bean.roleName and the label, and the input method hidden first.
     */
    private void setNormalStatus(int position, RoleListAdapter adapter, RoleBean bean, EditText mEditTextName, TextView mTextViewName,
                                 ImageView mImageViewEdit, ImageView mImageViewRight, SwipeMenuLayout swipeMenuLayout,
                                 boolean flag) {
        mImageViewEdit.setEnabled(true);
        if (flag) { //需要更新
            String name = mEditTextName.getText().toString();
            bean.roleName = name;
            mTextViewName.setText(name);
            YqlUtils.hideInputMethod(mEditTextName);
        }
        mImageViewEdit.setImageResource(R.mipmap.role_edit);
        mImageViewRight.setVisibility(View.VISIBLE);
        swipeMenuLayout.setSwipeEnable(true);
        mTextViewName.setVisibility(View.VISIBLE);
        mEditTextName.setVisibility(View.GONE);
        bean.isEditMode = false;
        adapter.notifyItemChanged(position);
        KeyboardUtils.hideSoftInput(mEditTextName);
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Touch interception is switched on before the popup is shown at the last raw touch
        // coordinates; the method returns false in every case.
        mActivity.setInterceptTouch();
        if (view.getId() == R.id.item_role_ll_main) {
            RoleBean item = mActivity.getAdapter().getItem(position);
            new DeletePop(mActivity, mActivity.getTouchRawX(), mActivity.getTouchRawY(), view, this, item);
        }
        return false;
    }


    /**
     * Returns true only when it took a row out of edit mode. Such rows drop their unsaved text,
     * because roleName is not updated here and the whole list is refreshed once.
     */
    public boolean actionUp(MotionEvent ev, float lastTouchX, float lastTouchY, long lastTouchTime) {
        if (!isClickEvent(ev, lastTouchX, lastTouchY, lastTouchTime)) {
            return false;
        }
        int position;
        boolean shouldNotifyItemChanged = false;
        RoleListAdapter roleListAdapter = mActivity.getAdapter();
        List<RoleBean> list = roleListAdapter.getData();
        for (position = 0; position < list.size(); position++) {
            RoleBean item = list.get(position);
            if (item.isEditMode) {
                View itemView = roleListAdapter.getViewByPosition(position, R.id.item_role_scv_root);
                // A row stays in edit mode when the recorded touch falls inside its root view's
                // rectangle.
                if (!ViewUtils.isRectInner(itemView, lastTouchX, lastTouchY)) {
                    item.isEditMode = false;
                    View editTextName = roleListAdapter.getViewByPosition(position, R.id.item_role_et_name);
                    YqlUtils.hideInputMethod((EditText) editTextName);
                    shouldNotifyItemChanged = true;
                }
            }
        }
        if (shouldNotifyItemChanged) {
            roleListAdapter.notifyDataSetChanged();
        }
        return shouldNotifyItemChanged;
    }

    private boolean isClickEvent(MotionEvent ev, float lastTouchX, float lastTouchY, long lastTouchTime) {
        // Counts as a click only within 2000 ms and 10 px on both axes of the recorded down event.
        // Example: down at (100,200), up at (105,208) after 500 ms is a click, while up at
        // (115,200) is not.
        long TIME_INTERVAL = 2000;
        if (System.currentTimeMillis() - lastTouchTime > TIME_INTERVAL) {
            return false;
        }
        int TOUCH_INTERVAL = 10;
        if (Math.abs(ev.getRawX() - lastTouchX) > TOUCH_INTERVAL) {
            return false;
        }
        if (Math.abs(ev.getRawY() - lastTouchY) > TOUCH_INTERVAL) {
            return false;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        BaseQuickAdapter adapter = mActivity.getAdapter();
        // The list is cleared in place and redrawn before the reload starts so old rows disappear,
        // and the empty view is hidden so it does not show while loading.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }
}
