/*
 * Handles input on the add-signer screen of AddPersonSignActivity. It tracks the search box text,
 * starts keyword searches from the keyboard or the search icon, loads further pages when the list
 * scrolls, and passes list taps to the view model. State is shared through the activity's view
 * data: onTextChanged writes mInputContent, which clickSearch reads, while paging reads
 * mSearchKeyword and the size of mDatas. The screen returns its data to the caller through request
 * 13 in onActivityResult or through the skip button, and both paths set a result and finish the
 * activity.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.app.Activity;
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
import com.sellevo.signedblock.activity.sign.AddPersonSignActivity;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;

/**
 * One instance fills four listener roles, so the same object can be registered on the search
 * field, the text watcher and the adapter.
 */
public class AddPersonalEventProcessor implements TextView.OnEditorActionListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher, BaseQuickAdapter.OnItemClickListener {

    private AddPersonSignActivity mActivity;

    public AddPersonalEventProcessor(AddPersonSignActivity activity) {
        mActivity = activity;
    }

    /**
     * 搜索
     */
    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        // Only the search action key starts a search; any other action returns false, so the
        // editor handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return clickSearch();
        }
        return false;
    }

    /**
     * Returns true only when the keyword is empty, which marks the editor action as handled after
     * the toast; a search that starts returns false.
     */
    private boolean clickSearch() {
        String keyword = mActivity.getViewData().mInputContent;
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(R.string.search_content_unable_empty);
            return true;
        }
        // jump page 95 searches docking people instead of signers
        if (mActivity.getViewData().jumpPage == 95) {
            // Both branches show the result layout and request page 1; only the signer branch also
            // makes the recycler view visible.
            mActivity.llSearchParentLayout.setVisibility(View.VISIBLE);
            mActivity.getViewModel().searchDockingPeople(mActivity.getViewData().mInputContent, 1);
        } else {
            mActivity.llSearchParentLayout.setVisibility(View.VISIBLE);
            mActivity.getRecyclerView().setVisibility(View.VISIBLE);
            mActivity.getViewModel().search(mActivity.getViewData().mInputContent, 1);
        }
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        /**
         * 加载更多
         */
        final AddPersonalViewData viewData = mActivity.getViewData();
        String keyword = viewData.mSearchKeyword;
        // Integer division gives the next page from the number of items already loaded: with a
        // page size of 10, 20 items give page 3, and 5 items give 0 + 1 = 1.
        int currentPage = (viewData.mDatas.size() / viewData.mPageSize) + 1;
        // Paging uses the stored mSearchKeyword, not the live box text, so later edits don't
        // change the query being paged; an empty keyword or a computed page of 1 ends loading.
        if (TextUtils.isEmpty(keyword) || currentPage == 1) {
            mActivity.getAdapter().loadMoreEnd();
            return;
        }
        mActivity.getViewModel().search(keyword, currentPage);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stores the raw text on every keystroke so that clickSearch later searches for what the
        // box holds at that moment.
        mActivity.getViewData().mInputContent = s.toString();
        // The button flag comes from the length alone, so any non-empty text, including
        // whitespace, shows it.
        mActivity.getViewData().isShowSearchBtn = s.length() > 0;
        mActivity.updateSearchBtnVisibility();
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            // For request 13 the signerId and hireDate extras are copied onto this activity's own
            // launching intent and returned to the caller; null data returns early and leaves the
            // screen open.
            case 13:
                if (data == null) {
                    return;
                }
                String signerId = data.getStringExtra("signerId");
                String hireDate = data.getStringExtra("hireDate");
                Intent intent = mActivity.getIntent();
                intent.putExtra("signerId", signerId);
                intent.putExtra("hireDate", hireDate);
                mActivity.setResult(Constant.RESULT_CODE_ADD_PERSONAL, intent);
                mActivity.finish();
                break;
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // The item is read from the activity's adapter by position rather than from the adapter
        // parameter.
        AddPersonSignBean item = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().select(item);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.back();
                break;
            case R.id.add_sign_iv_search:
                clickSearch();
                break;
            case R.id.btn_skip:
                // Skip returns RESULT_OK with empty docking person fields and passes the
                // certificate type, name and sign id from view data through unchanged.
                Intent intent = new Intent();
                intent.putExtra("dockingPersonaName", "");
                intent.putExtra("dockingPersonSignerId", "");
                intent.putExtra("certificateType", mActivity.getViewData().certificateType);
                intent.putExtra("certificateName", mActivity.getViewData().certificateName);
                intent.putExtra("certifiSignId", mActivity.getViewData().certifiSignId);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
                break;
        }
    }
}
