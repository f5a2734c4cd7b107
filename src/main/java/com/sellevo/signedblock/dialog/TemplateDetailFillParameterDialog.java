/*
 * Shows a bottom sheet that lists template parameters for the user to fill in, keeps a
 * filled/total counter in the title up to date while typing, and hands the parameters back to the
 * caller. The constructor builds the whole view at once, so showDialog only displays it. Typing
 * events from the adapter trigger a full recount over the shared parameter list. The preview and
 * submit buttons package that same list with the template id and pass it to the listener together
 * with the number of filled values.
 */
package com.sellevo.signedblock.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.FillParameterAdapter;
import com.sellevo.signedblock.bean.sign.FillParameterSubmitBean;
import com.sellevo.signedblock.bean.sign.TemplateDetailFillParameterBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateDetailFillParameterDialog extends BaseDialog implements View.OnClickListener {

    private ButtonOnClickListener mButtonOnClickListener;
    private Context mContext;
    /**
     * Shared with the adapter, and read by both the title counter and the submitted bean; it must
     * not be null, since the constructor calls size() on it.
     */
    private List<TemplateDetailFillParameterBean> mFillParameterBeanList;
    private String mTemplateId;
    private BottomSheetDialog mDialog;

    public TemplateDetailFillParameterDialog(Context context, String templateId, List<TemplateDetailFillParameterBean> fillParameterSubmitBeans,
                                             ButtonOnClickListener buttonOnClickListener) {
        mContext = context;
        mTemplateId = templateId;
        mFillParameterBeanList = fillParameterSubmitBeans;
        mButtonOnClickListener = buttonOnClickListener;
        initContentView();
    }

    private void initContentView() {
        mDialog = new BottomSheetDialog(mContext);
        View rootLayout = View.inflate(mContext, R.layout.dialog_template_detail_fill_parameter, null);
        mDialog.setContentView(rootLayout);

        // After setContentView the inflated layout sits inside the sheet's container, and clearing
        // that parent's background lets the layout's own background show. The catch covers a
        // parent that is null or not a ViewGroup and leaves the default background in place.
        try {
            ((ViewGroup) rootLayout.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        rootLayout.findViewById(R.id.img_close).setOnClickListener(this);
        rootLayout.findViewById(R.id.btn_preview).setOnClickListener(this);
        rootLayout.findViewById(R.id.btn_submit_pdf_to_send).setOnClickListener(this);

        TextView tv_Title = rootLayout.findViewById(R.id.tv_title);
        // The counter starts at zero filled out of the list size, so three parameters give a count
        // of 0/3.
        tv_Title.setText("填写参数(完成0/" + mFillParameterBeanList.size() + ")");
        RecyclerView recyclerView = rootLayout.findViewById(R.id.recyclerview);

        FillParameterAdapter adapter = new FillParameterAdapter(mFillParameterBeanList, new FillParameterAdapter.ITextWatcherListener() {
            @Override
            public void onInputContent(String inputText) {
                // The passed text is not used; the count is rebuilt from every bean's current
                // value. With three parameters of which two hold non-empty values, the title reads
                // 2/3 whichever field changed.
                LogUtils.d("onInputContent====" + inputText);
                List<String> strInputContentList = new ArrayList<>();
                for (TemplateDetailFillParameterBean fillParameterSubmitBean : mFillParameterBeanList) {
                    if (!CommonUtils.isEmpty(fillParameterSubmitBean.getValue())) {
                        strInputContentList.add(fillParameterSubmitBean.getValue());
                    }
                    LogUtils.d("onInputContent strInputContentList===" + strInputContentList.size());
                }
                tv_Title.setText("填写参数(完成" + strInputContentList.size() + "/" + mFillParameterBeanList.size() + ")");
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // A fixed size tells RecyclerView that item changes do not alter its own bounds, and
        // nested scrolling is turned off so list scrolls are not handed on to the enclosing sheet.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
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

    public interface ButtonOnClickListener {
        void btnCallBackListener(int submitCode, FillParameterSubmitBean fillParameterSubmitBeanList, int inputNum);
    }

    @Override
    public void onClick(View view) {
        // Preview sends code 0 and submit sends code 1. Neither closes the sheet, so the listener
        // decides when to dismiss; only the close icon dismisses here.
        switch (view.getId()) {
            case R.id.btn_preview:
                btnCallBackListener(0);
                break;
            case R.id.btn_submit_pdf_to_send:
                btnCallBackListener(1);
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    /**
     * Builds the result from the current bean values. Names are collected only for logging, and
     * inputNum counts the parameters whose value is non-empty. The bean carries the template id
     * and the full parameter list, empty entries included, so five parameters with three filled
     * give params of size five and inputNum 3.
     */
    private void btnCallBackListener(int submitCode) {
        List<String> strTitleList = new ArrayList<>();
        List<String> strInputContentList = new ArrayList<>();
        for (TemplateDetailFillParameterBean fillParameterSubmitBean : mFillParameterBeanList) {
            if (!CommonUtils.isEmpty(fillParameterSubmitBean.getName())) {
                strTitleList.add(fillParameterSubmitBean.getName());
            }
            if (!CommonUtils.isEmpty(fillParameterSubmitBean.getValue())) {
                strInputContentList.add(fillParameterSubmitBean.getValue());
            }
        }
        LogUtils.d("btn_submit_pdf_to_send strTitleList===" + strTitleList.size());
        LogUtils.d("btn_submit_pdf_to_send strInputContentList json" + GsonUtils.toJson(strTitleList));
        LogUtils.d("btn_submit_pdf_to_send" + GsonUtils.toJson(mFillParameterBeanList));
        LogUtils.d("btn_submit_pdf_to_send strInputContentList json" + GsonUtils.toJson(strInputContentList));
        LogUtils.d("btn_submit_pdf_to_send 输入数===" + strInputContentList.size());
        FillParameterSubmitBean fillParameterSubmitBeanList = new FillParameterSubmitBean();
        fillParameterSubmitBeanList.setTemplateId(mTemplateId);
        fillParameterSubmitBeanList.setParams(mFillParameterBeanList);

        LogUtils.d("btn_submit_pdf_to_send fillParameterSubmitBeanList" + GsonUtils.toJson(fillParameterSubmitBeanList));

        // The listener is called without a null check, so the constructor must receive a non-null
        // one.
        mButtonOnClickListener.btnCallBackListener(submitCode, fillParameterSubmitBeanList, strInputContentList.size());
    }
}
