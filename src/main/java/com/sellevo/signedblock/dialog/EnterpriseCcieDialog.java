/*
 * Shows a full-screen, untitled dialog with the fields of one CertificateBean: company name,
 * social credit code, real name, issuing body, validity date and certificate number. The view is
 * built and filled on the first showDialog, so later changes to the bean are not shown. showDialog
 * returns the Dialog so callers can work with it directly. The only control is a close icon.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.lauguage.MultiLanguageUtil;
import com.sellevo.signedblock.utils.ViewUtils;

public class EnterpriseCcieDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private CertificateBean mCertificateBean;

    public EnterpriseCcieDialog(Context context, CertificateBean bean) {
        mContext = context;
        mCertificateBean = bean;
    }

    /**
     * The bean is read only during the first call; later calls show the same dialog again.
     */
    public Dialog showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
        return mDialog;
    }

    private void initContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_enterprise_ccie, null);
        view.findViewById(R.id.dialog_ccie_iv_close).setOnClickListener(this);

        TextView mTvName = (TextView) view.findViewById(R.id.dialog_ccie_tv_name);
        TextView mTvCodeValue = (TextView) view.findViewById(R.id.dialog_ccie_tv_code_value);
        TextView mTvCorpValue = (TextView) view.findViewById(R.id.dialog_ccie_tv_corp_value);
        TextView mTvOrganValue = (TextView) view.findViewById(R.id.dialog_ccie_tv_organ_value);
        TextView mTvValidValue = (TextView) view.findViewById(R.id.dialog_ccie_tv_valid_value);
        TextView mTvEncodeValue = (TextView) view.findViewById(R.id.dialog_ccie_tv_encode_value);
        ImageView mImgCertified = (ImageView) view.findViewById(R.id.img_ccie_certified);

        // Language type 1 selects the alternate certified badge image; every other value uses the
        // default one.
        if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
            mImgCertified.setImageResource(R.mipmap.ccie_certified_en);
        } else {
            mImgCertified.setImageResource(R.mipmap.ccie_certified);
        }

        ViewUtils.setText(mTvName, mCertificateBean.getCompanyName());
        ViewUtils.setText(mTvCodeValue, mCertificateBean.getSocialCreditCode());
        ViewUtils.setText(mTvCorpValue, mCertificateBean.getRealName());
        ViewUtils.setText(mTvOrganValue, mCertificateBean.getIssuingBody());
        // The validity string is parsed with the pattern yyyy-MM-dd and printed again with
        // whatever pattern the format_date_ymd string resource holds. When it is null, the field
        // keeps whatever the layout defines.
        String timeStr = mCertificateBean.getValidityCertificate();
        if (timeStr != null) {
            ViewUtils.setText(mTvValidValue, TimeUtils.millis2String(TimeUtils.string2Millis(timeStr, "yyyy-MM-dd"), mContext.getString(R.string.format_date_ymd)));
        }
        ViewUtils.setText(mTvEncodeValue, mCertificateBean.getCertificateNumber());

        // The dialog is created only after the fields are filled, from the same inflated view.
        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        // This drawable resource is set last, so it is the background the window ends up with.
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // The window fills the screen in both directions.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_ccie_iv_close) {
            dismiss();
        }
    }
}
