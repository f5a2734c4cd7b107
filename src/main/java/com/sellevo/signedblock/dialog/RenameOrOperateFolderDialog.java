/*
 * Shows a bottom sheet with a list of strings and passes the tapped entry to a ResultCallback. The
 * constructor builds the sheet; showDialog displays it. init sets the window to full width at the
 * bottom with no padding, and makes the sheet container transparent. Tapping a non-empty entry
 * calls the callback and then closes the sheet; the cancel button closes it without calling the
 * callback.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.RenameOrOperateFolderAdapter;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;

import java.util.List;

public class RenameOrOperateFolderDialog implements BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener {
    private Dialog mDialog;
    private List<String> mDatas;
    private RenameOrOperateFolderAdapter mAdapter;
    private Context mContext;
    private ResultCallback<String> mCallback;

    public RenameOrOperateFolderDialog(Context context, List<String> datas, ResultCallback<String> callback) {
        mContext = context;
        mCallback = callback;
        mDatas = datas;
        init();
    }

    public void showDialog() {
        // Guards the case where init did not complete.
        if (mDialog == null) return;
        mDialog.show();
    }

    private void init() {
        ViewGroup contentView = initView();
        mDialog = new BottomSheetDialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        // Requested before setContentView, since Android throws if a feature is requested after
        // content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        Window bottomWindow = mDialog.getWindow();
        // Zero decor padding, full width and bottom gravity together let the sheet reach both
        // screen edges.
        bottomWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = bottomWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.horizontalMargin = 0f;
        bottomWindow.setAttributes(lp);
        try {
            // The parent only exists after setContentView, so this must follow it. A missing
            // parent or a non-ViewGroup parent throws, and the error is only logged.
            ViewGroup parent = (ViewGroup) contentView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ViewGroup initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.dialog_rename_or_operate_folder, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_their_enterprise_rv);
        TextView tvCancel = contentView.findViewById(R.id.tv_dialog_cancle);

        mAdapter = new RenameOrOperateFolderAdapter(mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The dialog itself handles both the item taps and the cancel click below.
        mAdapter.setOnItemClickListener(this);

        tvCancel.setOnClickListener(this);

        return contentView;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the cancel view is registered with this listener, so other ids do nothing here.
        if (view.getId() == R.id.tv_dialog_cancle) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String pos = mAdapter.getItem(position);
        // Empty entries are ignored: the callback is not called and the sheet stays open.
        if (CommonUtils.isEmpty(pos)) {
            return;
        }
        // The callback runs before dismiss, so it sees the dialog still showing.
        mCallback.onSuccess(pos);
        dismiss();
    }
}
