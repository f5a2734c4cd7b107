/*
 * Searches groups and users by keyword, page by page, and shows each hit with an action that
 * depends on its kind and on whether the user is already related to it. A search starts from the
 * search button or the keyboard's search key and always resets to page 1. Results come back
 * through setSearchData, which clears the list for page 1, appends otherwise, and allows loading
 * more only after a full page. Pull to refresh repeats page 1, and load-more asks for the next
 * page of the same text.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.base.BaseListActivity;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.presenter.IMPresenter;
import com.lanbenia.im.utils.Image;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.IMView;
import com.lanbenia.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SearchFriendActivity extends BaseListActivity<SearchEntity, IMPresenter> implements IMView<SearchEntity>, OnRefreshListener, OnLoadMoreListener {
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.v_status_bar)
    View vStatusBar;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The last page requested; setSearchData relies on it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_friend;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_search_friend;
    }

    @Override
    protected void bindView(VH holder, int position, SearchEntity model) {
        holder.setText(R.id.item_group_name, model.getName());
        Image.load((ImageView) holder.getView(R.id.item_near_img), model.getHeadimgurl());
        TextView type = (TextView) holder.getView(R.id.item_group_distance);
        TextView action = (TextView) holder.getView(R.id.add_friend);
        // type 1 is a group and type 2 a user; is_relate 2 means not yet related, so the button
        // offers to join or add and opens the request screen with the whole entity.
        if (model.getType() == 1) {
            type.setText("群聊");
            if (model.getIs_relate() == 2) {
                action.setText("加入群聊");
                action.setOnClickListener(view -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) return;
                    Router.newIntent(getAppContext()).to(AddGroupActivity.class).putSerializable("SearchEntity", model).launch();
                });
            } else {
                action.setText("已添加");
                action.setOnClickListener(v -> {
                    // level "5" sets fromNearby to 1; levels 1, 2, 4 and 5 use the three-argument
                    // talkGroup, and any other level uses the two-argument one.
                    int fromNearby = 0;
                    if (model.level != null && "5".equals(model.level))
                        fromNearby = 1;
                    if ("1".equals(model.level)
                            || "2".equals(model.level)
                            || "4".equals(model.level)
                            || "5".equals(model.level)) {
                        TalkUtil.talkGroup(SearchFriendActivity.this, model.getYunxin_id(), fromNearby);
                    } else {
                        TalkUtil.talkGroup(SearchFriendActivity.this, model.getYunxin_id());
                    }
                });
            }
        } else if (model.getType() == 2) {
            type.setText("用户");
            if (model.getIs_relate() == 2) {
                action.setText("添加好友");
                action.setOnClickListener(view -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) return;
                    Router.newIntent(getAppContext()).to(AddFriendActivity.class).putSerializable("SearchEntity", model).launch();
                });
            } else {
                // A related user only gets the label; any earlier listener is cleared, and a tap
                // goes to the row again.
                action.setText("已添加");
                action.setOnClickListener(null);
                action.setClickable(false);
            }
        }
    }

    @Override
    protected void clickItem(View view, int position, SearchEntity model) {
        // Row taps act only on related entries: groups open the group chat with the same level
        // rules as the button, and any other type opens talkAssistant. Unrelated rows do nothing
        // beyond the base handling.
        super.clickItem(view, position, model);
        if (model == null) return;
        if (model.getIs_relate() != 2) {
            if (model.getType() == 1) {
                int fromNearby = 0;
                if (model.level != null && "5".equals(model.level))
                    fromNearby = 1;
                if ("1".equals(model.level)
                        || "2".equals(model.level)
                        || "4".equals(model.level)
                        || "5".equals(model.level)) {
                    TalkUtil.talkGroup(this, model.getYunxin_id(), fromNearby);
                } else {
                    TalkUtil.talkGroup(this, model.getYunxin_id());
                }
            } else {
                TalkUtil.talkAssistant(this, model.getYunxin_id());
            }
        }
    }

    @Override
    protected String title() {
        return "搜索";
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSearch.setOnClickListener(view -> {
            // Blank text only shows "Search text can't be empty"; otherwise paging restarts at 1.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                Toaster.showShort("搜索字符不能为空");
            } else {
                page = 1;
                getP().searchAll(etSearch.getText().toString(), page);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a result page fills to 10 rows.
        refreshLayout.setEnableLoadMore(false);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SearchFriendActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    Toaster.showShort("搜索字符不能为空");
                } else {
                    page = 1;
                    getP().searchAll(etSearch.getText().toString(), page);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Search results arrive through setSearchData, so the generic hook is left empty.
     */
    @Override
    public void setData(List data) {

    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }

    @Override
    public void setSearchData(List<SearchEntity> data) {
        // Both indicators are stopped because the reply may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        LogUtil.d("setSearchData", "setSearchData" + (data == null ? 0 : data.size()));
        // A null page or one under 10 rows ends paging: page 1 with 10 rows enables load-more,
        // then page 2 with 4 rows is appended and disables it.
        if (data == null || data.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        if (page == 1)
            cleanData();
        fillData(data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With empty text nothing is requested and the spinner is stopped, so page is not
        // advanced.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            page++;
            getP().searchAll(etSearch.getText().toString(), page);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page is reset even when the text is empty, so a later load-more asks for page 2.
        page = 1;
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            getP().searchAll(etSearch.getText().toString(), page);
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
