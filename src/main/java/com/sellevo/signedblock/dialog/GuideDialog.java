/*
 * Shows a guide dialog whose body lines are chosen by the guide type. It has a tappable row that
 * toggles a selection marker and a button that closes it. Tapping the row flips the selected state
 * of mIvSelect. Tapping the button writes that state to MainSPUtils under a key chosen by the
 * type, then dismisses. The view and window are built once, on the first showDialog.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.MainSPUtils;

/**
 * 功能、页面引导弹框
 */
public class GuideDialog implements View.OnClickListener {
    @IntDef({ISSUE, APPROVAL, PROOF})
    public @interface GuideType {
    }

    public static final int ISSUE = 1;
    public static final int APPROVAL = 2;
    public static final int PROOF = 3;

    private Context mContext;
    private Dialog mDialog;
    private @GuideType
    int mType;
    private ImageView mIvSelect;

    public GuideDialog(Context context, @GuideType int type) {
        this.mContext = context;
        this.mType = type;
    }

    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_guide, null);
        view.findViewById(R.id.dialog_guide_ll_know).setOnClickListener(this);
        view.findViewById(R.id.dialog_guide_tv_know).setOnClickListener(this);
        mIvSelect = view.findViewById(R.id.dialog_guide_iv_select);
        LinearLayout layout = view.findViewById(R.id.dialog_guide_ll_info);
        // ISSUE and APPROVAL add three lines each and PROOF adds one. Any other value adds none
        // and leaves the info area empty.
        switch (mType) {
            case ISSUE:
                addInfoView(layout, R.string.guide_issue_0, 0);
                addInfoView(layout, R.string.guide_issue_1, 8);
                addInfoView(layout, R.string.guide_issue_2, 8);
                break;
            case APPROVAL:
                addInfoView(layout, R.string.guide_approval_0, 0);
                addInfoView(layout, R.string.guide_approval_1, 8);
                addInfoView(layout, R.string.guide_approval_2, 8);
                break;
            case PROOF:
                addInfoView(layout, R.string.guide_proof, 0);
                break;
            default:
                break;
        }

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = DensityUtils.dip2px(mContext, 311);
        mDialog.getWindow().setAttributes(lp);
        // Not cancelable, so the back key does not close it; only the button or dismiss() does.
        mDialog.setCancelable(false);

        // Asks for a new layout pass and redraw to take in the lines added from code.
        layout.requestLayout();
        layout.invalidate();
    }

    /**
     * Each line gets 32dp left and 16dp right padding. marginTop is in dp: 0 for the first line
     * and 8 for each following one.
     */
    private void addInfoView(LinearLayout layout, @StringRes int res, int marginTop) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(16);
        // Context.getColor exists only from API 23, so on older versions the TextView keeps its
        // default text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextColor(mContext.getColor(R.color.c_162733));
        }
        textView.setText(res);
        textView.setPadding(DensityUtils.dip2px(32), 0, DensityUtils.dip2px(16), 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dip2px(marginTop);
        layout.addView(textView, params);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_guide_ll_know:
                // This only toggles the marker; nothing is saved until the button is tapped.
                mIvSelect.setSelected(!mIvSelect.isSelected());
                break;
            case R.id.dialog_guide_tv_know:
                // The saved flag equals the marker's state at the moment of the tap, true when
                // selected. A type outside the three saves nothing but still dismisses.
                switch (mType) {
                    case ISSUE:
                        MainSPUtils.getSPInstance().put("key_not_hint_issue_guide", mIvSelect.isSelected());
                        break;
                    case APPROVAL:
                        MainSPUtils.getSPInstance().put("key_not_hint_approval_guide", mIvSelect.isSelected());
                        break;
                    case PROOF:
                        MainSPUtils.getSPInstance().put("key_not_hint_prool_info", mIvSelect.isSelected());
                        break;
                    default:
                        break;
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
