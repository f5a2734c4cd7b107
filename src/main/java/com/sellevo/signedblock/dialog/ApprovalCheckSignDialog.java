/*
 * A bottom sheet that lists signature verification details from an ApprovalCheckSignBean. Contract
 * fields come first, then, for each personal seal entry, an image row followed by signer,
 * certificate and algorithm rows. The rows are flattened into a list of CheckSignItemBean for
 * CheckSignAdapter, with a header holding a close button and a static footer. Everything is built
 * in the constructor; if the bean is null nothing is built, and showDialog and dismiss do nothing.
 */
package com.sellevo.signedblock.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ApprovalCheckSignBean;
import com.sellevo.signedblock.bean.common.SealingListBean2;
import com.sellevo.signedblock.bean.sign.CheckSignItemBean;
import com.sellevo.signedblock.sign.CheckSignAdapter;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalCheckSignDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private BottomSheetDialog mDialog;
    private ApprovalCheckSignBean mCheckSignBean;

    public ApprovalCheckSignDialog(Context context, ApprovalCheckSignBean checkSignBean) {
        mContext = context;
        mCheckSignBean = checkSignBean;

        // Returning early leaves mDialog null, which the null checks in showDialog and dismiss
        // rely on.
        if (mCheckSignBean == null) {
            return;
        }

        init();
    }

    private void init() {
        List<CheckSignItemBean> list = initDatas();

        View view = View.inflate(mContext, R.layout.dialog_check_sign, null);
        RecyclerView rv = view.findViewById(R.id.dialog_check_sign_rv);
        CheckSignAdapter adapter = new CheckSignAdapter(list);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        // The header and footer are added after setAdapter. The close icon in the header is the
        // only view wired to onClick, so any click closes the sheet.
        adapter.addHeaderView(intHeadView());
        adapter.addFooterView(View.inflate(mContext, R.layout.footer_check_sign, null));

        initDialog(view);
    }

    private View intHeadView() {
        View view = View.inflate(mContext, R.layout.head_check_sign, null);
        view.findViewById(R.id.check_sign_iv_close).setOnClickListener(this);
        return view;
    }

    private List<CheckSignItemBean> initDatas() {
        List<CheckSignItemBean> list = new ArrayList<>();
        int spaceDp = DensityUtils.dip2px(8);

        // The contract name row gets 13 exactly as given, while the rows after it get 8 dp
        // converted to pixels. The file hash row also passes that converted value as its top
        // padding.
        addNormalItem(list, R.string.contract_name, mCheckSignBean.getContractName(), 13);
        addNormalItem(list, R.string.contract_encoding, mCheckSignBean.getApprovalCode(), spaceDp);
        addNormalItem(list, R.string.sponsor_time, mCheckSignBean.getCreateTime(), spaceDp);
        addNormalItem(list, R.string.file_hash, mCheckSignBean.getFileHashes(), spaceDp, spaceDp);

        List<SealingListBean2> details = mCheckSignBean.getDetails();
        // Details are visited in the order getDetails returns them, so seal blocks appear in that
        // order; a null or empty list adds no seal rows.
        if (details != null && details.size() > 0) {
            for (int i = 0; i < details.size(); i++) {
                SealingListBean2 bean = details.get(i);
                initSealInfo(list, bean, spaceDp);
            }
        }

        return list;
    }

    private void initSealInfo(List<CheckSignItemBean> list, SealingListBean2 bean, int padding) {
        int type = bean.getType();
        // Only type 1 entries, rendered as personal seals, add rows; entries of any other type are
        // skipped without notice.
        if (type == 1) {
            initPersonSealInfo(list, bean, padding);
        }
    }

    private void initPersonSealInfo(List<CheckSignItemBean> list, SealingListBean2 bean, int padding) {
        // 2: 图片类型的条目
        list.add(new CheckSignItemBean(2, DensityUtils.dip2px(50), DensityUtils.dip2px(24), 0, YqlUtils.getRealUrl(bean.getEsealUrl())));
        addNormalItem(list, R.string.sign_encode, bean.getSignCode(), padding);
        addNormalItem(list, R.string.electronic_sign_location, bean.getSignPosition(), padding);
        addNormalItem(list, R.string.electronic_sign_time, bean.getSignDate(), padding);
        addNormalItem(list, R.string.electronic_sign_address, bean.getStgAddress(), padding);

        // The name and certificate number rows use 16 dp instead of the shared padding, which
        // spaces them further from the rows before them.
        addNormalItem(list, R.string.name, bean.getRealName(), DensityUtils.dip2px(16));
        addNormalItem(list, R.string.id_number_check_sign, bean.getCardNumber(), padding);

        addNormalItem(list, R.string.main_part_type, mContext.getString(R.string.personage), padding);
        addNormalItem(list, R.string.certificate_encode, bean.getCertNumber(), DensityUtils.dip2px(16));
        addNormalItem(list, R.string.issue_organ, bean.getIssuingAgency(), padding);
        // Issue and validity dates are reformatted to yyyy-MM-dd by DateUtils. If the result is
        // empty, addNormalItem drops the row.
        addNormalItem(list, R.string.issue_time, DateUtils.stringDate2String(bean.getIssuingTime(), "yyyy-MM-dd"), padding);
        addNormalItem(list, R.string.validity_to, DateUtils.stringDate2String(bean.getValidPeriod(), "yyyy-MM-dd"), padding);
        addNormalItem(list, R.string.marking_algorithm, bean.getAlgorithm(), padding);
    }

    private void addNormalItem(List<CheckSignItemBean> list, @StringRes int keyStringResId, String value, int verticalPadding, int topPadding) {
        // Null or empty values add no row, so a missing field disappears from the list instead of
        // showing a blank value.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        // 1: 普通文字类型的条目
        list.add(new CheckSignItemBean(1, mContext.getString(keyStringResId), value, verticalPadding, topPadding));
    }

    private void addNormalItem(List<CheckSignItemBean> list, @StringRes int keyStringResId, String value, int padding) {
        addNormalItem(list, keyStringResId, value, padding, 0);
    }

    private void initDialog(View view) {
        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(view);

        // 设置背景透明
        try {
            // BottomSheetDialog puts the view inside its own container, and making that parent
            // transparent lets the layout's own background show. Any failure here, such as a null
            // parent, is only logged.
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
    public void onClick(View v) {
        dismiss();
    }
}
