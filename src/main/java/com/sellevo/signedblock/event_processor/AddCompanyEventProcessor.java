/*
 * Handles input on the certificate-sign company picker, reading and writing everything through the
 * activity it was given rather than holding state of its own. The search box's text watcher
 * mirrors typed text into the view data and toggles the search button. The IME search action or
 * the search icon starts a page-1 search, scrolling asks for further pages of the stored
 * mSearchKeyword, and tapping a company hands it to the view model. A result for request code 95
 * is copied field by field into a new intent and returned as this activity's RESULT_OK result
 * before it finishes.
 */
package com.sellevo.signedblock.event_processor;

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
import com.sellevo.signedblock.activity.sign.AddCertificateSignActivity;
import com.sellevo.signedblock.bean.common.CompanyBean;
import com.sellevo.signedblock.view_data.sign.AddCompanyViewData;

public class AddCompanyEventProcessor implements TextView.OnEditorActionListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher,
        BaseQuickAdapter.OnItemClickListener {
    private AddCertificateSignActivity mActivity;

    public AddCompanyEventProcessor(AddCertificateSignActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; returning false for other actions leaves them to the
        // editor's default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return clickSearch();
        }
        return false;
    }

    /**
     * Returns true only when the input is empty, after a toast, so the editor action is consumed;
     * a non-empty query shows the result layout, asks for page 1 and returns false.
     */
    private boolean clickSearch() {
        if (TextUtils.isEmpty(mActivity.getViewData().mInputContent)) {
            ToastUtils.showShort(R.string.search_content_unable_empty);
            return true;
        }
        mActivity.llSearchParentLayout.setVisibility(View.VISIBLE);
        mActivity.getViewModel().search(mActivity.getViewData().mInputContent, 1);
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        AddCompanyViewData viewData = mActivity.getViewData();
        String searchKeyword = viewData.mSearchKeyword;
        // The next page is derived from how many rows are loaded, e.g. 25 rows with page size 10
        // give 25/10+1 = 3. Fewer rows than one page give 1, meaning the first page came back
        // short, so, as with an empty keyword, loading ends instead of repeating the first
        // request.
        int currentPage = viewData.mDatas.size() / viewData.mPageSize + 1;
        if (TextUtils.isEmpty(searchKeyword) || currentPage == 1) {
            mActivity.getAdapter().loadMoreEnd();
            return;
        }
        mActivity.getViewModel().search(searchKeyword, currentPage);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 搜索输入框文字监听
     *
     * @param s      输入框的文字
     * @param start  起始位置
     * @param before 被替换的字符数
     * @param count  新增的字符数
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // mInputContent is what clickSearch later checks and sends, so it has to follow every
        // edit.
        mActivity.getViewData().mInputContent = s.toString();
        mActivity.getViewData().isShowSearchBtn = s.length() > 0;
        mActivity.updateSearchBtnVisibility();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CompanyBean item = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().select(item);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A return that carries no intent is ignored.
        if(data == null) return;
        switch (requestCode){
            case 95 :
                String dockingPersonaName = data.getStringExtra("dockingPersonaName");
                String dockingPersonSignerId = data.getStringExtra("dockingPersonSignerId");
                String certificateType = data.getStringExtra("certificateType");
                String certificateName = data.getStringExtra("certificateName");
                String certifiSignId = data.getStringExtra("certifiSignId");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("dockingPersonaName", dockingPersonaName);
                resultIntent.putExtra("dockingPersonSignerId", dockingPersonSignerId);
                resultIntent.putExtra("certificateType", certificateType);
                resultIntent.putExtra("certificateName", certificateName);
                resultIntent.putExtra("certifiSignId", certifiSignId);
                mActivity.setResult(Activity.RESULT_OK, resultIntent);
                mActivity.finish();
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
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
