/*
 * Shows the screen that follows submitting or signing a contract; the jumpPage extra (0 to 3)
 * picks the layout and what the buttons do. initData reads the extras. For jumpPage 2 it trims the
 * signatory list to find one invitee phone, then starts a contract detail fetch and sets labels
 * and visibility. The detail callback later shows or hides the sharing row for jumpPage 1,
 * depending on contract status. For jumpPage 1 the share buttons fetch a generated PDF link to
 * share, email or download; otherwise they share a link, open SMS or copy a URL. The back key and
 * toolbar back always open MainActivity.
 */
package com.sellevo.signedblock.activity.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.BlockProofBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.ContractDetailBody;
import com.sellevo.signedblock.dialog.ContractDumpEmailDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityCollector;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ShareUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.share.Defaultcontent;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class SignContractSubmitSuccessActivity extends BaseActivity {
  private static final String TAG = "SignContractSubmitSuccessActivity";
  @BindView(R.id.tv_success_title)
  TextView tvSuccessTitle;
  @BindView(R.id.tv_success_content)
  TextView tvSuccessContent;
  @BindView(R.id.btn_back_contract_manager)
  Button btnBackContractManager;
  @BindView(R.id.btn_back_home)
  Button btnBackHome;
  @BindView(R.id.ll_bottom_layout)
  LinearLayout llBottomLayout;
  @BindView(R.id.tv_invite_wx)
  TextView tvInviteWx;
  @BindView(R.id.tv_invite_sms)
  TextView tvInviteSms;
  @BindView(R.id.tv_invite_copy)
  TextView tvInviteCopy;
  @BindView(R.id.tv_invite_tips)
  TextView tvInviteTips;

  /**
   * Values 0 to 3 each pick a layout in initData; any other value keeps the inflated layout. Only
   * 0 changes what btn_back_home does.
   */
  int jumpPage = 0;
  /**
   * Used only when jumpPage is 0: type 3 starts FileIssueActivity for another document, and any
   * other type starts SignSettingActivity.
   */
  private int contractType = 0;
  /**
   * theInviteMobile is a query suffix, either "&phone=<mobile>" or empty, appended to both the
   * shared and the copied contract links.
   */
  private String contractId, inviteMobile, theInviteMobile;
  String contractName;
  private ArrayList<MainPartViewBean> signatoryList = new ArrayList<>();
  /**
   * Set only by the detail response, so it stays 0 until that arrives.
   */
  int contractStatus;

  public static void open(Context context, int jumpPage, int contractType,
      String contractId, String contractName,
      ArrayList<MainPartViewBean> signatoryList) {
    Intent intent = new Intent(context, SignContractSubmitSuccessActivity.class);
    intent.putExtra("jumpPage", jumpPage);
    intent.putExtra("contractType", contractType);
    intent.putExtra("contractId", contractId);
    intent.putExtra("contractName", contractName);
    intent.putExtra("signatoryList", signatoryList);
    context.startActivity(intent);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_sign_contract_submit_success;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

  }

  @Override
  protected void initData() {
    // Missing int extras default to 0, which selects the jumpPage 0 layout; contractId and
    // contractName may be null.
    jumpPage = getIntent().getIntExtra("jumpPage", 0);
    contractType = getIntent().getIntExtra("contractType", 0);
    contractId = getIntent().getStringExtra("contractId");
    contractName = getIntent().getStringExtra("contractName");
    signatoryList = getIntent().getParcelableArrayListExtra("signatoryList");

    // For jumpPage 2 the current user's own entry is removed through the iterator, which avoids
    // ConcurrentModificationException. Example: [self, A] becomes [A], so A's mobile is the
    // invitee; [self, A, B] leaves two entries and no invitee.
    if (jumpPage == 2) {
      if (!CommonUtils.isEmpty(signatoryList)) {
        // drop the current user from the signatories to invite
        for (Iterator<MainPartViewBean> iterator = signatoryList.iterator(); iterator.hasNext(); ) {
          MainPartViewBean bean = iterator.next();
          // equals is called on the current user's mobile, so the logged-in user and that mobile
          // must be non-null here.
          if (UserManager.getInstance().getUser().getUserMobile()
              .equals(bean.getMobile())) {
            iterator.remove();
          }
        }
        Logger.d(TAG, "signatoryList====" + GsonUtils.toJson(signatoryList));
      }
      if (signatoryList != null && signatoryList.size() == 1) {
        inviteMobile = signatoryList.get(0).getMobile();
      }
    }

    // The detail request is asynchronous, so its callback can change views after the layout below
    // has been set.
    if (!CommonUtils.isEmpty(contractId)) getContractDetail();

    theInviteMobile = CommonUtils.isEmpty(inviteMobile) ? "" : "&phone=" + inviteMobile;

    Logger.d(TAG, "jumpPage====" + jumpPage);
    Logger.d(TAG, "contractId====" + contractId);
    Logger.d(TAG, "contractName====" + contractName);

    // jumpPage 0: the sharing row and tips are hidden, and the home button is relabelled to start
    // another signing.
    if (jumpPage == 0) {
      llBottomLayout.setVisibility(View.GONE);
      tvInviteTips.setVisibility(View.GONE);
      btnBackContractManager.setVisibility(View.VISIBLE);
      tvSuccessContent.setVisibility(View.GONE);
      btnBackHome.setText("再签一份");
    } else if (jumpPage == 1) {
      tvSuccessTitle.setText("恭喜签署完成");
      tvSuccessContent.setVisibility(View.GONE);
      tvInviteWx.setText("微信好友");
      tvInviteSms.setText("转存邮箱");
      tvInviteCopy.setText("下载文件");
      tvInviteTips.setText("您可以将文件：");

      tvInviteSms.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.dump_email, 0, 0);
      tvInviteCopy.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.download_file, 0, 0);
    } else if (jumpPage == 2) {
      btnBackHome.setVisibility(View.GONE);
      btnBackContractManager.setVisibility(View.VISIBLE);
    } else if (jumpPage == 3) {//待审批
      llBottomLayout.setVisibility(View.GONE);
      tvSuccessTitle.setVisibility(View.GONE);
      tvInviteTips.setVisibility(View.GONE);
      tvSuccessContent.setText(R.string.need_wait_to_approval);
      btnBackHome.setText(R.string.accomplish);
    }
  }

  public void getContractDetail() {
    // The pool task only posts back to the main thread, where the body is built, encrypted and
    // sent.
    ThreadPoolManager.getInstance()
                     .getSingleThreadPool()
                     .execute(() -> {//子线程
                       Utils.runOnUiThread(() -> {//回主线程
                         // Skips the request if the activity has been destroyed before the
                         // main-thread post runs.
                         if (mActivity == null || mActivity.isDestroyed()) return;
                         ContractDetailBody body = new ContractDetailBody(contractId);
                         GlobalBody globalBody =
                             CustomEncryptUtil.customEncrypt(body);
                         RxManager.getMethod()
                                  .getContractDetail(globalBody)
                                  .compose(RxUtil.schedulers(mActivity))
                                  .subscribe(
                                      new RxCallback<ContractApprovalListDetailBean>(mActivity) {
                                        @Override
                                        public void onSuccess(
                                            ContractApprovalListDetailBean
                                                contractApprovalListDetailBean,
                                            String msg) {
                                          contractStatus =
                                              contractApprovalListDetailBean.getContractStatus();
                                          LogUtils.d(TAG, "contractStatus======" + contractStatus);
                                          // Only jumpPage 1 reacts: status 1 hides the tips and
                                          // the sharing row, and any other status shows them.
                                          if (jumpPage == 1) {
                                            if (contractStatus != 1) {
                                              tvInviteTips.setVisibility(View.VISIBLE);
                                              llBottomLayout.setVisibility(View.VISIBLE);
                                            } else {
                                              tvInviteTips.setVisibility(View.GONE);
                                              llBottomLayout.setVisibility(View.GONE);
                                            }
                                          }
                                        }
                                      });
                       });
                     });
  }

  @Override
  protected void initEvent() {
    mBaseIvBack.setOnClickListener(v -> {
      isBackHome();
    });
  }

  @Override
  public void onBackPressed() {
    isBackHome();
  }

  /**
   * Shared by the toolbar back and the system back key, so going back never just finishes this
   * screen; it opens MainActivity.
   */
  private void isBackHome() {
    MainActivity.open(mActivity);
  }

  @OnClick({
      R.id.btn_back_contract_manager, R.id.btn_back_home, R.id.tv_invite_wx,
      R.id.tv_invite_sms, R.id.tv_invite_copy
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_back_contract_manager:
        // The flag and the disabled button keep repeated taps from restarting the countdown;
        // onFinish resets both.
        if (!isCountDownTimerRunning) {
          btnBackContractManager.setEnabled(false);
          tvSuccessContent.setVisibility(View.VISIBLE);
          countDownTimer.start();
          isCountDownTimerRunning = true;
          break;
        }
        break;
      case R.id.btn_back_home:
        if (jumpPage == 0) {
          // Every activity except MainActivity is finished before the next signing flow starts.
          ActivityCollector.finishOtherActivity(MainActivity.class.getName());
          if (contractType == 3) {
            ActivityStartManager.startActivity(mActivity, FileIssueActivity.class);
          } else {
            ActivityStartManager.startActivity(mActivity, SignSettingActivity.class);
          }
        } else {
          isBackHome();
        }
        break;
      case R.id.tv_invite_wx:
        if (jumpPage == 1) {//电子合同的分享 分享方式为分享文件
          generateElectronicSignaturePdf(1);
        } else {//微信分享 分享方式为链接 分享合同详情
          String name = "pttqApk";
          final String version = AppUtils.getAppVersionName();
          final String request = name + version;
          String debug = YqlUtils.isProductionEnvironment() ? "" : "&debug=1";
          final String path = "contract/detail";
          // Example with contract id 42, version V, no invitee and a non-production environment:
          // "pages/wap/index?form=pttqApkV&path=contract/detail&id=42&debug=1".
          String shareUrl =
              "pages" + "/" + "wap" + "/" + "index" + "?" + "form=" + request + "&" + "path=" + path
                  + "&" + "id" + "=" + contractId + theInviteMobile + debug;
          LogUtils.d("shareUrl======" + shareUrl);
          // The message combines the current user's display name with the contract name.
          ShareUtil.shareMINApp(mActivity, "",
              YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName())
                  + "给您发来了合同《" + contractName + "》请点击查看并签署",
              "", shareUrl, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                  Toaster.showLong("成功了");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                  Toaster.showLong("失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
              });
        }
        break;
      case R.id.tv_invite_sms:
        if (jumpPage == 1) {//电子合同的分享 分享方式为发送到邮箱
          generateElectronicSignaturePdf(2);
        } else {
          shareSms(mActivity, Defaultcontent.remindcontent);
        }
        break;
      case R.id.tv_invite_copy:
        if (jumpPage == 1) {
          generateElectronicSignaturePdf(3);
        } else {
          // The copied web link carries the contract id and the invitee suffix but, unlike the
          // shared link, no debug flag.
          ViewUtils.copy((Activity) mContext,
              YqlUtils.getRealWebViewUrl() + "/#/contract/detail?id=" + contractId +
                  "" + theInviteMobile);
        }
        break;
      default:
        break;
    }
  }

  private boolean isCountDownTimerRunning = false;
  /**
   * Runs 3000 ms with 1000 ms ticks; onTick shows the whole seconds left, truncated, so 2500 ms
   * displays 2.
   */
  private CountDownTimer countDownTimer = new CountDownTimer(3 * 1000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      String seconds = String.valueOf((int) (millisUntilFinished / 1000));
      tvSuccessContent.setText("正在生成签署文件" + seconds + "秒");
    }

    @Override
    public void onFinish() {
      btnBackContractManager.setEnabled(true);
      isCountDownTimerRunning = false;
      // The event is posted sticky, so a subscriber that registers after this screen closes still
      // receives it.
      ActivityCollector.finishOtherActivity(MainActivity.class.getName());
      EventBus.getDefault().postSticky(new MsgEventBean(18));
    }
  };

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops pending ticks and onFinish from touching views or finishing activities
    // after destroy.
    if (countDownTimer != null) countDownTimer.cancel();
  }

  public void generateElectronicSignaturePdf(int actionType) {//1微信 2邮箱 3下载
    // Email (2) opens the dump dialog without asking for a PDF; only share (1) and download (3)
    // request the generated PDF link.
    if (actionType == 2) {
      new ContractDumpEmailDialog(mActivity, contractId).showDialog();
      return;
    }

    // Unlike getContractDetail, here the body is encrypted on the background thread before
    // switching back.
    ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {//子线程
      BlockProofBody body = new BlockProofBody(contractId);
      GlobalBody globalBody =
          CustomEncryptUtil.customEncrypt(body);
      Utils.runOnUiThread(() -> {//回主线程
        if (mActivity == null || mActivity.isDestroyed()) return;
        RxManager.getMethod()
                 .generateElectronicSignaturePdf(globalBody)
                 .compose(RxUtil.schedulers(mActivity))
                 .subscribe(new RxCallback<Object>(mActivity) {

                   @Override
                   public void onStart() {
                     super.onStart();
                     setShowProgress(true);
                   }

                   @Override
                   public void onSuccess(Object blockProofRecordBean, String msg) {
                     // The response's toString is used as the PDF link; an empty result only shows
                     // a toast.
                     if (!CommonUtils.isEmpty(blockProofRecordBean)) {
                       String pdfUrl = blockProofRecordBean.toString();

                       if (actionType == 1) {//分享
                         ShareUtil.shareWXUrl(mActivity, SHARE_MEDIA.WEIXIN, pdfUrl,
                             DataUtil.getShareContractName(contractName), "可点击下载文件");
                       } else if (actionType == 3) {//下载
                         YqlIntentUtils.startDownLoadPdf(mActivity, contractName, pdfUrl);
                       }
                     } else {
                       Toaster.showShort("返回结果为空,导出失败");
                     }
                   }
                 });
      });
    });
  }

  public void shareSms(Activity activity, String content) {
    Uri smsToUri = Uri.parse("smsto:");
    Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
    //添加内容
    sendIntent.putExtra("sms_body", content);
    // The SMS body is passed through the sms_body extra, and the composer is started with request
    // code 1002.
    sendIntent.setType("vnd.android-dir/mms-sms");
    activity.startActivityForResult(sendIntent, 1002);
  }
}
