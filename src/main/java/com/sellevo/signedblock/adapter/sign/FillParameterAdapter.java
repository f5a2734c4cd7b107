/*
 * Binds each template fill-in parameter to a row that shows its name and an editable value,
 * writing every edit straight back into the bound bean and passing the full text to the listener.
 * Rows are recycled, so each EditText keeps its current watcher in its view tag. The next bind
 * uses that tag to detach the old watcher before loading the new bean's stored value, so a
 * recycled field does not go on updating the bean it was bound to before.
 */
package com.sellevo.signedblock.adapter.sign;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.sign.TemplateDetailFillParameterBean;
import com.sellevo.signedblock.utils.Logger;

import java.util.List;

public class FillParameterAdapter extends BaseQuickAdapter<TemplateDetailFillParameterBean, BaseViewHolder> {
    protected static final String TAG = "FillParameterAdapter";
    /**
     * Called after each edit in any row. It is called without a null check, so the constructor
     * must be given a non-null listener.
     */
    private ITextWatcherListener listener;

    public FillParameterAdapter(List<TemplateDetailFillParameterBean> data,ITextWatcherListener listener) {
        super(R.layout.item_fill_parameter, data);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TemplateDetailFillParameterBean item) {
        helper.setText(R.id.tv_name, item.getName());
        Logger.d(TAG,"name======="+item.getName());
        EditText etContent = helper.getView(R.id.et_content);
        // Drop the watcher left over from a recycled view before binding a new one
        if (etContent.getTag() instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
        }
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
              if(TextUtils.isEmpty(editable)){
                  item.setValue("");
              }else{
                  item.setValue(editable.toString());
              }
              listener.onInputContent(editable.toString());
            }
        };
        // The old watcher is already removed and the new one is not yet attached, so this
        // programmatic fill fires no afterTextChanged and does not echo the stored value back to
        // the bean or the listener.
        etContent.setText(item.getValue());
        etContent.addTextChangedListener(textWatcher);
        etContent.setTag(textWatcher);

    }
    public interface ITextWatcherListener {
        void onInputContent(String content);
    }
}
