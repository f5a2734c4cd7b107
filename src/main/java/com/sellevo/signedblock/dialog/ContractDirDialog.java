/*
 * Shows contract directory entries in a bottom-sheet grid, grouped under full-width headings,
 * using the list from initPersonDatas for sourceType 1 or from initCompanyDatas for sourceType 2.
 * The constructor fills mDatas, selects the entry that matches the given signOrder and
 * contractSignType, wires the adapter and the sheet, and then refreshes the counts. Counts come
 * first from a shared in-memory cache keyed by getMemoryKey, then from the getAllContractCount
 * request, whose result is written back to that cache and redrawn. Tapping an entry posts a sticky
 * MsgEventBean with code 11 carrying that entry and closes the sheet; headings ignore taps.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractDirAdapter;
import com.sellevo.signedblock.bean.common.AllContractCountBean;
import com.sellevo.signedblock.bean.common.ContractCountBean;
import com.sellevo.signedblock.bean.contract.ContractDirShowBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.AllContractCountBody;
import com.sellevo.signedblock.network.BaseObserver;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 合同目录弹框
 */
public class ContractDirDialog extends BaseDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private Activity mActivity;
    private BottomSheetDialog mDialog;
    /**
     * Flat list in display order; heading rows (itemType 1) and entry rows share it, so adapter
     * positions index it directly in getSpanSize and onItemClick.
     */
    private List<ContractDirShowBean> mDatas = new ArrayList<>();
    private ContractDirAdapter mAdapter;
    /**
     * Chooses which list initDatas builds, and is part of both the cache key and the count
     * request.
     */
    private int mSourceType;
    /**
     * May be empty; with sourceType 2 an empty id skips the request and shows zero counts.
     */
    private String mCompanyId;

    public ContractDirDialog(Activity activity, int sourceType, int signOrder, int contractSignType, String companyId) {
        mActivity = activity;
        mCompanyId = companyId;
        mSourceType = sourceType;
        initContentView(sourceType, signOrder, contractSignType);
    }

    private void initContentView(int sourceType, int signOrder, int contractSignType) {
        // The data must exist before selection and before the adapter is created, since both read
        // mDatas.
        initDatas(sourceType);
        //默认选中传入的目录项
        assignSelectedItem(signOrder, contractSignType);
        View contentView = View.inflate(mActivity, R.layout.dialog_contract_dir, null);
        contentView.findViewById(R.id.dialog_contract_dir_iv_close).setOnClickListener(this);

        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_contract_dir_rv);
        // Four columns, and a heading spans all 4, so each group starts on a new row. Example: the
        // person contract_sign group is one heading plus 9 entries, laid out as rows of 4, 4 and 1
        // before the next heading.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //分组标题占满一行
                if (mDatas.get(position).getItemType() == 1) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });

        mAdapter = new ContractDirAdapter(mDatas);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter.setOnItemClickListener(this);

        initDialog(contentView);

        // Runs after mAdapter is set, so getCountSuccess, which may run synchronously from here,
        // can notify the adapter.
        refreshContractCount();
    }

    /**
     * Selects every row whose signOrder and contractSignType both match and clears all others; if
     * nothing matches, no row is selected.
     */
    private void assignSelectedItem(int signOrder, int contractSignType) {
        for (int i = 0; i < mDatas.size(); i++) {
            ContractDirShowBean bean = mDatas.get(i);
            if (bean.getSignOrder() == signOrder && bean.getContractSignType() == contractSignType) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
    }

    private void initDatas(int sourceType) {
        // A sourceType other than 1 or 2 leaves the list empty, so the grid shows nothing.
        switch (sourceType) {
            case 1:
                initPersonDatas();
                break;
            case 2:
                initCompanyDatas();
                break;
        }

        // Counts cached by an earlier dialog with the same key are applied at once, so numbers
        // show before the request returns.
        Object data = YqlMemoryUtils.getInstance().getData(getMemoryKey());
        if (data instanceof AllContractCountBean) {
            AllContractCountBean bean = (AllContractCountBean) data;
            assignContractCount(bean);
        }

        // Every row, heading or entry, gets the source type once the list is built.
        for (int i = 0; i < mDatas.size(); i++) {
            ContractDirShowBean bean = mDatas.get(i);
            bean.setSourceType(mSourceType);
        }
    }

    public String getMemoryKey() {
        // Example: sourceType 2 and companyId "c9" give "key_all_contract_count_prefix_2-c9"; a
        // null id is concatenated as "null".
        return "key_all_contract_count_prefix_" + mSourceType + "-" + mCompanyId;
    }

    /**
     * Two groups, each a heading followed by its entries in display order: the contract_sign
     * heading with 9 entries, then the file_sign_issue heading with 5.
     */
    private void initPersonDatas() {
        mDatas.add(new ContractDirShowBean(1, mActivity.getString(R.string.contract_sign)));
        mDatas.add(new ContractDirShowBean(2, 1, 10));
        mDatas.add(new ContractDirShowBean(2, 1, 1));
        mDatas.add(new ContractDirShowBean(2, 1, 3));
        mDatas.add(new ContractDirShowBean(2, 1, 4));
        mDatas.add(new ContractDirShowBean(2, 1, 7));
        mDatas.add(new ContractDirShowBean(2, 1, 8));
        mDatas.add(new ContractDirShowBean(2, 1, 9));
        mDatas.add(new ContractDirShowBean(2, 1, 6));
        mDatas.add(new ContractDirShowBean(2, 1, 5));


        mDatas.add(new ContractDirShowBean(1, mActivity.getString(R.string.file_sign_issue)));
        mDatas.add(new ContractDirShowBean(2, 2, 10));
        mDatas.add(new ContractDirShowBean(2, 2, 11));
        mDatas.add(new ContractDirShowBean(2, 2, 15));
        mDatas.add(new ContractDirShowBean(2, 2, 6));
        mDatas.add(new ContractDirShowBean(2, 2, 5));
    }

    /**
     * Three groups in display order: file_sign_issue with 9 entries, file_approval with 7, and
     * contract_sign with 13.
     */
    private void initCompanyDatas() {
        mDatas.add(new ContractDirShowBean(1, mActivity.getString(R.string.file_sign_issue)));

        mDatas.add(new ContractDirShowBean(2, 2, 10));
        mDatas.add(new ContractDirShowBean(2, 2, 2));
        mDatas.add(new ContractDirShowBean(2, 2, 14));
        mDatas.add(new ContractDirShowBean(2, 2, 11));
        mDatas.add(new ContractDirShowBean(2, 2, 15));
        mDatas.add(new ContractDirShowBean(2, 2, 6));
        mDatas.add(new ContractDirShowBean(2, 2, 12));
        mDatas.add(new ContractDirShowBean(2, 2, 13));
        mDatas.add(new ContractDirShowBean(2, 2, 5));

        mDatas.add(new ContractDirShowBean(1, mActivity.getString(R.string.file_approval)));
        mDatas.add(new ContractDirShowBean(2, 3, 10));
        mDatas.add(new ContractDirShowBean(2, 3, 2));
        mDatas.add(new ContractDirShowBean(2, 3, 14));
        mDatas.add(new ContractDirShowBean(2, 3, 6));
        mDatas.add(new ContractDirShowBean(2, 3, 12));
        mDatas.add(new ContractDirShowBean(2, 3, 13));
        mDatas.add(new ContractDirShowBean(2, 3, 5));

        mDatas.add(new ContractDirShowBean(1, mActivity.getString(R.string.contract_sign)));
        mDatas.add(new ContractDirShowBean(2, 1, 10));
        mDatas.add(new ContractDirShowBean(2, 1, 1));
        mDatas.add(new ContractDirShowBean(2, 1, 3));
        mDatas.add(new ContractDirShowBean(2, 1, 2));
        mDatas.add(new ContractDirShowBean(2, 1, 14));
        mDatas.add(new ContractDirShowBean(2, 1, 4));
        mDatas.add(new ContractDirShowBean(2, 1, 7));
        mDatas.add(new ContractDirShowBean(2, 1, 8));
        mDatas.add(new ContractDirShowBean(2, 1, 9));
        mDatas.add(new ContractDirShowBean(2, 1, 6));
        mDatas.add(new ContractDirShowBean(2, 1, 12));
        mDatas.add(new ContractDirShowBean(2, 1, 13));
        mDatas.add(new ContractDirShowBean(2, 1, 5));
    }

    /**
     * Each row's signOrder picks the response section (1 signing, 2 issuing, 3 approval), and its
     * contractSignType picks the count within that section through YqlUtils.getContractCount. A
     * row with any other signOrder keeps its current count.
     */
    private void assignContractCount(AllContractCountBean bean) {
        if (mDatas.size() == 0) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ContractDirShowBean dirBean = mDatas.get(i);
            int signOrder = dirBean.getSignOrder();

            //赋值个数
            switch (signOrder) {
                case 1:
                    dirBean.setCount(YqlUtils.getContractCount(bean.signing, dirBean.getContractSignType()));
                    break;
                case 2:
                    dirBean.setCount(YqlUtils.getContractCount(bean.issuing, dirBean.getContractSignType()));
                    break;
                case 3:
                    dirBean.setCount(YqlUtils.getContractCount(bean.approval, dirBean.getContractSignType()));
                    break;
            }
        }
    }

    public void refreshContractCount() {
        // A company source with no company id cannot be queried, so a bean with three fresh
        // ContractCountBean sections goes straight to getCountSuccess, which also caches it.
        if (mSourceType == 2 && TextUtils.isEmpty(mCompanyId)) {
            //合同目录显示公司tab  但没选中公司,直接赋值0
            AllContractCountBean bean = new AllContractCountBean();
            bean.signing = new ContractCountBean();
            bean.issuing = new ContractCountBean();
            bean.approval = new ContractCountBean();

            getCountSuccess(bean);
            return;
        }

        // The request body is encrypted on the single-thread pool; the request itself is then
        // started back on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AllContractCountBody(mSourceType, mCompanyId));

            Utils.runOnUiThread(() -> {
                // The activity may have finished by the time encryption ends; in that case no
                // request is made.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getAllContractCount(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new BaseObserver<AllContractCountBean>(mActivity) {
                            @Override
                            protected void onSuccess(AllContractCountBean dataBean, String msg, String code) {
                                getCountSuccess(dataBean);
                            }

                            // Failures are ignored, which leaves the cached or earlier counts on
                            // screen.
                            @Override
                            protected void onFail(String message, String code) {

                            }
                        });
            });

        });
    }

    final void getCountSuccess(AllContractCountBean dataBean) {
        // A null result is ignored. Otherwise the result replaces the cache entry for getMemoryKey
        // before counts are assigned, so later dialogs with the same key start from it.
        if (dataBean == null) {
            return;
        }
        YqlMemoryUtils.getInstance().setData(getMemoryKey(), dataBean);
        assignContractCount(dataBean);
        // mAdapter is null only when this runs before initContentView has created it.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    private void initDialog(View v) {

        mDialog = new BottomSheetDialog(mActivity);
        mDialog.setContentView(v);

        //设置透明
        try {
            // After setContentView, the view's parent is the sheet container; a 44dp top padding
            // and a transparent background let the layout's own background show. Any failure here
            // is only printed.
            ViewGroup parent = (ViewGroup) v.getParent();
            parent.setPadding(parent.getPaddingLeft(), DensityUtils.dip2px(44.0F), parent.getPaddingRight(), parent.getPaddingBottom());
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FrameLayout bottomSheet = (FrameLayout) v.getParent();
        // Expanding at once shows the whole grid instead of the sheet's default, partly collapsed
        // height.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void showDialog() {
        if (mDialog == null)
            return;

        mDialog.show();

    }

    @Override
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractDirShowBean bean = mDatas.get(position);

        // Heading rows cannot be selected.
        if (bean.getItemType() == 1) {
            return;
        }
        // Sticky posting keeps the event for subscribers that register after it is posted;
        // receivers must match code 11.
        EventBus.getDefault().postSticky(new MsgEventBean(11, bean));
        dismiss();
    }
}
