/*
 * Edits the personal signature. The box is pre-filled from the "key_word" extra, a counter under
 * it shows the trimmed length out of 30, and the right button returns the text and the incoming
 * type through setResult.
 */
package com.lanbenia.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.utils.CheckTools;

import java.util.TreeSet;

/**
 * 个性签名
 */
public class EditSignatureActivity extends BaseActivity {
    @BindView(R2.id.v_status_bar)
    View vStatusBar;
    @BindView(R2.id.setup_signature)
    EditText field;
    @BindView(R2.id.right_btn)
    TextView rightBtn;
    @BindView(R2.id.tv_signature_num)
    TextView tv_signature_num;
    private String signatrueStr;


    private int type;
    private int gender = 1;

    private TreeSet<Integer> labels = new TreeSet<>();

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("确定");
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quick repeat taps return early. A signature made only of spaces is refused, but
                // a valid one is returned untrimmed: "  hi " passes the check and is sent as "  hi
                // ".
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (CheckTools.isEmpty(field.getText().toString().trim())) {
                    Toaster.showShort("个性签名不能为空");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("data", field.getText().toString());
                // type is read at click time, so setting this listener before the extras are read
                // below still sends the right value.
                intent.putExtra("type", type);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        Bundle b = getIntent().getExtras();
        if (b != null) {
            signatrueStr = b.getString("key_word");
            type = b.getInt("type");
            if (!CheckTools.isEmpty(signatrueStr)) {
                    field.setText(signatrueStr);
                    // The counter is set by hand here because the text watcher is only attached
                    // afterwards, so this setText does not trigger it.
                    tv_signature_num.setText(signatrueStr.length() + "/30");
            }
        }
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text: "  hello " shows "5/30". The 30 is only displayed;
                // nothing in this class limits the input length.
                String input = field.getText().toString().trim();
                if (CheckTools.isEmpty(input)) {
                    tv_signature_num.setText("0/30");
                } else {
                    tv_signature_num.setText(input.length() + "/30");
                }
            }
        });


    }

    @Override
    protected String title() {
        return "个性签名";
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_edit_signature;
    }

    @Override
    public Object newP() {
        return null;
    }


}
