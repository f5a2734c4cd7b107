/*
 * Shows a bottom sheet listing ways to choose a file and reports which one the user taps. The
 * constructor builds the sheet right away from the given list. An item tap passes its position to
 * ButtonOnClickListener and then closes the sheet. Cancel only closes the sheet and sends no
 * callback.
 */
package com.sellevo.signedblock.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.ChooseFileWayAdapter;
import com.sellevo.signedblock.bean.common.ChooseFileWayBean;

import java.util.List;

public class ChooseFileWayDialog extends BaseDialog implements View.OnClickListener{

    private Context mContext;
    private List<ChooseFileWayBean> mChooseFileWayList;

    private BottomSheetDialog mDialog;
    private ButtonOnClickListener mButtonOnClickListener;

    public interface ButtonOnClickListener {
        void btnCallBackListener(int position);
    }

    public ChooseFileWayDialog(Context context, List<ChooseFileWayBean> chooseFileWayList,ButtonOnClickListener buttonOnClickListener){
        mContext = context;
        mChooseFileWayList = chooseFileWayList;
        mButtonOnClickListener = buttonOnClickListener;
        // Everything is built in the constructor, so showDialog can be called at once and
        // repeatedly on the same sheet.
        initContentView();
    }

    private void initContentView() {
        mDialog = new BottomSheetDialog(mContext);
        View contentView = View.inflate(mContext, R.layout.dialog_choose_file_way,null);
        mDialog.setContentView(contentView);

        // Clears the bottom sheet container's background so the layout's own background shows. A
        // missing or wrong-type parent is only logged.
        try {
            ((ViewGroup)contentView.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cancel view is the only view wired to onClick.
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        ChooseFileWayAdapter chooseFileWayAdapter = new ChooseFileWayAdapter(mChooseFileWayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(chooseFileWayAdapter);
        // The position is the adapter index in the list that was passed in, so the caller maps it
        // back to its own list. The callback runs before the sheet closes.
        chooseFileWayAdapter.setOnItemClickListener((adapter, v, position) -> {
            ChooseFileWayBean fileWayBean = (ChooseFileWayBean) adapter.getItem(position);
            btnCallBackListener(position);
            dismiss();
        });
    }

    @Override
    public void showDialog() {
        if (mDialog != null){
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel id is handled. Other clicks reaching here do nothing.
        if (v.getId() == R.id.tv_cancle) {
            //取消
            dismiss();
        }

    }

    private void btnCallBackListener(int position) {
        // The listener from the constructor is called without a null check, so it must not be null
        // if items can be tapped.
        mButtonOnClickListener.btnCallBackListener(position);//触发这个接口方法的调用,并传入参数
    }

}
