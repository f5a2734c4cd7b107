/*
 * Drives a staff search screen. Each text change copies the input into view data and switches the
 * search button on or off. The keyboard search action or the search icon starts page 1, the list
 * asks for later pages as it scrolls, and a tapped row goes to the view model's select. A result
 * under request code 13 carries signerId and hireDate back on the activity's own Intent with
 * result code 12, and then closes the screen.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.view_data.sign.SearchStaffViewData;

public class SearchStaffEventProcessor implements TextView.OnEditorActionListener,
        BaseQuickAdapter.RequestLoadMoreListener, TextWatcher,
        BaseQuickAdapter.OnItemClickListener {

    private SearchStaffActivity mActivity;

    public SearchStaffEventProcessor(SearchStaffActivity activity) {
        mActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; other actions return false so the default handling
        // runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return clickSearch();
        }
        return false;
    }

    /**
     * 搜索
     *
     * @return true 已经消费掉触摸事件，不需要触发控件本身的点击事件
     */
    private boolean clickSearch() {
        // Empty input shows a toast and returns true. A started search returns false.
        if (TextUtils.isEmpty(mActivity.getViewData().mInputContent)) {
            Toaster.showShort(R.string.search_content_unable_empty);
            return true;
        }
        mActivity.getViewModel().search(mActivity.getViewData()
                .mInputContent, 1);
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        SearchStaffViewData viewData = mActivity.getViewData();
        String searchKeyword = viewData.mSearchKeyword;
        // The page is derived from the rows already loaded, using integer division. For example,
        // 15 rows with page size 10 give 15/10+1 = 2. A result of 1 means fewer rows than one
        // page, so load-more ends, and an empty mSearchKeyword ends it too. Paging reads
        // mSearchKeyword, not mInputContent.
        int pageNum = viewData.mDatas.size() / viewData.mPageSize + 1;
        if (TextUtils.isEmpty(searchKeyword) || pageNum == 1) {
            mActivity.getAdapter().loadMoreEnd();
        } else {
            mActivity.getViewModel().search(searchKeyword, pageNum);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 用于控制搜索点击框的显示与隐藏
        mActivity.getViewData().mInputContent = s.toString();
        // Runs on every keystroke; the button shows only while the text is non-empty.
        mActivity.getViewData().isShowSearchBtn = s.length() > 0;
        mActivity.updateSearchBtnVisibility();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 13) {
            return;
        }
        if (data == null) {
            return;
        }
        // Both extras are copied onto the activity's launch Intent, which is returned with result
        // code 12 just before finish.
        String signerId = data.getStringExtra("signerId");
        String hireDate = data.getStringExtra("hireDate");
        Intent intent = mActivity.getIntent();
        intent.putExtra("signerId", signerId);
        intent.putExtra("hireDate", hireDate);
        mActivity.setResult(12, intent);
        mActivity.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row at i is handed to select, which checks it.
        AddPersonSignBean addPersonSignBean = mActivity.getAdapter().getItem(i);
        //检测选择的数据是否正确
        mActivity.getViewModel().select(addPersonSignBean);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The icon path ignores clickSearch's return value.
            case R.id.add_sign_iv_search:
                clickSearch();
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            default:
                break;
        }
    }
}
