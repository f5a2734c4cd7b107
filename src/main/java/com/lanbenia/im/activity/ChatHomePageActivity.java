/*
 * Runs the four-tab home screen: a ViewPager of four fragments driven by a bottom
 * PageNavigationView, with the start page taken from saved state or from a "position" extra.
 * initData registers a local receiver for presenter and navigation actions, sets the push alias,
 * sends the avatar from the intent to the presenter and builds the tab strip. onResume refreshes
 * user details and requests stickers when the disk cache holds none. initG2, called from onCreate,
 * waits for IM login, then sets up the call SDK with an HTTP checksum token service and, if the
 * activity came from a call notification, starts the matching call screen. Location fixes are
 * cached in DiskCache and sent to the server while a user is logged in.
 */
package com.lanbenia.im.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.log.XLog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.demo.NimApplication;
import com.netease.nim.demo.session.extension.StickerCollectAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.model.NimEmojiBean;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.NimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.yunxin.nertc.model.ProfileManager;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.UIService;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.UIServiceManager;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallParams;
import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity;
import com.netease.yunxin.nertc.ui.team.TeamG2Activity;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.LoginResult;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.fragment.DynamicListFragment;
import com.lanbenia.im.fragment.FriendFragment;
import com.lanbenia.im.fragment.HomeGroupFragment;
import com.lanbenia.im.fragment.MineFragment;
import com.lanbenia.im.presenter.MainPresenter;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.TagAliasOperatorHelper;
import com.lanbenia.im.view.MainActivityView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives location fixes through onLocationChanged as an AMapLocationListener and acts as the
 * MainActivityView for the MainPresenter created in newP.
 */
public class ChatHomePageActivity extends BaseActivity<MainPresenter> implements AMapLocationListener, MainActivityView {

    private static final String TAG = "ChatHomePageActivity";

    /**
     * These three fields are filled by ChatHomePageActivity_ViewBinding; each id must exist in
     * R.layout.main, or binding throws.
     */
    @BindView(R.id.tab)
    PageNavigationView mTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.v_status_bar)
    View vStatusBar;


    /**
     * Bundle key for the saved position-to-tag map.
     */
    private static final String EXTRA_TAG = "tag";
    /**
     * Used as a bundle key for the saved page index and as the intent extra name read in
     * onNewIntent.
     */
    private static final String EXTRA_POS = "position";
    /**
     * Maps a page index to the tag the FragmentManager gave that page's fragment; filled in
     * instantiateItem, saved in onSaveInstanceState and read back in initViewpager, so getItem and
     * finishAll can find fragments that already exist.
     */
    private HashMap<Integer, String> mTags;
    private NavigationController mNavigationController;
    private FragmentStatePagerAdapter adapter;

    private RemoveBroadcastReceiver mBroadcastReceiver;

    /**
     * Page to show; set from saved state, the launching intent or onNewIntent.
     */
    private int mCurrentPosition = 0;

    /**
     * Kept in a field so onDestroy can unsubscribe it if LOGINED never arrived.
     */
    private Observer<StatusCode> statusCodeObserver;


    @Override
    protected boolean hasBack() {
        return false;
    }

    /**
     * initViewpager runs before the tab strip exists, so its setSelect call is skipped because
     * mNavigationController is still null; the strip is tied to the pager afterwards by
     * setupWithViewPager.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //广播接收者
        IntentFilter mFilter = new IntentFilter();
        // Only intents with this action, sent in-process through LocalBroadcastManager, reach
        // RemoveBroadcastReceiver; it is unregistered in onDestroy.
        mFilter.addAction("com.ptty.set.admin");
        mBroadcastReceiver = new RemoveBroadcastReceiver();
        LocalBroadcastManager.getInstance(ChatHomePageActivity.this).registerReceiver(mBroadcastReceiver, mFilter);

        initViewpager(savedInstanceState);

        //保存极光推送别名
        setJPushAlias();

        String userPic = getIntent().getStringExtra("userPic");
        LogUtil.d(TAG, "userPic" + userPic);

        // Passes the avatar URL to the presenter together with a callback that writes it to the
        // AVATAR field of the IM user profile, then caches the same value under "userPic".
        getP().updateUserImg(userPic, "", () -> getP().update(UserInfoFieldEnum.AVATAR, userPic));
        DiskCache.getInstance(getAppContext()).put("userPic", userPic);

        // The four tabs must stay in the same order as the adapter's positions 0 to 3: group home,
        // friends, dynamic list, mine.
        mNavigationController = mTab.custom()
                .addItem(newItem(R.mipmap.sheqheis, R.mipmap.sheqheisp, "普聊"))
                .addItem(newItem(R.mipmap.wodheis, R.mipmap.wodheisp, "通讯录"))
                .addItem(newItem(R.mipmap.wodheis, R.mipmap.wodheisp, "动态"))
                .addItem(newItem(R.mipmap.wodheis, R.mipmap.wodheisp, "我的"))
                .build();
        mNavigationController.setupWithViewPager(mViewPager);
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The test covers every tab index. When UserInfo holds no login result, both the
                // strip and the pager go back to the old index, so nobody can switch pages while
                // logged out.
                if (index == 0 || index == 1 || index == 2 || index == 3) {
                    UserInfo model = UserInfo.get();
                    //未登录判断
                    if (model.getUserInfo() == null) {
                        if (mNavigationController != null) {
                            mNavigationController.setSelect(old);
                        }
                        mViewPager.setCurrentItem(old);
                    }
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Looks up the cached UserInfoEntity JSON, using the login token as the DiskCache key, and
     * registers its data.id as the push alias. Does nothing when no user is logged in or when no
     * cached entity with data is found.
     */
    private void setJPushAlias() {
        if (UserInfo.get() == null || UserInfo.get().getUserInfo() == null) return;
        LoginResult userInfo = UserInfo.get().getUserInfo();
        if (null != userInfo) {
            UserInfoEntity userInfoEntity = GsonUtils.fromJson(DiskCache.getInstance(this).get(userInfo.token), UserInfoEntity.class);
            if (null != userInfoEntity && userInfoEntity.data != null) {
                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.action = 2;
                tagAliasBean.alias = userInfoEntity.data.id;
                tagAliasBean.isAliasAction = true;
                // A new sequence number is taken before each request and passed with it to
                // handleAction.
                TagAliasOperatorHelper.sequence++;
                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
            }
        }
    }

    /**
     * Builds one tab item with separate normal and checked icons; the label uses colour tc1 when
     * unselected and bc4 when selected.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {

        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(ContextCompat.getColor(ChatHomePageActivity.this, R.color.tc1));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(ChatHomePageActivity.this, R.color.bc4));
        return normalItemView;
    }

    /**
     * After recreation the tag map and page come from the bundle; on a fresh start the map is
     * empty and the page is the int extra "position", default 0. For example, launching with
     * position=3 opens on the MineFragment page.
     */
    private void initViewpager(Bundle saveInstance) {
        if (saveInstance != null) {
            mTags = (HashMap<Integer, String>) saveInstance.getSerializable(EXTRA_TAG);
            mCurrentPosition = saveInstance.getInt(EXTRA_POS);
        } else {
            mTags = new HashMap<>(4);
            mCurrentPosition = getIntent().getIntExtra("position", 0);
        }


        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                if (mTags == null) {
                    return null;
                }
                // After recreation the FragmentManager may already hold this page's fragment under
                // the saved tag, and reusing it avoids a second instance; for a page not built yet
                // the tag is null and nothing is found.
                String tag = mTags.get(position);
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    // 如果 Fragment 还没有 Show 则进行实例化
                    switch (position) {
                        case 0:
                            fragment = new HomeGroupFragment();
                            break;
                        case 1:
                            fragment = new FriendFragment();
                            fragment = FriendFragment.newInstance(0, "home");
                            break;
                        case 2:
                            fragment = new DynamicListFragment();
                            fragment = DynamicListFragment.newInstance(2, "home");
                            break;
                        case 3:
                            fragment = new MineFragment();
                            break;
                        default:
                            fragment = new HomeGroupFragment();
                            break;
                    }
                }
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem either restores the fragment from the adapter's state or
                // calls getItem; recording its tag here is what fills mTags.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (mTags != null) {
                    mTags.put(position, fragment.getTag());
                }
                return fragment;
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public int getCount() {
                // Must equal the number of tab items added in initData.
                return 4;
            }
        };

        mViewPager.setAdapter(adapter);
        // With the limit equal to the page count, each page stays alive once it has been created.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setCurrentItem(mCurrentPosition);
        if (mNavigationController != null) {
            mNavigationController.setSelect(mCurrentPosition);
        }


    }


    /**
     * Chooses what to do from the int extra "type"; a missing type reads as 0 and does nothing.
     * Type 14 passes a sticker attachment's emoji_link to the presenter's addEmojiS, and type 7
     * opens AdministratorManageActivity for the "group_id" extra.
     */
    class RemoveBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("type", 0) == 14) {
                IMMessage mess = (IMMessage) intent.getSerializableExtra("mess");
                // The message's attachment is cast to StickerCollectAttachment, so type 14 must
                // only be sent with such a message under "mess".
                StickerCollectAttachment attachment = (StickerCollectAttachment) mess.getAttachment();
                getP().addEmojiS(attachment.emoji_link);
            } else if (intent.getIntExtra("type", 0) == 4) {
                IMMessage mess = (IMMessage) intent.getSerializableExtra("mess");
                mess.getSessionType().getValue();
            } else if (intent.getIntExtra("type", 0) == 7) {
                Intent intent2=new Intent(ChatHomePageActivity.this,AdministratorManageActivity.class);
                intent2.putExtra("group_id",intent.getStringExtra("group_id"));
                startActivity(intent2);
            }
        }
    }

    class ShowBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                // The position arrives here as a String extra, while initViewpager reads an int
                // extra. A non-numeric value throws NumberFormatException, which is caught and
                // leaves the current page unchanged; for example, "1" selects the friends page.
                String position = intent.getStringExtra(EXTRA_POS);
                if (!TextUtils.isEmpty(position)) {
                    mCurrentPosition = Integer.parseInt(position);
                    if (mNavigationController != null) {
                        mNavigationController.setSelect(mCurrentPosition);
                    }
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(mCurrentPosition);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.main;
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    /**
     * For each pager position, looks up the fragment by its recorded tag and calls its onDestroy
     * directly; positions with no tag find no fragment and are skipped.
     */
    @Override
    protected void finishAll() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                String tag = mTags.get(i);
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment != null) {
                    fragment.onDestroy();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vStatusBar is used right after super.onCreate, so the views must be bound by then.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        initG2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User details are refetched on every resume. Sticker collections are requested only for a
        // logged-in user whose cached "sticker_collection" list is missing or empty.
        getP().getUserDetail(this);
        if (UserInfo.get() != null && UserInfo.get().getUserInfo() != null) {
            String cacheEmojiString = DiskCache.getInstance(NimUIKit.getContext()).get("sticker_collection");
            List<NimEmojiBean> cacheEmojiList = GsonUtils.fromJsonByList(cacheEmojiString, NimEmojiBean.class);
            if (cacheEmojiList == null || cacheEmojiList.isEmpty()) {
                getP().getEmojiS();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_TAG, mTags);
        // Saves the pager's current item rather than mCurrentPosition, so a page reached by
        // swiping is the one restored.
        outState.putInt(EXTRA_POS, mViewPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(ChatHomePageActivity.this).unregisterReceiver(mBroadcastReceiver);
        if (statusCodeObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusCodeObserver, false);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only a fix with error code 0 is stored. The coordinates are written as strings under
        // both latitude/longitude and lat/lng, so 31.2 is stored as "31.2" under two keys. The
        // server update needs a logged-in user, but REFRESH_LOCATION is posted either way.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                DiskCache.getInstance(getAppContext()).put("city", amapLocation.getCity());
                DiskCache.getInstance(getAppContext()).put("province", amapLocation.getProvince());
                DiskCache.getInstance(getAppContext()).put("area", amapLocation.getDistrict());
                DiskCache.getInstance(getAppContext()).put("street", amapLocation.getStreet());
                DiskCache.getInstance(getAppContext()).put("latitude", amapLocation.getLatitude() + "");
                DiskCache.getInstance(getAppContext()).put("longitude", amapLocation.getLongitude() + "");
                DiskCache.getInstance(getAppContext()).put("lat", amapLocation.getLatitude() + "");
                DiskCache.getInstance(getAppContext()).put("lng", amapLocation.getLongitude() + "");
                if (UserInfo.get().getUserInfo() != null) {
                    getP().updateLocation(ChatHomePageActivity.this, String.valueOf(amapLocation.getLatitude()), String.valueOf(amapLocation.getLongitude()));
                }
                Event.sendEvent(Event.REFRESH_LOCATION);
                XLog.d("amapLocation info", amapLocation);
            } else {
                XLog.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes this activity with finish() and skips the superclass handling.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The observer unsubscribes itself as soon as LOGINED arrives, so the call setup runs at most
     * once per registration; any other status is ignored.
     */
    private void initG2() {
        statusCodeObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode statusCode) {
                if (statusCode == StatusCode.LOGINED) {
                    NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
                    LoginInfo loginInfo = NimApplication.getLoginInfo();
                    // The observer is already removed at this point, so when login info is missing
                    // the setup is not retried.
                    if (loginInfo == null) {
                        return;
                    }
                    String accid = loginInfo.getAccount();
                    String token = loginInfo.getToken();
                    try {
                        // The app key comes from the manifest meta-data "com.netease.nim.appKey".
                        // A NameNotFoundException skips all of the remaining call setup.
                        String appKey = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                                .metaData.getString("com.netease.nim.appKey");
                        // Sends both one-to-one audio and video calls to NERTCVideoCallActivity
                        // and group calls to TeamG2Activity, with ic_logo as both notification
                        // icons.
                        NERTCVideoCall.sharedInstance().setupAppKey(getApplicationContext(), appKey, new VideoCallOptions(null, new UIService() {
                            @Override
                            public Class getOneToOneAudioChat() {
                                return NERTCVideoCallActivity.class;
                            }

                            @Override
                            public Class getOneToOneVideoChat() {
                                return NERTCVideoCallActivity.class;
                            }

                            @Override
                            public Class getGroupVideoChat() {
                                return TeamG2Activity.class;
                            }

                            @Override
                            public int getNotificationIcon() {
                                return com.netease.nim.demo.R.drawable.ic_logo;
                            }

                            @Override
                            public int getNotificationSmallIcon() {
                                return com.netease.nim.demo.R.drawable.ic_logo;
                            }

                        }, ProfileManager.getInstance()));
                        NERTCVideoCall.sharedInstance().login(accid, token, new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo data) {

                            }

                            @Override
                            public void onFailed(int errorCode) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                        // Each token request runs on a new thread that POSTs uid and appKey as
                        // query parameters with 6-second timeouts. Only HTTP 200, JSON "code" 200
                        // and a non-empty "checksum" lead to onSuccess(checksum); every other
                        // path, exceptions included, ends in onSuccess(null). Both results are
                        // posted to the main looper.
                        NERTCVideoCall.sharedInstance().setTokenService((uid, callback) -> {
                            new Thread(
                                    () -> {
                                        HttpURLConnection connection = null;
                                        try {
                                            String server = "https://nrtc.netease.im/demo/getChecksum.action"; // demo server
                                            URL url = new URL(server + "?uid=" + uid + "&appkey=" + appKey);

                                            connection = (HttpURLConnection) url.openConnection();
                                            connection.setRequestMethod("POST");
                                            connection.setConnectTimeout(6000);
                                            connection.setReadTimeout(6000);
                                            int responseCode = connection.getResponseCode();
                                            if (responseCode == 200) {
                                                String result =
                                                        readFully(connection.getInputStream());
                                                if (!TextUtils.isEmpty(result)) {
                                                    JSONObject res = new JSONObject(result);
                                                    int code = res.getInt("code");
                                                    if (code == 200) {
                                                        String checkSum = res.getString("checksum");
                                                        if (!TextUtils.isEmpty(checkSum)) {
                                                            new Handler(getMainLooper())
                                                                    .post(
                                                                            () -> {
                                                                                callback.onSuccess(checkSum);
                                                                            });
                                                            // Returning here skips the null fallback below; the
                                                            // finally block still disconnects.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            if (connection != null) {
                                                connection.disconnect();
                                            }
                                        }
                                        new Handler(getMainLooper()).post(() -> callback.onSuccess(null));
                                    })
                                    .start();
                        });
                        // getIntent() is the intent that created this activity. The notification
                        // flag and its extra bundle are removed after reading, so the same intent
                        // is not handled as a call notification again.
                        Intent intent = getIntent();
                        NimLog.d("TAG", String.format("onNotificationClicked INVENT_NOTIFICATION_FLAG:%s", intent.hasExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag")));
                        if (intent.hasExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag")
                                && intent.getBooleanExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag", false)) {
                            Bundle bundle = intent.getBundleExtra("com.netease.yunxin.nertc.nertcvideocall.notification.extra");
                            intent.removeExtra("com.netease.yunxin.nertc.nertcvideocall.notification.flag");
                            intent.removeExtra("com.netease.yunxin.nertc.nertcvideocall.notification.extra");
                            Intent targetIntent = new Intent();
                            // Copies every key in CallParams.CallParamKeys from the notification
                            // bundle as a string extra.
                            for (String key : CallParams.CallParamKeys) {
                                targetIntent.putExtra(key, bundle.getString(key));
                            }
                            String callType = bundle.getString("invent_call_type");
                            String channelType = bundle.getString("invent_channel_type");
                            NimLog.d(
                                    "TAG",
                                    String.format(
                                            "onNotificationClicked callType:%s channelType:%s",
                                            callType, channelType));

                            // 呼叫类型 1 为群组呼叫
                            if (TextUtils.equals(String.valueOf(1), callType)) {
                                targetIntent.setClass(
                                        getApplicationContext(),
                                        UIServiceManager.getInstance()
                                                .getUiService()
                                                .getGroupVideoChat());
                                try {
                                    // "invent_userIds" holds Base64 of a JSON array of ids, and
                                    // the caller's "invent_fromAccountId" is added to the end; for
                                    // example, a decoded ["a","b"] from caller "c" gives [a, b,
                                    // c]. On any decode or parse error the error is logged and the
                                    // call screen starts without the list.
                                    String userIds = bundle.getString("invent_userIds");
                                    String jsonStr = new String(Base64.decode(userIds, Base64.DEFAULT));
                                    JSONArray userIdsArray = new JSONArray(jsonStr);
                                    ArrayList<String> userIdList = new ArrayList<>();
                                    for (int i = 0; i < userIdsArray.length(); i++) {
                                        userIdList.add(userIdsArray.getString(i));
                                    }
                                    userIdList.add(bundle.getString("invent_fromAccountId"));
                                    targetIntent.putExtra("invent_userIds", userIdList);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    NimLog.e("TAG", "onNotificationClicked Exception:" + e);
                                }

                            } else {
                                // The channel type is compared as a string with
                                // ChannelType.AUDIO's value; any other value, null included, opens
                                // the video screen.
                                if (TextUtils.equals(String.valueOf(ChannelType.AUDIO.getValue()), channelType)) {
                                    targetIntent.setClass(
                                            getApplicationContext(),
                                            UIServiceManager.getInstance()
                                                    .getUiService()
                                                    .getOneToOneAudioChat());

                                } else {
                                    targetIntent.setClass(
                                            getApplicationContext(),
                                            UIServiceManager.getInstance()
                                                    .getUiService()
                                                    .getOneToOneVideoChat());
                                }
                            }
                            targetIntent.putExtra("invent_call_received", true);
                            startActivity(targetIntent);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        // Registered here and removed from inside the observer once LOGINED arrives, or in onDestroy.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusCodeObserver, true);
    }

    /**
     * Returns "" for a null stream. Otherwise it reads chunks of up to 1024 bytes until read
     * returns -1 and decodes all the bytes with the platform default charset. The finally block
     * closes the buffered stream, which also closes the one passed in.
     */
    private String readFully(InputStream is) throws IOException {
        if (is == null) {
            return "";
        }
        BufferedInputStream bis = new BufferedInputStream(is);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = bis.read(buffer)) >= 0) {
                baos.write(buffer, 0, length);
            }
            return baos.toString();
        } finally {
            bis.close();
        }
    }


}
