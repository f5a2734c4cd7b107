/*
 * Shows a two-tab document center. A ViewPager holds CompanyListFragment at index 0 and
 * MineListFragment at index 1, and the tab titles come from the document_center string array. The
 * add and more icons show only on index 1. Every tab or page change saves the index under the
 * preference key document_center_sort_type so a later launch can reopen that tab. The add icon
 * opens a bottom list to create a folder or open FileChannelActivity, and both the new folder and
 * the more icon are reported to other screens only through EventBus messages.
 */
package com.sellevo.signedblock.activity.document_center;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.adapter.document_center.DocumentCenterMainListPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.document_center.CreateFolderBody;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DocumentCenterMainListActivity extends BaseActivity {
  private SlidingTabLayout tabLayout;
  private ViewPager pager;
  private ArrayList<Fragment> list;
  private String[] mTitles = null;
  /**
   * Index of the shown page, kept in step by both the tab listener and the page listener; only the
   * value 1 shows the header icons.
   */
  private int mCurrentTabPosition = 0;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.img_more)
  ImageView imgMore;
  @BindView(R.id.img_document_add)
  ImageView imgDocumentAdd;
  @BindView(R.id.cl_tablayout)
  ConstraintLayout cl_tablayout;

  @Override
  protected int getLayout() {
    return R.layout.activity_document_center_main_list_new;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mBaseToolbar.setVisibility(View.GONE);
    mTitles = getResources().getStringArray(R.array.document_center);

    // ImmersionBar uses cl_tablayout as the title bar and offsets it below the status bar, taking
    // the place of the hidden base toolbar.
    ImmersionBar.with(this).titleBar(cl_tablayout).init();
    StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

    tabLayout = findViewById(R.id.tablayout);
    pager = findViewById(R.id.view_pager);
    // The order of this list fixes the indices the rest of the class tests: 0 is
    // CompanyListFragment and 1 is MineListFragment.
    list = new ArrayList<>();
    list.add(new CompanyListFragment());
    list.add(new MineListFragment());
  }

  @Override
  protected void initData() {
    // jumpPage is 0 when the extra is missing. Only 54 restores the saved tab; any other value
    // deletes it, and the screen opens on index 0.
    int jumpPage = getIntent().getIntExtra("jumpPage", 0);
    DocumentCenterMainListPagerAdapter myPagerAdapter = new DocumentCenterMainListPagerAdapter(getSupportFragmentManager(), list, mTitles);
    pager.setAdapter(myPagerAdapter);
    tabLayout.setViewPager(pager);
    if (jumpPage == 54) {
      // restore the last selected tab
      pager.setCurrentItem(SPUtils.getInstance().getInt("document_center_sort_type"));
    } else {
      SPUtils.getInstance().remove("document_center_sort_type");
    }
    // Icon visibility is set here from the real current page because the listeners that keep it in
    // step are attached only in initEvent.
    mCurrentTabPosition = pager.getCurrentItem();
    int iconVisibility = mCurrentTabPosition == 1 ? View.VISIBLE : View.GONE;
    imgDocumentAdd.setVisibility(iconVisibility);
    imgMore.setVisibility(iconVisibility);
  }

  @Override
  protected void initEvent() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    imgMore.setOnClickListener(v -> {
      // A tap on more posts the show/hide message only while index 1 is selected.
      if (mCurrentTabPosition == 1) {
        posShowHideBottomLayout();
      }
    });
    imgDocumentAdd.setOnClickListener(v -> {
      createFolderDialog();
    });
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        mCurrentTabPosition = position;
        if (mCurrentTabPosition == 1) {
          imgDocumentAdd.setVisibility(View.VISIBLE);
          imgMore.setVisibility(View.VISIBLE);
        } else {
          imgDocumentAdd.setVisibility(View.GONE);
          imgMore.setVisibility(View.GONE);
        }

        // Saves the index on each tab tap; onPageSelected below writes the same key, so swipes are
        // saved too.
        SPUtils.getInstance().put("document_center_sort_type", mCurrentTabPosition);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        mCurrentTabPosition = position;
        int iconVisibility = position == 1 ? View.VISIBLE : View.GONE;
        imgDocumentAdd.setVisibility(iconVisibility);
        imgMore.setVisibility(iconVisibility);
        SPUtils.getInstance().put("document_center_sort_type", position);
      }
    });
  }

  /**
   * Shows a bottom list with two choices. Position 0 asks for a name in RenameAlbumInputDialog and
   * creates the folder on confirm; any other position opens FileChannelActivity with jumpPage 50
   * and folderId "0".
   */
  private void createFolderDialog() {
    new XPopup.Builder(mActivity)
        .isDarkTheme(false)
        .hasShadowBg(true)
        .asBottomList("", new String[] {"新建文件夹", "上传文件"},
            new OnSelectListener() {
              @Override
              public void onSelect(int position, String text) {
                if (position == 0) {
                  RenameAlbumInputDialog mRenameAlbumInputDialog = new RenameAlbumInputDialog(mActivity, mActivity.getString(R.string.new_folder), 2,
                          new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                              // Only a click on the confirm view continues; the typed name is read
                              // from that view's tag under R.id.obj.
                              if (view.getId() == R.id.input_name_tv_confirm) {
                                String albumName = (String) view.getTag(R.id.obj);
                                createFolder(albumName);
                              }
                            }
                          });
                  mRenameAlbumInputDialog.showDialog();
                } else {
                  ActivityStartManager.startActivity(mActivity,
                          FileChannelActivity.class,
                          "jumpPage", 50, "folderId", "0");

                }
              }
            })
        .show();
  }

  /**
   * 新建文件夹
   *
   * @param name
   */
  public void createFolder(String name) {
    // The work moves to the single-thread pool and straight back to the UI thread, so the request
    // starts after any tasks already queued on that pool. The destroyed check then skips it if the
    // activity has closed in the meantime.
    ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
        Utils.runOnUiThread(() -> {
          if (mActivity == null || mActivity.isDestroyed()) {
            return;
          }
          // Only the name is sent; the other two fields are empty strings.
          CreateFolderBody createFolderBody = new CreateFolderBody(
              name,
              "",
              ""
          );
          // CustomEncryptUtil wraps the body into a GlobalBody, the type the createFolder call
          // accepts.
          GlobalBody globalBody = CustomEncryptUtil.customEncrypt(createFolderBody);
          // 新建文件夹接口
          RxManager.getMethod().createFolder(globalBody)
              .compose(RxUtil.schedulers(mActivity))
              .subscribe(new RxCallback<Object>(mActivity) {
                @Override
                public void onSuccess(Object result, String responseString) {
                  postCreateFolder();
                }
              });
        }));
  }

  /**
   * Posts a MsgEventBean of type 52 with an empty MessageBean after a folder is created; the
   * activity does nothing else with the result.
   */
  final void postCreateFolder() {
    MsgEventBean msgEventBean = new MsgEventBean();
    msgEventBean.type = 52;
    msgEventBean.obj = new MessageBean();
    EventBus.getDefault().post(msgEventBean);
  }

  /**
   * Posts type 53 with an empty MessageBean; nothing here tracks whether a bottom layout is shown.
   */
  private void posShowHideBottomLayout() {
    MsgEventBean msgEventBean = new MsgEventBean();
    msgEventBean.type = 53;
    msgEventBean.obj = new MessageBean();
    EventBus.getDefault().post(msgEventBean);
  }

}
