/*
 * Edits one profile value chosen by the int extra "type" and hands it back to the caller through
 * setResult. Type 2 shows a two-cell grid with values 1 and 2 that set gender. Type 4 shows a grid
 * of labels from the "labels" extra whose ids are toggled in a set. Types 1 and 3 pre-fill the
 * text box from the "nickeName" or "email" extra, and other types only set the hint, with type 5
 * also capped at 30 characters. submit validates according to the same type and puts the matching
 * extras on the result.
 */
package com.lanbenia.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.Toaster;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.entity.CreateGroupLabelBean;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.UIUtils;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * 编辑单项资料（昵称、性别、邮箱、标签等）
 */
public class EditFieldActivity extends BaseActivity {
    @BindView(R2.id.setup_nick_name)
    EditText field;

    @BindView(R2.id.rv_content)
    BaseRecyclerView rvContent;

    private TextView submit;

    private String title;
    private int type;
    /**
     * Starts at 1, matching the first cell that is drawn selected, so submitting without a tap
     * returns 1.
     */
    private int gender = 1;

    /**
     * Ids of the checked labels, sorted and without duplicates; submit accepts between one and
     * three.
     */
    private TreeSet<Integer> labels = new TreeSet<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, type stays 0 and title stays null, so only the final hint branch runs.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            title = b.getString("key_word");
            type = b.getInt("type");
        }
        if (type == 2) {
            field.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            ArrayList<Integer> datas = new ArrayList<>();
            datas.add(1);
            datas.add(2);
            rvContent.setLayoutManager(new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            rvContent.setNestedScrollingEnabled(false);
            rvContent.setHasFixedSize(true);
            rvContent.setAdapter(new BaseNormalRecyclerViewAdapter<Integer>(this, datas) {
                // Views of the two cells, kept so a tap on either can restyle both. Tapping the
                // second cell sets gender to 2, gives label1 the plain background and gives label2
                // the selected one.
                private TextView label1;
                private TextView label2;
                @Override
                protected int getLayoutRes() {
                    return R.layout.item_create_group_label;
                }

                @Override
                protected void bind(VH holder, int position, Integer dataBean) {
                    if (dataBean == 1) {
                        label1 = (TextView) holder.getView(R.id.tv_label);
                        label1.setBackgroundResource(R.drawable.tn_button_shape6);
                    } else {
                        label2 = (TextView) holder.getView(R.id.tv_label);
                    }
                    holder.setText(R.id.tv_label, dataBean == 1 ? "男" : "女");
                    holder.setOnClickListener(R.id.tv_label, view -> {
                        gender = dataBean;
                        label1.setBackgroundResource(dataBean == 1 ? R.drawable.tn_button_shape6 : R.drawable.tn_button_shape16);
                        label2.setBackgroundResource(dataBean == 1 ? R.drawable.tn_button_shape16 : R.drawable.tn_button_shape6);
                    });

                }

            });

        } else if (type == 4) {
            field.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            ArrayList<CreateGroupLabelBean.DataBean> datas = b.getParcelableArrayList("labels");
            rvContent.setLayoutManager(new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            rvContent.setNestedScrollingEnabled(false);
            rvContent.setHasFixedSize(true);
            rvContent.setAdapter(new BaseNormalRecyclerViewAdapter<CreateGroupLabelBean.DataBean>(this, datas) {
                @Override
                protected int getLayoutRes() {
                    return R.layout.item_create_group_label;
                }

                @Override
                protected void bind(VH holder, int position, CreateGroupLabelBean.DataBean dataBean) {
                    holder.setText(R.id.tv_label, dataBean.getTagname());
                    holder.setOnClickListener(R.id.tv_label, view -> {
                        // The checked state lives on the bean in the list that was passed in.
                        // Tapping a label with id 7 once adds 7 to labels; tapping it again clears
                        // the mark and removes 7.
                        dataBean.setChecked(!dataBean.isChecked());
                        view.setBackgroundResource(dataBean.isChecked() ? R.drawable.tn_button_shape6 : R.drawable.tn_button_shape16);
                        if (dataBean.isChecked()) {
                            labels.add(dataBean.getId());
                        } else {
                            labels.remove(dataBean.getId());
                        }
                    });

                }

            });

        } else if (type == 1) {
            String name = getIntent().getStringExtra("nickeName");
            if (!CheckTools.isEmpty(name)) {
                field.setText(name);
            } else {
                field.setHint(title);
            }
        } else if (type == 3) {
            String email = getIntent().getStringExtra("email");
            if (!CheckTools.isEmpty(email)) {
                field.setText(email);
            } else {
                field.setHint(title);
            }
        } else {
            field.setHint(title);
        }
        // Type 5 already got its hint in the last branch above; here it also gets a 30-character
        // limit on input.
        if (type == 5) {
            field.setFilters( new InputFilter[]{new InputFilter.LengthFilter(30)});
        }

    }

    @Override
    protected String title() {
        return title;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_edit_field;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Always sends the text as "data" together with the type; type 2 adds gender, and type 4 adds
     * the label set as a Serializable TreeSet. With 0 or 4 labels chosen, a toast shows and the
     * screen stays open. For other types an empty box is refused, but a blank made of spaces
     * passes, since TextUtils.isEmpty only checks length.
     */
    @OnClick(R2.id.submit)
    public void submit(View view) {
        Intent intent = new Intent();
        intent.putExtra("data", field.getText().toString());
        intent.putExtra("type", type);
        if (type == 2) {
            intent.putExtra("gender", gender);
        } else if(type == 4){
            if (labels.size() > 3 || labels.size() < 1) {
                Toaster.showShort("请选择1~3个标签");
                return;
            }
            intent.putExtra("labels", labels);
        } else if (TextUtils.isEmpty(field.getText())) {
            UIUtils.showToastLong(getRootView(), title + "不能为空");
            return;
        }
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }


}
