/*
 * Handles input on a person search screen. The TextWatcher callback stores the typed text and
 * toggles the search button, and both the keyboard search key and the search icon go through
 * clickSearch. Load-more pages from mDatas and mPageSize using mSearchKeyword, which this class
 * reads but never writes. Item taps, confirm and back are forwarded to the view model.
 */
package com.sellevo.signedblock.event_processor;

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
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.SearchPersonalViewData;

public class SearchPersonalEventProcessor implements TextView.OnEditorActionListener, BaseQuickAdapter.RequestLoadMoreListener,
        TextWatcher, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = SearchPersonalEventProcessor.class.getSimpleName();
    private SearchPersonActivity mActivity;

    public SearchPersonalEventProcessor( SearchPersonActivity activity) {
        mActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The result of clickSearch becomes the editor result. It is true for empty input,
            // which consumes the key, and false after a search is started.
            return clickSearch();
        }
        return false;
    }

    //搜索
    private boolean clickSearch() {
        String keyword = mActivity.getViewData().mInputContent;
        if (TextUtils.isEmpty( keyword )){
            // Empty input shows a toast and no request is made.
            Toaster.showShort( R.string.search_content_unable_empty );
            return true;
        }
        // Every search from here starts at page 1.
        mActivity.getViewModel( ).search( keyword,1);
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        SearchPersonalViewData viewData = mActivity.getViewData();
        String keyword  = viewData.mSearchKeyword;
        // This uses the same page formula as the other lists, for example 30 items with mPageSize
        // 15 gives page 3. Page 1 means the first page was short, and load-more is ended directly
        // on the activity's adapter.
        int page  = viewData.mDatas.size() / viewData.mPageSize + 1;
        if (TextUtils.isEmpty(keyword) || page == 1) {
            // 列表刚刷新
            mActivity.getAdapter().loadMoreEnd();
        } else {
            mActivity.getViewModel().search(keyword, page);
        }
    }

    /**
     *  输入内容改变触发
     * @param s 内容
     * @param start start
     * @param before  before
     * @param count count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change stores the full text, and the search button is shown only while the text is
        // non-empty.
        mActivity.getViewData().mInputContent = s.toString();
        mActivity.getViewData().isShowSearchBtn = s.length() > 0;
        mActivity.updateSearchBtnVisibility();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //点击条目事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.d(TAG,"position:"+position);
        // The item is read from the activity's adapter rather than the callback's adapter, and its
        // position is passed along with it.
        AddPersonSignBean item = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().clickItem(position,item);
    }

    //点击事件
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                onBack();
                break;
            case R.id.search_person_btn_affirm:
                mActivity.getViewModel().confirm();
                break;
            case R.id.search_person_iv_search:
                // The search icon reuses clickSearch, and the boolean it returns is ignored here.
                clickSearch();
                break;
        }
    }

    /**
     * Back is handed to the view model instead of finishing the activity directly.
     */
    public void onBack(){
        mActivity.getViewModel( ).onBack( );
    }

}
