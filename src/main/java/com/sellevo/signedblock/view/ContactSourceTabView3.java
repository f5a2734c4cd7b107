/*
 * Horizontally scrolling tab strip with one TextView per entry of a string-array resource, laid
 * out in a horizontal LinearLayout in the constructor. Each tab is 36dp tall and only as wide as
 * its text plus 16dp padding on each side, so a long set of labels scrolls. The selected index
 * picks between a rounded-top white background with coloured bold text and a transparent
 * background with light plain text. A tap only reports the tab's index to the listener. The caller
 * must call setCurrentTab to move the highlight.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.os.Build;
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

public class ContactSourceTabView3 extends HorizontalScrollView implements View.OnClickListener {

    /**
     * Starts at 0, so the first tab is styled as selected when the tabs are first built.
     */
    private int mSelectedPosition;


    public interface SourceTabClickListener {
        void selected(int postion);
    }


    private SourceTabClickListener mListener;

    public ContactSourceTabView3(Context context) {
        this(context, null);
    }

    public ContactSourceTabView3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactSourceTabView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tabs are created here, so the labels come from the resource once and cannot be
        // changed afterwards.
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
            int horizontal = DensityUtils.dip2px(getContext(), 16);
            tv.setPadding(horizontal,0,horizontal,0);
            setTvStyle(i,tv);
            // WRAP_CONTENT width lets each tab size to its label. The strip scrolls horizontally
            // once the total width exceeds the view.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,DensityUtils.dip2px(getContext() , 36));
            mLlContainer.addView(tv,lp);
            // All tabs share one id. onClick relies on it to recognise a tab and then finds which
            // one by its index in the container.
            tv.setId(R.id.textview);
            tv.setOnClickListener(this);
        }
        addView(mLlContainer,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }


    private void setTvStyle(int position , TextView tv){
        if(mSelectedPosition == position){
            // On API 23 and above, colours are read through Resources.getColor with a null theme.
            // Older versions go through ContextCompat. Both branches resolve the same colour and
            // background resources.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setTextColor(getResources().getColor(R.color.c_199efe, null));
                tv.setBackgroundResource(R.drawable.shape_top_round_white);
            }else{
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c_199efe));
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_top_round_white));
            }
            tv.getPaint().setFakeBoldText(true);
        }else{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setTextColor(getResources().getColor(R.color.c_fbfdfe, null));
                // Unselected tabs have a transparent background, so whatever lies behind the strip
                // shows through.
                tv.setBackgroundResource(R.color.transparent);
            }else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c_fbfdfe));
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent));
            }
            tv.getPaint().setFakeBoldText(false);
        }
    }



    /**
     * Re-applies the style to every child. An index outside 0..childCount-1 leaves every tab
     * unselected.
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
            // A view that is not in the container gives -1 and is ignored below.
            int position = mLlContainer.indexOfChild(v);
            if(position >= 0){
                if(mListener != null){
                    // Reports the tapped position only; mSelectedPosition stays unchanged until
                    // setCurrentTab is called.
                    mListener.selected(position);
                }
            }
        }
    }
}
