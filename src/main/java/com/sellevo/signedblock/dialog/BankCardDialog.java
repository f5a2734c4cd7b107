/*
 * Shows a bottom sheet that lists bank cards and lets the user pick, add or delete a card. The
 * constructor stores the list and listeners, then builds both the view and the BottomSheetDialog,
 * so showDialog only has to display it. Tapping a row passes that card to the selection listener
 * and closes the sheet. The header icon closes the sheet and the footer opens the add-card screen.
 * The delete icon asks for confirmation and calls the server; only on success does it remove the
 * card from the shared list, refresh the adapter and tell the delete listener.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.asset.AddBankCardActivity;
import com.sellevo.signedblock.adapter.asset.BankDialogAdapter;
import com.sellevo.signedblock.bean.result.asset.BankCardResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.DeleteBankBody;
import com.sellevo.signedblock.listener.SelectedDeleteListener;
import com.sellevo.signedblock.listener.SelectedListener;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.ArrayList;
import java.util.List;

public class BankCardDialog extends BaseDialog implements View.OnClickListener, BankDialogAdapter.onDeleteListener {

    Activity mActivity;
    /**
     * The adapter is built on this list and deletion removes from it by position, so its order
     * must match the rows shown.
     */
    List<BankCardResult> mDatas;

    private BottomSheetDialog mDialog;
    private SelectedListener<BankCardResult> mSelectedListener;
    SelectedDeleteListener<BankCardResult> mSelectedListener2;
    private BankDialogAdapter mAdapter;

    public BankCardDialog(Activity context, List<BankCardResult> cards,
                          SelectedListener<BankCardResult> listener, SelectedDeleteListener<BankCardResult> listener2) {
        mActivity = context;
        mSelectedListener = listener;
        mSelectedListener2 = listener2;
        mDatas = cards;
        init();
    }

    private void init() {
        // A null card list becomes an empty one, so the adapter and the position lookups never see
        // null.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        View view = initView();
        initDialog(view);
    }


    private View initView() {
        View view = View.inflate(mActivity, R.layout.dialog_bank_card, null);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_check_sign_rv);
        mAdapter = new BankDialogAdapter(mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(intHeadView());
        mAdapter.addFooterView(initFooterView());
        // Keeps the header and footer shown while the list is empty, so with no cards the user can
        // still close the sheet or add a card.
        mAdapter.setHeaderFooterEmpty(true, true);
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                onItemClick(adapter, view1, position));
        mAdapter.setonDeleteListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // The position captured at the tap is used later, after confirmation, to
                        // look up and remove the card.
                        new ConfirmDialog(mActivity, 20, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the confirm button starts the delete; any other click from
                                // the confirmation dialog does nothing here.
                                if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                                    deleteBankCard(mDatas.get(position), position);
                                }

                            }
                        }).showDialog();

                        break;

                    default:
                        break;
                }
            }
        });
        return view;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into mDatas, so it must refer to the same list the
        // adapter shows.
        mSelectedListener.onSelected(mDatas.get(position));
        dismiss();
    }

    private View initFooterView() {
        View view = View.inflate(mActivity, R.layout.footer_bank, null);
        view.findViewById(R.id.footer_bank_ll_add).setOnClickListener(this);
        return view;
    }

    private View intHeadView() {
        View headView = View.inflate(mActivity, R.layout.head_bank, null);
        headView.findViewById(R.id.head_iv_close).setOnClickListener(this);
        return headView;
    }

    private void initDialog(View view) {
        mDialog = new BottomSheetDialog(mActivity);
        mDialog.setContentView(view);
        try {
            //dialog背景透明
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.footer_bank_ll_add:
                Intent intent = new Intent(mActivity, AddBankCardActivity.class);
                // The added card comes back through the hosting activity's onActivityResult with
                // request code 17. This sheet refreshes only when notifyDataChanged receives a new
                // list.
                mActivity.startActivityForResult(intent, 17);
                break;
            case R.id.head_iv_close:
                dismiss();
                break;
            default:
                break;

        }
    }

    /**
     * Replaces the held list, so later selections and deletions index into the new one, and resets
     * the adapter to it.
     */
    public void notifyDataChanged(List<BankCardResult> cards) {
        mDatas = cards;
        if (mAdapter != null) {
            mAdapter.setNewData(mDatas);
        }
    }

    public BottomSheetDialog getDialog() {
        return mDialog;
    }


    @Override
    public void onClick(BankCardResult bankCardResult, int position) {

    }

    /**
     * Sends an encrypted delete request for one card and updates the list only when the server
     * reports success.
     */
    private void deleteBankCard(BankCardResult cardResult, int position) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> Utils.runOnUiThread(() -> {
                    // The request is built after posting to the UI thread, so the activity may be
                    // gone by then; in that case nothing is sent.
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    GlobalBody<DeleteBankBody> body = CustomEncryptUtil.customEncrypt(
                            new DeleteBankBody(cardResult.getId()));

                    RxManager.getMethod().deleteBankCard(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Enables the callback's progress flag as the request starts.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object result, String message) {
                                    Toaster.showShort(mActivity.getString(R.string.delete_success));
                                    // Removing by the stored position and then resetting the
                                    // adapter keeps rows and mDatas in step. For example, with
                                    // cards A, B, C, deleting B at position 1 leaves A, C, and the
                                    // adapter is reset to that.
                                    mDatas.remove(position);
                                    notifyDataChanged(mDatas);
                                    mSelectedListener2.onDelete(cardResult);
                                }
                            });

                }));

    }
}
