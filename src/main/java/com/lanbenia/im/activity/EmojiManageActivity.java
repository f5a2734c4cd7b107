/*
 * Shows the user's collected sticker emojis in a five-column grid. The grid is first filled from
 * the disk cache entry "sticker_collection" and then replaced by whatever reaches setEmojiData.
 * The grid has two modes held in status. In mode 0, position 0 is a blank NimEmojiBean that spans
 * the whole row and opens the photo picker. In mode 1 that placeholder is removed and each cell
 * shows a check box. Checked emoji ids gather in checkedEmoji, and the top and delete buttons join
 * them with commas for the presenter. The callbacks setTopEmoji, delEmoji and addEmoji reload the
 * list through getEmojiS. emojiDatas is the adapter's own list, so each change to it is followed
 * by notifyDataSetChanged.
 */
package com.lanbenia.im.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.model.NimEmojiBean;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.storage.DiskCache;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.presenter.EmojiManagePresenter;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.view.EmojimanageView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 自定义表情列表
 */
public class EmojiManageActivity extends BaseActivity<EmojiManagePresenter> implements EmojimanageView {


    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.right_btn)
    TextView right_btn;
    @BindView(R.id.rv_emoji_manage)
    BaseRecyclerView rv_emoji_manage;

    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;

    @BindView(R.id.tv_emoji_settop)
    TextView tv_emoji_settop;
    @BindView(R.id.tv_emoji_del)
    TextView tv_emoji_del;

    /**
     * Created in initData over emojiDatas. Its status is switched with setStatus whenever the mode
     * changes.
     */
    private BaseNormalRecyclerViewAdapter mEmojiRecyclerViewAdapter;

    /**
     * The list the adapter draws. Index 0 holds the blank placeholder exactly while status is 0,
     * and the mode toggle in initData depends on that rule.
     */
    private List<NimEmojiBean> emojiDatas;

    /**
     * Emojis parsed from the cached JSON. It is checked for null and emptiness before use, because
     * the cache may hold nothing.
     */
    private List<NimEmojiBean> memojiList;

    /**
     * Kept in step with status: true goes with status 1, false with status 0.
     */
    private boolean isManage;

    /**
     * 0 is the normal mode with the add cell, and 1 is the manage mode with check boxes. It is
     * read by the span lookup and handed to the adapter.
     */
    private int status = 0;

    /**
     * Ids of the checked emojis. It is null until initData runs, and the button listeners set in
     * initView read it.
     */
    private ArrayList<String> checkedEmoji;

    private static final int PRC_PHOTO_PICKER = 1;

    /**
     * Request code for the picker activity's result.
     */
    private static final int RC_CHOOSE_PHOTO = 10;

    @Override
    public int getLayoutId() {
        return R.layout.layout_emoji_manage;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // The count starts at 0 and is replaced with the real size in setEmojiData.
        setToolBarTitle("添加单个表情（0）");
    }

    @Override
    public EmojiManagePresenter newP() {
        return new EmojiManagePresenter();
    }

    @Override
    protected void initView() {

        super.initView();
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 5);
        // Position 0 takes all 5 columns only in mode 0, so the add cell gets a row of its own.
        // For example, 3 emojis in mode 0 give a full-width add row, then one row of 3 cells. In
        // mode 1 every cell takes 1 column.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 && status == 0 ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        rv_emoji_manage.setLayoutManager(mGridLayoutManager);
        rv_emoji_manage.setHasFixedSize(true);
        rv_emoji_manage.setNestedScrollingEnabled(false);

        rv_emoji_manage.setLayoutManager(mGridLayoutManager);

        tv_emoji_settop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps that DoubleClickUtil reports as repeats within the 1000 window are ignored.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (checkedEmoji.isEmpty()) {
                    Toaster.showShort("请选择表情");
                } else {
                    // Joins the ids with commas and no trailing separator. For example, ids "12"
                    // and "15" give "12,15", and a single id gives just "12".
                    String checkedemojilist = "";
                    for (int i = 0; i < checkedEmoji.size(); i++) {
                        if (i == 0) {
                            checkedemojilist = checkedEmoji.get(i);
                        } else {
                            checkedemojilist = checkedemojilist + "," + checkedEmoji.get(i);
                        }
                    }
                    // Resulting reload and selection clearing happen in setTopEmoji.
                    getP().setTopEmojiS(checkedemojilist);
                }
            }
        });
        tv_emoji_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (checkedEmoji.isEmpty()) {
                    Toaster.showShort("请选择表情");
                } else {
                    // The ids are joined only when OK is pressed, so the selection at that moment
                    // is sent. Cancel leaves the selection untouched.
                    EasyAlertDialogHelper.createOkCancelDiolag(EmojiManageActivity.this, null, "确定删除表情吗？", true,
                            new EasyAlertDialogHelper.OnDialogActionListener() {
                                @Override
                                public void doCancelAction() {
                                }

                                @Override
                                public void doOkAction() {
                                    String checkedemojilist = "";
                                    for (int i = 0; i < checkedEmoji.size(); i++) {
                                        if (i == 0) {
                                            checkedemojilist = checkedEmoji.get(i);
                                        } else {
                                            checkedemojilist = checkedemojilist + "," + checkedEmoji.get(i);
                                        }
                                    }
                                    getP().delEmojiS(checkedemojilist);
                                }
                            }).show();
                }
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        right_btn.setText("整理");
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Leaving manage mode puts the placeholder back at index 0 and drops the
                // selection, so check boxes start empty next time.
                if (isManage) {
                    isManage = false;
                    ll_bottom.setVisibility(View.GONE);
                    right_btn.setText("整理");
                    status = 0;
                    emojiDatas.add(0, new NimEmojiBean());
                    checkedEmoji.clear();
                } else {
                    isManage = true;
                    ll_bottom.setVisibility(View.VISIBLE);
                    right_btn.setText("完成");
                    status = 1;
                    // Entering manage mode drops the placeholder. This relies on index 0 being the
                    // placeholder whenever status is 0, which initData and setEmojiData both
                    // ensure.
                    emojiDatas.remove(0);
                }
                mEmojiRecyclerViewAdapter.setStatus(status);//只要是跟item无关的数据改变就要setData设置一下
                mEmojiRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        emojiDatas = new ArrayList<>();
        checkedEmoji = new ArrayList<>();
        // The cached copy fills the grid at once, before the presenter's reply arrives.
        String emojicachedata = DiskCache.getInstance(NimUIKit.getContext()).get("sticker_collection");
        memojiList = GsonUtils.fromJsonByList(emojicachedata, NimEmojiBean.class);
        // The placeholder goes first because the screen always opens in mode 0.
        emojiDatas.add(new NimEmojiBean());
        if (memojiList != null && memojiList.size() > 0) {
            emojiDatas.addAll(memojiList);
        }
        mEmojiRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<NimEmojiBean>(context, emojiDatas, status) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_emoji_manage;
            }

            @Override
            protected void bind(VH holder, int position, NimEmojiBean item) {
                // Null items get no image, check box state or click handling.
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.drawable.default_img;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    GlideLoader mGlideLoader = new GlideLoader();
                    mGlideLoader.loadNet((ImageView) holder.getView(R.id.iv_emoji), item.emoji_link, options);
                    // In mode 0 only position 0 shows the add icon and no check box is shown. In
                    // mode 1 every cell shows a check box and none shows the add icon.
                    if (getStatus() == 0) {
                        if (position == 0) {
                            holder.setVisible(R.id.iv_add_emoji, true);
                        } else {
                            holder.setVisible(R.id.iv_add_emoji, false);
                        }
                        holder.setVisible(R.id.check, false);
                    } else {
                        holder.setVisible(R.id.iv_add_emoji, false);
                        holder.setVisible(R.id.check, true);
                    }
                    CheckBox view = (CheckBox) holder.getView(R.id.check);
                    // Recycled check boxes keep their old state, so each is set from checkedEmoji.
                    // The previous item's listener is detached first so that it does not fire here.
                    view.setOnCheckedChangeListener(null);
                    view.setChecked(checkedEmoji.contains(item.emoji_id));
                    view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            // Only user toggles reach here, because the listener is attached after
                            // setChecked. The id is added on check and removed on uncheck.
                            if (b) {
                                checkedEmoji.add(item.emoji_id);
                            } else {
                                if (checkedEmoji.contains(item.emoji_id)) {
                                    checkedEmoji.remove(item.emoji_id);
                                }
                            }
                        }
                    });
                    // A cell tap opens the picker only for position 0 in mode 0. In mode 1 the tap
                    // does nothing, and selection happens through the check box. The position is
                    // the one captured at bind time.
                    holder.setOnClickListener(R.id.ll_emoji_manange, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (DoubleClickUtil.isDoubleClick(1000)) {
                                return;
                            }
                            // the first cell in normal mode is the "add emoji" entry
                            if (getStatus() == 0) {
                                if (item != null) {
                                    if (position == 0) {
                                        choicePhotoWrapper1();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        };
        rv_emoji_manage.setAdapter(mEmojiRecyclerViewAdapter);

        // The presenter is always asked for a fresh list. The loading indicator is dismissed at
        // once only when the cache already filled the grid.
        getP().getEmojiS();
        if (memojiList != null && memojiList.size() > 0) {
            dismissLoading();
        }
    }

    /**
     * 拍照或者图片选择，已经加入了6.0+的动态权限申请
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper1() {

        // Storage is needed for the camera folder and the chosen image, and the camera for taking
        // a photo in the picker.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Photos taken in the picker are saved to a folder at the root of external storage.
            // mkdir creates only that last level.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
            if (!takePhotoDir.exists()) {
                takePhotoDir.mkdir();
            }
            // At most one photo can be picked, and nothing is preselected.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(1)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            // When permissions are missing, the user is asked with this rationale. Once
            // PRC_PHOTO_PICKER is granted, the annotation runs this method again.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }


    @Override
    public void setEmojiData(List<NimEmojiBean> data) {
        // The list is rebuilt. The title counts only the real emojis, and the placeholder is
        // re-added only in mode 0 to keep the index-0 rule. For example, 4 emojis in mode 0 give 5
        // list entries and the title "（4）". A null or empty reply leaves only the placeholder in
        // mode 0, or nothing in mode 1.
        if (data != null && data.size() > 0) {
            setToolBarTitle("添加单个表情（" + data.size() + "）");
            emojiDatas.clear();
            if (status == 0) {
                emojiDatas.add(new NimEmojiBean());
            }
            emojiDatas.addAll(data);
            mEmojiRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            setToolBarTitle("添加单个表情（0）");
            emojiDatas.clear();
            if (status == 0) {
                emojiDatas.add(new NimEmojiBean());
            }
            mEmojiRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addEmoji() {
        // After an add, the list is reloaded and the current selection is kept.
        getP().getEmojiS();
    }

    @Override
    public void delEmoji() {
        // The selection is cleared before reloading because the deleted ids are gone. Also, bind
        // sets check boxes from checkedEmoji.
        checkedEmoji.clear();
        getP().getEmojiS();
    }

    @Override
    public void setTopEmoji() {
        // The selection is dropped before reloading, so no stale check state carries into the
        // reordered list.
        checkedEmoji.clear();
        getP().getEmojiS();
    }

    @Override
    public void setImage(String path) {
        // The picked image path goes to addEmojiS. The grid only changes after a reload such as
        // the one in addEmoji.
        getP().addEmojiS(path);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

}
