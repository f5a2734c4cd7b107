/*
 * Shows a full-screen image whose URL comes from the "photoUrl" intent extra, and saves that same
 * image through DonwloadSaveImg when the save button is tapped. The back icon closes the screen.
 */
package com.sellevo.signedblock.activity.agency;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.DonwloadSaveImg;
import com.sellevo.signedblock.utils.NetWorkStatusUtil;

public class SavePhotoAlbumActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    /**
     * Read in initData and reused by the save button, so both load the same URL.
     */
    private String photoUrl;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base toolbar; the layout supplies its own title view.
        mBaseToolbar.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.now_to_invite_title));
    }

    @Override
    protected void initData() {
        // A missing extra leaves photoUrl null, and that null reaches both Glide and the save
        // call.
        photoUrl = getIntent().getStringExtra("photoUrl");
        Log.d("SavePhotoAlbumActivity", "返回的背景图url是：" + photoUrl);
        // Being offline only shows a toast; the image load is still attempted.
        if (!NetWorkStatusUtil.isConnected()) {
            Toaster.showShort(mActivity.getResources().getString(R.string.please_check_the_network));
        }
        Glide.with(this).load(photoUrl).into(imgBg);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_save_photo_album;
    }


    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                // Passes this activity as context and the URL read in initData.
                DonwloadSaveImg.donwloadImg(this, photoUrl);
                break;
        }
    }
}
