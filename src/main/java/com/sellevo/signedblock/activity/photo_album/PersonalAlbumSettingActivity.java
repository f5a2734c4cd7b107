/*
 * Shows the personal album settings screen: the title, the current user's avatar, name, phone and
 * verification label, and the album's space and photo figures. A view model, an event processor
 * and a view-data holder are created along with the activity. initData asks the view model to
 * init, and refreshAllView later paints the screen from the user manager, the stored auth status
 * and the view data's album result. Clicks on the two bound controls go to the processor.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.king.signature.view.CircleImageView;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.event_processor.photo_album.PersonalAlbumSettingEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.photo_album.PersonalAlbumSettingViewData;
import com.sellevo.signedblock.view_model.photo_album.PersonalAlbumSettingViewModel;

/**
 * @Description:个人相册设置界面
 */
public class PersonalAlbumSettingActivity extends BaseActivity
{
    @BindView(R.id.tv_space_capacity)
    TextView tvSpaceCapacity;
    @BindView(R.id.tv_space_usage)
    TextView tvSpaceUsage;
    @BindView(R.id.tv_cloud_picture_number)
    TextView tvCloudPictureNumber;
    @BindView(R.id.img_default_head)
    CircleImageView imgDefaultHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_goto_auth)
    TextView tvGotoAuth;
    @BindView(R.id.rl_personal_album_setting)
    RelativeLayout rlPersonalAlbumSetting;
    /**
     * These three are built in field initializers, so each receives this activity before onCreate
     * runs and before any view is bound.
     */
    private PersonalAlbumSettingViewModel mViewModel = new PersonalAlbumSettingViewModel(this);
    private PersonalAlbumSettingEventProcessor mProcessor = new PersonalAlbumSettingEventProcessor(this);
    private PersonalAlbumSettingViewData mViewData = new PersonalAlbumSettingViewData();


    @Override
    protected void initView(Bundle savedInstanceState)
    {
        mBaseTvTitle.setText(mActivity.getString(R.string.personal_album_settings));
    }

    @Override
    protected void initData()
    {
        mViewModel.init();
    }

    /**
     * No listeners are set here; both clickable views reach click through the annotation binding.
     */
    @Override
    protected void initEvent()
    {

    }

    /**
     * Both the expand-capacity button and the go-to-auth label call here, and the clicked view is
     * passed to the processor unchanged.
     */
    @OnClick({R.id.btn_expand_capacity, R.id.tv_goto_auth})
    public void click(View view)
    {
        mProcessor.onClick(view);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_personal_album_setting;
    }

    public PersonalAlbumSettingViewModel getViewModel()
    {
        return mViewModel;
    }

    public PersonalAlbumSettingEventProcessor getProcessor()
    {
        return mProcessor;
    }

    public PersonalAlbumSettingViewData getViewData()
    {
        return mViewData;
    }

    /**
     * Reads user, auth status and album data afresh on each call, so it can be called again after
     * any of them change. Example: auth status 0 shows the no_auth text as the name and leaves the
     * go-to-auth label as laid out; any other value shows the real name and the already-verified
     * text.
     */
    public void refreshAllView() {
        ImageLoader.loadImage(imgDefaultHead, YqlUtils.getRealUrl(UserManager.getInstance().getUser().getUserPic()), R.mipmap.default_head);
        UserBean userBean = UserManager.getInstance().getUser();
        int authStatus = UserSPUtils.getInstance().getAuthStatus();
        if(authStatus != 0) {
            tvName.setText(userBean.getRealName());
            tvGotoAuth.setText(getString(R.string.alrealy_auth));
        } else {
            tvName.setText(getString(R.string.no_auth));
        }
        tvPhone.setText(userBean.getUserMobile());
        // Until an album result is present, the space and photo views keep their layout text.
        if (!CommonUtils.isEmpty(mViewData.albumSettingResult)) {
            tvSpaceCapacity.setText(mViewData.albumSettingResult.getSpaceCapacity());
            tvSpaceUsage.setText(mViewData.albumSettingResult.getSpaceUse());
            // Adding an empty string makes the count a String, so setText shows it as text instead
            // of treating an int as a resource id.
            tvCloudPictureNumber.setText(mViewData.albumSettingResult.getPhotoCount()+"");
        }

    }
}
