/*
 * Shows a loading dialog while a contract, file or photo is converted to PDF. The constructor
 * picks the message from an optional content tag and builds the dialog straight away. The dialog
 * cannot be cancelled by the user, so it stays open until dismiss is called.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.CommonUtils;

public class ConvertPdfLoadingDialog {
    private Context mContext;
    private Dialog mDialog;
    private String mContent;
    public ConvertPdfLoadingDialog(Context context) {
        this.mContext = context;

        initContentView();
    }

    /**
     * The content tag must be stored before initContentView runs, because the message is chosen
     * only while the view is built.
     */
    public ConvertPdfLoadingDialog(Context context, String content) {
        this.mContext = context;
        this.mContent = content;
        initContentView();
    }


    public void showDialog(){
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_convert_pdf_loading, null);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = viewGroup.findViewById(R.id.tv_content);
        TextView load_text = viewGroup.findViewById(R.id.tv_load_text);
        // "contract", "file", "photo" and "审批" choose the message; "审批" shows the same text as
        // "file", and null, empty or any other value falls back to the contract message. Only
        // "photo" also changes the loading label.
        if(!CommonUtils.isEmpty(mContent) && mContent.equals("contract")){
            title.setText(mContext.getString(R.string.convert_contract_pdf_info));
        }else if(!CommonUtils.isEmpty(mContent) && mContent.equals("file")){
            title.setText(mContext.getString(R.string.convert_file_pdf_info));
        }else if(!CommonUtils.isEmpty(mContent) && mContent.equals("photo")){
            load_text.setText(mContext.getString(R.string.png_english));
            title.setText(mContext.getString(R.string.convert_photo_pdf_info));
        }else if(!CommonUtils.isEmpty(mContent) && mContent.equals("审批")){
            title.setText(mContext.getString(R.string.convert_file_pdf_info));
        } else {
            title.setText(mContext.getString(R.string.convert_contract_pdf_info));
        }

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(viewGroup);
        // With cancelling off, neither the back key nor an outside tap closes the dialog; only
        // dismiss does.
        mDialog.setCancelable(false);
    }

    public void dismiss() {
        if (mDialog != null){
            mDialog.dismiss();
        }

    }
}
