/*
 * Shows a web page with its own title bar and bottom buttons, in one of two modes chosen by
 * intentPage. Value 91 means a template is being viewed: its name is the title, one button uses
 * the template, and an icon collects or uncollects it. Any other value shows the editing layout.
 * initData reads the launch extras, draws the mode and loads the url, and in mode 91 asks the
 * server whether the template is already collected. collectStatus is the flag that the icon
 * handler reads and the network callbacks update; stepping back through page history switches the
 * screen to mode 91.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.ContractTemplateDetailResult;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.CancleCollectContractBody;
import com.sellevo.signedblock.body.business_negotiation.CollectContractBody;
import com.sellevo.signedblock.body.business_negotiation.ContractTemplateDetailBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.presenter.WebViewPresenter;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.web.CustomChromeClient;
import com.sellevo.signedblock.web.CustomWebView;

/**
 * Implements the title callback that is registered with the web view in initEvent.
 */
public class WebViewBottomBtnActivity0 extends BaseActivity implements CustomChromeClient.WebTitleCallBack {

  @BindView(R.id.cwv_web_view)
  CustomWebView mWebView;

  @BindView(R.id.btn1)
  Button btn1;

  @BindView(R.id.btn2)
  Button btn2;

  @BindView(R.id.img_collection_icon)
  ImageView imgCollectionIcon;

  @BindView(R.id.tv_collection_text)
  TextView tvCollectionText;

  /**
   * Page address from the "url" extra; it is loaded only when loadUrlAndDealView receives true.
   */
  private String url = null;

  /**
   * Screen mode: 91 selects the template-view layout and anything else the editing layout; it is 0
   * when the extra is missing.
   */
  private int intentPage = 0;

  private String contractTemplateId;

  /**
   * Parcelable extra describing who collects; its type decides whether a user id or an enterprise
   * id goes into the collect request.
   */
  private SignMainBean signMainBean = null;

  private WebViewPresenter mPresenter = new WebViewPresenter(this);

  private String typeId;

  /**
   * True while the template counts as collected; set only by server replies, it decides whether an
   * icon tap collects or uncollects.
   */
  boolean collectStatus;

  @BindView(R.id.iv_back)
  ImageView ivBack;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  private String contractName;

  private String fileId;

  /**
   * Launches with only a url, so intentPage reads as 0 (editing layout) and the template fields
   * stay null.
   */
  public static void open(Context context, String url) {
    Intent intent = new Intent(context, WebViewBottomBtnActivity0.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  /**
   * Full launch; passing intentPage 91 gives the template-view layout with contractName as the
   * title.
   */
  public static void open(Context context, String url, int intentPage, String contractTemplateId,  SignMainBean signMainBean,String typeId,String contractName) {
    Intent intent = new Intent(context, WebViewBottomBtnActivity0.class);
    intent.putExtra("url", url);
    intent.putExtra("intentPage", intentPage);
    intent.putExtra("contractTemplateId", contractTemplateId);
    intent.putExtra("signMainBean", signMainBean);
    intent.putExtra("typeId", typeId);
    intent.putExtra("contractName", contractName);
    context.startActivity(intent);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_webview_bottom_btn;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Hides the base toolbar because the layout has its own title bar, which ImmersionBar places
    // below the status bar.
    mBaseToolbar.setVisibility(View.GONE);
    ImmersionBar.with(this).titleBar(findViewById(R.id.rejected_tl)).init();
    StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    //用空的 VmPolicy 替换默认策略，不再检测 file:// Uri 暴露
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    // The policy comes from a fresh builder, so it replaces whatever VM policy was active before.
    StrictMode.setVmPolicy(builder.build());
    builder.detectFileUriExposure();
  }

  @Override
  protected void initEvent() {
    ivBack.setOnClickListener(v -> {
      // With page history, back stays in the web view and redraws the screen in mode 91 without
      // reloading; without history the presenter's leave is called.
      if (mWebView.canGoBack()) {
        mWebView.goBack();
        intentPage = 91;
        loadUrlAndDealView(false);
      } else {
        mPresenter.leave();
      }
    });

    btn1.setOnClickListener(v -> {
      // Builds the template page address from the web base url, the user's token and typeId; for
      // example, typeId "7" ends the address with "&id=7&isDraft=0&isPreview=0", and a null typeId
      // becomes the text "null".
      String url = YqlUtils.getRealWebViewUrl() + "/#/cycle/model?token=0" + UserManager.getInstance().getToken() + "&id=" + typeId + "&isDraft=0&isPreview=0";
      LogUtils.d("typeId======" + typeId);
      WebViewBottomBtnActivity.open(mActivity, url, 0, contractTemplateId, signMainBean);
    });

    // The listener is attached only if intentPage is already 91 when this runs; otherwise taps on
    // the icon do nothing.
    if (intentPage == 91) {
      imgCollectionIcon.setOnClickListener(view -> {
        //收藏  取消收藏
        if (!collectStatus) {
          collectContract();
        }else{
          cancleContract();
        }
      });
    }

    // Lets the web view report page titles to setWebTitle, which ignores them here.
    mWebView.setWebTitleCallback(this);
  }

  //收藏模板
  public void collectContract() {
    // The pool task only posts the work back to the UI thread, so the request is built and
    // subscribed on the main thread; the check skips it if the activity has gone.
    ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
      if (mActivity == null || mActivity.isDestroyed()) {
        return;
      }
      String userId = null;
      String enterpriseId = null;
      // Type 1 sends the logged-in user's id with no enterprise id; any other type sends the
      // bean's id as the enterprise id with no user id. signMainBean must be non-null here.
      if (signMainBean.getType() == 1) {
        userId = UserManager.getInstance().getUserId();
      } else {
        enterpriseId = signMainBean.getId();
      }
      GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new CollectContractBody(contractTemplateId,
          userId, enterpriseId, null));

      RxManager.getMethod()
          .collectContractTempalte(globalBody)
          .compose(RxUtil.schedulers(mActivity))
          .subscribe(new RxCallback<Object>(mActivity) {
            @Override
            public void onSuccess(Object result, String message) {
              // The flag and the icon change only on success, so a failed request leaves both as
              // they were.
              Toaster.showShort("收藏成功");
              collectStatus = true;
              imgCollectionIcon.setImageResource(R.mipmap.sure_collection);
            }
          });
    }));
  }

  //取消收藏模板
  public void cancleContract() {
    ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
      if (mActivity == null || mActivity.isDestroyed()) {
        return;
      }
      // Uncollecting sends only the template id, with no user or enterprise id.
      GlobalBody globalBody =
          CustomEncryptUtil.customEncrypt(new CancleCollectContractBody(contractTemplateId));

      RxManager.getMethod().cancleContractTemplate(globalBody).compose(RxUtil.schedulers(mActivity))
          .subscribe(new RxCallback<ContractTemplateDetailResult>(mActivity) {
            @Override
            public void onSuccess(ContractTemplateDetailResult result, String message) {
              Toaster.showShort("取消收藏成功");
              collectStatus = false;
              imgCollectionIcon.setImageResource(R.mipmap.cancel_collection);
            }
          });
    }));
  }

  @Override
  protected void initData() {
    // Extras that the short open variant leaves out read as 0 or null.
    intentPage = getIntent().getIntExtra("intentPage", 0);
    signMainBean = getIntent().getParcelableExtra("signMainBean");
    contractTemplateId = getIntent().getStringExtra("contractTemplateId");
    typeId = getIntent().getStringExtra("typeId");
    url = getIntent().getStringExtra("url");

    contractName = getIntent().getStringExtra("contractName");

    // Draws the layout and starts loading before the collect status is known.
    loadUrlAndDealView(true);

    //是否收藏了该模板
    if (intentPage == 91) {
      // The detail reply sets the initial icon and flag; until it arrives, collectStatus stays
      // false.
      GlobalBody globalBody =
          CustomEncryptUtil.customEncrypt(new ContractTemplateDetailBody(contractTemplateId));
      RxManager.getMethod()
          .contractTemplateDetail(globalBody)
          .compose(RxUtil.schedulers(mActivity))
          .subscribe(new RxCallback<ContractTemplateDetailResult>(mActivity) {
            @Override
            public void onSuccess(ContractTemplateDetailResult result, String message) {
              if (result.getCollectStatus()) {
                collectStatus = true;
                imgCollectionIcon.setImageResource(R.mipmap.sure_collection);
              } else {
                imgCollectionIcon.setImageResource(R.mipmap.cancel_collection);
                collectStatus = false;
              }
            }
          });
    }
  }

  /**
   * Sets the title, button texts and visibility for the current mode and turns JavaScript on.
   * loadUrl is false after a history step back, because the web view already shows the earlier
   * page.
   */
  private void loadUrlAndDealView(boolean loadUrl) {
    if (intentPage == 91) {
      tvTitle.setText(contractName);
      btn1.setText("使用该模板");
      btn2.setVisibility(View.GONE);
    } else {
      tvTitle.setText("编辑模板");
      btn1.setText("发送至聊天确认");
      btn1.setVisibility(View.VISIBLE);
      btn2.setVisibility(View.VISIBLE);
      imgCollectionIcon.setVisibility(View.GONE);
      tvCollectionText.setVisibility(View.GONE);
    }
    mWebView.getSettings().setJavaScriptEnabled(true);
    if (loadUrl) {
      mWebView.loadUrl(url);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed here: with page history it stays in the activity, otherwise it calls leave.
    // Any other key goes on to the default handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
      mWebView.goBack();
      // Same mode switch as the back icon, so the title and buttons change to the template-view
      // layout.
      intentPage = 91;
      loadUrlAndDealView(false);
      return true;
    }
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      mPresenter.leave();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setWebTitle(String title) {

  }

  /**
   * 避免页面销毁页面继续运行
   */
  @Override
  public void onDestroy() {
    if (mWebView != null) {
      // Detaches the web view from its parent before stopping and destroying it.
      ViewParent parent = mWebView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(mWebView);
      }

      //停止加载
      mWebView.stopLoading();
      //禁用JavaScript
      mWebView.getSettings().setJavaScriptEnabled(false);
      //清除缓存
      mWebView.clearCache(true);
      //清除历史
      mWebView.clearHistory();
      //清除当前显示的内容
      mWebView.clearView();
      //移除所有子视图
      mWebView.removeAllViews();
      //销毁WebView
      mWebView.destroy();
    }

    // Runs after the web view cleanup, while mWebView is still set.
    super.onDestroy();
  }
}
