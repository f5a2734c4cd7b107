package com.lanbenia.im.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.netease.nim.demo.NimUtils;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.lanbenia.im.BaseApplication;
import com.lanbenia.im.R;
import com.lanbenia.im.activity.AddGroupFriendActivity;
import com.lanbenia.im.activity.DynamicListActivity;
import com.lanbenia.im.activity.FriendActivity;
import com.lanbenia.im.activity.GroupClassifyLevelIActivity;
import com.lanbenia.im.activity.GroupHotActivity;
import com.lanbenia.im.activity.GroupListActivity;
import com.lanbenia.im.activity.MyGroupActivity;
import com.lanbenia.im.activity.NotificationActivity;
import com.lanbenia.im.activity.SearchFriendActivity;
import com.lanbenia.im.activity.SystemMsgActivity;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.GetGroupIndexResponse;
import com.lanbenia.im.entity.GroupClassifyBean;
import com.lanbenia.im.entity.NotificationEntity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.presenter.MainPresenter;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.Image;
import com.lanbenia.im.utils.SystemUtil;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.MainActivityView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.PopMenuHomeAdd;
import com.lanbenia.im.widget.RecentSessionDialog;
import com.lanbenia.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home tab that shows the group categories, the recent chat sessions with a service-notification
 * row, the system-message dot and the current city. It also keeps the launcher badge count up to
 * date.
 */
public class HomeGroupFragment extends BaseFragment<MainPresenter> implements MainActivityView, OnRefreshListener {

    @BindView(R.id.iv_home_add)
    ImageView iv_home_add;

    @BindView(R.id.tv_home_city)
    TextView tv_home_city;

    @BindView(R.id.rv_immsg)
    BaseRecyclerView rv_immsg;

    @BindView(R.id.rv_classify_group)
    BaseRecyclerView rv_classify_group;

    @BindView(R.id.ll_msg_empty)
    LinearLayout ll_msg_empty;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    private List<GroupClassifyBean> classifyData;
    private List<UserCache> imMsgData;
    private BaseNormalRecyclerViewAdapter imMsgRecyclerViewAdapter;

    private Disposable disposable;

    @BindView(R.id.system_msg_red_dot)
    TextView system_msg_red_dot;

    /**
     * Replaced on each successful queryTeamList in onResume. It is left unchanged when that query
     * fails.
     */
    private ArrayList<Team> teams = new ArrayList<>();

    /**
     * Contact IDs of teams whose member limit is at least 2000. Filled by the asynchronous
     * callbacks in setSession and read during bind to show the VIP icon.
     */
    ArrayList<String> vipTeams = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_group;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh only reloads the group index, and there is no paging.
        refreshLayout.setEnableLoadMore(false);

        String city = DiskCache.getInstance(getActivity()).get("city");
        if (!CheckTools.isEmpty(city)) {
            tv_home_city.setText(city); // 显示城市
        }

        classifyData = new ArrayList<>();
        // Five columns. The span lookup below makes item 0 fill a whole row, and every other item
        // takes one column.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 5);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // 指定占几个位置
                if (i == 0)
                    return mGridLayoutManager.getSpanCount();
                else
                    return 1;
            }
        });
        rv_classify_group.setLayoutManager(mGridLayoutManager);
        // Safe only because the list sits inside a nested scroll with fixed bounds. Adapter
        // changes must not resize the RecyclerView itself.
        rv_classify_group.setHasFixedSize(true);
        rv_classify_group.setNestedScrollingEnabled(false);

        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<GroupClassifyBean>(getActivity(), classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_home_group_classify;
            }

            @Override
            protected void bind(VH holder, int position, GroupClassifyBean classifyBean) {
                if (classifyBean != null) {
                    // 加载头图片
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.drawable.default_img;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    new GlideLoader().loadNet(
                            (ImageView) holder.getView(R.id.iv_group_classify_icon),
                            classifyBean.icon, options
                    );

                    holder.setText(R.id.tv_gourp_classify_name, classifyBean.classify_name);
                }


                // 点击事件
                holder.setOnClickListener(R.id.ll_group_calssify_layout, v -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }

                    if (classifyBean != null) {
                        Router.newIntent(getAppContext())
                                .to(GroupListActivity.class)
                                .putInt("classify_id", classifyBean.id)
                                .putString("title", classifyBean.classify_name)
                                .launch();
                    }
                });
            }
        };
        rv_classify_group.setAdapter(mClassifyRecyclerViewAdapter);

        imMsgData = new ArrayList<>();
        imMsgRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<UserCache>(getActivity(), imMsgData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_frient_layout;
            }

            @Override
            protected void bind(VH holder, int position, UserCache mModel) {
                holder.setText(R.id.item_friend_last_msg, mModel.getMessage());
                holder.setText(R.id.item_friend_last_time, TimeUtil.getTimeShowString(mModel.getTime(), true));
                holder.setTextColorRes(R.id.item_friend_last_msg, R.color.tc3);
                if (mModel.getType() == SessionTypeEnum.System) {
                    holder.setText(R.id.item_friend_name, "服务通知");
                    holder.setImageResource(R.id.item_friend_img, R.mipmap.ic_notification);
                    // The System row is the only place the notification count is stored. The badge
                    // total is direct unread + system-message count + this row's unread, the same
                    // sum used in groupIndexData. For example, 3 + 2 + 5 puts 10 on the launcher
                    // icon.
                    BaseApplication.getInstance().setmNotifyCount(mModel.getUnRead());
                    int count = BaseApplication.getInstance().getmUnreadCount()
                            + BaseApplication.getInstance().getmMessCount()
                            + mModel.getUnRead();
                    ShortcutBadger.applyCount(HomeGroupFragment.this.context, count);
                } else {
                    holder.setText(R.id.item_friend_name, UserInfoHelper.getUserTitleName(mModel.getContactId(), mModel.getType()));
                    Image.load((ImageView) holder.getView(R.id.item_friend_img), mModel.getFace());
                }

                TextView text = (TextView) holder.getView(R.id.item_friend_name);
                // Items are recycled, so both branches must set the drawable. Without the else
                // branch, a recycled view could keep the VIP icon from an earlier row. A team
                // reaches vipTeams only after its searchTeam callback returns, so the icon may
                // first appear on a later bind.
                if (vipTeams.contains(mModel.getContactId())) {
                    Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_group_vip);
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // must be set first or nothing is drawn.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    text.setCompoundDrawables(drawable, null, null, null);
                } else {
                    text.setCompoundDrawables(null, null, null, null);
                }

                if (mModel.getUnRead() <= 0) {
                    holder.setVisible(R.id.item_tv_circle, false);
                } else {
                    holder.setVisible(R.id.item_tv_circle, true);
                    // Any count above 99 shows as "+99", so 150 is shown as "+99". Zero or
                    // negative counts hide the circle.
                    holder.setText(R.id.item_tv_circle, mModel.getUnRead() > 99 ? "+99" : String.valueOf(mModel.getUnRead()));
                }

                // The background is reset in both branches because of view recycling. Sticky rows
                // get bc1 and all other rows are transparent.
                if ((mModel.getTag() & RecentContactsFragment.RECENT_TAG_STICKY) == 0) {
                    holder.getConvertView().setBackgroundResource(R.color.transparent);
                } else {
                    holder.getConvertView().setBackgroundResource(R.color.bc1);
                }

                holder.setOnClickListener(R.id.rl_content, v -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    if (mModel != null) {
                        if (mModel.getType() == SessionTypeEnum.System) {
                            Router.newIntent(getAppContext())
                                    .to(NotificationActivity.class)
                                    .launch();
                        } else if (mModel.getType() == SessionTypeEnum.P2P) {
                            TalkUtil.talkAssistant(getAppContext(), mModel.getContactId());
                        } else {
                            TalkUtil.talkGroup(getAppContext(), mModel.getContactId(), null);
                        }
                    }
                }).setOnLongClickListener(R.id.rl_content, v -> {
                    // The System row has no recent contact in the IM service, so it gets no stick
                    // or delete menu.
                    if (mModel != null && mModel.getType() != SessionTypeEnum.System) {
                        if (mModel.getType() == SessionTypeEnum.P2P) {
                            // r is looked up once, when the dialog opens. It may be null if the IM
                            // service has no recent contact for this ID yet.
                            final RecentContact r = NIMClient.getService(MsgService.class)
                                    .queryRecentContact(mModel.getContactId(),
                                            SessionTypeEnum.P2P);
                            boolean mIsStick = r != null && CommonUtil.isTagSet(r, RecentContactsFragment.RECENT_TAG_STICKY);
                            RecentSessionDialog dialog = new RecentSessionDialog(mModel, mIsStick);
                            dialog.setOnPublishClickListener(new RecentSessionDialog.OnClickListener() {
                                @Override
                                public void onStick(UserCache cache, boolean isStick) {
                                    // isStick is the state before the click. True means unstick,
                                    // and false means stick.
                                    if (isStick) {
                                        if (r != null) {
                                            CommonUtil.removeTag(r, RecentContactsFragment.RECENT_TAG_STICKY);
                                            NIMClient.getService(MsgService.class).updateRecentAndNotify(r);
                                        }
                                    } else {
                                        // With no recent contact, stick state cannot be tagged
                                        // onto one, so an empty recent contact is created that
                                        // already carries the sticky tag.
                                        if (r == null) {
                                            NIMClient.getService(MsgService.class)
                                                    .createEmptyRecentContact(mModel.getContactId(), SessionTypeEnum.P2P,
                                                            RecentContactsFragment.RECENT_TAG_STICKY, System.currentTimeMillis(), true);
                                        } else {
                                            CommonUtil.addTag(r, RecentContactsFragment.RECENT_TAG_STICKY);
                                            NIMClient.getService(MsgService.class).updateRecentAndNotify(r);
                                        }
                                    }
                                }

                                @Override
                                public void onDelete(UserCache mModel, boolean isStick) {
                                    // Delete only acts on an existing recent contact. It removes
                                    // both the local and the roaming entry, then asks the
                                    // presenter to reload.
                                    if (r != null) {
                                        NIMClient.getService(MsgService.class).deleteRecentContact2(mModel.getContactId(), SessionTypeEnum.P2P);
                                        NIMClient.getService(MsgService.class).deleteRoamingRecentContact(mModel.getContactId(), SessionTypeEnum.P2P);
                                        getP().getLastAnnounce();
                                    }
                                }
                            });
                            dialog.BottomDialog(HomeGroupFragment.this.context);
                        } else {
                            // Any type other than System and P2P is treated as a Team session
                            // here, the same as in the click handler above.
                            final RecentContact r = NIMClient.getService(MsgService.class)
                                    .queryRecentContact(mModel.getContactId(),
                                            SessionTypeEnum.Team);
                            boolean mIsStick = r != null && CommonUtil.isTagSet(r, RecentContactsFragment.RECENT_TAG_STICKY);
                            RecentSessionDialog dialog = new RecentSessionDialog(mModel, mIsStick);
                            dialog.setOnPublishClickListener(new RecentSessionDialog.OnClickListener() {
                                @Override
                                public void onStick(UserCache cache, boolean isStick) {
                                    if (isStick) {
                                        if (r != null) {
                                            CommonUtil.removeTag(r, RecentContactsFragment.RECENT_TAG_STICKY);
                                            NIMClient.getService(MsgService.class).updateRecentAndNotify(r);
                                        }
                                    } else {
                                        if (r == null) {
                                            NIMClient.getService(MsgService.class)
                                                    .createEmptyRecentContact(mModel.getContactId(), SessionTypeEnum.Team,
                                                            RecentContactsFragment.RECENT_TAG_STICKY, System.currentTimeMillis(), true);
                                        } else {
                                            CommonUtil.addTag(r, RecentContactsFragment.RECENT_TAG_STICKY);
                                            NIMClient.getService(MsgService.class).updateRecentAndNotify(r);
                                        }
                                    }
                                }

                                @Override
                                public void onDelete(UserCache mModel, boolean isStick) {
                                    if (r != null) {
                                        NIMClient.getService(MsgService.class).deleteRecentContact2(mModel.getContactId(), SessionTypeEnum.Team);
                                        NIMClient.getService(MsgService.class).deleteRoamingRecentContact(mModel.getContactId(), SessionTypeEnum.Team);
                                        getP().getLastAnnounce();
                                    }
                                }
                            });
                            dialog.BottomDialog(HomeGroupFragment.this.context);
                        }
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                });

            }
        };
        rv_immsg.setAdapter(imMsgRecyclerViewAdapter);

        // IM observers and the first session load only start for a logged-in user. The LOGIN event
        // in refreshData runs the same steps after a later login.
        if (UserInfo.get().getUserInfo() != null) {
            NimUtils.setRecentContactChangedObserver(() -> getP().getRecentList(false));
            NimUtils.registerRecentContactChangedObserver(true);
            NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, true);
            getP().getRecentList2(false);
        }
    }

    Observer<SystemMessage> systemMessageObserver = message -> {

        // Only AddFriend messages are inspected, and the attachment is cast only after that type
        // check.
        if (message.getType() == SystemMessageType.AddFriend) {
            AddFriendNotify attachData = (AddFriendNotify) message.getAttachObject();
            if (attachData != null) {
                // 对方直接添加你为好友
                if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT) {
                }
                // 对方请求添加好友，一般场景会通知用户，等待对方验证
                else if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                }
                // 对方通过了你的好友验证请求
                else if (attachData.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {
                }
                // 对方拒绝添加好友
                else if (attachData.getEvent() == AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND) {
                }
            }
        }
    };

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh spinner is closed at once rather than when data arrives. groupIndexData
        // calls finishRefresh again, which covers a pull made while a load is already running.
        refreshlayout.finishRefresh();
        getP().getGroupIndex();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserInfo.get().getUserInfo() != null) {
            getP().getGroupIndex();
        }
        // Polls immediately and then every 20 seconds while the fragment is visible. A new
        // subscription is made on every resume and disposed in onStop, so at most one poller is
        // meant to run at a time.
        disposable = Observable
                .interval(0, 20, TimeUnit.SECONDS) // 20秒轮询
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The login check is repeated on each tick because the user can log out while
                    // polling continues.
                    if (UserInfo.get().getUserInfo() != null) {
                        getP().getLastAnnounce();
                    }
                });

        NIMClient.getService(TeamService.class).queryTeamList()
                .setCallback(new RequestCallback<List<Team>>() {

                    @Override
                    public void onSuccess(List<Team> teams) {
                        HomeGroupFragment.this.teams.clear();
                        if (teams != null && teams.size() > 0) {
                            HomeGroupFragment.this.teams.addAll(teams);
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.LOGIN) {
            System.out.println("----------更新首页数据--------");
            getP().getGroupClassify(0, 0);
            NimUtils.setRecentContactChangedObserver(() -> {
                getP().getRecentList(false);
            });
            NimUtils.registerRecentContactChangedObserver(true);
            NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, true);
            getP().getRecentList2(false);
        } else if (event == Event.REFRESH_BROADCAST) {
        }  else if (event == Event.REFRESH_LOCATION) {
            String city = DiskCache.getInstance(getActivity()).get("city");
            if (!CheckTools.isEmpty(city)) {
                tv_home_city.setText(city); // 显示城市
            }
        }
    }

    @Override
    public void groupIndexData(GetGroupIndexResponse.GroupIndexData data) {
        // Logs the size of the category list, or 0 when data or its classifies list is null.
        LogUtil.d("groupIndexData", "data" + (data != null && data.classifies != null ? data.classifies.size() : 0));
        refreshLayout.finishRefresh();
        if (data != null) {
            BaseApplication.getInstance().setmMessCount(data.mess_count);
            // The badge total is direct unread + this response's mess_count + the
            // service-notification unread count kept from the System row.
            int count = BaseApplication.getInstance().getmUnreadCount() + data.mess_count + BaseApplication.getInstance().getmNotifyCount();
            ShortcutBadger.applyCount(context, count);
            if (data.mess_count > 0) {
                system_msg_red_dot.setVisibility(View.VISIBLE);
            } else {
                system_msg_red_dot.setVisibility(View.GONE);
            }
            //缓存最近的一次群分类Cache
            DiskCache.getInstance(getActivity()).put("group_home_index", GsonUtils.toJson(data));
            // A null or empty category list keeps the categories already on screen instead of
            // clearing them.
            if (data.classifies != null && data.classifies.size() > 0) {
                classifyData.clear();
                // At most 10 categories are shown. With 14 returned, the first 10 are kept: item 0
                // fills the first row and the other 9 fill rows of five.
                if (data.classifies.size() > 10) {
                    classifyData.addAll(data.classifies.subList(0, 10));
                } else {
                    classifyData.addAll(data.classifies);
                }
                mClassifyRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void groupClassifyData(List<GroupClassifyBean> data) {

    }

    private NotificationEntity.DataBean notification;

    @Override
    public void setNotification(NotificationEntity.DataBean notification) {
        this.notification = notification;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Builds the session list: the notification row is prepended, the list is sorted, the adapter
     * data is replaced, and a team lookup starts for each Team session. The empty view and the
     * list are then toggled.
     */
    @Override
    public void setSession(List<UserCache> datas) {
        // The body runs under the fragment lock, so two deliveries cannot interleave their clear
        // and addAll on imMsgData.
        synchronized (this) {
            if (notification != null && notification.getLast_one() != null) {
                long date;
                // addtime is in seconds and the row time is in milliseconds. The cast applies
                // before the multiply, so the product is computed as a long. For example, 1000 s
                // becomes 1,000,000 ms.
                date = (long) notification.getLast_one().getAddtime() * 1000;
                UserCache model = new UserCache();
                model.setType(SessionTypeEnum.System);
                model.setUnRead(notification.getNew_count());
                model.setTime(date);
                model.setMessage("[" + notification.getLast_one().getTitle() + "]");
                // A null or empty input is swapped for a new list so the notification row can be
                // inserted.
                if (datas == null || datas.size() == 0) {
                    datas = new ArrayList<>();
                }
                // The row is inserted at index 0, but the sort below decides its final place by
                // sticky tag and time.
                datas.add(0, model);
            }
            // With no notification row and no sessions, an empty list is used so the sort and the
            // empty view still run.
            if (datas == null || datas.size() == 0) {
                datas = new ArrayList<>();
            }
            sortRecentContacts(datas);
            imMsgData.clear();
            imMsgData.addAll(datas);

            // 获取人数上限不少于2000的群
            for (UserCache model : datas) {
                if (model.getType() == SessionTypeEnum.Team) {
                    // The lookup is asynchronous. Results come after notifyDataSetChanged below,
                    // so the VIP icon shows only on rows bound later.
                    NIMClient.getService(TeamService.class).searchTeam(model.getContactId()).setCallback(new RequestCallback<Team>() {
                        @Override
                        public void onSuccess(Team team) {
                            if (team.getMemberLimit() >= 2000) {
                                vipTeams.add(model.getContactId());
                            }
                        }

                        @Override
                        public void onFailed(int i) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });

                }
            }

            if (imMsgData.size() > 0) {
                ll_msg_empty.setVisibility(View.GONE);
                rv_immsg.setVisibility(View.VISIBLE);
            } else {
                ll_msg_empty.setVisibility(View.VISIBLE);
                rv_immsg.setVisibility(View.GONE);
            }
            imMsgRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    private void sortRecentContacts(List<UserCache> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * Orders rows by two keys. Sticky rows come before non-sticky ones, and rows with the same
     * sticky state are sorted newest first by time. Equal times compare as 0, so the sort keeps
     * their input order.
     */
    private static Comparator<UserCache> comp = (o1, o2) -> {
        // 先比较置顶tag
        long sticky = (o1.getTag() & RecentContactsFragment.RECENT_TAG_STICKY) - (o2.getTag() & RecentContactsFragment.RECENT_TAG_STICKY);
        if (sticky != 0) {
            // The masked difference is positive only when o1 is sticky and o2 is not, and that
            // puts o1 first.
            return sticky > 0 ? -1 : 1;
        } else {
            long time = o1.getTime() - o2.getTime();
            // The long difference is mapped to -1, 0 or 1 instead of being cast to int, so large
            // time gaps cannot overflow the result. A newer o1 gives -1.
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    @OnClick(R.id.iv_system_msg)
    void iv_system_msg(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(SystemMsgActivity.class)
                .launch();
        // The dot is hidden as soon as the page opens. The next group index response shows it
        // again if mess_count is still above zero.
        system_msg_red_dot.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_hot_group)
    void ll_hot_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(GroupHotActivity.class)
                .putInt("type", 1)
                .putString("title", "热门圈子")
                .launch();

    }

    @OnClick(R.id.ll_netfamous_group)
    void ll_netfamous_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(GroupHotActivity.class)
                .putInt("type", 2)
                .putString("title", "网红圈子")
                .launch();
    }

    @OnClick(R.id.ll_near_group)
    void ll_near_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(GroupHotActivity.class)
                .putInt("type", 3)
                .putString("title", "附近圈子")
                .launch();
    }

    @OnClick(R.id.ll_dynamics_group)
    void ll_dynamics_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }

        Router.newIntent(getAppContext())
                .to(DynamicListActivity.class)
                .launch();
    }

    @OnClick(R.id.ll_my_group)
    void ll_my_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(MyGroupActivity.class)
                .putInt("type", 4)
                .putString("title", "我的圈子")
                .launch();
    }

    @OnClick(R.id.tv_home_city)
    void tv_home_city(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }

        // The location fix arrives asynchronously. The city read after this call is the cached
        // value from the previous fix, and the new city reaches the label through
        // REFRESH_LOCATION.
        SystemUtil.getLocationByGaode(getActivity(), 5 * 60, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // An error code of 0 means the fix succeeded. Anything else is only logged,
                    // and the cache is not changed.
                    if (aMapLocation.getErrorCode() == 0) {
                        System.out.println("---------定位位置更新-onLocationChanged city="+aMapLocation.getCity());

                        System.out.println("---------amapLocation"+aMapLocation);
                        DiskCache.getInstance(getAppContext()).put("city", aMapLocation.getCity());// 城市
                        DiskCache.getInstance(getAppContext()).put("province", aMapLocation.getProvince());// 省份
                        DiskCache.getInstance(getAppContext()).put("area", aMapLocation.getDistrict());// 区域
                        DiskCache.getInstance(getAppContext()).put("street", aMapLocation.getStreet());// 街道

                        // Coordinates are written under two key pairs, latitude/longitude and
                        // lat/lng, so readers of either pair get the same fix.
                        DiskCache.getInstance(getAppContext()).put("latitude", aMapLocation.getLatitude() + ""); // 纬度
                        DiskCache.getInstance(getAppContext()).put("longitude", aMapLocation.getLongitude() + "");// 经度

                        DiskCache.getInstance(getAppContext()).put("lat", aMapLocation.getLatitude() + ""); // 纬度
                        DiskCache.getInstance(getAppContext()).put("lng", aMapLocation.getLongitude() + "");// 经度

                        // 通知UI更新当前城市
                        Event.sendEvent(Event.REFRESH_LOCATION);
                    } else {
                        //定位失败:
                        //errCode等于0代表定位成功，其他的为定位失败
                        XLog.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });


        String city = DiskCache.getInstance(getActivity()).get("city");
        if (!CheckTools.isEmpty(city)) {
            tv_home_city.setText(city); // 显示城市
        }
    }


    @OnClick(R.id.ll_search)
    void ll_search(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(SearchFriendActivity.class)
                .launch();
    }


    @OnClick(R.id.tv_group_more)
    void tv_group_more(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(GroupClassifyLevelIActivity.class)
                .launch();
    }

    @OnClick(R.id.iv_home_add)
    void iv_home_add(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }

        PopMenuHomeAdd addPopMenu = new PopMenuHomeAdd(getActivity());
        addPopMenu.setOnClickListener(new PopMenuHomeAdd.OnClickListener() {
            @Override
            public void onContats(PopMenuHomeAdd menu) {
                menu.dismiss();
                Router.newIntent(getAppContext())
                        .to(FriendActivity.class)
                        .launch();
            }

            @Override
            public void onCreatGroup(PopMenuHomeAdd menu) {
                menu.dismiss();
            }

            @Override
            public void onAddGroupAdnFriends(PopMenuHomeAdd menu) {
                menu.dismiss();
                Router.newIntent(getAppContext())
                        .to(AddGroupFriendActivity.class)
                        .launch();
            }

            @Override
            public void onInitiateBusinessNegotiation(PopMenuHomeAdd menu) {
                Router.newIntent(getAppContext())
                        .to(AddGroupFriendActivity.class)
                        .launch();
            }
        });
        addPopMenu.showAsDropDown(iv_home_add);
    }
}
