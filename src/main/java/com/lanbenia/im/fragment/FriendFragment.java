/*
 * Builds the contacts screen: an index-bar list of FriendCache entries under a header that links
 * to new friends, phone contacts, invitations and nearby people. initData reads filter and type
 * from the arguments, adjusts the title, search bar and back button, and then requests the friend
 * list from IMMainPresenter. setData passes the returned list to fillData and start, and
 * compareImpl compares rows by their initial. Each onResume requests the application list again,
 * and setApplicatListData rewrites the header's name and message lines from the newer of the
 * latest friend and group applications. Of the MainView callbacks, only setData and
 * setApplicatListData do any work here.
 */
package com.lanbenia.im.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.activity.IndexBarController;
import com.lanbenia.im.activity.NearFriendActivity;
import com.lanbenia.im.activity.NewFriendActivity;
import com.lanbenia.im.activity.SearchFriendActivity;
import com.lanbenia.im.cache.FriendCache;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.ApplicatListResponse;
import com.lanbenia.im.entity.ApplyInfoBean;
import com.lanbenia.im.entity.ClassifyBean;
import com.lanbenia.im.entity.FriendEntity;
import com.lanbenia.im.entity.NewGroupBean;
import com.lanbenia.im.entity.RankingEntity;
import com.lanbenia.im.presenter.IMMainPresenter;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.GpsUtil;
import com.lanbenia.im.utils.PermissionUtils;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.MainView;
import com.lanbenia.im.widget.VH;

import java.util.List;

/**
 * 通讯录子列表
 */
public class FriendFragment extends IndexBarController<FriendCache, IMMainPresenter> implements MainView {

    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.search_view)
    View searchView;

    /**
     * Header views captured in initHeadView; setApplicatListData writes to them, so it assumes the
     * header has already been set up.
     */
    private TextView tv_name,tv_message;

    /**
     * Defaults that stay in place when the fragment has no arguments.
     */
    private int filter = 0;
    private String type = "friend";

    public static FriendFragment newInstance(int filter, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", filter);
        bundle.putString("type", type);
        FriendFragment fragment = new FriendFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * One handler serves three ids: back finishes the host activity, and both search ids open the
     * friend search, ignoring taps within 1000 ms of the previous one.
     */
    @OnClick({R2.id.iv_back, R2.id.rl_search, R2.id.iv_search})
    public void goNewFriend(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.rl_search || id == R.id.iv_search) {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext()).to(SearchFriendActivity.class).launch();
        }

    }

    @Override
    public void initData(Bundle bundle) {
        Bundle newInstanceBundle = getArguments();
        if (newInstanceBundle != null) {
            filter = newInstanceBundle.getInt("id");
            type = newInstanceBundle.getString("type");
        }
        // filter 1 hides the back button, and the type check below keeps it hidden for any
        // type.
        if (filter == 1) {
            ivBack.setVisibility(View.GONE);
        }
        // The "home" variant shows only the title and hides the search bar and back button; any
        // other type shows the search bar instead of the title.
        if (type.equals("home")) {
            title.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
            title.setText("通讯录");
        } else {
            title.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
            ivBack.setVisibility(filter == 1 ? View.GONE : View.VISIBLE);
        }
        searchViewInit();
        // Requests the friend list once, when the view is initialised.
        getP().getFriend();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header's application summary is refreshed each time the
        // fragment comes back to the foreground.
        getP().applyListNew();
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_friend;
    }

    @Override
    protected int getHeadView() {
        return R.layout.header_friend;
    }

    @Override
    protected void initHeadView(View view) {
        tv_name = view.findViewById(R.id.item_friend_name);
        tv_message = view.findViewById(R.id.tv_message);
        view.findViewById(R.id.new_friend).setOnClickListener(v -> Router.newIntent(getAppContext()).to(NewFriendActivity.class).launch());
        //通讯录朋友
        view.findViewById(R.id.new_mobile_contact).setOnClickListener(v -> {
            // Starts an activity in the same package through an explicit component class name; the
            // "type" extra is mobile_contact here and invite_friends in the next handler, and both
            // open the same activity.
            ComponentName component = new ComponentName(getActivity().getPackageName(),
                    "com.sellevo.signedblock.activity.sign.MobileContactActivity");

            Intent intent = new Intent();

            intent.putExtra("type", "mobile_contact");
            intent.setComponent(component);
            context.startActivity(intent);

        });

        //邀请好友
        view.findViewById(R.id.new_invite_friends).setOnClickListener(v -> {

            ComponentName component = new ComponentName(getActivity().getPackageName(),
                    "com.sellevo.signedblock.activity.sign.MobileContactActivity");

            Intent intent = new Intent();

            intent.putExtra("type", "invite_friends");
            intent.setComponent(component);
            context.startActivity(intent);

        });

        //附近的人
        view.findViewById(R.id.near_friend).setOnClickListener(v -> {
            // When GpsUtil.isOpen returns false, the nearby screen opens at once; otherwise fine
            // location permission is requested first, and the screen opens only once it is
            // granted.
            if (!GpsUtil.isOpen(getActivity(), "该附近的人功能需要您先打开gps权限,否则影响定位功能的精准性")) {

                Router.newIntent(getAppContext()).to(NearFriendActivity.class).launch();

            } else {

                PermissionUtils.requestPermissionCallBack(getAppContext(), new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Router.newIntent(getAppContext()).to(NearFriendActivity.class).launch();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial, a confirm popup offers to open the system permission page for
                        // the denied permissions, and its cancel action does nothing.
                        new XPopup.Builder(getAppContext()).popupAnimation(PopupAnimation.TranslateAlphaFromLeft)
                                .asConfirm("温馨提示", getString(R.string.open_location_permission_title), getString(R.string.open_location_permission_tips), getString(R.string.confirm),
                                        () -> {

                                            XXPermissions.startPermissionActivity(getAppContext(), permissions);
                                        }, () -> {
                                }, false)
                                .show();
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

            }


        });


    }


    @Override
    public IMMainPresenter newP() {
        return new IMMainPresenter();
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_frient_layout2;
    }

    @Override
    protected void bindView(VH holder, int position, FriendCache data) {
        // The avatar falls back to the default image when loading fails.
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        GlideLoader glideLoader = new GlideLoader();
        glideLoader.loadCorner(data.getAvatar(), holder.getView(R.id.item_friend_img), 200, options);
        holder.setText(R.id.item_friend_name, data.getName());
        // An empty profile text is replaced by placeholder text so the second line is never blank.
        holder.setText(R.id.item_friend_last_msg, StringUtil.isEmpty(data.getInfo()) ? "暂无简介" : data.getInfo());
    }

    @Override
    protected void clickItem(View view, int position, FriendCache cache) {
        // Repeated taps within 1000 ms are ignored; otherwise the row's account is passed to
        // TalkUtil.talkAssistant.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        TalkUtil.talkAssistant(getAppContext(), cache.getAccount());
    }

    @Override
    protected int compareImpl(FriendCache bean1, FriendCache bean2) {
        // Uses String.compareTo on the initials, which orders by UTF-16 code units, so uppercase
        // letters come before lowercase.
        return bean1.getInitial().compareTo(bean2.getInitial());
    }

    private void searchViewInit() {
        searchView.setOnClickListener(view -> {
            Router.newIntent(getAppContext()).to(SearchFriendActivity.class).launch();
        });
    }

    @Override
    public void setSession(List<UserCache> data) {
    }

    @Override
    public void setFriendData(List<FriendEntity> friendData) {

    }

    @Override
    public void setData(List<FriendCache> data) {
        // The same list goes first to fillData and then to start.
        fillData(data);
        start(data);
    }

    @Override
    public void setGroupData(List<RankingEntity.Entity> groupData) {

    }

    @Override
    public void setClassifyData(List<ClassifyBean> data) {

    }

    /**
     * Only the first entry of each list counts: a friend application qualifies when its type is 3,
     * and a group application when its status is 0. Example: with friend time 1700 and group time
     * 1650, the friend entry wins and shows its user name and memo; if only the group entry
     * qualifies, it shows "name:memo" and the group name with its id.
     */
    @Override
    public void setApplicatListData(ApplicatListResponse.ApplicatListBean data) {

        if (data != null) {
            String addtime1 = null;
            String addtime2 = null;
            if (data.friend_apply != null && data.friend_apply.size() > 0) {
                if (data.friend_apply.get(0).type == 3) {
                    addtime1 = data.friend_apply.get(0).applicant_time;
                }
            }
            if (data.group_apply != null && data.group_apply.size() > 0) {
                if (data.group_apply.get(0).status == 0) {
                    addtime2 = data.group_apply.get(0).addtime;
                }
            }
            // When neither application qualifies, the header falls back to its default title and
            // hides the message line.
            if (CheckTools.isEmpty(addtime1)) {
                if (CheckTools.isEmpty(addtime2)) {
                    tv_name.setText("新的朋友");
                    tv_message.setVisibility(View.GONE);
                } else {
                    ApplyInfoBean apply_info = data.group_apply.get(0);
                    if (apply_info.status == 0) {
                        tv_name.setText(apply_info.user_name+ ":" + apply_info.meno);
                        tv_message.setVisibility(View.VISIBLE);
                        tv_message.setText(apply_info.group_name+ "ID:" +apply_info.group_id);
                    }
                }
            } else {
                if (CheckTools.isEmpty(addtime2)) {
                    ApplyInfoBean apply_info = data.friend_apply.get(0);
                    if (apply_info.type == 3) {
                        tv_name.setText(apply_info.user_name);
                        tv_message.setVisibility(View.VISIBLE);
                        tv_message.setText(apply_info.meno);

                    }
                } else {
                    // Both times are parsed as longs, so they must be numeric strings or parseLong
                    // throws NumberFormatException; on a tie the group application is shown.
                    if (Long.parseLong(addtime1) > Long.parseLong(addtime2)) {
                        ApplyInfoBean apply_info = data.friend_apply.get(0);
                        if (apply_info.type == 3) {
                            tv_name.setText(apply_info.user_name);
                            tv_message.setVisibility(View.VISIBLE);
                            tv_message.setText(apply_info.meno);
                        }
                    } else {
                        ApplyInfoBean apply_info = data.group_apply.get(0);
                        if (apply_info.status == 0) {
                            tv_name.setText(apply_info.user_name+ ":" + apply_info.meno);
                            tv_message.setVisibility(View.VISIBLE);
                            tv_message.setText(apply_info.group_name+ "ID:" +apply_info.group_id);
                        }
                    }

                }
            }
        } else {
            // A null response resets the header to its default title and hides the message line.
            tv_name.setText("新的朋友");
            tv_message.setVisibility(View.GONE);
        }

    }

    @Override
    public void setNewGroupData(List<NewGroupBean> data) {

    }
}
