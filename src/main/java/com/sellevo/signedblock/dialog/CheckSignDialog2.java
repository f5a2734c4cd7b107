/*
 * Shows a bottom sheet that lists the signature-check details of one contract. The constructor
 * builds everything at once: initDatas turns the CheckSignBean2 into a flat list of
 * CheckSignItemBean rows, and init puts them in a vertical RecyclerView with a close header and a
 * footer. Contract fields come first, followed by one block of rows per personal seal detail.
 * Fields whose text is empty produce no row. showDialog and dismiss act only after a
 * BottomSheetDialog has been created.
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
import com.sellevo.signedblock.bean.common.CheckSignBean2;
import com.sellevo.signedblock.bean.common.SealingListBean2;
import com.sellevo.signedblock.bean.sign.CheckSignItemBean;
import com.sellevo.signedblock.sign.CheckSignAdapter;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckSignDialog2 extends BaseDialog implements View.OnClickListener{

    private Context mContext;
    /**
     * Source of every row. When it is null the dialog is never built.
     */
    private CheckSignBean2 mCheckSignBean;
    private BottomSheetDialog mDialog;

    public CheckSignDialog2(Context context, CheckSignBean2 checkSignBean){
        mContext = context;
        mCheckSignBean = checkSignBean;
        // With a null bean, init is skipped and mDialog stays null, so showDialog and dismiss
        // later do nothing instead of failing.
        if (null == mCheckSignBean){
            return;
        }
        init();
    }

    private void init() {
        // Rows are built before the views because the adapter takes the finished list in its
        // constructor.
        List<CheckSignItemBean> datas = initDatas();
        View contentView = View.inflate(mContext, R.layout.dialog_check_sign, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_check_sign_rv);
        CheckSignAdapter adapter = new CheckSignAdapter(datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The header holds the close button and the footer is static. Both go through the adapter,
        // so they scroll with the rows.
        View headerView = intHeadView();
        adapter.addHeaderView(headerView);
        View footView = View.inflate(mContext, R.layout.footer_check_sign, null);
        adapter.addFooterView(footView);
        initDialog(contentView);

    }

    private View intHeadView() {
        View head = View.inflate(mContext, R.layout.head_check_sign, null);
        // The dialog itself is the click handler, so tapping close reaches onClick and dismisses
        // the sheet.
        head.findViewById(R.id.check_sign_iv_close).setOnClickListener(this);
        return head;
    }

    private List<CheckSignItemBean> initDatas() {
        List<CheckSignItemBean> datas = new ArrayList<>();
        // One shared top gap for ordinary rows. For example, on a 3x density screen dip2px(8)
        // gives 24 pixels.
        int defaultTop = DensityUtils.dip2px(8);
        // The first row gets 13 as its top margin directly, without dip2px, unlike the other rows.
        addNormalItem(datas,R.string.contract_name, mCheckSignBean.getContractName() , 13);
        addNormalItem(datas,R.string.contract_encoding, mCheckSignBean.getApprovalCode() ,defaultTop);
        addNormalItem(datas,R.string.sponsor_time, mCheckSignBean.getCreateTime() ,defaultTop);
        // The file hash row is the only contract row with a bottom margin as well, which spaces
        // the contract block from the seal blocks that follow.
        addNormalItem(datas,R.string.file_hash, mCheckSignBean.getFileHashes() ,defaultTop, defaultTop);

        List<SealingListBean2> details = mCheckSignBean.getDetails();
        // A null or empty detail list leaves only the contract rows.
        if (null != details && details.size() > 0){
            for (int i = 0; i < details.size(); i++) {
                SealingListBean2 bean = details.get(i);
                initSealInfo(datas, bean, defaultTop);
            }

        }

        return datas;
    }

    private void initSealInfo(List<CheckSignItemBean> datas,SealingListBean2 bean, int defaultMargin) {
        // Only details with type 1 (personal seal) add rows. Any other type adds nothing to the
        // list.
        if (bean.getType() == 1){
            //个人签章
            initPersonSealInfo(datas ,bean,defaultMargin);
        }




    }

    private void initPersonSealInfo(List<CheckSignItemBean> datas,SealingListBean2 bean, int defaultMargin) {

        // 2: title image item
        CheckSignItemBean item = new CheckSignItemBean(2,DensityUtils.dip2px(50),DensityUtils.dip2px(24),0,
                YqlUtils.getRealUrl(bean.getEsealUrl()));
        // The seal image row is added even when every text field of the detail is empty, so each
        // personal seal still shows its image.
        datas.add(item);

        addNormalItem(datas,R.string.sign_encode, bean.getSignCode(),defaultMargin);
        addNormalItem(datas,R.string.electronic_sign_location, bean.getSignPosition(),defaultMargin);
        addNormalItem(datas,R.string.electronic_sign_time, bean.getSignDate(),defaultMargin);
        addNormalItem(datas,R.string.electronic_sign_address, bean.getStgAddress(),defaultMargin);
        // The name and certificate rows get a larger 16dp top gap, which starts a new visual group
        // within the seal block.
        addNormalItem(datas,R.string.name, bean.getRealName(), DensityUtils.dip2px(16));
        addNormalItem(datas,R.string.id_number_check_sign, bean.getCardNumber(),defaultMargin);
        addNormalItem(datas,R.string.main_part_type, mContext.getString(R.string.personage),defaultMargin);
        addNormalItem(datas,R.string.certificate_encode, bean.getCertNumber(),DensityUtils.dip2px(16));
        addNormalItem(datas,R.string.issue_organ, bean.getIssuingAgency(),defaultMargin);
        // Issue and expiry times are reformatted as year-month-day. If the helper returns an empty
        // string, the row is skipped like any other empty field.
        addNormalItem(datas,R.string.issue_time,
                DateUtils.stringDate2String(bean.getIssuingTime(), "yyyy-MM-dd")
                ,defaultMargin);
        addNormalItem(datas,R.string.validity_to,
                DateUtils.stringDate2String(bean.getValidPeriod(), "yyyy-MM-dd"),defaultMargin);
        addNormalItem(datas,R.string.marking_algorithm, bean.getAlgorithm(),defaultMargin);

    }

    /**
     * 签章位置
     */
    private void addSignLocations(List<CheckSignItemBean> datas,SealingListBean2 data, int defaultMargin) {
        if (data.getSignPosition() == null) {
        }
    }

    private void addNormalItem(List<CheckSignItemBean> datas,@StringRes int titleRes, String content, int topMargin,int bottomMargin) {
        // TextUtils.isEmpty treats null and "" alike, so missing fields never make blank rows.
        if (TextUtils.isEmpty(content)) return;
        // 1: normal item
        datas.add(new CheckSignItemBean(1,
                mContext.getString(titleRes),content,topMargin,bottomMargin));
    }

    private void addNormalItem(List<CheckSignItemBean> datas,@StringRes int titleRes, String content, int topMargin) {
        // Shorthand for rows that need no bottom margin.
        addNormalItem( datas,titleRes, content,topMargin,0);
    }

    private void initDialog(View contentView) {
        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(contentView);
        // After setContentView the layout has a parent from the bottom sheet. Clearing that
        // parent's background lets the layout's own background show. Any failure, such as a
        // missing or non-ViewGroup parent, is only logged.
        try {
            ((ViewGroup)contentView.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog() {
        // The null check covers the case where the bean was null and no dialog was created.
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
        // Only the header close button has this listener, so any click here closes the sheet.
        dismiss();
    }
}
