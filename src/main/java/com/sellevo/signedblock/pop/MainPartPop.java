/*
 * Shows a full-width list of SignMainBean choices that drops down from an anchor view and fills
 * the screen below it. The constructor stores the list, callback and status-bar height.
 * createPopupWindow then builds the RecyclerView in initView, and initPopParams sizes and shows
 * the window. Choosing a row closes the window and passes the matching list entry to the callback.
 * A tap on the root layout, outside the rows, only closes the window.
 */
package com.sellevo.signedblock.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.listener.SelectedListener;
import com.sellevo.signedblock.adapter.sign.SignMainAdapter;
import com.sellevo.signedblock.utils.DensityUtils;

import java.util.List;

public class MainPartPop implements BaseQuickAdapter.OnItemClickListener,View.OnClickListener{

    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mParentView;
    private List<SignMainBean> mDatas;
    private SignMainAdapter mSignMainAdapter;
    private SelectedListener<SignMainBean> mCallback;
    /**
     * Added to the computed window height in initPopParams.
     */
    private int mStatusHeight;

    public MainPartPop(Context context, View parentView, List<SignMainBean> list, SelectedListener<SignMainBean> callback,int statusHeight) {
        this. mContext = context;
        mParentView = parentView;
        mDatas = list;
        mCallback = callback;
        mStatusHeight = statusHeight;
        createPopupWindow();
    }

    public void createPopupWindow(){
        // initView must run first, because initPopParams shows the view it returns.
        initPopParams(initView());
    }

    private View initView(){
        View view = View.inflate(mContext, R.layout.pop_main_part, null);
        view.findViewById(R.id.pop_main_part_rl_root).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.pop_main_part_rv);
        // The adapter uses mDatas, so the position given to onItemClick indexes the same list the
        // rows were drawn from.
        mSignMainAdapter = new SignMainAdapter(R.layout.item_sign_main,mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mSignMainAdapter);
        mSignMainAdapter.setOnItemClickListener(this);
        return view;
    }

    /**
     * 初始化弹框宽高布局等参数
     * @param view 弹框内容View
     */
    private void initPopParams(View view){
        int screenHeight = DensityUtils.getDisplay(mContext).heightPixels;
        int windowHeight;
        int[] location = new int[2] ;
        mParentView.getLocationOnScreen(location);
        int y = location[1];
        // Height is the screen height minus the anchor's bottom edge, plus mStatusHeight. Example:
        // screen 1920, anchor top at 200 and 120 high: 1920-200-120 = 1600, plus 60 = 1660. The
        // anchor must already be laid out, or its location and measured height read 0.
        windowHeight = screenHeight-y-mParentView.getMeasuredHeight();
        windowHeight = windowHeight + mStatusHeight;

        mPopupWindow = new PopupWindow();
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(windowHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Style 0 turns off the show and hide animations.
        mPopupWindow.setAnimationStyle(0);
        mPopupWindow.showAsDropDown(mParentView);
    }

    /**
     * dismiss popupWindow
     */
    public void dismissPopWindow(){
        mPopupWindow.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The window closes first, then the callback receives the entry at this position; with a
        // null callback the tap only closes the list.
        dismissPopWindow();
        if(mCallback != null){
            mCallback.onSelected(mDatas.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        // Reached through the root layout's listener, so a tap in the empty area below the rows
        // closes the popup without a selection.
        dismissPopWindow();
    }

}
