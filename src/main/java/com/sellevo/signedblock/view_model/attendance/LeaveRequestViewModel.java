/*
 * Drives the leave request screen through the activity's view data. init copies the company id
 * from the launching intent and redraws the screen. showPopLeaveType opens a list of leave types,
 * and a tap stores the chosen name and sort type in that view data. commitData reads the view
 * data, builds and encrypts the submit body on a single-thread pool, then sends it from the main
 * thread. On success it opens the success screen and closes this one, so commitData sends
 * whichever leave type the popup last stored.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.zhouwei.library.CustomPopWindow;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.attendance.LeaveRequestActivity;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.LeaveRequestSubmitBody;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.MyLayoutAnimationHelper;
import com.sellevo.signedblock.view_data.attendance.LeaveRequestViewData;

/**
 * @ClassName LeaveRequestViewModel
 * @Description 请假申请业务类
 */
public class LeaveRequestViewModel {

    LeaveRequestActivity mActivity;

    public LeaveRequestViewModel(LeaveRequestActivity activity) {
        this.mActivity = activity;
    }

    private String TAG = "LeaveRequestViewModel";

    public void init() {
        String companyId = mActivity.getIntent().getStringExtra("companyId");
        mActivity.getViewData().companyId = companyId;
        mActivity.refreshAllView();
    }

    /**
     * 提交信息
     */
    public void commitData() {
        // Only the reference is taken here, so the background task reads the fields as they are
        // when it runs, not as they were at the time of the call.
        LeaveRequestViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            LeaveRequestSubmitBody leaveRequestSubmitBody;
            // The longer constructor with css is used only when the copied-people list is not
            // empty, so css is sent only when there are copied people.
            if (!CommonUtils.isEmpty(viewData.selectPeopleWhoCopiedList)) {
                leaveRequestSubmitBody = new LeaveRequestSubmitBody(UserManager.getInstance().getUserId(), viewData.companyId, viewData.intInputLeaveType, viewData.LeaveStartTime, viewData.LeaveEndTime, viewData.inputLeaveReason, viewData.approvalUserId,viewData.css);
            } else {
                leaveRequestSubmitBody = new LeaveRequestSubmitBody(UserManager.getInstance().getUserId(), viewData.companyId, viewData.intInputLeaveType, viewData.LeaveStartTime, viewData.LeaveEndTime, viewData.inputLeaveReason, viewData.approvalUserId);
            }
            // Encryption runs on the pool thread, and only the finished body is handed to the main
            // thread for the network call.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(leaveRequestSubmitBody);
            Utils.runOnUiThread(() -> {
                // The activity can be destroyed while the body is being encrypted, so this returns
                // before a request is bound to a dead activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().leaveRequest(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object o, String message) {
                        ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class);
                        // The form is finished after the success screen starts, so Back does not
                        // return to the submitted form.
                        mActivity.finish();
                    }
                });
            });
        });
    }

    /**
     * 请假类型弹窗
     */
    public void showPopLeaveType(Activity activity, TextView tvLeaveType) {
        YqlUtils.hideInputMethod(mActivity);
        View popupWindow_view = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        final RecyclerView recyclerView = popupWindow_view.findViewById(R.id.recyclerView);
        LeaveRequestViewData viewData = mActivity.getViewData();
        // The popup is held in a final local so that the item click listener created below can
        // dismiss it.
        final CustomPopWindow finalMListPopWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(popupWindow_view).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT).// 设置显示的布局
                setOutsideTouchable(true).// 设置外部可点击
                enableBackgroundDark(true).// 弹出popWindow时，背景是否变暗
                setBgDarkAlpha(0.7f).// 控制亮度
                create().// 创建PopupWindow
                showAtLocation(tvLeaveType, Gravity.BOTTOM, 0, 0).showAsDropDown(tvLeaveType, 0, 20);        // 控制位置（上下左右），相对 tvLeaveType 控件的位置
        // Each row shows one entry of DataUtil.getshowPopLeaveTypeData() by its typename.
        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(mActivity, DataUtil.getshowPopLeaveTypeData(), R.layout.item_visit_purpose_sel) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputLeaveType = item.getTypename();
                        // Both values are stored: the name is shown in tvLeaveType, and the sort
                        // type is what commitData sends as intInputLeaveType.
                        viewData.inputLeaveType = item.getTypename();
                        viewData.intInputLeaveType = item.getSortType();
                        tvLeaveType.setText(inputLeaveType);
                        tvLeaveType.setTextColor(mActivity.getColor(R.color.c_333333));
                        finalMListPopWindow.dissmiss();
                    }
                });
            }
        };
        // A one-column vertical grid behaves as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        MyLayoutAnimationHelper.applyAnimation(recyclerView);
    }

}
