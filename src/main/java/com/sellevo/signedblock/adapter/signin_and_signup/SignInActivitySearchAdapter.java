/*
 * Lists activity search results by name in item_signin_activity_search. Click handling is left to
 * one listener supplied by the caller. Each row's layout carries its bean as a tag, so that shared
 * listener can recover which activity was tapped without a position lookup.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.common.SearchCompanyActivitysBean;

import java.util.List;

public class SignInActivitySearchAdapter extends BaseRecyclerAdapter<SearchCompanyActivitysBean> {
    private Context mContext;
    private View.OnClickListener mClickListener;
    public SignInActivitySearchAdapter(Context context, List<SearchCompanyActivitysBean> mListData, View.OnClickListener clickListener) {
        super(context, mListData, R.layout.item_signin_activity_search);
        mContext = context;
        this.mClickListener=clickListener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, SearchCompanyActivitysBean searchActivityBean, int position, boolean isScrolling) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        View ll_layout = holder.getView(R.id.ll_layout);
        tv_name.setText(searchActivityBean.getActivity());
        // The bean is stored under the key R.id.position. Despite the key's name, the listener
        // must read it back with getTag(R.id.position) and cast it to SearchCompanyActivitysBean,
        // not to a position.
        ll_layout.setTag(R.id.position, searchActivityBean);
        // The same listener instance is attached to every row. It tells rows apart only by the tag
        // set above.
        ll_layout.setOnClickListener(mClickListener);
    }
}
