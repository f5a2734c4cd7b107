/*
 * Shows a contract's PDF page by page and offers the actions that fit its state: urging signing,
 * recalling, viewing the signing flow, verifying signatures and, for a physical seal, connecting
 * to a seal device. It is started through open, which puts the saved PDF path, a CheckSignBean and
 * the ContractListBean into the intent; initData reads them back under the same keys. initData
 * renders the file into the YViewPager and chooses which bottom bars are visible. When the
 * connect-device bar is shown, it also fetches the seal list, and the first entry of that list
 * supplies the device details that click later uses. Network calls build and encrypt the request
 * on a single worker thread, then subscribe on the UI thread only if the activity still exists.
 */
package com.sellevo.signedblock.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.RefuseSignBody;
import com.sellevo.signedblock.body.seal.SelectTheSealListBody;
import com.sellevo.signedblock.dialog.CheckSignDialog;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.pop.ContractOptionPop;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.util.List;

/**
 * 用于签署 pdf
 */
public class InSignActivity extends BaseActivity {
  private static final String TAG = "InSignActivity";
  /**
   * 滑动的viewpager
   */
  @BindView(R.id.sign_yviewpager)
  YViewPager mYViewPager;
  /**
   * 总页数
   */
  @BindView(R.id.include_pdf_top_tv_total)
  TextView mTotalPage;
  /**
   * 当前页数
   */
  @BindView(R.id.include_pdf_top_tv_current)
  TextView mCurrentPage;
  /**
   * 文件名称
   */
  @BindView(R.id.include_pdf_top_tv_name)
  TextView mTvFileName;
  @BindView(R.id.tv_title)
  TextView mTitle;
  @BindView(R.id.tl_in_sign_approval)
  Toolbar toolbar;
  /**
   * 连接设备按钮
   */
  @BindView(R.id.ll_connect_device_bottom)
  LinearLayout llConnectDeviceBottom;
  /**
   * 撤回合同,催办签署
   */
  @BindView(R.id.cl_in_sign_bottom)
  ConstraintLayout clInSignBottom;
  /**
   * 立即签署
   */
  @BindView(R.id.cl_in_sign_bottom2)
  ConstraintLayout clInSignBottom2;
  /**
   * Read from the intent in initData; the device, rush, recall and signing-flow actions all read
   * it and assume it is not null.
   */
  private ContractListBean mContractListBean;
  /**
   * mac, inKindLisense, inKindType, selSealType, esealId and useSealCount are filled from the
   * first seal in getSealList's reply; until that reply arrives, mac stays null and the connect
   * button only shows a toast.
   */
  String mac;
  String inKindLisense;


  int inKindType;
  /**
   * Set in initData only when inKindStatus is 1 and contractSealType is 2; it decides whether the
   * seal list is fetched, and it is passed on to the options popup.
   */
  private boolean isShowConnectDevice;
  Integer useSealCount;
  int selSealType;
  String esealId;


  /**
   * initData reads these three extras under the same keys, so a key renamed here must be renamed
   * there too.
   */
  public static void open(Context context, String savePath, CheckSignBean checkSignBean, ContractListBean contractListBean) {
    Intent intent = new Intent(context, InSignActivity.class);
    intent.putExtra("savePath", savePath);
    intent.putExtra("checkSignBean", checkSignBean);
    intent.putExtra("ContractListBean", contractListBean);
    context.startActivity(intent);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mBaseToolbar.setVisibility(View.GONE);
    findViewById(R.id.iv_more).setVisibility(View.VISIBLE);
    ImmersionBar.with(this)
        .titleBar(toolbar)
        .init();
    StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_in_sign;
  }

  /**
   * Used only when verification is picked from the popup, where it is handed to CheckSignDialog.
   */
  private CheckSignBean mCheckSignBean;

  @Override
  protected void initData() {
    mContractListBean = getIntent().getParcelableExtra("ContractListBean");
    mTvFileName.setText(mContractListBean.getContractName());
    mTitle.setText(mContractListBean.getContractName());

    // The renderer opens the local file at savePath; a missing extra gives null, and new
    // File(null) throws.
    String stringExtra = getIntent().getStringExtra("savePath");
    YQLPdfRenderer yqlPdfRenderer = new YQLPdfRenderer(mContext);
    yqlPdfRenderer.open(new File(stringExtra));
    PdfViewPagerAdapter pdfViewPagerAdapter = new PdfViewPagerAdapter(this, yqlPdfRenderer);
    mYViewPager.setAdapter(pdfViewPagerAdapter);
    int pageCount = yqlPdfRenderer.getPageCount();
    mTotalPage.setText(String.valueOf(pageCount));
    // The counter starts at 1 when the file has pages and at 0 when it has none; for example, a
    // 12-page file shows 1 of 12.
    int currentPage = 0;
    if (pageCount > 0) {
      currentPage = 1;
    }
    mCurrentPage.setText(String.valueOf(currentPage));

    mCheckSignBean = getIntent().getParcelableExtra("checkSignBean");

    LogUtils.d(TAG, "ContractListBean==========" + GsonUtils.toJson(mContractListBean));

    // In the physical seal case, the connect-device bar takes the place of the sign-now bar.
    if (mContractListBean.getInKindStatus() == 1 && mContractListBean.getContractSealType() == 2) {
      isShowConnectDevice = true;
      llConnectDeviceBottom.setVisibility(View.VISIBLE);
      clInSignBottom2.setVisibility(View.GONE);
    }

    // The recall and rush bar: queryType 3 always hides it; queryType 4 hides it when
    // contractStatus is 2 to 5 or status is 5; any other queryType hides it only when
    // contractStatus is 2 to 5. For example, queryType 1 with contractStatus 1 shows it.
    int contractStatus = mContractListBean.getContractStatus();
    int status = mContractListBean.getStatus();
    if (mContractListBean.getQueryType() == 3) {
      clInSignBottom.setVisibility(View.GONE);
      LogUtils.d(TAG + "initData" + "a");
    } else if (mContractListBean.getQueryType() == 4) {
      if (contractStatus == 2 || contractStatus == 3 || contractStatus == 4 || contractStatus == 5) {
        clInSignBottom.setVisibility(View.GONE);
        LogUtils.d(TAG + "initData" + "b");
      } else if (status == 5) {
        LogUtils.d(TAG + "initData" + "c1");
        clInSignBottom.setVisibility(View.GONE);
      } else {
        LogUtils.d(TAG + "initData" + "c2");
        clInSignBottom.setVisibility(View.VISIBLE);
      }
    } else {
      LogUtils.d(TAG + "initData" + "getContractStatus===" + mContractListBean.getContractStatus());
      if (contractStatus == 2 || contractStatus == 3 || contractStatus == 4 || contractStatus == 5) {
        clInSignBottom.setVisibility(View.GONE);
        LogUtils.d(TAG + "initData" + "d");
      } else {
        clInSignBottom.setVisibility(View.VISIBLE);
        LogUtils.d(TAG + "initData" + "e");

      }
    }
    // With zero pages a cannot-open toast is shown and the activity finishes; finish does not
    // leave initData, so the code below still runs.
    if (yqlPdfRenderer.getPageCount() == 0) {
      Toaster.showShort(R.string.cannot_open_pdf_file);
      finish();
    }

    if (isShowConnectDevice) {
      getSealList();
    }
  }

  /**
   * Builds the seal-list request from the contract's main id and contract id and encrypts it off
   * the UI thread, then goes back to the UI thread to send it; the destroyed check drops the
   * request if the screen closed while encryption was running.
   */
  private void getSealList() {
    ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
      final String merchantId = mContractListBean.getMainId();
      SelectTheSealListBody selectTheSealListBody = new SelectTheSealListBody(merchantId, mContractListBean.getContractId());
      GlobalBody globalBody = CustomEncryptUtil.customEncrypt(selectTheSealListBody);
      Utils.runOnUiThread(() -> {
        if (mActivity == null || mActivity.isDestroyed()) {
          return;
        }
        RxManager.getMethod()
            .selectTheSealListNew(globalBody)
            .compose(RxUtil.schedulers(mActivity))
            .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
              @Override
              public void onSuccess(List<SignOrSealListBean> listBeans, String msg) {
                // An empty list leaves the device fields unset, so a later tap on connect ends in
                // the missing-address toast.
                if (CommonUtils.isEmpty(listBeans)) {

                } else {
                  // 保存第一个印章的设备信息,供连接设备使用
                  mac = listBeans.get(0).getInKindMac();
                  inKindLisense = listBeans.get(0).getInKindLisense();
                  inKindType = listBeans.get(0).getInKindType();
                  int sealType = listBeans.get(0).getSealType();
                  selSealType = sealType;
                  esealId = listBeans.get(0).getEsealId();
                  useSealCount = listBeans.get(0).getUseCount();

                }
              }
            });
      });
    });
  }

  @Override
  protected void initEvent() {
    mYViewPager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int arg0) {

      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {

      }

      @Override
      public void onPageSelected(int pagePosition) {
        // Pager positions count from zero while the counter counts from one, so position 0 shows
        // 1.
        mCurrentPage.setText(String.valueOf(pagePosition + 1));
      }
    });
  }

  /**
   * One handler serves all six bound views and branches on the view id; the sign-now button and
   * the rush text share the same confirm-then-rush path.
   */
  @OnClick({R.id.tv_in_sign_recall, R.id.tv_in_sign_rush, R.id.iv_back, R.id.iv_more, R.id.btn_connect_device, R.id.btn_rush_to_sign})
  public void click(View v) {
    switch (v.getId()) {
      case R.id.btn_connect_device:
        // mac is set only after getSealList succeeds with a non-empty list, so a tap before that,
        // or after an empty list, stops here.
        if (CommonUtils.isEmpty(mac)) {
          Toaster.showShort("mac地址为空,连接设备失败");
          return;
        }
        // Hands the first seal's licence, address, id, type and use count to the seal screen,
        // along with the contract's main id and contract id.
        SmartSealsActivity.open(mActivity, inKindLisense, mac, mContractListBean.getMainId(), esealId, mContractListBean.getContractId(), true, inKindType, useSealCount, true);
        break;
      case R.id.btn_rush_to_sign:
      case R.id.tv_in_sign_rush:
        // The rush request goes out only when the dialog's confirm text is tapped; other taps on
        // the dialog do nothing here.
        final ConfirmDialog confirmDialog = new ConfirmDialog(mActivity, 14, view -> {
          if (view.getId() == R.id.dialog_confirm_tv_confirm) {

            //催办签署
            signRush();
          }
        });
        confirmDialog.showDialog();
        break;
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_more:
        operateContract(v);
        break;
      case R.id.tv_in_sign_recall:
        revocationAction();
        break;
    }
  }

  /**
   * Sends a handleSealing request made of the contract id, the value 3, an empty string, the main
   * id, the approval id and the contract user type; on success it shows a toast and closes this
   * screen.
   */
  private void signRush() {
    ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
      RefuseSignBody refuseSignBody = new RefuseSignBody(mContractListBean.getContractId(), 3, "",
          mContractListBean.getMainId(), mContractListBean.getApprovalId(), mContractListBean.getContractUserType());
      GlobalBody globalBody = CustomEncryptUtil.customEncrypt(refuseSignBody);
      Utils.runOnUiThread(() -> {
        // The activity may have closed while encryption ran on the worker thread; in that case no
        // request is made.
        if (mActivity == null || mActivity.isDestroyed()) {
          return;
        }
        RxManager.getMethod()
            .handleSealing(globalBody)
            .compose(RxUtil.schedulers(mActivity))
            .subscribe(new RxCallback<Object>(mActivity) {
              @Override
              public void onSuccess(Object o, String msg) {
                toast("催签成功");
                mActivity.finish();
              }
            });
      });
    });
  }

  /**
   * Shows ContractOptionPop anchored to the tapped more icon, passes isShowConnectDevice through
   * to it, and branches on the id of the item chosen.
   */
  private void operateContract(View anchorView) {
    new ContractOptionPop(mContext, 1, isShowConnectDevice, anchorView, view -> {
      switch (view.getId()) {
        case R.id.tv_revocation:
          revocationAction();
          break;
        case R.id.tv_sign_process:
          //签署流程
          ActivityStartManager.startActivity(mActivity, ContractDetailActivity.class, "contractId", mContractListBean.getContractId(), "contractListBean", mContractListBean);
          break;
        case R.id.tv_verify_sign:
          // 验签
          checkSign();
          break;

      }
    });
  }

  /**
   * Opens InputCauseActivity with the contract's ids, type, status, queryType and approval id, a
   * rejectType of 1 and the whole bean, started for a result with request code 0.
   */
  private void revocationAction() {
    Intent intent = new Intent(this, InputCauseActivity.class);
    intent.putExtra("contractId", mContractListBean.getContractId());
    intent.putExtra("mainId", mContractListBean.getMainId());
    intent.putExtra("type", mContractListBean.getType());
    intent.putExtra("status", mContractListBean.getStatus());
    intent.putExtra("queryType", mContractListBean.getQueryType());
    intent.putExtra("approvalId", mContractListBean.getApprovalId());
    intent.putExtra("rejectType", 1);
    intent.putExtra("contractListBean", mContractListBean);
    startActivityForResult(intent, 0);
  }

  /**
   * Shows the bean that was passed in through open; nothing is fetched here.
   */
  private void checkSign() {
    CheckSignDialog checkSignDialog;
    checkSignDialog = new CheckSignDialog(mContext, mCheckSignBean);
    checkSignDialog.showDialog();
  }

}
