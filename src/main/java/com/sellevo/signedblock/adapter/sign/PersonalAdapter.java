/*
 * Shows each person entry as the user name followed by the real name in full-width parentheses,
 * with a fixed personal tag, and bolds the search keyword when one is set. Clickable entries use
 * the normal colours. Non-clickable entries are greyed only when their user id equals the disabled
 * id given to the constructor; otherwise they also use the normal colours.
 */
package com.sellevo.signedblock.adapter.sign;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.List;

public class PersonalAdapter extends BaseQuickAdapter<AddPersonSignBean, BaseViewHolder> {
    private static final String TAG = "PersonalAdapter";
    /**
     * User id whose entry is greyed when it is not clickable; it is compared with equals against
     * each item's user id.
     */
    private String mDisableId;

    public PersonalAdapter(List<AddPersonSignBean> data, String disableId) {
        super(R.layout.item_personal, data);
        mDisableId = disableId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPersonSignBean item) {


        // For user name "a" and real name "b", this gives a（b）, with full-width parentheses.
        String userName = String.format("%s（%s）", item.getUserName(), item.getRealName());
        LogUtils.d("PersonalAdapterUserName====="+item.getUserName());
        LogUtils.d("PersonalAdaptergetMobile====="+item.getMobile());
        LogUtils.d("PersonalAdaptergetRealName====="+item.getRealName());
        TextView textView = (TextView) helper.getView(R.id.item_personal_tv_name);
        // A null or empty keyword means no search is active, so the plain text is set instead of
        // the highlighted one.
        if(TextUtils.isEmpty(item.searchKeyword)){

            ViewUtils.setText(textView,userName);
        }else{

            ViewUtils.setTextBold(textView,userName,item.searchKeyword);
        }

        TextView tv_type = (TextView) helper.getView(R.id.item_personal_tv_type);
        tv_type.setText(R.string.personage);

        if (item.isClickable()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.c_162733));
            tv_type.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
            tv_type.setBackgroundResource(R.drawable.shape_person_flag_bg);
        } else {
            // getUserId is dereferenced here, so a non-clickable item needs a non-null user id. A
            // null mDisableId simply never matches.
            if (item.getUserId().equals(mDisableId)) {
                textView.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
                tv_type.setBackgroundResource(R.drawable.shape_disable_flag_bg);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.c_162733));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
                tv_type.setBackgroundResource(R.drawable.shape_person_flag_bg);
            }
        }

    }
}
