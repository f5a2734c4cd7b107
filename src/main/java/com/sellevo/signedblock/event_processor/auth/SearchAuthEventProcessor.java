/*
 * Routes the search screen's clicks, row taps, keyboard search action, load-more and text edits to
 * SearchAuthActivity and its view model. As the user types, the text is kept in mInputContent. It
 * is copied to mSearchKeyword only when a search is submitted, so later pages keep using the
 * submitted keyword even if the box has changed since. A submitted search resets load-more and
 * asks for page 1, and later page numbers come from how many results are already held.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.SearchAuthActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.listener.SimpleTextChangedListener;
import com.sellevo.signedblock.view_data.auth.SearchAuthViewData;

/**
 * describe：搜索合同事件处理器
 */

public class SearchAuthEventProcessor implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SearchAuthActivity mActivity;

    public SearchAuthEventProcessor(SearchAuthActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.search_auth_ll_checkall:
                //全选/取消全选
                mActivity.getViewModel().clickCheckAll();
                break;
            case R.id.search_auth_view_auth:
                //点击查看授权
                mActivity.getViewModel().clickAuth();
                break;
            case R.id.search_iv_clear:
                // Clearing sets the stored input to null and lets the activity redraw the field
                // from the view data.
                mActivity.getViewData().mInputContent = null;
                mActivity.updateInputContent();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractListBean bean = (ContractListBean) adapter.getItem(position);
        mActivity.getViewModel().clickContract(bean, position);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // With empty input a toast is shown and true is returned, which consumes the action so
            // no search is sent.
            if (TextUtils.isEmpty(mActivity.getViewData().mInputContent)) {
                Toaster.showShort(R.string.please_input_contract_name);
                return true;
            }
            // Load-more is reset before the new first page is requested. The keyword is saved so
            // that onLoadMoreRequested pages through this search. Returning false lets the editor
            // go on with its default handling, and any other action id also returns false.
            mActivity.resetLoadMore();
            mActivity.getViewData().mSearchKeyword = mActivity.getViewData().mInputContent;
            mActivity.getViewModel().search(mActivity.getViewData().mInputContent, 1);
        }
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        SearchAuthViewData viewData = mActivity.getViewData();
        String keyWords = viewData.mSearchKeyword;
        // A page number of 1 means less than one full page is held: 7 results at page size 10 give
        // 7/10+1 = 1, so there is nothing more and load-more is ended. It is also ended when no
        // keyword has been submitted.
        int pageNo = viewData.mDatas.size() / viewData.pageSize + 1;
        if (TextUtils.isEmpty(keyWords) || pageNo == 1) {
            mActivity.loadMoreEnd(true);
        } else {
            mActivity.getViewModel().search(keyWords, pageNo);
        }
    }

    //用当前关键词重新搜索第一页
    private void searchAgain() {
        String keyWords = mActivity.getViewData().mSearchKeyword;
        if (TextUtils.isEmpty(keyWords)) {
            return;
        }
        mActivity.getViewModel().search(keyWords, 1);
    }

    /**
     * Keeps the view data in step with the edit box, and shows the clear icon instead of the
     * search icon while the box has text.
     */
    public void setTextChangedListener(EditText et, ImageView ivSearch) {
        et.addTextChangedListener(new SimpleTextChangedListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String inputContent = s.toString();
                // Leading or trailing spaces are trimmed by rewriting the field, which fires this
                // callback again with the trimmed text, and that second call stores it. " abc "
                // becomes "abc" with the cursor at its end, and an all-space entry becomes empty.
                if (inputContent.startsWith(" ") || inputContent.endsWith(" ")) {  //处理空格
                    String result = inputContent.trim();
                    et.setText(result);
                    et.setSelection(result.length());
                } else {
                    SearchAuthViewData viewData = mActivity.getViewData();
                    viewData.mInputContent = inputContent;
                    int length = inputContent.length();
                    viewData.mClearVisibility = length > 0 ? View.VISIBLE : View.GONE;
                    ivSearch.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
                    mActivity.updateClearStatus();
                }
            }

        });
    }

}
