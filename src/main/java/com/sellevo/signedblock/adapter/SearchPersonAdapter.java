/*
 * Renders people search results as "userName（realName）" and bolds the search keyword when the item
 * carries one. Each row shows a person flag and a select icon. Disabled items are greyed out with
 * their icon not enabled. Enabled items of type 1 show an already-agency tip in place of the icon.
 * In mode 6, binding forces each item's type to 0 first, so the tip never appears.
 * updateItemSelect repaints only the select icon of one row after the caller changes that item's
 * selected flag, with no full rebind.
 */
package com.sellevo.signedblock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.List;

public class SearchPersonAdapter extends BaseQuickAdapter<AddPersonSignBean, BaseViewHolder> {
    /**
     * Set by the caller. Only the value 6 changes behaviour in this adapter.
     */
    int modeType = 0;

    public SearchPersonAdapter(List<AddPersonSignBean> dataList, int modeType) {
        super(R.layout.item_search_person, dataList);
        this.modeType = modeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPersonSignBean item) {
        String name = String.format("%s（%s）", item.getUserName(), item.getRealName());
        TextView nameTv = helper.getView(R.id.item_search_person_tv_name);

        if (TextUtils.isEmpty(item.searchKeyword)){
            ViewUtils.setText(nameTv, name);
        }else {
            ViewUtils.setTextBold(nameTv, name, item.searchKeyword);
        }



        TextView typeTv = helper.getView(R.id.item_search_person_tv_type);
        typeTv.setText(R.string.personage);

        ImageView selectIv = helper.getView(R.id.item_search_person_iv_select);
        selectIv.setSelected(item.isSelected());

        // This writes to the bean itself, so the change stays in the data list. It runs before the
        // type check below, so in mode 6 the select icon is always shown.
        if (modeType == 6){
            //只可以选择代办-个人
            item.setType(0);
        }

        if (item.isDisable()) {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
            typeTv.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
            typeTv.setBackgroundResource(R.drawable.shape_disable_flag_bg);
            selectIv.setEnabled(false);
        } else {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.c_162733));
            typeTv.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
            typeTv.setBackgroundResource(R.drawable.shape_person_flag_bg);
            selectIv.setEnabled(true);
        }

        TextView visitorTipTv = helper.getView(R.id.item_search_person_tv_info);
        // Only enabled type-1 items swap the icon for the tip. Disabled type-1 items keep the icon
        // visible but not enabled.
        if (item.getType() == 1 && !item.isDisable()) {
            visitorTipTv.setVisibility(View.VISIBLE);
            selectIv.setVisibility(View.GONE);
            visitorTipTv.setText(R.string.is_already_agency);
        } else {
            visitorTipTv.setVisibility(View.GONE);
            selectIv.setVisibility(View.VISIBLE);
        }
    }


    public void updateItemSelect(int pos) {
        List<AddPersonSignBean> dataList = getData();

        // A pos at or past the list size is ignored. Negative values are not checked here.
        if (dataList == null || dataList.size() <= pos) {
            return;
        }


        AddPersonSignBean item = dataList.get(pos);

        // Adapter positions count header rows, so the data index is shifted by the header count.
        // For example, with one header, data item 0 sits at adapter position 1.
        int index = pos + getHeaderLayout().getChildCount();
        View view = getViewByPosition(index, R.id.item_search_person_iv_select);

        // The view is null when that row is not laid out. That row picks up isSelected the next
        // time convert binds it.
        if (null != view) {
            view.setSelected(item.isSelected());
        }
    }
}
