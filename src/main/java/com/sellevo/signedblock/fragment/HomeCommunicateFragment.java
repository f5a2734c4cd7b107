/*
 * Runs the home communication tab: it shows system-notification, to-do and task rows plus a sorted
 * list of recent chat sessions from the NetEase IM SDK, and reports the device location. The view
 * model and event processor are built with this fragment and share mViewData, and the public
 * methods here (refreshAllView, setSession, setMsgCount, updateTheirEnterprise, updateArrowShow)
 * redraw views from that holder or from the lists passed in. Each onResume rebuilds the chat
 * adapter, reloads data and registers the IM observers, and onPause unregisters them. Location is
 * started lazily, retried after every failed fix, and each success is cached and pushed to the
 * server.
 */
package com.sellevo.signedblock.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.demo.NimUtils;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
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
import com.lanbenia.im.activity.NotificationActivity;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.IsBusinessGroupEntity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.widget.RecentSessionDialog;
import com.lanbenia.im.widget.VH;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.common.VersionBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.dialog.UpgradeDialog;
import com.sellevo.signedblock.event_processor.HomeCommunicateFragmentEventProcessor;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.presenter.VersionPresenter;
import com.sellevo.signedblock.utils.AmapLocationUtil;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.BaseRecyclerView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.HomeCommunicateViewData;
import com.sellevo.signedblock.view_model.HomeCommunicateViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazy-loading fragment: fetchData is the deferred first-load hook, and the class is its own
 * pull-to-refresh listener, hooked up in fetchData.
 */
public class HomeCommunicateFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "HomeCommunicateFragment";
    @BindView(R.id.rl_notification_layout)
    RelativeLayout rlNotificationLayout;
    @BindView(R.id.tv_notification_content)
    TextView tvNotificationContent;
    @BindView(R.id.tv_notification_create_time)
    TextView tvNotificationCreateTime;
    @BindView(R.id.tv_wait_to_do_thing)
    TextView tvWaitToDoThing;
    @BindView(R.id.tv_wait_to_do_thing_number)
    TextView tvWaitToDoThingNumber;
    @BindView(R.id.tv_contract_content)
    TextView tvContractContent;
    @BindView(R.id.tv_contract_create_time)
    TextView tvContractCreateTime;
    @BindView(R.id.img_photo_album)
    ImageView ivPhotoAlbumLogo;
    @BindView(R.id.tv_photo_album_title)
    TextView tvPhotoAlbumTitle;
    @BindView(R.id.tv_photo_album_content)
    TextView tvPhotoAlbumContent;
    @BindView(R.id.tv_photo_album_create_time)
    TextView tvPhotoAlbumCreateTime;
    @BindView(R.id.rl_photo_album_layout)
    RelativeLayout rlPhotoAlbumLayout;
    @BindView(R.id.img_home_company_arrow)
    ImageView imgHomeCompanyArrow;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Recycler view for the recent-session list; it is hidden while ll_msg_empty is shown and
     * shown while it is hidden.
     */
    @BindView(R.id.rv_immsg)
    BaseRecyclerView rv_immsg;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * 红点
     */
    @BindView(R.id.tv_notification_red_dot)
    TextView tvNotificationRedDot;
    @BindView(R.id.tv_contract_red_dot)
    TextView tvContractRedDot;
    @BindView(R.id.tv_photo_album_red_dot)
    TextView tvPhotoAlbumRedDot;
    @BindView(R.id.ll_msg_empty)
    LinearLayout ll_msg_empty;
    /**
     * 工作汇报这一行
     */
    @BindView(R.id.rl_contract_layout)
    RelativeLayout rlContractLayout;
    @BindView(R.id.viewline_rl_contract_layout)
    View viewlineRlContractLayout;
    /**
     * Red dot on the task row, whose visibility is decided by setMsgCount and setIspFalse.
     */
    @BindView(R.id.tv_photo_album_red_dot_new)
    TextView tvPhotoAlbumRedDotNew;
    @BindView(R.id.tv_work_report)
    TextView tvWorkReport;
    @BindView(R.id.tv_work_report_number)
    TextView tvWorkReportNumber;
    /**
     * 会话数据
     */
    List<UserCache> imMsgData;
    /**
     * Recreated together with imMsgData in dealImMsgData, so it always wraps the current list
     * instance.
     */
    BaseNormalRecyclerViewAdapter imMsgRecyclerViewAdapter;
    HomeCommunicateViewModel mViewModel = new HomeCommunicateViewModel(this);
    /**
     * Shared state holder written by the view model and this fragment and read when the views are
     * redrawn.
     */
    HomeCommunicateViewData mViewData = new HomeCommunicateViewData();
    /**
     * Receives every bound click and every activity result; the fragment only forwards them.
     */
    private HomeCommunicateFragmentEventProcessor mProcessor = new HomeCommunicateFragmentEventProcessor(this);
    /**
     * Kept after it is shown so that onDestroyView can unregister the receiver the dialog owns.
     */
    private UpgradeDialog mUpgradeDialog;

    /**
     * Starts false and is set true by refreshAllView; after that, each resumeInit also requests
     * the message count.
     */
    private boolean isGovernment = false;
    /**
     * Counts upgrade dialogs shown; once it is above zero, checkVersion returns at once, so this
     * fragment instance shows at most one dialog.
     */
    private int showVersionUpdateCount = 0;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.iv_home_add)
    ImageView iv_home_add;

    /**
     * 比较器,置顶会话在前,其次按时间倒序
     */
    private static Comparator<UserCache> comp = (o1, o2) -> {
        long tag1 = o1.getTag() & RecentContactsFragment.RECENT_TAG_STICKY;
        long tag2 = o2.getTag() & RecentContactsFragment.RECENT_TAG_STICKY;
        long result = tag1 - tag2;
        if (result == 0) {
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
        return result > 0 ? -1 : 1;
    };

    /**
     * Accessors that let collaborators built with this fragment reach the shared view model, view
     * data and processor.
     */
    public HomeCommunicateViewModel getViewModel() {
        return mViewModel;
    }

    public HomeCommunicateViewData getViewData() {
        return mViewData;
    }

    public HomeCommunicateFragmentEventProcessor getProcessor() {
        return mProcessor;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_communicate;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Pads the rl_layout title bar below the status bar and switches status-bar icons to dark.
        ImmersionBar.with(this).titleBar(rl_layout).statusBarDarkFont(true).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just while its view exists; onDestroy
        // holds the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void fetchData() {
        refreshLayout.setOnRefreshListener(this);
        uploadLocation();
        System.out.println("----------fetchData数据--------");

    }

    /**
     * Asks the server for the latest version. A dialog appears only when the reply has a download
     * URL, its upFlag is set and its versionNum is above the installed code; for example installed
     * 12 and server 13 shows it, while 13 and 13 does not. After one dialog has been shown, later
     * calls do nothing.
     */
    public void checkVersion() {
        if(showVersionUpdateCount>0){
            return;
        }
        Logger.d(TAG, "checkVersion===========123");
        new VersionPresenter(getActivity()).checkVersion(new RxCallback<VersionBean>(getActivity()) {
            @Override
            public void onSuccess(VersionBean model, String msg) {
                if (model != null && !TextUtils.isEmpty(model.getDownloadUrl())) {
                    if (BaseApplication.DEBUG) {
                        Log.d("wensi", "返回的版本号是：" + model.getVersionNum());
                    }
                    if (model.isUpFlag()) {
                        if (YqlUtils.getVersionCode() < model.getVersionNum()) {
                            showVersionUpdateCount++;
                            mUpgradeDialog = new UpgradeDialog(mContext, model);
                            mUpgradeDialog.showDialog();
                            // Posted sticky so that subscribers registering later still receive
                            // type 15; this fragment's own messageEvent ignores that type.
                            EventBus.getDefault().postSticky(new MsgEventBean(15));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Only the dialog's receiver is released here; the dialog reference itself is kept.
        super.onDestroyView();
        if (mUpgradeDialog != null) {
            mUpgradeDialog.unregisterReceiver();
        }
    }


    @Override
    public void onRefresh() {

        this.mViewModel.init();
        if (UserInfo.get().getUserInfo() != null) {
            getViewModel().updateLocation();
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * Redraws the header rows from mViewData, then sets the government flag, relabels the task row
     * and hides the contract row on every call.
     */
    public void refreshAllView() {
        /**
         * 设置各种数量红点等显示
         */
        //系统通知
        if (mViewData.homeSystemMessageChildBean != null) {
            tvNotificationContent.setText(mViewData.homeSystemMessageChildBean.getTitle());
            tvNotificationCreateTime.setText(mViewData.homeSystemMessageChildBean.getCreateTime());
            rlNotificationLayout.setVisibility(View.VISIBLE);
            DataUtil.setMessageCount(mViewData.systemMessageCount, tvNotificationRedDot);
        } else {
            // With no latest notification the row stays visible with a fallback text; the time and
            // red dot keep whatever they showed before.
            rlNotificationLayout.setVisibility(View.VISIBLE);
            tvNotificationContent.setText(mContext.getString(R.string.history_notice));
        }
        //待办事项
        tvWaitToDoThingNumber.setText(mViewData.contractCount + "");
        tvWaitToDoThingNumber.setVisibility(mViewData.contractCount == 0 ? View.INVISIBLE : View.VISIBLE);
        //合同
        tvContractContent.setText("立即前往");
        tvContractCreateTime.setText("");
        //工作汇报
        tvPhotoAlbumContent.setText("立即前往");
        tvPhotoAlbumCreateTime.setText("");
        //是否显示政府点点点图标，展开收缩功能
        if (!CommonUtils.isEmpty(mViewData.mSignMainList)) {
            tvCompanyName.setClickable(true);

        } else {
            tvCompanyName.setClickable(false);
            tvCompanyName.setText(getString(R.string.home_communicate));
            imgHomeCompanyArrow.setVisibility(View.GONE);
        }
        //获取管理员数据
        mViewModel.getAdminData();

        // Set unconditionally on every redraw, which is what lets later resumes also request the
        // message count.
        isGovernment = true;
        tvPhotoAlbumTitle.setText("12345任务");
        ivPhotoAlbumLogo.setImageResource(R.mipmap.home_task);
        mViewModel.getMessageCount();
        // The contract row and its divider line are hidden every time, whatever the data.
        rlContractLayout.setVisibility(View.GONE);
        viewlineRlContractLayout.setVisibility(View.GONE);

    }

    /**
     * Decides the task-row red dot: with adviceManage == 1 a positive size shows it; otherwise it
     * falls to i. For example adviceManage 1, size 0 and i 3 shows it, while adviceManage 0, size
     * 5 and i 0 hides it.
     */
    public void setMsgCount(int i, int size) {
        if (mViewData.adviceManage == 1) {
            if (size > 0) {
                tvPhotoAlbumRedDotNew.setVisibility(View.VISIBLE);
            } else {
                setIspFalse(i);
            }
        } else {
            setIspFalse(i);
        }
    }

    /**
     * Shows the task-row dot when i is positive and removes it (GONE) at zero or below.
     */
    private void setIspFalse(int i) {
        if (i > 0) {
            tvPhotoAlbumRedDotNew.setVisibility(View.VISIBLE);
        } else {
            tvPhotoAlbumRedDotNew.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new empty session list and adapter and attaches them to rv_immsg, so the rows shown
     * before are dropped until setSession refills the list.
     */
    private void dealImMsgData() {
        imMsgData = new ArrayList<>();
        imMsgRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<UserCache>(getActivity(), imMsgData) {
            @Override
            protected void bind(VH holder, int position, UserCache userCache) {
                holder.setText(R.id.item_friend_last_msg, userCache.getMessage());
                holder.setText(R.id.item_friend_last_time, TimeUtil.getTimeShowString(userCache.getTime(), true));
                //不同类型的会话
                holder.setTextColorRes(R.id.item_friend_last_msg, R.color.tc3);
                // System rows get a fixed title and icon, and binding one also recomputes the
                // launcher badge as the global unread count plus the message count plus this row's
                // unread count; the badge therefore refreshes each time this row is bound.
                if (userCache.getType() == SessionTypeEnum.System) {
                    holder.setText(R.id.item_friend_name, "服务通知");
                    holder.setImageResource(R.id.item_friend_img, R.mipmap.ic_notification);
                    com.lanbenia.im.BaseApplication.getInstance().setmNotifyCount(userCache.getUnRead());
                    int count = com.lanbenia.im.BaseApplication.getInstance().getmUnreadCount() + com.lanbenia.im.BaseApplication.getInstance().getmMessCount() + userCache.getUnRead();
                    ShortcutBadger.applyCount(getActivity(), count);
                } else if (userCache.getType() == SessionTypeEnum.P2P) {
                    holder.setText(R.id.item_friend_name, UserInfoHelper.getUserTitleName(userCache.getContactId(), userCache.getType()));
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.item_friend_img), userCache.getFace(), R.mipmap.default_head);
                } else if (userCache.getType() == SessionTypeEnum.Team) {
                    holder.setText(R.id.item_friend_name, UserInfoHelper.getUserTitleName(userCache.getContactId(), userCache.getType()));
                    if (!CommonUtils.isEmpty(userCache.getFace())) {
                        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_friend_img), userCache.getFace(), R.mipmap.icon_chat_group);
                    } else {
                        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_friend_img), userCache.getFace(), R.mipmap.icon_chat_talk_about_group);
                    }
                } else {
                    holder.setText(R.id.item_friend_name, UserInfoHelper.getUserTitleName(userCache.getContactId(), userCache.getType()));
                    if (!CommonUtils.isEmpty(userCache.getFace())) {
                        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_friend_img), userCache.getFace(), R.mipmap.default_head);
                    } else {
                        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_friend_img), userCache.getFace(), R.mipmap.icon_chat_talk_about_group);
                    }
                }
                TextView nameView = (TextView) holder.getView(R.id.item_friend_name);
                //VIP队列小图标展示
                if (vipTeams.contains(userCache.getContactId())) {
                    Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_group_vip);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    nameView.setCompoundDrawables(drawable, null, null, null);
                } else {
                    nameView.setCompoundDrawables(null, null, null, null);
                }
                // Counts above 99 are shown as "+99"; zero or fewer hides the circle.
                if (userCache.getUnRead() <= 0) {
                    holder.setVisible(R.id.item_tv_circle, false);
                } else {
                    holder.setVisible(R.id.item_tv_circle, true);
                    //未读消息数量展示
                    holder.setText(R.id.item_tv_circle, userCache.getUnRead() > 99 ? "+99" : String.valueOf(userCache.getUnRead()));
                }
                //设置条目背景色
                if ((userCache.getTag() & RecentContactsFragment.RECENT_TAG_STICKY) == 0) {
                    holder.getConvertView().setBackgroundResource(R.color.transparent);
                } else {
                    holder.getConvertView().setBackgroundResource(R.color.bc1);
                }
                // Taps within 1000 ms of the last one are ignored. System rows open the
                // notification screen, P2P rows open a chat, and every other type is handled as a
                // group.
                holder.setOnClickListener(R.id.rl_content, view -> {
                    // 判断是否点击过快
                    if (DoubleClickUtil.isDoubleClick(1000L)) {
                        return;
                    }
                    if (userCache != null) {
                        if (userCache.getType() == SessionTypeEnum.System) {
                            Router.newIntent(getActivity())
                                    .to(NotificationActivity.class)
                                    .launch();
                        } else if (userCache.getType() == SessionTypeEnum.P2P) {
                            TalkUtil.talkAssistant(getActivity(), userCache.getContactId());
                        } else {
                            LogUtils.d("qqqqqqqq" + "====" + userCache.getContactId());
                            // Before a group chat opens, the server is asked whether the group is
                            // a business group. The answer is saved under "is_business_Group" and
                            // passed on as mode 1 or 0; a failed request clears the key and opens
                            // mode 0, so the chat still opens.
                            TokenManager.request("apicloud/Community/findGroup", (key, timestamp) -> {
                                API.assembleComponent(
                                        API.prepare(BaseService.class).isBusinessGroup(timestamp, key, userCache.getContactId()),
                                        new ApiResponse<IsBusinessGroupEntity>(null) {
                                            @Override
                                            protected void onSuccess(IsBusinessGroupEntity model) {
                                                if (model.data.flag) {
                                                    DiskCache.getInstance(mFragment.getActivity()).put("is_business_Group", "1");
                                                    TalkUtil.talkGroup(mFragment.getActivity(), userCache.getContactId(), 1);
                                                } else {
                                                    DiskCache.getInstance(mFragment.getActivity()).remove("is_business_Group");
                                                    TalkUtil.talkGroup(mFragment.getActivity(), userCache.getContactId(), 0);
                                                }
                                            }

                                            @Override
                                            protected void onFail(NetError error) {
                                                super.onFail(error);
                                                DiskCache.getInstance(mFragment.getActivity()).remove("is_business_Group");
                                                TalkUtil.talkGroup(mFragment.getActivity(), userCache.getContactId(), 0);
                                            }
                                        });
                            }, null);
                        }
                    }
                });
                // Long-press on a non-system row opens a bottom dialog to pin, unpin or delete.
                // System rows do nothing, but the press is still consumed.
                holder.setOnLongClickListener(R.id.rl_content, view -> {
                    if (userCache != null) {
                        if (userCache.getType() != SessionTypeEnum.System) {
                            if (userCache.getType() == SessionTypeEnum.P2P) {
                                // The current recent-contact record decides whether the dialog
                                // offers pin or unpin; it may be null when the SDK has no record
                                // for this contact.
                                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(userCache.getContactId(), SessionTypeEnum.P2P);
                                boolean isStickTop = false;
                                if (recentContact != null && CommonUtil.isTagSet(recentContact, RecentContactsFragment.RECENT_TAG_STICKY)) {
                                    isStickTop = true;
                                }
                                RecentSessionDialog recentSessionDialog = new RecentSessionDialog(userCache, isStickTop);
                                recentSessionDialog.setOnPublishClickListener(new RecentSessionDialog.OnClickListener() {
                                    @Override
                                    public void onStick(UserCache item, boolean isStickTop) {
                                        if (isStickTop) {
                                            if (recentContact != null) {
                                                // 取消置顶
                                                CommonUtil.removeTag(recentContact, RecentContactsFragment.RECENT_TAG_STICKY);
                                                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                                            }
                                        } else {
                                            if (recentContact == null) {
                                                // 添加空会话后置顶
                                                NIMClient.getService(MsgService.class).createEmptyRecentContact(userCache.getContactId(), SessionTypeEnum.P2P, RecentContactsFragment.RECENT_TAG_STICKY, System.currentTimeMillis(), true);
                                            } else {
                                                // 置顶之前先提升会话
                                                CommonUtil.addTag(recentContact, RecentContactsFragment.RECENT_TAG_STICKY);
                                                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDelete(UserCache item, boolean isStickTop) {
                                        if (recentContact != null) {
                                            NIMClient.getService(MsgService.class).deleteRecentContact2(item.getContactId(), SessionTypeEnum.P2P);
                                            NIMClient.getService(MsgService.class).deleteRoamingRecentContact(item.getContactId(), SessionTypeEnum.P2P);
                                            imMsgData.remove(position);
                                            imMsgRecyclerViewAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                                recentSessionDialog.BottomDialog(getActivity());
                            } else {
                                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(userCache.getContactId(), SessionTypeEnum.Team);
                                boolean isStickTop = false;
                                if (recentContact != null && CommonUtil.isTagSet(recentContact, RecentContactsFragment.RECENT_TAG_STICKY)) {
                                    isStickTop = true;
                                }
                                RecentSessionDialog recentSessionDialog = new RecentSessionDialog(userCache, isStickTop);
                                recentSessionDialog.setOnPublishClickListener(new RecentSessionDialog.OnClickListener() {
                                    @Override
                                    public void onStick(UserCache item, boolean isStickTop) {
                                        if (isStickTop) {
                                            if (recentContact != null) {
                                                // 取消置顶
                                                CommonUtil.removeTag(recentContact, RecentContactsFragment.RECENT_TAG_STICKY);
                                                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                                            }
                                        } else {
                                            if (recentContact == null) {
                                                // 添加空会话后置顶
                                                NIMClient.getService(MsgService.class).createEmptyRecentContact(userCache.getContactId(), SessionTypeEnum.Team, RecentContactsFragment.RECENT_TAG_STICKY, System.currentTimeMillis(), true);
                                            } else {
                                                // 置顶之前先提升会话
                                                CommonUtil.addTag(recentContact, RecentContactsFragment.RECENT_TAG_STICKY);
                                                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDelete(UserCache item, boolean isStickTop) {
                                        if (recentContact != null) {
                                            // 删除会话
                                            NIMClient.getService(MsgService.class).deleteRecentContact2(item.getContactId(), SessionTypeEnum.Team);
                                            // 删除聊天记录
                                            NIMClient.getService(MsgService.class).deleteRoamingRecentContact(item.getContactId(), SessionTypeEnum.Team);
                                            imMsgData.remove(position);
                                            imMsgRecyclerViewAdapter.notifyDataSetChanged();
                                        }
                                    }

                                });
                                recentSessionDialog.BottomDialog(getActivity());

                            }
                        }
                    }
                    // Returning true consumes the long-press, so the normal click does not also
                    // fire.
                    return true;
                });

            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_frient_layout;
            }
        };
        rv_immsg.setAdapter(imMsgRecyclerViewAdapter);
    }

    @OnClick({R.id.iv_home_add, R.id.img_home_company_arrow, R.id.rl_notification_layout, R.id.rl_photo_album_layout, R.id.ll_tongxunlu, R.id.ll_his_talk, R.id.ll_f_f_add, R.id.ll_add_group, R.id.ll_photo_album, R.id.ll_notification, R.id.tv_contract_title})
    public void click(View v) {
        mProcessor.onClick(v);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The full reload runs on every resume, not just the first.
        resumeInit();
    }

    /**
     * Full reload: it settles the nickname, rebuilds the adapter, requests counts, user info and
     * system messages, clears the group-list caches, registers the IM observers and requests the
     * session list.
     */
    private void resumeInit() {
        // The preference key includes a trailing space, so it must be written with exactly the
        // same string to be found. When it is empty, the view model fetches the nickname instead.
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("nike_name "))) {
            getViewModel().getNikeName();
        } else {
            mViewData.nikeName = SPUtils.getInstance().getString("nike_name ");
        }
        this.mViewModel.init();
        // Runs before the recent-list requests below, because setSession writes into imMsgData and
        // the adapter, which are null until this has run.
        dealImMsgData();
        if (isGovernment) {
            mViewModel.getMessageCount();
        }
        updateChatUserInfo();

        //清理群组列表缓存
        DiskCache.getInstance(mFragment.getActivity()).remove("owner_groups");
        DiskCache.getInstance(mFragment.getActivity()).remove("owner_join_groups");
        DiskCache.getInstance(mFragment.getActivity()).remove("owner_manage_groups");

        DiskCache.getInstance(mFragment.getActivity()).remove("group_owner_groups");
        DiskCache.getInstance(mFragment.getActivity()).remove("group_owner_join_groups");
        DiskCache.getInstance(mFragment.getActivity()).remove("group_owner_manage_groups");

        getViewModel().getSystemMessageData();

        //最近联系的会话列表
        NimUtils.setRecentContactChangedObserver(() -> mViewModel.getRecentList(false));
        NimUtils.registerRecentContactChangedObserver(true);

        //系统通知
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, true);

        //获取会话列表
        mViewModel.getRecentList2(false);
        // imMsgData was just recreated empty, so the empty layout shows here unless the list was
        // filled before this check; setSession repeats the same toggle when it fills the list.
        if (imMsgData != null && imMsgData.size() > 0) {
            ll_msg_empty.setVisibility(View.GONE);
            rv_immsg.setVisibility(View.VISIBLE);
        } else {
            ll_msg_empty.setVisibility(View.VISIBLE);
            rv_immsg.setVisibility(View.GONE);
        }
    }

    /**
     * 系统通知
     */
    Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage systemMessage) {
            if (systemMessage.getType() == SystemMessageType.AddFriend) {
                AddFriendNotify attachData = (AddFriendNotify) systemMessage.getAttachObject();
                if (attachData != null) {
                    if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT) {
                        // 对方直接添加你为好友
                    } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {
                        // 对方通过了你的好友验证请求
                    } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND) {
                        // 对方拒绝了你的好友验证请求
                    } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                        // 对方请求添加好友，暂不处理
                    }
                }
            }
        }
    };

    /**
     * Hops onto the single-thread pool and straight back to the UI thread, then returns early if
     * the host activity is gone or destroyed. Otherwise it loads the user profile and pushes
     * nickname, sex and avatar to the chat profile.
     */
    private void updateChatUserInfo() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                Utils.runOnUiThread(() -> {
                    if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                        return;
                    }
                    RxManager.getMethod()
                            .userInfo()
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new RxCallback<UserBean>(mFragment.getActivity()) {
                                @Override
                                public void onSuccess(UserBean model, String msg) {
                                    if (model == null) {
                                        return;
                                    }
                                    Logger.d("resumeInit", "userPic" + YqlUtils.getRealUrl(model.getUserPic()));
                                    mViewData.userPic = YqlUtils.getRealUrl(model.getUserPic());
                                    //性别为0时按1上报
                                    int sex = (int) model.getSex();
                                    if (sex == 0) {
                                        sex = 1;
                                    }
                                    mViewModel.updateChatUserInfo(mViewData.nikeName, sex + "", "", null, YqlUtils.getRealUrl(model.getUserPic()));
                                }
                            });
                }));
    }

    /**
     * Restarts the location request and upload.
     */
    public void imInfoResult() {
        uploadLocation();
    }

    /**
     * Created lazily on the first uploadLocation and reused afterwards; onPause stops it and
     * onDestroy destroys it.
     */
    private AmapLocationUtil amapLocationUtil;

    /**
     * 上传位置信息
     */
    private void uploadLocation() {
        if (amapLocationUtil == null) {
            amapLocationUtil = new AmapLocationUtil(getActivity());

        }
        amapLocationUtil.initLocation();
        amapLocationUtil.startLocation();
        amapLocationUtil.setOnCallBackListener(new AmapLocationUtil.onCallBackListener() {
            @Override
            public void onCallBack(double latitude, double longitude, AMapLocation amapLocation, boolean isLocated, String address) {
                if (isLocated) {
                    System.out.println("---------定位位置更新-onLocationChanged city=" + amapLocation.getCity());
                    System.out.println("---------amapLocation" + amapLocation);
                    // Writes every value the fix provides into DiskCache, with the coordinates
                    // stored twice under both the long and the short key names.
                    DiskCache.getInstance(mContext).put("city", amapLocation.getCity());
                    DiskCache.getInstance(mContext).put("province", amapLocation.getProvince());
                    DiskCache.getInstance(mContext).put("area", amapLocation.getDistrict());
                    DiskCache.getInstance(mContext).put("street", amapLocation.getStreet());
                    DiskCache.getInstance(mContext).put("latitude", amapLocation.getLatitude() + "");
                    DiskCache.getInstance(mContext).put("longitude", amapLocation.getLongitude() + "");
                    DiskCache.getInstance(mContext).put("lat", amapLocation.getLatitude() + "");
                    DiskCache.getInstance(mContext).put("lng", amapLocation.getLongitude() + "");
                    //通知刷新位置
                    Event.sendEvent(Event.REFRESH_LOCATION);

                    // The upload runs only when a logged-in user record exists; the local cache is
                    // written either way.
                    if (UserInfo.get().getUserInfo() != null) {
                        getViewModel().updateLocation();
                    }
                    Event.sendEvent(Event.REFRESH_LOCATION);
                    XLog.d("amapLocation info", amapLocation);
                } else {
                    amapLocationUtil.startLocation();
                    XLog.d("amapLocation 定位失败，重试定位");
                }
            }
        });
    }

    private Disposable disposable;

    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 最近联系人列表
     *
     * @param recents
     */
    public void setSession(List<UserCache> recents) {
        // Locked on the fragment so that overlapping deliveries do not interleave their
        // clear-and-refill of imMsgData. A null or empty input becomes an empty list, which
        // empties the screen and shows the empty layout.
        synchronized (this) {
            if (recents == null || recents.size() == 0) {
                recents = new ArrayList<>();
            }
            // 排序
            sortRecentContacts(recents);
            //更新本地数据源
            if (imMsgData != null && imMsgData.size() > 0) {
                imMsgData.clear();
            }
            if (!CommonUtils.isEmpty(recents)) {
                imMsgData.addAll(recents);
            }
            //获取群组的队列信息
            if (recents != null && recents.size() > 0) {
                // Each team session triggers an asynchronous team lookup. Teams with a member
                // limit of 2000 or more are added to vipTeams and the list is redrawn; failures
                // and exceptions are ignored.
                for (UserCache recent : recents) {
                    if (recent.getType() == SessionTypeEnum.Team) {
                        NIMClient.getService(TeamService.class).searchTeam(recent.getContactId()).setCallback(new RequestCallback<Team>() {
                            @Override
                            public void onSuccess(Team param) {
                                // 人数上限不低于2000的群标记为VIP群
                                if (param.getMemberLimit() >= 2000) {
                                    vipTeams.add(recent.getContactId());
                                    imMsgRecyclerViewAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                    }
                }
            }
            if (!CommonUtils.isEmpty(imMsgData)) {
                ll_msg_empty.setVisibility(View.GONE);
                rv_immsg.setVisibility(View.VISIBLE);
            } else {
                ll_msg_empty.setVisibility(View.VISIBLE);
                rv_immsg.setVisibility(View.GONE);
            }
            imMsgRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ids of teams marked VIP, read by the row binder through contains; entries are only added,
     * never removed, during the fragment's life.
     */
    ArrayList<String> vipTeams = new ArrayList<>();

    /**
     * Collections.sort is stable, so sessions that compare equal keep their incoming order.
     */
    private void sortRecentContacts(List<UserCache> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on after the superclass has handled it.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks the company shown in the header. With no saved name and a non-empty sign list, the
     * first entry is used; with a saved name and a non-empty list, the saved name, id and
     * government flag are restored; with an empty list, name and id are cleared. For example, an
     * empty saved name and list [A, B] gives A.
     */
    public void updateTheirEnterprise() {
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("home_communicate_company_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            mViewData.companyName = mViewData.mSignMainList.get(0).getName();
            mViewData.companyId = mViewData.mSignMainList.get(0).getId();
            mViewData.government = mViewData.mSignMainList.get(0).getGovernment();
            imgHomeCompanyArrow.setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("home_communicate_company_name"))) {
            mViewData.companyName = SPUtils.getInstance().getString("home_communicate_company_name");
            mViewData.companyId = SPUtils.getInstance().getString("home_communicate_company_id");
            mViewData.government = SPUtils.getInstance().getInt("home_communicate_company_government");
            tvCompanyName.setText(SPUtils.getInstance().getString("home_communicate_company_name"));
            imgHomeCompanyArrow.setVisibility(View.VISIBLE);
        } else {
            // The government value is left untouched here, so the value stored below is the
            // previous one.
            mViewData.companyName = null;
            mViewData.companyId = null;
            imgHomeCompanyArrow.setVisibility(View.GONE);
        }
        ViewUtils.setText(tvCompanyName, mViewData.companyName);
        // The chosen status and company id are written back to preferences before the version
        // check starts.
        SPUtils.getInstance().put("government_status", mViewData.government);
        SPUtils.getInstance().put("government_companyId", mViewData.companyId);

        checkVersion();
    }

    public void updateArrowShow() {
        // 0 shows the down arrow, and any other value shows the up arrow.
        if (mViewData.arrowDownOrUp == 0) {
            imgHomeCompanyArrow.setImageResource(R.mipmap.home_arrow_down);
        } else {
            imgHomeCompanyArrow.setImageResource(R.mipmap.home_arrow_up);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here also ends the retry loop in uploadLocation until the next start.
        if (amapLocationUtil != null) {
            amapLocationUtil.stopLocation();
        }
        // Matches the registrations made in resumeInit.
        NimUtils.registerRecentContactChangedObserver(false);
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration in onCreate; the location client is released after it.
        EventBus.getDefault().unregister(this);
        if (amapLocationUtil != null) {
            amapLocationUtil.destroyLocation();

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MsgEventBean msgEventBean) {
        Logger.d(TAG, "系统通知 messageEvent:" + msgEventBean.type);
        if (msgEventBean.type == 1) {
            if (msgEventBean.obj instanceof MessageBean) {
                if (((MessageBean) msgEventBean.obj).getType() == 1) {
                    mViewModel.getSystemMessageData();
                }
            }

        }
    }

    public void joinGroupOnSuccess(String id) {
        // Opens the group chat and then finishes the activity that hosts this fragment.
        TalkUtil.talkGroup(mFragment.getActivity(), id);
        mFragment.getActivity().finish();
    }
}
