/*
 * Shows the user's personal signatures in a pull-to-refresh list and lets the user add, delete or
 * make one the default. fetchData builds the adapter and loads the list. The list footer opens a
 * bottom menu that leads either to a drawing screen or to a photo picker, and both results return
 * through onActivityResult. Picked images are compressed with Luban first; uploadSign then posts
 * the file with an encrypted form, and addSign registers the returned file id before the list is
 * reloaded. Each server call builds its encrypted body on the single-thread pool, then moves back
 * to the UI thread and skips the request if the activity has gone.
 */
package com.sellevo.signedblock.mine.seal;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.lxj.xpopup.XPopup;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignListBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.AddSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SetSignAndSealBean;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.SealOperateDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view.LazyFragment;

import android.king.signature.PaintActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalSignFragment extends LazyFragment implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Delay in milliseconds that onRefresh waits before it hides the spinner and reloads, so each
     * pull shows the spinner for about two seconds.
     */
    private static final int REFRESH_TIME = 2000;
    @BindView(R.id.rv_personal_sign)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_personal_sign)
    SwipeRefreshLayout mRefreshLayout;

    PersonalSignAdapter mAdapter;

    /**
     * Handed to the adapter as its data. getList only appends to it, so addSign and onRefresh
     * clear it first; without that, a reload would show every signature twice.
     */
    List<SignListBean> mDatas = new ArrayList<>();

    public static PersonalSignFragment getInstance() {
        return new PersonalSignFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Only the spinner colours are set here; the refresh listener is attached later in
        // initViews.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
    }

    /**
     * initViews must run before getList, because getList's success callback notifies mAdapter, and
     * initViews creates it.
     */
    @Override
    public void fetchData() {
        initViews();
        getList();
    }

    private void initViews() {
        mRefreshLayout.setOnRefreshListener(this);

        // A new adapter and footer are built on each call, and onRefresh calls this again.
        // Listeners are therefore attached to the fresh adapter rather than piling up on the old
        // one.
        mAdapter = new PersonalSignAdapter(R.layout.item_personal_sign, mDatas);
        View view = View.inflate(getActivity(), R.layout.footer_view_add_sign, null);
        mAdapter.addFooterView(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu has two entries: position 0 starts the drawing screen, and position 1
                // opens the photo picker.
                String[] strings = {"\u624b\u5199\u7b7e\u540d", "\u4e0a\u4f20\u7b7e\u540d"};
                XPopup.Builder builder = new XPopup.Builder(mFragment.getContext());
                builder.isDarkTheme(false)
                        .hasShadowBg(true)
                        .asBottomList("\u8bf7\u9009\u62e9\u4e00\u9879", strings, (position, text) -> {
                            if (position == 0) {
                                //跳转手写签名Activity
                                PermissionUtils.requestPermissionCallBack(mFragment.getActivity(), new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // onActivityResult treats request code 100 as a drawn
                                        // signature. The extras ask for an uncropped PNG.
                                        Intent intent = new Intent(getActivity(), PaintActivity.class);
                                        intent.putExtra("crop", false);// 图片是否裁剪
                                        intent.putExtra("format", "PNG");// 保存图片格式
                                        startActivityForResult(intent, 100);
                                    }
                                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                            } else if (position == 1) {
                                //图库选择图片
                                YqlIntentUtils.startPhotoSelectorFragment(mFragment, 1);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Loads the signature list from the server and appends it to mDatas without clearing it, then
     * refreshes the whole adapter.
     */
    final void getList() {
        RxManager.getMethod().signList()
                .compose(RxUtil.schedulers(getActivity()))
                .subscribe(new RxCallback<List<SignListBean>>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(List<SignListBean> signListBeanList, String msg) {
                        mDatas.addAll(signListBeanList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The row's position is captured when the row is tapped and passed unchanged to deleteSign or
     * setDefault as an index into mDatas.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //展示”设为默认签名“或者”删除“
        SealOperateDialog sealOperateDialog = new SealOperateDialog(getContext(), view1 -> {
            switch (view1.getId()) {
                case R.id.dialog_seal_operate_tv_delete:
                    //删除
                    deleteSign(position);
                    break;
                case R.id.dialog_seal_operate_tv_set_default:
                    //设为默认签名
                    setDefault(position);
                    break;
            }
        });
        sealOperateDialog.showDialog();
    }

    /**
     * Sends a SetSignAndSealBean with the row's id and 0 as its last argument; deleteSign uses the
     * same endpoint with 1. On success the tapped row is moved to the top.
     */
    private void setDefault(int position) {
        //设置默认签名
        String id = mDatas.get(position).getId();
        // Only building the encrypted body runs on the single-thread pool; the request is started
        // back on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBlockBody = CustomEncryptUtil.customEncrypt(new SetSignAndSealBean("1.0", id, 0, 0));
            Utils.runOnUiThread(() -> {
                // The fragment can be detached while the body is being encrypted. The request is
                // dropped if there is no live activity.
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().setSignAndSeal(globalBlockBody)
                        .compose(RxUtil.schedulers(getActivity()))
                        .subscribe(new RxCallback<Object>(getActivity()) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String msg) {
                                // Treats row 0 as the current default. Its indicator animation is
                                // shown at frame 9 and the tapped row's at frame 0 before the two
                                // rows change places. Either view is null when it is off screen,
                                // and that row is then skipped.
                                View defaultView = mAdapter.getViewByPosition(mRecyclerView, 0, R.id.sign_details_iv_is_default);
                                View oldView = mAdapter.getViewByPosition(mRecyclerView, position, R.id.sign_details_iv_is_default);
                                AnimationDrawable animationDrawable = defaultView == null ? null : (AnimationDrawable) defaultView.getBackground();
                                AnimationDrawable animationDrawableOld = oldView == null ? null : (AnimationDrawable) oldView.getBackground();
                                for (int i = 0; i < 10; i++) {
                                    if (animationDrawable != null) {
                                        animationDrawable.selectDrawable(9);
                                    }
                                    if (animationDrawableOld != null) {
                                        animationDrawableOld.selectDrawable(0);
                                    }
                                }
                                // Row 0 gets ifDefault 0 and the tapped row gets 2. The tapped
                                // bean is then removed and reinserted at index 0, so tapping
                                // position 3 in [A,B,C,D] gives [D,A,B,C]. Tapping row 0 leaves it
                                // in place with ifDefault 2.
                                mAdapter.getData().get(0).setIfDefault(0);
                                mAdapter.getData().get(position).setIfDefault(2);
                                SignListBean defaultBean = mAdapter.getData().get(position);
                                mAdapter.remove(position);
                                mAdapter.addData(0, defaultBean);
                            }
                        });
            });
        });
    }

    /**
     * Shows a confirmation dialog of type 6 and sends the delete only when the confirm button is
     * pressed.
     */
    private void deleteSign(int position) {
        //删除签名
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, 6, view -> {
            if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                //删除
                String id = mDatas.get(position).getId();
                ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                    GlobalBody globalBlockBody = CustomEncryptUtil.customEncrypt(new SetSignAndSealBean("1.0", id, 0, 1));
                    Utils.runOnUiThread(() -> {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().setSignAndSeal(globalBlockBody)
                                .compose(RxUtil.schedulers(getActivity()))
                                .subscribe(new RxCallback<Object>(getActivity()) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(Object o, String msg) {
                                        // On success only that one row is removed locally; the
                                        // list is not fetched again.
                                        mAdapter.remove(position);
                                    }
                                });
                    });
                });
            }
        });
        confirmDialog.showDialog();
    }

    //手写结果返回和选择图片结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A drawn signature (request 100) also needs RESULT_OK and is uploaded as it is. A picker
        // result (request 188) has no result-code check, and only its first path is used, after
        // compression.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //手写跳转页面结果
            String path = data.getStringExtra("path");
            LogUtils.d(" 1525  onActivityResult: \u624b\u5199\u7ed3\u679c\u4fdd\u5b58\u8def\u5f84  " + path);
            uploadSign(path);
        } else if (requestCode == 188) {
            //选择图片结果
            ArrayList<String> paths = YqlIntentUtils.convertPhotoSelectorResult(data);
            if (!CommonUtils.isEmpty(paths)) {
                lubanCompress(paths.get(0));
            }
        }
    }

    /**
     * Compresses the image into getPath(). ignoreBy(100) sets Luban's size threshold in kilobytes,
     * below which it does not compress. If compression fails, onError does nothing, so nothing is
     * uploaded and no message is shown.
     */
    private void lubanCompress(String path) {
        Luban.with(mFragment.getActivity())
                .load(path)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(path6 -> {
                    // Empty paths and GIFs are left out of compression. Lowercasing makes the
                    // check case-insensitive, so IMG.GIF is excluded too.
                    return !(TextUtils.isEmpty(path6) || path6.toLowerCase().endsWith(".gif"));
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogUtils.d("PersonalSignFragment", "onSuccess=" + file.getAbsolutePath());
                        // The compressed file, not the picked original, is the one uploaded.
                        uploadSign(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    /**
     * Shows a progress dialog the user cannot cancel, then builds the encrypted form and the file
     * part on the single-thread pool and uploads them. On success the returned file id goes to
     * addSign. onFinish dismisses the dialog whether the upload succeeded or failed.
     */
    private void uploadSign(String paths) {
        //上传签名
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setView(View.inflate(getActivity(), R.layout.dialog_deposit_certificating, null));
        final AlertDialog alertDialog = builder.show();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The form is JSON holding one saveType entry. It is AES-encrypted with a random
            // 16-character key generated for each upload.
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "5");
            String dataPlaintext = new Gson().toJson(map);
            String key = RandomUtil.getRandom(16);
            String data = null;
            try {
                AESOperator.getInstance();
                data = AESOperator.encrypt(key, dataPlaintext, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The AES key is then SM2-encrypted under the fixed key bytes below, so the server
            // receives the key only in wrapped form.
            String aesKey = null;
            try {
                aesKey = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Two form fields are sent: key carries the wrapped AES key and value carries the AES
            // ciphertext.
            Map<String, String> smMap = new HashMap<>();
            smMap.put("key", aesKey);
            smMap.put("value", data);

            File file = new File(paths);
            // The image goes as a multipart part named "file" under its own file name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part fileIndex = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            Utils.runOnUiThread(() -> {
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().uploadSingleFileOld(smMap, fileIndex)
                        .compose(RxUtil.schedulers(getActivity()))
                        .subscribe(new RxCallback<UploadFileBean>(getActivity()) {
                            @Override
                            public void onSuccess(UploadFileBean bean, String msg) {
                                LogUtils.d("1412  \u4e0a\u4f20\u7b7e\u540d\u6210\u529f");
                                // The returned id links the uploaded image to the new signature
                                // record.
                                addSign(bean.getId(), paths);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                alertDialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * Registers the uploaded image as a new signature. On success it clears mDatas and reloads, so
     * the new entry appears in the order the server gives.
     */
    final void addSign(String sealPhotoId, String path) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBlockBody = CustomEncryptUtil.customEncrypt(new AddSignBody("1.0", sealPhotoId));
            Utils.runOnUiThread(() -> {
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addSign(globalBlockBody)
                        .compose(RxUtil.schedulers(getActivity()))
                        .subscribe(new RxCallback<Object>(getActivity()) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String msg) {
                                mDatas.clear();
                                getList();
                            }
                        });
            });
        });
    }

    /**
     * Waits REFRESH_TIME, then hides the spinner, reruns initViews to replace the adapter and
     * footer, and fetches the cleared list again. The null checks cover the view or the activity
     * going away during the delay.
     */
    @Override
    public void onRefresh() {
        // Created on the UI thread, so the delayed work runs there.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (mRefreshLayout == null) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            mRefreshLayout.setRefreshing(false);
            mDatas.clear();
            initViews();
            getList();
        }, REFRESH_TIME);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_personal_sign;
    }
}
