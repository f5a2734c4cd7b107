/*
 * Shows a list of keyword strings, each with a delete area, and all rows share one click listener.
 * Each row's position rides on its delete view's tag, so the listener can tell which keyword was
 * tapped.
 */
package com.sellevo.signedblock.adapter.paperless;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;

import java.util.List;

public class DefinitionFileKeywordAdapter extends BaseRecyclerAdapter<String> {

    private Context mContext;
    private View.OnClickListener mClickListener;

    public DefinitionFileKeywordAdapter(Context context, List<String> list, View.OnClickListener clickListener) {
        super(context, list, R.layout.item_definition_file_keyword);
        mContext = context;
        mClickListener = clickListener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
        TextView tvKeywordsName = (TextView) holder.getView(R.id.tv_item_keywords_name);
        View rlKeywordsDelete = holder.getView(R.id.rl_item_keywords_delete);
        tvKeywordsName.setText(item);
        // The position is stored under R.id.position and rewritten on every bind, because a
        // recycled row would otherwise hand the listener the position it had before.
        rlKeywordsDelete.setTag(R.id.position, position);
        rlKeywordsDelete.setOnClickListener(mClickListener);
    }
}
