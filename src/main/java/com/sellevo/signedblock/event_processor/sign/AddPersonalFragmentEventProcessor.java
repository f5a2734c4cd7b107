/*
 * Fragment version of the add-signer input handling. It stores the search text in the fragment's
 * view data, runs page-1 searches, loads further pages and forwards item taps to the view model.
 * On request 13 it returns the chosen signerId through the host activity. Compared with the
 * activity processor it has a single search path and no back or skip button, and it passes back
 * only signerId.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.AddPersonalSignFragment;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;

public class AddPersonalFragmentEventProcessor implements TextView.OnEditorActionListener, BaseQuickAdapter.RequestLoadMoreListener,
        TextWatcher, BaseQuickAdapter.OnItemClickListener {

    private AddPersonalSignFragment mFragment;

    public AddPersonalFragmentEventProcessor(AddPersonalSignFragment fragment) {
        mFragment = fragment;
    }

    /**
     * 搜索
     */
    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Returns clickSearch's value, so an empty keyword consumes the search action while a
        // started search leaves it to the editor.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return clickSearch();
        }
        return false;
    }

    private boolean clickSearch() {
        String keyword = mFragment.getViewData().mInputContent;
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(R.string.search_content_unable_empty);
            return true;
        }
        // There is one search path here: the result layout is shown and page 1 is requested with
        // the current box text.
        mFragment.llSearchParentLayout.setVisibility(View.VISIBLE);
        mFragment.getViewModel().search(mFragment.getViewData().mInputContent, 1);
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        /**
         * 加载更多
         */
        final AddPersonalViewData viewData = mFragment.getViewData();
        String keyword = viewData.mSearchKeyword;
        // The next page comes from integer division: 30 items at a page size of 15 give page 3,
        // and fewer items than one page give 1, which ends loading.
        int currentPage = (viewData.mDatas.size() / viewData.mPageSize) + 1;
        // Paging follows mSearchKeyword rather than the live input, so text typed after a search
        // doesn't change which query is continued.
        if (TextUtils.isEmpty(keyword) || currentPage == 1) {
            mFragment.getAdapter().loadMoreEnd();
            return;
        }
        mFragment.getViewModel().search(keyword, currentPage);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke stores the text and turns the search button flag on for any non-empty
        // input.
        mFragment.getViewData().mInputContent = s.toString();
        mFragment.getViewData().isShowSearchBtn = s.length() > 0;
        mFragment.updateSearchBtnVisibility();
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            // Puts signerId on the host activity's launching intent and finishes that activity, so
            // the whole host screen closes; null data leaves it open.
            case 13:
                if (data == null) {
                    return;
                }
                String signerId = data.getStringExtra("signerId");
                Intent intent = mFragment.getActivity().getIntent();
                intent.putExtra("signerId", signerId);
                mFragment.getActivity().setResult(Constant.RESULT_CODE_ADD_PERSONAL, intent);
                mFragment.getActivity().finish();
                break;
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // The item is read from the fragment's adapter rather than the passed one, and the view
        // model decides what selecting it does.
        AddPersonSignBean item = mFragment.getAdapter().getItem(position);
        mFragment.getViewModel().select(item);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Only the search icon is handled; other view ids fall through without effect.
            case R.id.add_sign_iv_search:
                clickSearch();
                break;
        }
    }
}
