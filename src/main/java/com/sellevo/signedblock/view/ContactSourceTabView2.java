/*
 * Horizontally scrolling tab strip whose tabs are one TextView per entry of a string-array
 * resource, created once in the constructor inside a horizontal LinearLayout. The index in
 * mSelectedPosition decides each tab's colours through setTvStyle. A tap only reports the tab's
 * index to the listener and does not move the selection. The caller must call setCurrentTab to
 * restyle the tabs.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

/**
 * 顶部切换view
 */
public class ContactSourceTabView2 extends HorizontalScrollView implements View.OnClickListener {

    /**
     * Defaults to 0, so the first tab gets the selected style when initView runs in the
     * constructor.
     */
    private int mSelectedPosition;


    public interface SourceTabClickListener {
        void selected(int postion);
    }


    private SourceTabClickListener mListener;

    public ContactSourceTabView2(Context context) {
        this(context, null);
    }

    public ContactSourceTabView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactSourceTabView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tabs are built here, so their number and labels are fixed from the resource at
        // construction time.
        initView();
    }


    private LinearLayout mLlContainer;

    private void initView(){
        mLlContainer = new LinearLayout(getContext());
        mLlContainer.setGravity(Gravity.BOTTOM);
        mLlContainer.setOrientation(LinearLayout.HORIZONTAL);
        String[] array = getResources().getStringArray(R.array.contract_source_tab_government);
        TextView tv;
        for (int i = 0; i < array.length; i++) {
            tv = new TextView(getContext());
            tv.setText(array[i]);
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            // Padding is 90dp on both sides, converted to pixels for the current screen density.
            int horizontal = DensityUtils.dip2px(getContext(), 90);
            tv.setPadding(horizontal,0,horizontal,0);
            // Styles the tab before it is added; mSelectedPosition is still 0 at this point.
            setTvStyle(i,tv);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,DensityUtils.dip2px(getContext() , 50));
            mLlContainer.addView(tv,lp);
            // Every tab gets the same id, so onClick can filter on the id and then use the child
            // index to tell tabs apart.
            tv.setId(R.id.textview);
            tv.setOnClickListener(this);
        }
        addView(mLlContainer,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }


    private void setTvStyle(int position , TextView tv){
        if(mSelectedPosition == position){
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv.setBackgroundResource(R.color.theme_color);
            tv.getPaint().setFakeBoldText(false);
        }else{
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333333));
            tv.setBackgroundResource(R.color.c_f0f1f2);
            tv.getPaint().setFakeBoldText(true);
        }
    }



    /**
     * Restyles every child against the new index. An index outside 0..childCount-1 leaves every
     * tab in the unselected style.
     */
    public void setCurrentTab(int position){
        this.mSelectedPosition = position;
        for (int i = 0; i < mLlContainer.getChildCount() ; i++) {
            View view = mLlContainer.getChildAt(i);
            if(view instanceof TextView){
                setTvStyle(i, (TextView) view);
            }
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setListener(SourceTabClickListener listener) {
        this.mListener = listener;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.textview){
            // indexOfChild returns -1 for a view that is not a child of the container, which the
            // check below filters out.
            int position = mLlContainer.indexOfChild(v);
            if(position >= 0){
                if(mListener != null){
                    // Only reports the position; the listener has to call setCurrentTab for the
                    // highlight to move.
                    mListener.selected(position);
                }
            }
        }
    }
}
