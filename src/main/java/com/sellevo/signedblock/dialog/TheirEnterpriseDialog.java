/*
 * Shows a bottom sheet listing enterprises and lets the user pick exactly one. The constructor
 * builds the list and the dialog up front, so showDialog only displays it. A tap marks the tapped
 * item as the only selected entry in the shared data list, reports it through the callback, and
 * then closes the sheet.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.TheirEnterepriseListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.view.CustomLoadmoreView;

import java.util.List;

public class TheirEnterpriseDialog implements BaseQuickAdapter.OnItemClickListener {

    private Context mContext;
    private Dialog mDialog;
    private ResultCallback<SignMainBean> mCallback;
    private TheirEnterepriseListAdapter mAdapter;
    /**
     * The same list the adapter displays; onItemClick rewrites the isSelected flag of every entry
     * in it.
     */
    private List<SignMainBean> mDatas;

    public TheirEnterpriseDialog(Context context, List<SignMainBean> data, ResultCallback<SignMainBean> callback) {
        mContext = context;
        mCallback = callback;
        mDatas = data;
        init();
    }

    public void showDialog() {
        if (mDialog == null) {
            return;
        }
        mDialog.show();
    }

    private void init() {
        // The content view is inflated first because it needs only the context; the dialog is then
        // created around it.
        ViewGroup rootView = initView();
        mDialog = new BottomSheetDialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(rootView);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        // Stretches the window to full width at the bottom of the screen, with the decor padding
        // and horizontal margin cleared, so the sheet spans edge to edge.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.horizontalMargin = 0f;
        dialogWindow.setAttributes(lp);

        // Clears the background of the container that now holds the content view, so only the
        // layout's own background shows. The catch covers a null or non-ViewGroup parent.
        try {
            ((ViewGroup) rootView.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ViewGroup initView() {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_their_enterprise, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.dialog_their_enterprise_rv);
        mAdapter = new TheirEnterepriseListAdapter(mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        return rootView;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Selection is exclusive: the entry equal to the tapped item is flagged and every other
        // entry is cleared, so tapping the second of three items leaves only that one selected.
        // Matching follows SignMainBean.equals. The flags are set before the callback runs, so the
        // caller sees the updated list.
        SignMainBean signMainBean = mAdapter.getItem(position);
        for (int i = 0; i < mDatas.size(); i++) {
            SignMainBean data = mDatas.get(i);
            if (data.equals(signMainBean)) {
                data.isSelected = true;
            } else {
                data.isSelected = false;
            }
        }
        mCallback.onSuccess(signMainBean);
        this.dismiss();
    }
}
