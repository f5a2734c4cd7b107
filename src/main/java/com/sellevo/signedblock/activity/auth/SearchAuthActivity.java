package com.sellevo.signedblock.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.auth.SearchAuthEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.auth.SearchAuthViewData;
import com.sellevo.signedblock.view_model.auth.SearchAuthViewModel;

/**
 * A search screen that lists items in a RecyclerView with paging, lets the user select items, and
 * enables an action view once anything is selected. Almost all behaviour is delegated to
 * SearchAuthEventProcessor, which receives item clicks, keyboard actions, text changes, load-more
 * requests and button clicks. The view model's init starts the data loading. The processor and
 * view model act back on the screen through the getters and update methods here. Those methods
 * push fields of the shared SearchAuthViewData into the views. initEvent attaches listeners to the
 * adapter built in initView, so initView must run first.
 */
public class SearchAuthActivity extends BaseActivity {

    @BindView(R.id.search_auth_iv_select)
    ImageView mIvSelect;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.search_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_et)
    EditText mEditText;
    @BindView(R.id.search_iv_clear)
    ImageView mIvClear;
    @BindView(R.id.search_iv_icon)
    ImageView mIvSearch;
    @BindView(R.id.search_auth_view_auth)
    TextView mViewAuth;
    @BindView(R.id.view_split_line)
    View mViewLineMask;//分割线
    private LinearLayoutManager mLayoutManager;
    /**
     * These three are built while the activity is constructed, so at that moment every bound view
     * field here is still null.
     */
    private SearchAuthViewModel mViewModel = new SearchAuthViewModel(this);
    private SearchAuthEventProcessor mProcessor = new SearchAuthEventProcessor(this);
    private SearchAuthViewData mViewData = new SearchAuthViewData();
    /**
     * Created in initView over mViewData.mDatas, the same list notifySelectChange scans.
     */
    private ContractAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_auth;
    }

    /**
     * Starts this screen from the given context, passing the three values as extras under the keys
     * type, companyId and disableUserId.
     */
    public static void open(Context context, int type
            , String companyId, String disableUserId) {
        Intent intent = new Intent(context, SearchAuthActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("companyId", companyId);
        intent.putExtra("disableUserId", disableUserId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout supplies its own toolbar, which ImmersionBar pads below the status bar, so
        // the base toolbar is hidden.
        mBaseToolbar.setVisibility(View.GONE);
        // Resize mode shrinks the window when the keyboard opens instead of letting it cover the
        // list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // Pull-to-refresh is switched off; further pages come from the adapter's load-more
        // instead.
        mRefreshLayout.setEnabled(false);
        mAdapter = new ContractAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        setRvItemAnimator(mRecyclerView);
        // Starts disabled; notifySelectChange enables it once at least one item is selected.
        mViewAuth.setEnabled(false);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(mProcessor);
        mEditText.setOnEditorActionListener(mProcessor);
        mProcessor.setTextChangedListener(mEditText, mIvSearch);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        // setFilters replaces every existing filter on the field, including a length limit set in
        // the layout.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter,
                mLayoutManager, mViewLineMask);
    }

    /**
     * All four ids go to the processor, which decides what each one does by the clicked view.
     */
    @OnClick({R.id.search_iv_clear, R.id.iv_back, R.id.search_auth_view_auth, R.id.search_auth_ll_checkall})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public SearchAuthViewModel getViewModel() {
        return mViewModel;
    }

    public SearchAuthEventProcessor getProcessor() {
        return mProcessor;
    }

    public SearchAuthViewData getViewData() {
        return mViewData;
    }

    public void updateClearStatus() {
        mIvClear.setVisibility(mViewData.mClearVisibility);
    }

    public void updateInputContent() {
        mEditText.setText(mViewData.mInputContent);
    }

    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    /**
     * The flag is handed unchanged to the adapter's loadMoreEnd.
     */
    public void loadMoreEnd(boolean newData) {
        mAdapter.loadMoreEnd(newData);
    }

    public void loadMoreCompleted() {
        mAdapter.loadMoreComplete();
    }

    /**
     * Hands the adapter its own current list again, so the items stay the same while the adapter
     * redraws them and resets its load-more state.
     */
    public void resetLoadMore() {
        mAdapter.setNewData(mAdapter.getData());
    }

    public ContractAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * Scans every item for two flags: check-all holds only if the list is non-empty and all items
     * are selected, and select holds if any item is. For example, with three items and only the
     * second selected, check-all ends false and select ends true. The select-all icon then stays
     * unselected while the action view is enabled and gets its active drawable and color.
     */
    public void notifySelectChange() {
        boolean isCheckAll = true;
        boolean isSelect = false;
        // An empty list leaves both flags false, so the icon is not shown as all-selected and the
        // action stays disabled.
        if (mViewData.mDatas.size() <= 0) {
            isCheckAll = false;
        } else {
            // The loop never stops early, because one pass must settle both flags.
            for (int i = 0; i < mViewData.mDatas.size(); i++) {
                if (!mViewData.mDatas.get(i).isSelected) {
                    isCheckAll = false;
                } else {
                    isSelect = true;
                }
            }
        }
        mIvSelect.setSelected(isCheckAll);
        mViewAuth.setEnabled(isSelect);
        if (mViewAuth.isEnabled()) {
            setViewColorOrDrawable(R.mipmap.file_mandate_enable, R.color.color_199efe);
        } else {
            setViewColorOrDrawable(R.mipmap.file_mandate, R.color.c_b1b2b3);
        }
    }

    /**
     * Places the drawable in the left slot at its intrinsic size, clears the other three slots,
     * then sets the text color.
     */
    private void setViewColorOrDrawable(int resId, int colorId) {
        Drawable start = getResources().getDrawable(resId);
        mViewAuth.setCompoundDrawablesWithIntrinsicBounds(start, null, null, null);
        mViewAuth.setTextColor(getResources().getColor(colorId));
    }

    /**
     * Reflects the icon state set by the last notifySelectChange call, not a fresh scan of the
     * items.
     */
    public boolean isCheckAll() {
        return mIvSelect.isSelected();
    }
}
