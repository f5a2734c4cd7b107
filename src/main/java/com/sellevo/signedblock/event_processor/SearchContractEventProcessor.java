/*
 * Routes user actions on a contract search screen to its activity and view model: back and clear
 * clicks, result taps, the keyboard search key, load-more paging, message events that repeat the
 * search, and edits to the search field. The activity's view data holds the shared state.
 * mInputContent is the live field text, mSearchKeyword is the last submitted query, and mDatas
 * with pageSize drive paging. A query has to be submitted through the search key before load-more
 * or searchAgain do any work, because both of them stop while mSearchKeyword is empty.
 */
package com.sellevo.signedblock.event_processor;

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
import com.sellevo.signedblock.activity.contract.SearchContractActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.listener.SimpleTextChangedListener;
import com.sellevo.signedblock.view_data.contract.SearchContractViewData;

public class SearchContractEventProcessor implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener, BaseQuickAdapter.RequestLoadMoreListener {
    private String TAG = SearchContractEventProcessor.class.getSimpleName();

    private SearchContractActivity mActivity;

    public SearchContractEventProcessor(SearchContractActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.search_iv_clear:
                // Only the typed text is cleared here. mSearchKeyword is kept, so paging and
                // event-driven re-searches go on using the last submitted query.
                mActivity.getViewData( ).mInputContent=null;
                mActivity.updateInputContent();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes that the adapter holds ContractListBean items. Any other item type
        // throws ClassCastException.
        ContractListBean bean= (ContractListBean) adapter.getItem(position);
        mActivity.getViewModel().clickContract( bean );
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Empty input shows a toast and returns true
        // to consume the key. After a real search, false is returned so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searcgText = mActivity.getViewData( ).mInputContent;
            if (TextUtils.isEmpty( searcgText )) {
                Toaster.showShort( R.string.please_input_contract_name );
                return true;
            }
            // Load-more state is reset and the keyword is saved before page 1 is requested, so
            // that later pages and event refreshes use this query.
            mActivity.resetLoadMore( );
            mActivity.getViewData( ).mSearchKeyword = searcgText;
            mActivity.getViewModel( ).search( searcgText,1 );
        }
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        SearchContractViewData viewData = mActivity.getViewData();
        String keyword  = viewData.mSearchKeyword;
        // The next page comes from the loaded count by integer division. For example, 20 items
        // with pageSize 10 gives 20/10+1 = 3, while 7 items gives 0+1 = 1, which means the first
        // page came back short and there is nothing more to load.
        int page  = viewData.mDatas.size() / viewData.pageSize + 1;
        if (TextUtils.isEmpty(keyword) || page == 1) {
            // 列表刚刷新
            mActivity.loadMoreEnd(true);
        } else {
            mActivity.getViewModel().search(keyword, page);
        }
    }

    /**
     * Type 2 repeats the search only when its payload is a MessageBean whose own type is 2. Types
     * 4 to 9 always repeat it, and every other type is ignored.
     */
    public void onMessageEvent(MsgEventBean  msgEvent) {
        switch (msgEvent.type){
            case 2:
                Object object = msgEvent.obj;
                if (object instanceof MessageBean&&((MessageBean) object).getType()==2){
                    searchAgain( );
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                searchAgain( );
                break;

        }

    }

    /**
     * This reruns the last submitted keyword from page 1 and does nothing before any search.
     * Unlike the search key, it does not reset load-more.
     */
    private void searchAgain() {
        SearchContractViewData viewData = mActivity.getViewData();
        String keyword  = viewData.mSearchKeyword;
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        mActivity.getViewModel().search(keyword, 1);
    }
    public void setTextChangedListener(EditText editText, ImageView ivSearch) {
        editText.addTextChangedListener(new SimpleTextChangedListener(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String content=s.toString( );
                // Leading or trailing spaces are trimmed and written back, and the method returns.
                // setText fires this watcher again with the trimmed text, so for example "  ab" is
                // stored as "ab" on that second pass.
                if (content.startsWith( " " )|| content.endsWith( " " )){
                    content=content.trim();
                    editText.setText( content );
                    editText.setSelection( content.length() );
                    return;
                }
               SearchContractViewData viewData = mActivity.getViewData();
                viewData.mInputContent=content;
                // The clear icon and the search icon are toggled in opposite directions: text
                // shows the clear icon and hides the search icon.
                viewData.mClearVisibility = content.length() > 0 ? View.VISIBLE : View.GONE;
                ivSearch.setVisibility(content.length() > 0 ? View.GONE : View.VISIBLE);
                mActivity.updateClearStatus();
            }
        });
    }
}
