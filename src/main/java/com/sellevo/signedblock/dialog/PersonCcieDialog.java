/*
 * Shows a full-screen dialog filled from one CertificateBean: the holder's name, the issuing body,
 * the validity date reformatted for display, the certificate number and, when present, a card
 * number. The view is built on the first showDialog call and then reused, so the bean is read only
 * once; later changes to the bean do not appear. The close icon is the only control wired to this
 * class.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.utils.ViewUtils;

public class PersonCcieDialog implements View.OnClickListener {

    /**
     * Null until the first showDialog call.
     */
    private Dialog mDialog;
    private Context mContext;
    private CertificateBean mCertificateBean;

    public PersonCcieDialog(Context context, CertificateBean certificateBean) {
        this.mContext = context;
        mCertificateBean = certificateBean;
    }

    /**
     * Returns the shown Dialog so callers can attach their own listeners or dismiss it directly.
     */
    public Dialog showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
        return mDialog;
    }

    private void initContentView() {
        View myView = LayoutInflater.from(mContext).inflate(R.layout.dialog_person_ccie, null);
        myView.findViewById(R.id.iv_personal_certificate_close).setOnClickListener(this);
        TextView tv_names = myView.findViewById(R.id.tv_personal_credentials_name);
        TextView tv_ids = myView.findViewById(R.id.tv_personal_credentials_id);
        TextView temp_id = myView.findViewById(R.id.tv_temp_id);
        TextView tv_organizations = myView.findViewById(R.id.tv_personal_credentials_organization);
        TextView tv_dates = myView.findViewById(R.id.tv_personal_credentials_date);
        TextView tv_codes = myView.findViewById(R.id.tv_personal_credentials_code);
        ViewUtils.setText(tv_names, mCertificateBean.getRealName());
        ViewUtils.setText(tv_organizations, mCertificateBean.getIssuingBody());
        // The value is parsed with the pattern yyyy-MM-dd and printed with the pattern from
        // R.string.format_date_ymd. A null value leaves the date view with its layout text.
        String days = mCertificateBean.getValidityCertificate();
        if (days != null) {
            long milliseconds = TimeUtils.string2Millis(days, "yyyy-MM-dd");
            String newDate = TimeUtils.millis2String(milliseconds, mContext.getString(R.string.format_date_ymd));
            ViewUtils.setText(tv_dates, newDate);
        }
        ViewUtils.setText(tv_codes, mCertificateBean.getCertificateNumber());
        // Without a card number, both tv_temp_id and the value view are hidden rather than showing
        // an empty row.
        if (mCertificateBean.getCardNo() != null) {
            ViewUtils.setText(tv_ids, mCertificateBean.getCardNo());
        } else {
            temp_id.setVisibility(View.GONE);
            tv_ids.setVisibility(View.GONE);
        }
        mDialog = new Dialog(mContext);
        // The background is set twice: first to a transparent color, then to shape_transparent
        // after setContentView. The later call is the one that stays.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(myView);
        //设置dialog背景透明
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // The layout is set to MATCH_PARENT on both axes after setContentView, so the dialog fills
        // the window.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_personal_certificate_close:
                //关闭按钮被点击时
                dismiss();
                break;
        }
    }
}
