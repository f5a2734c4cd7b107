/*
 * Screen for forwarding a set of photos or a video to a family album, where the user picks a
 * family and a location, types a caption and taps the title bar's action to submit. The activity
 * builds its view model, event processor and view data as fields. The view data is shared with the
 * view model and processor through the getters and holds the photo list, the chosen family id and
 * the address and coordinates. refreshAllView builds the thumbnail grid from that data. Picker
 * results come back through onActivityResult under IssueTheDynamicActivity's request codes and are
 * written into the view data before submit.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.ForwardToTheFamilyAlbumListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.photo_album.ForwardToTheFamilyAlbumEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.photo_album.ForwardToTheFamilyAlbumViewData;
import com.sellevo.signedblock.view_model.photo_album.ForwardToTheFamilyAlbumViewModel;

/**
 * describe:转发到家庭相册
 */
public class ForwardToTheFamilyAlbumActivity extends BaseActivity {
    private String TAG = "ForwardToTheFamilyAlbumActivity";
    @BindView(R.id.tv_choose_your_family)
    TextView tvChooseYourFamily; // 选择你的家庭
    @BindView(R.id.tv_select_location_address)
    TextView tvSelectLocationAddress; // 选择所在位置
    @BindView(R.id.cl_select_location_address)
    ConstraintLayout cl_select_location_address; // 所在位置⬇️
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; // 添加图标
    @BindView(R.id.et_input_content)
    EditText etInputContent; // 请输入内容

    /**
     * The view model and processor get a reference to this activity while the object is being
     * built, before onCreate, so their constructors should not touch views.
     */
    private ForwardToTheFamilyAlbumViewModel mViewModel = new ForwardToTheFamilyAlbumViewModel(this);
    private ForwardToTheFamilyAlbumEventProcessor mProcessor = new ForwardToTheFamilyAlbumEventProcessor(this);
    private ForwardToTheFamilyAlbumViewData mViewData = new ForwardToTheFamilyAlbumViewData();

    /**
     * Stays null until refreshAllView runs, so the callbacks below exist only after that call.
     */
    private ForwardToTheFamilyAlbumListAdapter forwardToTheFamilyAlbumListAdapter; // 家庭相册转发

    @Override
    protected int getLayout() {
        return R.layout.activity_forwardto_the_family_album;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mBaseTvTitle.setText(R.string.forwardto_the_family_album);
        mBaseTvMore.setText(R.string.send_photo);
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
        // The location row is shown on this screen; its click goes to the processor through
        // click().
        cl_select_location_address.setVisibility(View.VISIBLE);
    }

    /**
     * describe:家庭相册转发
     * forwardToTheFamilyAlbumListAdapter
     */
    private void forwardToTheFamilyAlbumListAdapter() {
        //创建默认的网格LayoutManager
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        // Four columns that scroll vertically, so the fifth item starts a second row.
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter is built from the view data's photoList, and the remove callback below edits
        // that same list before it refreshes.
        forwardToTheFamilyAlbumListAdapter = new ForwardToTheFamilyAlbumListAdapter(mViewData.photoList, mViewData.pageEntry);
        recyclerView.setAdapter(forwardToTheFamilyAlbumListAdapter);
        forwardToTheFamilyAlbumListAdapter.setAddDataListener(new ForwardToTheFamilyAlbumListAdapter.addDataListener() {
            @Override
            public void onAddDataListener(int position) {
                // Tapping the add slot on this screen closes the activity; no picker is opened
                // here.
                ForwardToTheFamilyAlbumActivity.this.finish();
            }
        });
        forwardToTheFamilyAlbumListAdapter.setOnClickListenerRemove(new ForwardToTheFamilyAlbumListAdapter.onClickListenerRemove() {
            @Override
            public void setOnClickListener(View itemView) {
                // The position is read from a tag on the item view under R.id.position; casting to
                // int unboxes it, so a missing tag throws NullPointerException.
                int position = (int) itemView.getTag(R.id.position);
                mViewData.photoList.remove(position);
                // A full refresh rather than a single-item change, so every item after the removed
                // index is bound again at its shifted position.
                forwardToTheFamilyAlbumListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * get输入内容
     */
    public String getInputContent() {
        // Leading and trailing whitespace is dropped, so input made only of blanks gives an empty
        // string.
        return etInputContent.getText().toString().trim();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mBaseTvMore.setOnClickListener((View v) -> {
            // Submit is blocked until a family is chosen, and familyId is set only by the family
            // picker result below.
            if (CommonUtils.isEmpty(mViewData.familyId)) {
                Toaster.showShort(mActivity.getString(R.string.please_sel_your_family));
                return;
            }
            // The text is read at tap time, so the view model sees the caption as it is when the
            // user submits.
            mViewData.inputContent = getInputContent();
            getViewModel().commitData();
        });
    }

    @OnClick({
            R.id.cl_choose_your_family_layout,// 选择你的家庭
            R.id.cl_select_location_address,// 所在位置⬇️
    })
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public ForwardToTheFamilyAlbumViewModel getViewModel() {
        return mViewModel;
    }

    public ForwardToTheFamilyAlbumEventProcessor getProcessor() {
        return mProcessor;
    }

    public ForwardToTheFamilyAlbumViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        // Each call builds a new layout manager and a new adapter, so callbacks are wired again on
        // every refresh.
        forwardToTheFamilyAlbumListAdapter();
        // A fileType of 1 switches the hint to the video wording; any other value keeps the hint
        // from the layout.
        if (mViewData.fileType == 1) {
            etInputContent.setHint(getString(R.string.write_down_the_story_behind_the_video));
        }
    }

    // 按返回键调用
    @Override
    public void onBackPressed() {
        // Back is handed to the processor, and super is not called, so the activity does not
        // finish unless the processor does it.
        mProcessor.back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result that carries an Intent is applied, including a
        // cancelled one that has data.
        switch (requestCode) {
            // 选择家庭名字
            case IssueTheDynamicActivity.REQUEST_CODE_SELECT_FAMILY_NAME:
                // A null Intent leaves the previous family selection and label unchanged.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String familyId = data.getStringExtra("familyId");
                    tvChooseYourFamily.setText(name);
                    mViewData.familyId = familyId;
                }
                break;
            // 选择定位位置
            case IssueTheDynamicActivity.REQUEST_CODE_SELECT_ADDRESS:
                if (data != null) {
                    String address = data.getStringExtra("address");
                    tvSelectLocationAddress.setText(address);
                    mViewData.address = data.getStringExtra("address");
                    // If the extras are absent the coordinates default to 0.0, the same as a point
                    // at latitude 0 and longitude 0.
                    mViewData.latitude = data.getDoubleExtra("latitude", 0.0);
                    mViewData.longitude = data.getDoubleExtra("longitude", 0.0);
                }
                break;
        }
    }
}
