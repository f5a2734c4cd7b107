/*
 * Backs the visitor registration screen in two parts: a popup list of visit purposes, and the
 * submit action that sends the registration. The two share state only through the activity's
 * VisitorRegistrationViewData. A purpose tapped in the popup is stored in visitPurpose, and
 * signInAction later reads it from there. To submit, the request body is built on the
 * single-thread pool from the form fields plus the signed-in user's id and mobile. The network
 * call is then started back on the UI thread, but only while the activity is alive. On success the
 * submit status page is opened.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;
import android.content.Intent;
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
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitorRegistrationActivity;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.body.AgenciesVisitSignInBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.VisitorRegistrationViewData;

public class VisitorRegistrationViewModel {
    /**
     * Owning activity: used as the Context for inflation and the adapter, as the source of the
     * view data, and as the host for the request callback.
     */
    VisitorRegistrationActivity mActivity;
    private String TAG = VisitorRegistrationViewModel.class.getSimpleName();

    public VisitorRegistrationViewModel(VisitorRegistrationActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
    }

    /**
     * context inflates the popup layout. textView is both the anchor the popup is shown against
     * and the view that displays the chosen purpose. The soft keyboard is hidden first so it does
     * not sit over the list.
     */
    public void showPopvisitPurpose(Activity context, TextView textView) {
        YqlUtils.hideInputMethod(mActivity);
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // Fetched once here; the row click listeners below write into this same view data
        // instance.
        VisitorRegistrationViewData viewData = this.mActivity.getViewData();
        //创建并显示popWindow
        CustomPopWindow finalMListPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(inflate)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(textView, Gravity.BOTTOM, 0, 0) //显示位置
                .showAsDropDown(textView, 0, 20); //显示位置

        // Rows come from DataUtil.getVisitPurposeData(); each SortTypeModel's typename is both the
        // text shown and the value stored.
        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(mActivity, DataUtil.getVisitPurposeData(), R.layout.item_visit_purpose_sel) {
            @Override
            public void convert(BaseRecyclerHolder holder, final SortTypeModel item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                // Selecting a row stores its typename in viewData.visitPurpose, writes it into the
                // anchor text view and closes the popup; no other callback is made.
                holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String typename = item.getTypename();
                        viewData.visitPurpose = item.getTypename();
                        textView.setText(typename);
                        finalMListPopWindow.dissmiss();
                    }
                });
            }
        };
        // A one-column vertical grid lays the purposes out as a plain single list.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /*
    *
    * 登记
    * */
    public void signInAction(VisitorRegistrationViewData viewData) {
        // Body building and customEncrypt run on the single-thread pool, so queued submissions run
        // one after another. Only the network call goes back to the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // User id and mobile come from UserManager, not the form; registerUserName and the
            // other fields come from viewData.
            String userId = UserManager.getInstance().getUserId();
            String userMobile = UserManager.getInstance().getUser().getUserMobile();
            // The form values are read when the pool task runs, not when signInAction was called,
            // so edits made in between are included.
            final String visitId = viewData.visitId;
            final String visitObject = viewData.visitObject;
            final String visitPurpose = viewData.visitPurpose;
            final String pidNumber = viewData.pidNumber;
            final String registerAddress = viewData.registerAddress;
            final String remark = viewData.remark;
            Logger.d("submitData visitId", "visitId:" + visitId);
            Logger.d("submitData visitObject", "visitObject:" + visitObject);
            Logger.d("submitData registerAddress", "registerAddress:" + registerAddress);
            Logger.d("submitData visitPurpose", "visitPurpose:" + visitPurpose);
            // AgenciesVisitSignInBody takes its values positionally: visitId, userId,
            // registerUserName, userMobile, visitObject, visitPurpose, pidNumber, registerAddress,
            // remark. Reordering these arguments sends fields under the wrong names.
            final GlobalBody body = CustomEncryptUtil.customEncrypt(new AgenciesVisitSignInBody(visitId, userId,
                    viewData.registerUserName, userMobile, visitObject, visitPurpose, pidNumber, registerAddress, remark));
            Utils.runOnUiThread(() -> {
                // The task may finish after the user has left the screen; a destroyed activity
                // gets no request and no navigation.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().visitorRegistration(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onSuccess(Object result, String message) {
                                    // The result and message are ignored; reaching onSuccess alone
                                    // opens the status page. Failures go through RxCallback's own
                                    // handling, since nothing is overridden for them here.
                                    Intent intent = new Intent(mActivity, SubmitStatusPageActivity.class);
                                    int bizType = 34;
                                    // The status page receives the integer 34 under the key
                                    // "code"; the receiving side must read that same key.
                                    intent.putExtra("code", bizType);
                                    mActivity.startActivity(intent);
                                }
                            });
                }
            });
        });
    }

}
