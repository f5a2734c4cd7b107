/*
 * Builds one removable tag view per string for a flow layout, showing the text and a delete
 * control. Every delete control shares the single listener passed in and carries its position as a
 * view tag under R.id.position, so the listener can tell which term to remove.
 */
package com.sellevo.signedblock.adapter.contract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ContractSubjectTermAdapter extends TagAdapter<String> {
    private Context mContext;
    private View.OnClickListener mClickListener;

    public ContractSubjectTermAdapter(Context context, List<String> list, View.OnClickListener listener) {
        super(list);
        this.mContext = context;
        mClickListener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, String bean) {
        // A fresh view is inflated on each call and never reused; the parent is passed only for
        // layout params, and adding the view is left to the flow layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject_term, parent, false);

        TextView headTv = view.findViewById(R.id.item_subject_term_tv);
        headTv.setText(bean);

        View deleteView = view.findViewById(R.id.item_subject_term_rl_delete);
        // The stored position is the index at the time the view was built, so it stays correct
        // only while the tag views are rebuilt after each change to the list.
        deleteView.setTag(R.id.position, position);
        deleteView.setOnClickListener(mClickListener);


        return view;
    }

}
