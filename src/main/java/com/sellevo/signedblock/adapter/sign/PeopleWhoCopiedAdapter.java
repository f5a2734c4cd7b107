/*
 * Lists copied parties in two view types. Type 0 shows a person's name and mobile on one line;
 * type 1 shows the enterprise name above the contact's name and mobile. Taps on the delete icon
 * and on the row layout go through the base adapter's child-click listener.
 */
package com.sellevo.signedblock.adapter.sign;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MainPartViewBean;

import java.util.List;

public class PeopleWhoCopiedAdapter extends BaseMultiItemQuickAdapter<MainPartViewBean, BaseViewHolder> {

    public PeopleWhoCopiedAdapter(List<MainPartViewBean> data) {
        super(data);
        // These ids must match the item type each MainPartViewBean reports, because convert
        // switches on the same two values.
        addItemType(0, R.layout.item_people_who_copied);
        addItemType(1, R.layout.item_company_people_who_copied);

    }

    @Override
    protected void convert(BaseViewHolder helper, MainPartViewBean item) {
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.ll_layout);

        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_name, item.getName()+" "+item.getMobile());


                break;
            case 1:

                helper.setText(R.id.tv_name, item.getEnterpriseName());

                helper.setText(R.id.tv_name_and_contact_way,item.getName()+" "+item.getMobile());

                break;
            default:
                break;
        }

        // The icon follows getMainType rather than the view type, so icon and layout are chosen
        // independently of each other.
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        if (item.getMainType() == 0) {
            iv_icon.setImageResource(R.mipmap.css_icon);

        } else {
            iv_icon.setImageResource(R.mipmap.signatory_company_icon);
        }

    }


}
