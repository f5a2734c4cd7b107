/*
 * Shows a group found by search and lets the viewer join it or apply to it. initData reads the
 * "SearchEntity" extra, fills the header from it and calls loadTeamInfo. That method refines the
 * name, member count and description from the NIM team cache, or from a fetch on a cache miss. It
 * also separately asks the backend, through a TokenManager-signed request, for the group ID shown
 * on screen. The commit button branches on the entity's add_way: 0 joins through the presenter, 1
 * opens SendAddGroupFriendActivity with type 1, 2 shows a refusal toast, and any other value does
 * nothing.
 */
package com.lanbenia.im.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.hjq.toast.Toaster;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.GroupIdEntity;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.presenter.AddGroupFriendsPresenter;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.AddGroupFriendsView;

public class AddGroupActivity extends BaseActivity<AddGroupFriendsPresenter> implements AddGroupFriendsView {

    @BindView(R2.id.v_status_bar)
    View vStatusBar;

    private SearchEntity mSearchEntity;

    private TextView tv_mine_setup_anme;
    TextView tv_mine_setup_account;
    private ImageView head_img;
    private ImageView iv_head_img_vip;
    private FrameLayout fl_head_img;
    private RelativeLayout setup_head_click;
    private TextView btn_commit;
    private TextView tv_group_desc;// 群描述
    /**
     * Copied from the entity's yunxin_id; used for both the team lookup and the backend ID
     * request.
     */
    private String teamId;
    /**
     * Sent as the name argument of the backend ID request.
     */
    private String groupName;

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_group;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("添加群聊");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mSearchEntity = (SearchEntity) getIntent().getSerializableExtra("SearchEntity");
        teamId = mSearchEntity.getYunxin_id();
        groupName = mSearchEntity.getName();
        tv_mine_setup_anme.setText(mSearchEntity.getName());
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        GlideLoader glideLoader = new GlideLoader();
        glideLoader.loadCorner(mSearchEntity.getHeadimgurl(), head_img, 10, options);
        // Must come after teamId and groupName are set above, since loadTeamInfo reads both.
        loadTeamInfo();

    }

    @Override
    protected void initView() {
        super.initView();

        head_img = (ImageView) findViewById(R.id.head_img);
        iv_head_img_vip = (ImageView) findViewById(R.id.iv_head_img_vip);
        fl_head_img = (FrameLayout) findViewById(R.id.fl_head_img);
        tv_mine_setup_anme = (TextView) findViewById(R.id.tv_mine_setup_anme);
        tv_mine_setup_account = (TextView) findViewById(R.id.tv_mine_setup_account);
        setup_head_click = (RelativeLayout) findViewById(R.id.setup_head_click);
        tv_group_desc = (TextView) findViewById(R.id.tv_group_desc);
        btn_commit = (TextView) findViewById(R.id.btn_commit);


        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000))
                    return;

                if (mSearchEntity.add_way == 0) {
                    // finish() runs right after the join call without waiting for its result.
                    getP().joinGroup(mSearchEntity.getYunxin_id());
                    finish();
                } else if (mSearchEntity.add_way == 1) {
                    Router.newIntent(getAppContext())
                            .to(SendAddGroupFriendActivity.class)
                            .putSerializable("SearchEntity", mSearchEntity)
                            .putInt("type", 1)
                            .launch();
                } else if (mSearchEntity.add_way == 2) {
                    // The toast says the group lets no one apply; an add_way other than 0, 1 or 2
                    // makes the tap do nothing.
                    Toaster.showShort("该群不允许任何人申请加入");
                }
            }
        });

    }

    @Override
    public AddGroupFriendsPresenter newP() {
        return new AddGroupFriendsPresenter();
    }

    private void loadTeamInfo() {
        // Only the backend ID request's callbacks below dismiss this indicator; the team lookup
        // never does.
        showLoading();
        // Checks the local team cache first and fetches only on a miss; a failed fetch leaves the
        // name from the search result on screen.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            updateTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    }
                }
            });
        }
        // Starts whether or not the team was found above, so the displayed ID does not depend on
        // the NIM lookup.
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.", (token, sign) -> {

            API.assembleComponent(API.prepare(IMService.class).eachYunxinId("v1", sign, token, teamId, "", groupName),
                    new ApiResponse<BaseResult<GroupIdEntity>>() {
                        @Override
                        protected void onSuccess(BaseResult<GroupIdEntity> baseResult) {
                            // The ID shown is the backend's nested data id, not the NIM team id.
                            tempId = String.valueOf(baseResult.data.getData().getId());
                            tv_mine_setup_account.setText("群聊ID: " + tempId);
                            dismissLoading();
                        }

                        @Override
                        protected void onFail(NetError error) {
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Keeps the base ApiResponse error handling, then hides the loading
                            // indicator.
                            super.onError(e);
                            dismissLoading();
                        }
                    });
        });
    }

    /**
     * Backend group id as text; null until the ID request succeeds.
     */
    String tempId;

    private void updateTeamInfo(final Team t) {
        if (t != null) {
            // For example, a team named "Chat" with 12 members shows as "Chat(12)".
            tv_mine_setup_anme.setText(t.getName() + "(" + t.getMemberCount() + ")");
            // A member limit of 2000 or more adds the VIP icon to the right of the name (third
            // slot of setCompoundDrawables) and shows the VIP badge over the avatar.
            if (t.getMemberLimit() >= 2000) {
                Drawable leftDrawable = getResources().getDrawable(R.mipmap.ic_group_vip);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, leftDrawable, null);
                iv_head_img_vip.setVisibility(View.VISIBLE);
            }
        }

        // Both callers pass a non-null team, because each checks for null first.
        tv_group_desc.setText("群介绍：" + t.getIntroduce());
    }

    @Override
    public void joinGroupOnSuccess() {
        // Opens the group's chat by its NIM id, then closes this screen.
        TalkUtil.talkGroup(getAppContext(), mSearchEntity.getYunxin_id());
        finish();
    }

    @Override
    public void sendAddFriendOnSuccess() {

    }
}
