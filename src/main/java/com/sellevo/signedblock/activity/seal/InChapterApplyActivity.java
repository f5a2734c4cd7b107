/*
 * Application screen that shows the photo whose path arrives in the "takePicturePath" intent
 * extra, and closes at once when that extra is absent. The base toolbar is swapped for the
 * layout's own title bar, and the back icon closes the screen.
 */
package com.sellevo.signedblock.activity.seal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.StatusBarUtil;

public class InChapterApplyActivity extends BaseActivity {
    @BindView(R.id.tl_finished_contract)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_finished)
    ImageView ivFinished;

    @Override
    protected int getLayout() {
        return R.layout.activity_in_chapter_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden so the layout's own toolbar serves as the title bar under the
        // immersive status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mTitle.setText("用章申请");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty treats both a null and an empty extra as missing, so the screen
        // finishes without loading an image.
        String takePicturePath = getIntent().getStringExtra("takePicturePath");
        if (TextUtils.isEmpty(takePicturePath)) {
            finish();
            return;
        }

        ImageLoader.loadImage(ivFinished, takePicturePath);
    }

    @OnClick({R.id.iv_back, R.id.btn_next_step})
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
