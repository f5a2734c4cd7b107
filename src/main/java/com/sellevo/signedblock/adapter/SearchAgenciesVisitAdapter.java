/*
 * Shows one name per row in a recycler list and sends every row click to a single listener passed
 * in by the caller. Each row's layout carries its bean as a view tag under the position id, so
 * that shared listener can read the tapped item back from the clicked view.
 */
package com.sellevo.signedblock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.common.SearchAgenciesVisitSignInInfoBean;

import java.util.List;

public class SearchAgenciesVisitAdapter extends BaseRecyclerAdapter<SearchAgenciesVisitSignInInfoBean> {
    private Context mContext;
    private View.OnClickListener mClickListener;

    public SearchAgenciesVisitAdapter(Context context, List<SearchAgenciesVisitSignInInfoBean> dataList, View.OnClickListener l) {
        super(context, dataList, R.layout.item_search_agencies_visit);
        mContext = context;
        mClickListener = l;
    }



    @Override
    public void convert(BaseRecyclerHolder holder, SearchAgenciesVisitSignInInfoBean item, int position, boolean isScrolling) {
        TextView nameTv = (TextView) holder.getView(R.id.tv_name);
        View view = holder.getView(R.id.ll_layout);
        nameTv.setText(item.getName());
        // The tag stores the whole bean, not its index, so the listener gets the item without a
        // lookup in the list.
        view.setTag(R.id.position,item);
        view.setOnClickListener(mClickListener);
    }

}
