/*
 * Fills the settings list and starts the account-cancellation check. init chooses the government
 * or the regular label array from the stored government_status flag, then pairs each of the first
 * six labels with an id by position. isCanCanleAccount goes through the single-thread pool back to
 * the UI thread and then requests the company count. CompanyCountCallback handles the reply
 * through this view model's mActivity.
 */
package com.sellevo.signedblock.view_model.setting;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.SettingActivity;
import com.sellevo.signedblock.bean.setting.SimpleItemBean;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;

import java.util.List;

public class SettingViewModel {
    SettingActivity mActivity;

    public SettingViewModel(SettingActivity activity) {
        mActivity = activity;
    }

    public void init() {
        List<SimpleItemBean> datas = mActivity.getAdapter().getData();
        String[] datarray;
        // A government_status of 1 selects the government labels; any other stored value selects
        // the regular ones.
        if (SPUtils.getInstance().getInt("government_status") == 1) {
            datarray = mActivity.getResources().getStringArray(R.array.settings_government);
        } else {
            datarray = mActivity.getResources().getStringArray(R.array.settings);
        }
        // Ids follow array position, not label text: entry 0 gets personal_info_setting and entry
        // 5 gets cancle_acount, while entries from index 6 on hit continue and are skipped. Both
        // arrays must keep this order.
        for (int i = 0; i < datarray.length; i++) {
            int pic_id = 0;
            switch (i) {
                case 0: {
                    pic_id = R.id.personal_info_setting;
                }
                break;
                case 1: {
                    pic_id = R.id.account_safe;
                }
                break;
                case 2: {
                    pic_id = R.id.notify_setting;
                }
                break;
                case 3: {
                    pic_id = R.id.personal_album_setting;
                }
                break;
                case 4: {
                    pic_id = R.id.sign_photo_width_wight_setting;
                }
                break;
                case 5: {
                    pic_id = R.id.cancle_acount;
                }
                break;
                default:
                    continue;
            }
            datas.add(new SimpleItemBean(pic_id, datarray[i]));
        }
        // Rows are appended without clearing the adapter's list first, so a second init call lists
        // every row twice.
        mActivity.getAdapter().notifyDataSetChanged();
    }

    public void isCanCanleAccount() {
        // The pool task does no work of its own; it only posts back to the UI thread, where the
        // destroyed check stops a request for a closed screen.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getCompanyCount().compose(RxUtil.schedulers(mActivity))
                            .subscribe(new CompanyCountCallback(this, mActivity));
                }
            });
        });
    }
}
