/*
 * One tab page for choosing where an upload comes from, set up by an upload_type argument of
 * contract, file or photo. The fragment keeps a view model, an event processor and view data, and
 * the view model is initialised with the upload type in onCreate. Clicks on the three source cards
 * and activity results are both forwarded to the processor. For photo, the first card is hidden
 * and the two info texts are replaced.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lihang.ShadowLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseFragment;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.event_processor.paperless.UploadFileTypeProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.UploadFileTypeViewModel;

/**
 * 上传类别tab页，upload_type 为 photo 时隐藏第一项
 */
public class UploadFileTypeFragment extends BaseFragment {
    private UploadFileTypeViewModel mViewModel = new UploadFileTypeViewModel(this);
    private UploadFileTypeProcessor mProcessor = new UploadFileTypeProcessor(this);
    private FileChannelViewData mViewData = new FileChannelViewData();
    @BindView(R.id.file_channel_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_local_file_info)
    TextView tvLocalFileInfo;
    @BindView(R.id.tv_album_photo_info)
    TextView tvAlbumPhotoInfo;
    @BindView(R.id.file_channel_sc_file)
    ShadowLayout fileChannelScFile;//第一项
    private String upload_type;//上传类别（contract合同  file文件  photo照片）

    @Override
    protected int getLayout() {
        return R.layout.fragment_upload_file_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this line throws.
        upload_type = getArguments().getString("upload_type");
        mViewModel.initData(upload_type);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Runs only for the exact string photo; contract, file, null or an empty value leave the
        // layout as it is.
        if (!CommonUtils.isEmpty(upload_type) && upload_type.equals("photo")) {
            tvLocalFileInfo.setText(getActivity().getString(R.string.choose_local_pdf_file));
            tvAlbumPhotoInfo.setText(getActivity().getString(R.string.sel_one_album_photo));
            fileChannelScFile.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.file_channel_sc_file, R.id.file_channel_sc_camera, R.id.file_channel_sc_album})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }


    /**
     * Stores the type under upload_type, the key onCreate reads, and the bean under signMainBean,
     * which this class does not read itself.
     */
    public static UploadFileTypeFragment newInstance(String uploadType, SignMainBean params) {
        UploadFileTypeFragment mFragment = new UploadFileTypeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("upload_type", uploadType);
        mBundle.putParcelable("signMainBean",params);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result reaches the processor after the base fragment has handled it.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }


    public FileChannelViewData getViewData() {
        return mViewData;
    }

    public UploadFileTypeViewModel getViewModel() {
        return mViewModel;
    }

    public UploadFileTypeProcessor getProcessor() {
        return mProcessor;
    }

}
