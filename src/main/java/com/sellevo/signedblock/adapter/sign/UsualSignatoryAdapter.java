/*
 * Binds AddPersonSignBean rows into the item_personal layout, each showing a person's mobile
 * number with their real name and a "personage" tag. Type 1 rows show the full number. Other rows
 * mask the middle of long numbers and can pass a search keyword to ViewUtils.setTextBold.
 * Clickable rows always get the normal style. Non-clickable rows are greyed only when their userId
 * matches the id given at construction.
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

public class UsualSignatoryAdapter extends BaseQuickAdapter<AddPersonSignBean,BaseViewHolder> {

    private static final String TAG = "UsualSignatoryAdapter";
    /**
     * Id compared against each non-clickable row's userId to decide whether that row is drawn as
     * disabled.
     */
    private String mDisableId;
    private int mType;

    public UsualSignatoryAdapter(List<AddPersonSignBean> personSignBeans, String disableId, int type) {
        super(R.layout.item_personal,personSignBeans);
        this.mDisableId=disableId;
        this.mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPersonSignBean item) {
        TextView personalNameTv= (TextView) helper.getView(R.id.item_personal_tv_name);

        // Debug logging of the bean's name fields on every bind.
        LogUtils.d(TAG + "UserName=====" + item.getUserName());
        LogUtils.d(TAG + "getMobile=====" + item.getMobile());
        LogUtils.d(TAG + "getRealName=====" + item.getRealName());
        LogUtils.d(TAG + "name=====" + item.getRealName());

        // Type 1 shows the unmasked mobile and the real name in ASCII parentheses. It ignores
        // searchKeyword.
        if(item.getType() == 1){
            ViewUtils.setText(personalNameTv,item.getMobile()+" ("+item.getRealName() + ")");
            LogUtils.d(TAG + "name===== aaaa");
        }else {
            // Mask the middle digits of an 11+ digit mobile number
            String name=item.getMobile();
            if(name.length() >= 11){
                // Example: "12345678901" becomes "123" + "****" + "8901" = "123****8901". Longer
                // numbers keep everything from index 7 on, and numbers shorter than 11 characters
                // are shown whole.
                name=name.substring(0,3)+"****"+name.substring(7,name.length());
            }
            // This branch uses full-width parentheses, unlike the ASCII ones in the type 1 branch.
            String nameRealName=String.format("%s（%s）",name,item.getRealName());
            if(TextUtils.isEmpty(item.searchKeyword)){
                ViewUtils.setText(personalNameTv,nameRealName);
            }else {
                ViewUtils.setTextBold(personalNameTv,nameRealName,item.searchKeyword);
            }
        }

        TextView personalIdentityTv= (TextView) helper.getView(R.id.item_personal_tv_type);
        personalIdentityTv.setText(R.string.personage);
        // Clickability wins over the disable id, so a clickable row with the matching userId still
        // looks normal. Every branch resets both colours and the background, because holders are
        // reused.
        if(item.isClickable()){
            personalNameTv.setTextColor(mContext.getResources().getColor(R.color.c_162733));

            personalIdentityTv.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
            personalIdentityTv.setBackgroundResource(R.drawable.shape_person_flag_bg);
        }else {
            if(item.getUserId().equals(mDisableId)){
                personalNameTv.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));

                personalIdentityTv.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
                personalIdentityTv.setBackgroundResource(R.drawable.shape_disable_flag_bg);
            }else {
                personalNameTv.setTextColor(mContext.getResources().getColor(R.color.c_162733));

                personalIdentityTv.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
                personalIdentityTv.setBackgroundResource(R.drawable.shape_person_flag_bg);
            }
        }
    }
}
