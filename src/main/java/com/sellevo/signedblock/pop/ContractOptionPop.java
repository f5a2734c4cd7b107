/*
 * Builds and shows a dropdown of contract actions under an anchor view. A type code chooses the
 * items, and for some types an offline-sign flag or an approval status and query type add more.
 * Each constructor stores its arguments and then calls createPopupWindow at once, so every field
 * that method reads must be assigned before that call. Items come from getItem and send taps
 * through onClick, which hands the tapped view (its id names the action) to the caller's listener
 * and then dismisses the window.
 */
package com.sellevo.signedblock.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

public class ContractOptionPop implements View.OnClickListener{

    private Context mContext;
    /**
     * Type code that selects which set of items createPopupWindow adds.
     */
    private int mType;
    private int mApprovalStatus;
    private int mQueryType;
    /**
     * Only the first constructor sets this, from its isRevocation argument. The other constructors
     * leave it false, so types 1 and 8 then show only their first two items.
     */
    private boolean mIsOfflineSign;
    private PopupWindow mPopupWindow;

    private View.OnClickListener mClickListener;

    private View mParentView;

    /**
     * @param type 自定义条目
     * @param clickListener   item的点击监听
     */
    public ContractOptionPop(Context context,int type, boolean isRevocation, View parentView, View.OnClickListener clickListener) {
        // isRevocation is stored as mIsOfflineSign. For type 1 it adds the withdraw item; for type
        // 8 it adds the offline-details, download-share and proof items.
        this.mType = type;
        this.mIsOfflineSign = isRevocation;
        this.mClickListener = clickListener;
        this.mContext = context;
        this.mParentView = parentView;
        createPopupWindow(parentView);
    }
    /**
     * @param type 自定义条目
     * @param clickListener   item的点击监听
     */
    public ContractOptionPop(Context context,int type,View parentView, View.OnClickListener clickListener) {
        // This constructor leaves mIsOfflineSign false and mApprovalStatus and mQueryType at 0.
        // For type 5 those zeros still meet the withdraw condition, so the withdraw item appears.
        this.mType = type;
        this.mClickListener = clickListener;
        this.mContext = context;
        this.mParentView = parentView;
        createPopupWindow(parentView);
    }


    /**
     * @param type 自定义条目
     * @param clickListener   item的点击监听
     */
    public ContractOptionPop(Context context,int type, int approvalStatus, int queryType, View parentView, View.OnClickListener clickListener) {
        // approvalStatus and queryType only matter for type 5. There, a query type of 0 together
        // with an approval status of 0 or 5 adds the withdraw item.
        this.mType = type;
        this.mApprovalStatus = approvalStatus;
        this.mQueryType = queryType;
        this.mClickListener = clickListener;
        this.mContext = context;
        this.mParentView = parentView;
        createPopupWindow(parentView);
    }

    /**
     * Builds one centred item 40dp high. Its padding is 20 raw pixels, not dp, so its size in dp
     * depends on screen density.
     */
    private TextView getItem(int id,String str){
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setHeight(DensityUtils.dip2px(mContext, 40));
        tv.setPadding(20,0,20,0);
        tv.setId(id);
        tv.setText(str);
        tv.setTextSize(16);
        tv.setTextColor(mContext.getResources().getColor(R.color.c_fbfdfe));
        tv.setOnClickListener(this);
        return tv;
    }

    public void createPopupWindow(View button){
        View view = View.inflate(mContext, R.layout.pop_contract_option, null);
        LinearLayout llContainer = view.findViewById(R.id.pop_contract_ll_options);
        TextView tvItem = null;
        // Every branch starts with verify-sign. Type 1 gives 2 or 3 items; types 2, 4 and 6 give
        // 2; type 3 gives 3 with reject in the middle; type 5 gives 4 or 5 and ends with download;
        // type 7 gives 3; type 8 gives 2 or 5. Any other type adds no items, but the window below
        // is still built and shown.
        switch (mType){
            case 1:
                tvItem = getItem(R.id.tv_verify_sign, mContext.getString(R.string.verify_sign));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_sign_process, mContext.getString(R.string.sign_process));
                llContainer.addView(tvItem);
                if (mIsOfflineSign) {
                    tvItem = getItem(R.id.tv_revocation, mContext.getString(R.string.withdraw));
                    llContainer.addView(tvItem);
                }
                break;
            case 2:
            case 4:
                tvItem = getItem(R.id.tv_verify_sign, mContext.getString(R.string.verify_sign));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_sign_process, mContext.getString(R.string.sign_process));
                llContainer.addView(tvItem);
                break;
            case 3:
                tvItem = getItem(R.id.tv_verify_sign, mContext.getString(R.string.verify_sign));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_refuse, mContext.getString(R.string.reject_sign));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_sign_process, mContext.getString(R.string.sign_process));
                llContainer.addView(tvItem);
                break;
            case 5:
                tvItem = getItem(R.id.tv_verify_sign, mContext.getString(R.string.verify_sign));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_sign_process, mContext.getString(R.string.sign_process));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_approval_status, mContext.getString(R.string.the_approval_status));
                llContainer.addView(tvItem);
                // Both conditions must hold: a non-zero query type hides withdraw whatever the
                // approval status is.
                if(mQueryType == 0) {
                    if (mApprovalStatus == 0 || mApprovalStatus == 5) {
                        tvItem = getItem(R.id.tv_revocation, mContext.getString(R.string.withdraw));
                        llContainer.addView(tvItem);
                    }
                }
                tvItem = getItem(R.id.tv_is_need_download, mContext.getString(R.string.download_file));
                llContainer.addView(tvItem);
                break;
            case 6:
                tvItem = getItem(R.id.tv_verify_sign, mContext.getString(R.string.verify_sign));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_sign_process, mContext.getString(R.string.sign_process));
                llContainer.addView(tvItem);
                break;
            case 7:
                tvItem = getItem(R.id.tv_verify_sign, mContext.getString(R.string.verify_sign));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_sign_process, mContext.getString(R.string.sign_process));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_is_need_download, mContext.getString(R.string.download_file));
                llContainer.addView(tvItem);
                break;
            case 8:
                tvItem = getItem(R.id.tv_verify_sign, mContext.getString(R.string.verify_sign));
                llContainer.addView(tvItem);
                tvItem = getItem(R.id.tv_sign_process, mContext.getString(R.string.sign_process));
                llContainer.addView(tvItem);
                if (mIsOfflineSign) {
                    tvItem = getItem(R.id.tv_sign_offline, mContext.getString(R.string.offline_sign_details));
                    llContainer.addView(tvItem);
                    tvItem = getItem(R.id.tv_download_or_share, mContext.getString(R.string.download_share));
                    llContainer.addView(tvItem);
                    tvItem = getItem(R.id.tv_proof, mContext.getString(R.string.block_proof));
                    llContainer.addView(tvItem);
                }
                break;
            default:
                break;
        }

        // The same 102dp width is used in the dropdown offset below, so the window size and its
        // placement stay in step.
        int width = DensityUtils.dip2px(mContext, 102);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setContentView(view);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(width);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The x offset shifts the window left by its own width, then right by half the anchor's
        // measured width plus 2dp, so the right edge sits 2dp past the anchor's centre. Example at
        // density 3, taking 2dp as 6px: width 306px, anchor 90px wide, offset -306+45+6 = -255, so
        // the right edge ends 51px from the anchor's left. The anchor must already be measured;
        // otherwise getMeasuredWidth gives 0.
        mPopupWindow.showAsDropDown(button, -width + button.getMeasuredWidth() / 2 + DensityUtils.dip2px(mContext,2), 0);
    }

    /**
     * dismiss popupWindow
     */
    public void dismissPopWindow(){
        // Every constructor calls createPopupWindow, which assigns mPopupWindow, so it is set
        // before any item can be tapped.
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The listener runs first and receives the tapped item, whose id identifies the action;
        // then the window closes.
        if(mClickListener != null){
            mClickListener.onClick(v);
        }
        dismissPopWindow();
    }

    /**
     * 计算弹出框的位置
     *
     * @param paramView  目标View
     * @param contentView 弹窗View
     * @param xOff 点击位置的x坐标
     * @param yOff 点击位置的y坐标
     */
    public int[] calculatePopWindowPos(final View paramView,final View contentView, int xOff, int yOff) {
        // Computes a top-left {x, y} near a touch point. The window goes above the touch if the
        // measured content would cross the screen bottom, and to its left if the touch is in the
        // right half. Example: screen 1080x2000, content 300x500, touch (200, 1700): 1700+500 >
        // 2000 gives y 1200, and 200 < 540 keeps x at 200.
        DisplayMetrics metrics = DensityUtils.getDisplay(mContext);

        final int screenHeight = metrics.heightPixels;
        final int screenWidth = metrics.widthPixels;

        // UNSPECIFIED specs let the content measure to its natural size even though it is not
        // attached yet.
        contentView.measure(0,0);
        // 测量PopupWindow的宽高
        final int pWidth = contentView.getMeasuredWidth();
        final int pHeight = contentView.getMeasuredHeight();

        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = yOff + pHeight > screenHeight;
        final boolean isNeedShowRight = xOff < (screenWidth / 2);


        int[] result = new int[2];
        if (isNeedShowUp) {
            result[1] = yOff - pHeight;
        } else {
            result[1] = yOff;
        }
        if (isNeedShowRight) {
            result[0] = xOff ;
        } else {
            result[0] = xOff-pWidth-1;
        }

        return result;
    }

}
