/*
 * Offers three ways to verify a person. The phone and face options open IdScanActivity with
 * different last arguments, and the third option hands off to YqlIntentUtils.startNonMainland. The
 * activity keeps no state, and all behavior is in onClick.
 */
package com.sellevo.signedblock.mine.certificate;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.YqlIntentUtils;

public class PersonalAuthenticationWayActivity extends BaseActivity {


  @Override
  protected int getLayout() {
    return R.layout.activity_personal_authentication_way;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mBaseTvTitle.setText(R.string.person_auth);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initEvent() {

  }

  /**
   * The ids listed here must match those bound in the generated binding, or a tap reaches no
   * branch.
   */
  @OnClick({R.id.layout_phone_number_verification, R.id.layout_face_recognition_verification, R.id.layout_artificial_verification})
  public void onClick(View view) {
    switch (view.getId()) {
      // Phone verification: IdScanActivity.open(mActivity, 1, 1).
      case R.id.layout_phone_number_verification:
              //手机验证
              IdScanActivity.open(mActivity, 1,1);
        break;
      // Face verification: the same call as the phone branch, except that the last argument is 2.
      case R.id.layout_face_recognition_verification:
              //人脸识别验证
              IdScanActivity.open(mActivity, 1,2);
        break;
      // Manual verification does not go through IdScanActivity.
      case R.id.layout_artificial_verification:
        //人工验证
        YqlIntentUtils.startNonMainland(mActivity);
        break;
    }
  }
}
