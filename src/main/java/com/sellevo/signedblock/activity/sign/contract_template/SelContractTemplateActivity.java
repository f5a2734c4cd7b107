/*
 * Lets the user pick a contract template from two tabbed lists and broadcasts what they search
 * for. initData creates two list fragments with list types 1 and 2, passing each the contract type
 * from the intent, and pairs them with tab titles from a string array. It also tracks the selected
 * tab as mType. Every edit of the search box, and every search action, posts an EventBus event
 * carrying the trimmed text and the current mType.
 */
package com.sellevo.signedblock.activity.sign.contract_template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.SelContractTemplatePagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelContractTemplateActivity extends BaseActivity{

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * The starting tab comes from the "tab" extra. open never sets that extra, so screens started
     * through it begin on tab 0.
     */
    private int mTab = 0;
    /**
     * The list type is one more than the tab position, so tab 0 is type 1 and tab 1 is type 2,
     * matching the fragments' first argument.
     */
    private int mType = 1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SelContractTemplatePagerAdapter mAdapter;
    private String searchtext;

    private int contractType;
    public static void open(Context context,int contractType) {
        Intent intent = new Intent(context, SelContractTemplateActivity.class);
        intent.putExtra("contractType",contractType);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_sel_contract_template;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("选择模板");

    }

    @Override
    protected void initData() {
        contractType = getIntent().getIntExtra("contractType",0);
        mFragments.add(SelContractTemplateListFragment.newInstance(1,contractType));
        mFragments.add(SelContractTemplateListFragment.newInstance(2,contractType));
        mTab = getIntent().getIntExtra("tab",0);
        // The adapter pairs titles with fragments by position, so the array's order follows the
        // fragment order: type 1 first.
        String[] mTitles = getResources().getStringArray(R.array.contrat_template_list);
        mAdapter = new SelContractTemplatePagerAdapter(getSupportFragmentManager() ,mFragments ,mTitles);
        mViewPager.setAdapter(mAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCurrentTab(mTab);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, selecting tab 1 sets mType to 2, and later search events carry that
                // value.
                mType = position+1;
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initEvent() {

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search key hides the keyboard before posting. Returning true consumes the
            // action, while any other action is left to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                YqlUtils.hideInputMethod(mActivity);
                searchtext =  etSearch.getText().toString().trim();
                postSearchEvent();
                return true;
            }
            return false;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts on every change, including when the box is cleared, so an empty string is
                // sent as well.
                searchtext = s.toString().trim();
                postSearchEvent();
            }
        });

    }

    /**
     * Reads searchtext and mType at the moment of the call, so the event reflects the most recent
     * text and tab.
     */
    private void postSearchEvent() {
        MsgEventBean bean = new MsgEventBean();
        bean.type = 102;
        MessageBean messageBean = new MessageBean();
        bean.obj = messageBean;
        messageBean.setTemplateSearchText(searchtext);
        messageBean.setType(mType);
        EventBus.getDefault().post(bean);
    }
}
