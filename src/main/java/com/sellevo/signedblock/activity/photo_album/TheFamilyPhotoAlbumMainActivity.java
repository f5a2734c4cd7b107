/*
 * Hosts the photo album screen as a tab pager: initView picks the tab titles and fragment list
 * from the "government" extra, initData hands both to the pager adapter and links the tab strip,
 * and initEvent wires the buttons. The selected tab index, kept in mCurrentTabPosition, decides
 * what the top-right button does. Selecting tab 1 loads the family list, which stores the first
 * family's id and can re-point that button to IssueTheDynamicActivity. Each network call builds an
 * encrypted request body, then checks on the UI thread that the activity is still alive before
 * subscribing. Results reach other screens as EventBus events, and a sticky event can also supply
 * familyId.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.comment.FriendCircleMainFragment;
import com.sellevo.signedblock.adapter.photo_album.TheFamilyPhotoAlbumMainPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.photo_album.SelectFamilyBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.CreateNewAlbumBody;
import com.sellevo.signedblock.body.photo_album.InviteFamilyShareDataBody;
import com.sellevo.signedblock.body.photo_album.SelectFamilytBody;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.dialog.ShareInviteFamilysDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 我家相册
 */
public class TheFamilyPhotoAlbumMainActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_goto_invite)
    TextView tvGotoInvite;

    private ViewPager pager;
    private SlidingTabLayout tabLayout;
    private ArrayList<Fragment> list;
    private String mTitles[] = null;
    /**
     * Index of the selected tab, updated in onTabSelect and read by the button handlers and the
     * family-list callback to decide what the right button does.
     */
    private int mCurrentTabPosition = 0;
    /**
     * Set from the first entry of the family list or from a sticky EventBus event; the invite link
     * refuses to proceed while it is empty.
     */
    String familyId;
    /**
     * Read from the launch intent with a default of 0; the value 1 selects the single-tab layout,
     * and any other value selects the two-tab layout.
     */
    int government = 0;
    @BindView(R.id.cl_tablayout)
    ConstraintLayout cl_tablayout;


    @Override
    protected int getLayout() {
        return R.layout.activity_the_family_photo_album;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered before anything else so a sticky family-id event already posted reaches
        // onMessageEvent at once; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        mBaseToolbar.setVisibility(View.GONE);
        government = mActivity.getIntent().getIntExtra("government", 0);
        if (government == 1) {
            mTitles = getResources().getStringArray(R.array.array_government_photo_album);
        } else {
            mTitles = getResources().getStringArray(R.array.array_family_photo_album);
        }
        if (mCurrentTabPosition > 0) {
            tvGotoInvite.setVisibility(government == 1 ? View.GONE : View.VISIBLE);
        }
        // Applies immersive status-bar styling with cl_tablayout as the title bar, then requests
        // light status-bar mode.
        ImmersionBar.with(this).titleBar(cl_tablayout).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        tabLayout = findViewById(R.id.tablayout);
        pager = findViewById(R.id.view_pager);
        list = new ArrayList<>();
        // Both branches start with the personal album list, so tab 0 is always that fragment; only
        // the non-government branch adds the friend-circle feed as tab 1.
        if (government == 1) {
            list.add(new PersonalPhotoAlbumListFragment());
            tabLayout.setIndicatorColor(getColor(R.color.white));
        } else {
            list.add(new PersonalPhotoAlbumListFragment());
            list.add(new FriendCircleMainFragment());
        }

    }

    @Override
    protected void initData() {
        // Depends on list and mTitles built in initView, so initView has to have run before this.
        TheFamilyPhotoAlbumMainPagerAdapter mAdapter = new TheFamilyPhotoAlbumMainPagerAdapter(getSupportFragmentManager(), list, mTitles, government);
        pager.setAdapter(mAdapter);
        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(pager);
    }

    @Override
    protected void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This first listener only acts while tab 0 is selected; onTabSelect and the family-list
        // callback replace it later.
        imgRight.setOnClickListener(v -> {
            if (mCurrentTabPosition == 0) {
                showAddAlbumDialog();
            }

        });
        // Blocked until familyId is known, which happens after the family list loads on tab 1 or
        // when the sticky family-id event arrives.
        tvGotoInvite.setOnClickListener(v -> {
            if (CommonUtils.isEmpty(familyId)) {
                toast("您还没有所属家族，请先创建或者加入家族才能邀请");
                return;
            }
            initInviteShareData();
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mCurrentTabPosition = position;
                // Tab 1 swaps the icon, shows the invite link only when government is 0, and
                // reloads families; the button's click action for this tab is set in
                // getFamilyList's callback.
                if (mCurrentTabPosition == 1) {
                    imgRight.setImageDrawable(getDrawable(R.mipmap.add_local_video));
                    if (government == 0) {
                        tvGotoInvite.setVisibility(View.VISIBLE);
                    }
                    getFamilyList();
                } else {
                    imgRight.setImageDrawable(getDrawable(R.mipmap.add_local_photo));
                    imgRight.setVisibility(View.VISIBLE);
                    tvGotoInvite.setVisibility(View.GONE);
                    imgRight.setOnClickListener(v -> showAddAlbumDialog());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 弹出新增相册输入框
     */
    private void showAddAlbumDialog() {
        // The dialog reports clicks back to createNewAlbum through the method reference.
        RenameAlbumInputDialog dialog = new RenameAlbumInputDialog(mActivity, mActivity.getString(R.string.create_new_album), 1, this::createNewAlbum);
        dialog.showDialog();
    }

    /**
     * 创建新相册
     */
    private void createNewAlbum(View view) {
        // Only the confirm button triggers creation; the entered name is read from that view's tag
        // stored under R.id.obj.
        if (view.getId() == R.id.input_name_tv_confirm) {
            String albumName = (String) view.getTag(R.id.obj);
            // Encryption runs on the single-thread pool; the request is then subscribed on the UI
            // thread, but only if the activity has not been destroyed in the meantime.
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                GlobalBody requestBody = CustomEncryptUtil.customEncrypt(new CreateNewAlbumBody(albumName));
                Utils.runOnUiThread(() -> {
                    if (null == mActivity || mActivity.isDestroyed()) {
                        return;
                    }
                    RxManager.getMethod().addPhotoAlbum(requestBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object o, String message) {
                                    toast(getString(R.string.create_new_album_success));
                                    // Announces the new album to EventBus subscribers after the
                                    // success toast.
                                    postCreateNewAlbum();
                                }
                            });
                });
            });
        }
    }

    /**
     * Loads the user's families and broadcasts the first one. On tab 1, a non-empty result also
     * makes the right button open IssueTheDynamicActivity with the government flag, and an empty
     * result hides that button.
     */
    private void getFamilyList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody requestBody = CustomEncryptUtil.customEncrypt(new SelectFamilytBody(1000, 1));
            Utils.runOnUiThread(() -> {
                if (null == mActivity || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().selFamilyList(requestBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SelectFamilyBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SelectFamilyBean> selectFamilyBeanList, String message) {
                                if (!CommonUtils.isEmpty(selectFamilyBeanList)) {
                                    // The tab is checked again because the user may switch tabs
                                    // while the request is in flight.
                                    if (mCurrentTabPosition == 1) {
                                        imgRight.setOnClickListener(v -> ActivityStartManager.startActivity(mContext, IssueTheDynamicActivity.class, "government", government));
                                    }
                                    // The first family becomes the default; for example, three
                                    // families post the first one's name and id together with a
                                    // count of 3.
                                    postDefaultFamilyName(selectFamilyBeanList.get(0).getFamilyName(), selectFamilyBeanList.get(0).getFamilyId(), selectFamilyBeanList.size());
                                    imgRight.setVisibility(View.VISIBLE);
                                    familyId = selectFamilyBeanList.get(0).getFamilyId();
                                } else {
                                    postDefaultFamilyName(null, null, selectFamilyBeanList.size());
                                    if (mCurrentTabPosition == 1) {
                                        imgRight.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
            });
        });
    }


    /**
     * Posts event type 41 carrying a MessageBean. The name and id are filled only when familyNum
     * is positive, so a count of 0 sends the count alone.
     */
    final void postDefaultFamilyName(String familyName, String familyId, int familyNum) {
        MsgEventBean msgEventBean = new MsgEventBean();
        msgEventBean.type = 41;
        MessageBean messageBean = new MessageBean();
        msgEventBean.obj = messageBean;
        if (familyNum > 0) {
            messageBean.setFamilyName(familyName);
            messageBean.setFamilyId(familyId);
            messageBean.setFamilyNum(familyNum);
        } else {
            messageBean.setFamilyNum(familyNum);
        }
        EventBus.getDefault().post(msgEventBean);
    }

    /**
     * Posts event type 40 with an empty MessageBean, so subscribers can rely on the type alone.
     */
    final void postCreateNewAlbum() {
        MsgEventBean msgEventBean = new MsgEventBean();
        msgEventBean.type = 40;
        MessageBean messageBean = new MessageBean();
        msgEventBean.obj = messageBean;
        EventBus.getDefault().post(msgEventBean);
    }

    /**
     * 初始化家族分享数据
     */
    private void initInviteShareData() {
        // The liveness check runs before the body is built, so nothing is encrypted or sent for a
        // destroyed activity.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
                    if (null == mActivity || mActivity.isDestroyed()) {
                        return;
                    }
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new InviteFamilyShareDataBody(3, familyId));
                    RxManager.getMethod().getInviteData(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<InvitePartnerResult>(mActivity) {
                                @Override
                                public void onSuccess(InvitePartnerResult invitePartnerResult, String message) {
                                    // An empty result shows no dialog.
                                    if (CommonUtils.isEmpty(invitePartnerResult)) {
                                        return;
                                    }
                                    //创建分享dialog
                                    new ShareInviteFamilysDialog(mActivity, invitePartnerResult).showDialog();
                                }
                            });
                }
        ));


    }

    /**
     * Being sticky and delivered on the main thread, the last posted family-id event arrives right
     * at registration and can set familyId before any family list loads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean msgEventBean) {
        if (msgEventBean.type == Constant.CODE_GET_FAMILY_ID) {
            familyId = ((MessageBean) msgEventBean.obj).getFamilyId();
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the video player handles the back press itself, for
        // example by leaving full screen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video still playing once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }


}
