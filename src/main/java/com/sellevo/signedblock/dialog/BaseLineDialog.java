/*
 * Builds a list dialog from a layout id and an item layout id, configured by chained setters
 * before the first showDialog. The first showDialog inflates the layout, styles the title and
 * creates the Dialog. Later calls reuse it, so settings changed after that have no effect on the
 * built dialog. Each string in data becomes a row. Tapping a row reports its index and text to the
 * select listener and closes the dialog, and the cancel view also closes it.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.BaseLineAdapter;
import com.sellevo.signedblock.view.CustomLoadmoreView;

import java.util.Arrays;

public class BaseLineDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private TextView mTvTitle, mTvCanCel;
    private RecyclerView mRecyclerView;
    private BaseLineAdapter mAdapter;
    private String title;
    private float titleSize;
    private int titleColor;
    private float textSize;
    private int textColor;
    private String[] data;
    /**
     * Window gravity, which stays centered unless setGravity is called.
     */
    private int gravity = Gravity.CENTER;
    private boolean isTouch = true;

    public BaseLineDialog(Context context, int bindLayoutId, int bindItemLayoutId) {
        this.mContext = context;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public BaseLineDialog setTitle(String title, float titleSize, int titleColor) {
        this.title = title;
        this.titleSize = titleSize;
        this.titleColor = titleColor;
        return this;
    }

    /**
     * data must be set before showDialog, because the adapter wraps it with Arrays.asList, which
     * needs a non-null array.
     */
    public BaseLineDialog setTextColor(String[] data, float textSize, int textColor) {
        this.data = data;
        this.textSize = textSize;
        this.textColor = textColor;
        return this;
    }


    private int bindLayoutId;
    private int bindItemLayoutId;

    public BaseLineDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseLineDialog setCanceledOnTouchOutside(boolean isTouch) {
        this.isTouch = isTouch;
        return this;
    }

    private OnSelectListener selectListener;

    public BaseLineDialog setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void showDialog() {
        // The first call builds the dialog, and later calls show that same instance.
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        // The layout must hold views with ids tv_dialog_title, mDialogRecyclerView and
        // tv_dialog_cancel, since all three are used without null checks.
        ViewGroup content = (ViewGroup) LayoutInflater.from(mContext).inflate(bindLayoutId, null);
        mTvTitle = content.findViewById(R.id.tv_dialog_title);
        mRecyclerView = content.findViewById(R.id.mDialogRecyclerView);
        mTvCanCel = content.findViewById(R.id.tv_dialog_cancel);
        // Zero and empty mean unset. An empty title falls back to a fixed default text, a size of
        // 0 to 12, and a color of 0 to c_333333. A nonzero titleColor is read as a color resource
        // id, not as a color value.
        mTvTitle.setText(TextUtils.isEmpty(title) ? "温馨提示" : title);
        mTvTitle.setTextSize(titleSize == 0 ? 12 : titleSize);
        mTvTitle.setTextColor(titleColor == 0 ? mContext.getColor(R.color.c_333333) : mContext.getColor(titleColor));
        mTvCanCel.setOnClickListener(this);
        initDialog(content);
    }

    private void initDialog(ViewGroup viewGroup) {

        mDialog = new Dialog(mContext);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(viewGroup);
        //背景透明
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.getWindow().setGravity(gravity);
        mDialog.setCanceledOnTouchOutside(isTouch);
        setAdapter();
    }


    private void setAdapter() {

        // An item layout id of 0 selects the default text row layout.
        mAdapter = new BaseLineAdapter(bindItemLayoutId == 0 ? R.layout._xpopup_adapter_text : bindItemLayoutId, Arrays.asList(data));
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setTextColor(textSize, textColor);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener receives the row index and the item's string form. For example, with
            // data {"A", "B"} a tap on the second row sends (1, "B").
            if (selectListener != null) selectListener.onSelect(position, String.valueOf(adapter.getData().get(position)));
            dismiss();
        });


    }

    public void dismiss() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
        }
    }

}
