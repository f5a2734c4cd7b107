/*
 * Shows the signed-in user's profile header and wallet figures in two passes: first from the JSON
 * last saved under "user_data" in SharedPref, then from a fresh profile request whose result
 * replaces that cache. getData drives both passes and hands each Entity to setDataToView, which
 * fills the views through mHolder and persists outlet_id. mUserEntity holds the latest Entity and
 * is what the settings icon forwards to MineSetUpActivity. onResume starts the load and onStop
 * cancels the avatar image request. A USER_INFO_UPDATE event either swaps only the avatar or
 * reloads everything.
 */
package com.lanbenia.im.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.R;
import com.lanbenia.im.activity.MineSetUpActivity;
import com.lanbenia.im.entity.LoginResult;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.presenter.MainPresenter;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.MainActivityView;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<MainPresenter> implements MainActivityView {

    @BindView(R.id.tv_mine_edit)
    TextView tvMineEdit;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.member_level)
    TextView memberLevel;
    @BindView(R.id.member_id)
    TextView memberId;
    @BindView(R.id.iv_mine_set)
    ImageView ivMineSet;
    @BindView(R.id.mine_head_click)
    LinearLayout mineHeadClick;
    @BindView(R.id.tv_shop_into)
    TextView tvShopInto;
    @BindView(R.id.tv_mine_withdraw)
    TextView tvMineWithdraw;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.jv_amount)
    TextView jvAmount;
    @BindView(R.id.tang_amount)
    TextView tangAmount;
    @BindView(R.id.mei_amount)
    TextView meiAmount;
    @BindView(R.id.mine_ck_arrow)
    ImageView mineCkArrow;
    @BindView(R.id.rl_sahangjia)
    RelativeLayout rlSahangjia;
    @BindView(R.id.ll_set_shop)
    LinearLayout llSetShop;
    @BindView(R.id.ll_storage_order)
    LinearLayout llStorageOrder;
    @BindView(R.id.ll_all_md_yc)
    LinearLayout llAllMdYc;
    @BindView(R.id.ll_mine_startup)
    LinearLayout llMineStartup;
    @BindView(R.id.ll_startup_order)
    LinearLayout llStartupOrder;
    @BindView(R.id.ll_startup_benefit)
    LinearLayout llStartupBenefit;
    @BindView(R.id.ll_startup_income)
    LinearLayout llStartupIncome;
    @BindView(R.id.ll_stock_ownership_incentive)
    LinearLayout llStockOwnershipIncentive;
    @BindView(R.id.ll_distribution_earnings)
    LinearLayout llDistributionEarnings;
    @BindView(R.id.ll_startup_course)
    LinearLayout llStartupCourse;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.iv_city_partner)
    ImageView ivCityPartner;
    @BindView(R.id.balance)
    LinearLayout balance;
    @BindView(R.id.ll_jubi)
    LinearLayout llJubi;
    @BindView(R.id.ll_offset_amount)
    LinearLayout llOffsetAmount;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.ll_order_daifahuo)
    LinearLayout llOrderDaifahuo;
    @BindView(R.id.ll_order_fahuo)
    LinearLayout llOrderFahuo;
    @BindView(R.id.ll_order_wancheng)
    LinearLayout llOrderWancheng;
    @BindView(R.id.ll_order_all)
    LinearLayout llOrderAll;
    @BindView(R.id.tv_mine_recharge)
    TextView tvMineRecharge;
    @BindView(R.id.tv_shop_open)
    TextView tvShopOpen;
    @BindView(R.id.tv_shop_tip)
    TextView tvShopTip;
    /**
     * Latest profile entity, set by both the cached and the network pass of getData; it stays null
     * until one of them succeeds, and until then the settings screen receives null.
     */
    UserInfoEntity.Entity mUserEntity;

    private int page = 1;
    private int limit = 10;
    private int outlet_id;
    /**
     * Group id handed to TalkUtil.talkGroup when joinGroupOnSuccess is called back.
     */
    private String serverGroupYunxinId = "2771634687";

    @Override
    public void initData(Bundle savedInstanceState) {
        // The settings icon passes mUserEntity as a Parcelable under "user_info"; a tap that
        // DoubleClickUtil reports within its 1000 ms window is ignored, so the screen is not
        // launched twice.
        ivMineSet.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext()).to(MineSetUpActivity.class).putParcelable("user_info", mUserEntity).launch();
        });
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_mine_head;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    /**
     * Callback from the MainActivityView contract; opens the group conversation for
     * serverGroupYunxinId.
     */
    @Override
    public void joinGroupOnSuccess() {
        TalkUtil.talkGroup(getAppContext(), serverGroupYunxinId);
    }

    /**
     * Renders in two passes: at once from the cached "user_data" JSON when a login result exists,
     * then later from the readprofile request. The screen shows the stored copy immediately and
     * the server copy when it arrives, and each pass also writes the phone into DiskCache.
     */
    private void getData() {
        if (UserInfo.get() != null) {
            LoginResult data = UserInfo.get().getUserInfo();
            if (data != null) {
                LogUtil.i("getData", "aaaaaaaaaaaaaaa");
                if (data != null) {
                    LogUtil.i("getData", "000000000000 data.token" + (TextUtils.isEmpty(data.token) ? "" : "***"));
                    // Stores the login result's easemob_username under "id" in DiskCache before
                    // any profile is parsed.
                    DiskCache.getInstance(getContext()).put("id", data.easemob_username);
                    String json = SharedPref.getInstance(getAppContext()).getString("user_data", "");
                    LogUtil.i("getData", "000000000000 json" + json);
                    // If parsing the cached JSON yields null, the cached render is skipped and
                    // only the network pass updates the views.
                    UserInfoEntity userInfoEntity = GsonUtils.fromJson(json, UserInfoEntity.class);
                    LogUtil.i("getData", "000000000000 userInfoEntity" + userInfoEntity);
                    if (userInfoEntity != null) {
                        LogUtil.i("getData", "111111111111");
                        mUserEntity = userInfoEntity.data;
                        DiskCache.getInstance(getContext()).put("phone", mUserEntity.phone);
                        setDataToView(userInfoEntity.data);
                    }
                }
            }
        }

        // TokenManager supplies the token and id for the request; note that userInfo takes them in
        // id, token order.
        TokenManager.request("apicloud/MemberInfo/readprofile", (token, id) ->
                API.assembleComponent(API.prepare(BaseService.class).userInfo(id, token)
                        , new ApiResponse<UserInfoEntity>(this) {
                            @Override
                            protected void onSuccess(UserInfoEntity data) {
                                mUserEntity = data.data;
                                DiskCache.getInstance(getContext()).put("phone", mUserEntity.phone);
                                // Saving the whole response as JSON is what the cached pass above
                                // reads back on the next load, so both sides must keep the same
                                // UserInfoEntity shape.
                                SharedPref.getInstance(getAppContext()).putString("user_data", GsonUtils.toJson(data));
                                setDataToView(data.data);
                                dismissLoading();
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }
                ), this);
    }

    /**
     * Returns early when the fragment is detached or its host activity is finishing or destroyed,
     * because the network callback can arrive after the screen is gone.
     */
    final void setDataToView(UserInfoEntity.Entity data) {
        if (isDetached() || getAppContext() == null
                || getAppContext().isDestroyed() || getAppContext().isFinishing()) {
            return;
        }
        GlideLoader glideLoader = new GlideLoader();
        glideLoader.loadCircle(getAppContext(), data.headimgurl, headImg, null);
        // Concatenating with an empty string turns each wallet value into text for setText.
        mHolder.setText(R.id.amount, "" + data.wallet_price);
        mHolder.setText(R.id.jv_amount, "" + data.wallet_jubi);
        mHolder.setText(R.id.tang_amount, "" + data.wallet_credit);
        mHolder.setText(R.id.mei_amount, "" + data.wallet_hc);
        mHolder.setText(R.id.name, data.user_name);
        // The level line first shows user_level and is made visible if either level field is
        // non-empty; a non-empty maker_level_text then overwrites it. For example, user_level "A"
        // with maker_level_text "B" displays "B", and nothing here hides the line again.
        mHolder.setText(R.id.member_level, data.user_level);
        mHolder.setText(R.id.member_id, "ID:" + data.id);
        mHolder.setText(R.id.tv_mine_edit, data.signature);
        mHolder.setVisible(R.id.name, true);
        if (!TextUtils.isEmpty(data.user_level) || !TextUtils.isEmpty(data.maker_level_text)) {
            mHolder.setVisible(R.id.member_level, true);
        }
        if (!TextUtils.isEmpty(data.maker_level_text)) {
            mHolder.setText(R.id.member_level, data.maker_level_text);
        }
        outlet_id = data.outlet_id;
        // outlet_id is written to SharedPref under "outlet_id" so it outlives this fragment.
        SharedPref.getInstance(getAppContext()).putInt("outlet_id", outlet_id);
    }

    @Override
    public void onStop() {
        // Clearing the Glide request on headImg stops an in-flight avatar load while the screen is
        // not visible; onResume loads it again through getData.
        super.onStop();
        Glide.with(getAppContext()).clear(headImg);
    }

    @Subscribe
    public void update(Event event) {
        if (event == Event.USER_INFO_UPDATE) {
            Message message = event.getMessage();
            if (message != null) {
                if (message.arg1 == 0 && message.obj != null) {
                    String face = (String) message.obj;
                    GlideLoader glideLoader = new GlideLoader();
                    glideLoader.loadCircle(getAppContext(), face, (ImageView) mHolder.getView(R.id.head_img), null);
                }
            } else {
                getData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets page to 1 and refreshes the profile only when a login result is present.
        page = 1;
        if (UserInfo.get().getUserInfo() != null) {
            getData();
        }
    }
}
