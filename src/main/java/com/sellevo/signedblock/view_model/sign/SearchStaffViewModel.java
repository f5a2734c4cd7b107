/*
 * Starts staff searches for SearchStaffActivity and handles the person the user picks. search
 * builds and encrypts the request on a background thread, then subscribes on the UI thread with a
 * SearchStaffCallback that fills the activity's adapter. select either returns the chosen person
 * to the caller or opens the staff settings screen.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.StaffInfoSettingActivity;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.adapter.sign.PersonalAdapter;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.body.AddPersonSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.SearchStaffViewData;

public class SearchStaffViewModel {
    /**
     * Package-private so that SearchStaffCallback can read the activity's view data and recycler
     * view.
     */
    SearchStaffActivity mActivity;

    public SearchStaffViewModel(SearchStaffActivity activity) {
        mActivity = activity;
    }

    public void search(String keyword, int init) {
        WaitDialog waitDialog = null;
        // Only a first search (init 1) shows a blocking dialog; load-more calls run without one.
        if (init == 1) {
            waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.are_the_search));
            waitDialog.showDialog();
        }
        // Copied into an effectively final local so the lambdas and the callback can hold it. It
        // is null when no dialog was shown.
        WaitDialog finalWaitDialog = waitDialog;
        PersonalAdapter adapter = mActivity.getAdapter();
        // The request body is built and passed to customEncrypt off the main thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SearchStaffViewData viewData = mActivity.getViewData();
            AddPersonSignBody body = new AddPersonSignBody(keyword);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);

            // Subscribing happens back on the UI thread and is skipped when the activity has been
            // destroyed in the meantime, so no callback is created for that screen.
            Utils.runOnUiThread(() -> {
                SearchStaffActivity activity = mActivity;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // Inside the lambda, this is the view model, which the callback uses to reach
                // mActivity.
                RxManager.getMethod().addPersonSign(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new SearchStaffCallback(this, mActivity, keyword, adapter, viewData, init,
                                finalWaitDialog));

            });
        });
    }

    /**
     * A null bean or empty user id only shows a toast. Picking the user equal to mMainId is
     * ignored. Only jumpPage 36 opens StaffInfoSettingActivity, with mMainId passed as companyId;
     * other jumpPage values hand the user back to the caller and close this screen.
     */
    public void select(AddPersonSignBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getUserId())) {
            Toaster.showShort(R.string.info_error );
            return;
        }
        // Both values come from the Intent that opened this screen. A missing mMainId is null, and
        // equals(null) is false, so no pick is ignored in that case.
        String mMainId = mActivity.getIntent().getStringExtra("mMainId");
        int jumpPage = mActivity.getIntent().getIntExtra("jumpPage", 0);
        if (bean.getUserId().equals(mMainId)) {
            return;
        }

        if (36 == jumpPage) {

            ActivityStartManager.startActivity(13, mActivity,
                    StaffInfoSettingActivity.class,
                    "jumpPage", jumpPage,
                    "companyId", mMainId,
                    "personnBean", bean);
            return;
        }

        // The result carries the id and real name as separate extras and also the whole bean.
        Intent intent = new Intent();
        intent.putExtra("signerId", bean.getUserId());
        intent.putExtra("realName", bean.getRealName());
        intent.putExtra("AddPersonSignBean", bean);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}
