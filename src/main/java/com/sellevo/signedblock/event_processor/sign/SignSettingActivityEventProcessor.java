/*
 * Handles clicks and returned results for the contract sign-setting screen. All state changes go
 * through the activity's view data and view model. Clicks do one of three things: update a view
 * data field and call an activity refresh method, open a chooser dialog or another screen, or run
 * a chain of checks before saving a draft or starting the signing flow. File, album and edit
 * screens started here use request codes 49, 50, 188 and 288. onActivityResult routes each of
 * these codes either to an upload through the view model or to the photo edit screen. Besides the
 * activity, the only state this class keeps is a lazily created PDF renderer and the location
 * listener registered for a draft save.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.DraftListActivity;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateActivity;
import com.sellevo.signedblock.activity.sign.fragment.TabbedDialogFragment;
import com.sellevo.signedblock.dialog.ChooseFileWayDialog;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ButtonUtil;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.sign.SignSettingActivityViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignSettingActivityEventProcessor {
    /**
     * Set once in the constructor. Every handler reads and writes screen state through this
     * activity's view data and view model, so this class keeps no form state of its own.
     */
    SignSettingActivity mActivity;
    /**
     * Request code for the album pick started from the attachment chooser. onActivityResult
     * handles it in its own case, apart from 188, which the contract album pick uses.
     */
    public static final int CHOOSE_ATTACH_PHOTO_FILE_REQUEST = 288;

    /**
     * Created on the first contract file result and reused for every later one. It is used only to
     * read the picked file's page count.
     */
    private YQLPdfRenderer mYqlPdfRenderer;
    /**
     * Holds the listener most recently registered for a draft save, so removeLocationUpdates can
     * unregister it from outside the callback. The field is not cleared after removal.
     */
    private LocationListener mSaveDraftLocationListener;


    public SignSettingActivityEventProcessor(SignSettingActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed do nothing. Some branches return
     * instead of break, which ends the method the same way because nothing follows the switch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //主体页面布局点击事件
            case R.id.cl_main_body:
                mActivity.getViewModel().showSelectEnterprise();
                break;
            //添加的合同文件布局点击事件
            case R.id.cl_add_contract_file_has_data_visible:
                addContractFileDialog();
                break;
            //签署截止日期布局点击事件
            case R.id.cl_sign_setting_expiration_date:
                //签署截止日期选择器
                ViewUtils.showYMDMPickerViewSetRangDate(mActivity, (date, v) ->{
                    // The picked date is formatted with a pattern from resources, and a fixed
                    // ":59:59" is appended as minutes and seconds. Changing that resource pattern
                    // therefore changes the shape of the stored deadline string.
                    SignSettingActivityViewData viewData = mActivity.getViewData();
                    viewData.signExpirationDate = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_h), date.getTime()) + ":59:59";
                    LogUtils.d("signExpirationDate="+ viewData.signExpirationDate);
                    // Called only after signExpirationDate is assigned, so the activity reads the
                    // new value.
                    mActivity.updateTime();
                });
                break;
            //添加客户签署方布局点击事件
            case R.id.cl_add_signatory_has_data_visible:
            //添加签署方文字点击事件
            case R.id.tv_add_signatory:
                // The fast double click guard stops a quick second tap from starting a second
                // dialog transaction. The copy-to branch below uses the same guard.
                if (!ButtonUtil.isFastDoubleClick()) {
                    FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                    // A fragment still tagged "dialog" is removed in the same transaction that
                    // shows the new one, so only one tabbed dialog is attached at a time. The
                    // transaction is added to the back stack, so Back pops it.
                    Fragment prev = mActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);

                    TabbedDialogFragment dialogFragment = new TabbedDialogFragment();
                    Bundle bundle = new Bundle();
                    // This is the only value that differs from the copy-to branch below, which
                    // builds the same dialog with actionType 1.
                    bundle.putInt("actionType", 0);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(ft, "dialog");
                }
                break;

            case R.id.img_add_people_who_copied:
                //添加抄送方的点击事件
                if (!ButtonUtil.isFastDoubleClick()) {
                    FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                    Fragment prev = mActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);

                    TabbedDialogFragment dialogFragment = new TabbedDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("actionType", 1);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(ft, "dialog");
                }
                break;
            case R.id.tv_switch_tab_btn_disorder:
                //切换成无序签布局的点击事件
                mActivity.getViewData().signingOrder = 0;
                mActivity.refreshTabBtnOrder();
                break;

            case R.id.tv_switch_tab_btn_order:
                // 切换成有序签布局的点击事件
                mActivity.getViewData().signingOrder = 1;
                mActivity.refreshTabBtnOrder();
                break;

            case R.id.img_add_attach_file:
                // 添加附件到添加合同文件里面的点击事件
                addAttachFileDialog();

                break;

            case R.id.tv_more_contract_setting:
                //切换更多合同设置点击事件
                mActivity.getViewData().isShowMoreSetting = true;
                mActivity.setIsShowMoreSetting();
                break;

            case R.id.tv_shrinkage:
                //切换收起更多合同设置点击事件
                mActivity.getViewData().isShowMoreSetting = false;
                mActivity.setIsShowMoreSetting();
                break;

            case R.id.btn_save_draft:
                //保存草稿点击事件
                // 控制权限：如果用户未通过个人认证，让用户去认证
                if (UserSPUtils.getInstance().getAuthStatus() == 0) {
                    YqlIntentUtils.showPersonAuthDialog(mActivity);
                    return;
                }

                if (CommonUtils.isEmpty(mActivity.getViewData().mContractFileList)) {
                    Toaster.showShort("请先添加合同文件");
                    return;
                }

                if (CommonUtils.isEmpty(mActivity.getViewData().signatoryList)) {
                    Toaster.showShort("请先添加签署方");
                    return;
                }
                String s = mActivity.etContractName.getText().toString().trim();
                if (CommonUtils.isEmpty(s)) {
                    Toaster.showShort("请先填写合同名称");
                    return;
                }

                if (CommonUtils.isEmpty(mActivity.getViewData().contractFileId)) {
                    Toaster.showShort("合同id为空,请重新选择合同文件");
                    return;
                }
                //合同名称放入上下文中
                mActivity.getViewData().contractName = mActivity.etContractName.getText().toString().trim();

                // The draft is saved on the first network location fix, or without a location when
                // the permission is denied or the network provider is off.
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The location manager is captured by the anonymous listener, so the
                        // listener can unregister itself from inside its own callbacks.
                        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                        // A minimum time and distance of 0 deliver every update, so the listener
                        // removes itself after the first fix that passes the check below. A
                        // listener still waiting from an earlier tap is replaced.
                        removeLocationUpdates();
                        // The listener is assigned to mSaveDraftLocationListener in the same
                        // expression that registers it. This lets removeLocationUpdates reach it
                        // later from outside this callback.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mSaveDraftLocationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();

                                // The coordinates are stored in view data as strings, then parsed
                                // back to doubles for the address lookup below.
                                String mLatitude = String.valueOf(latitude);
                                String mLongitude = String.valueOf(longitude);

                                mActivity.getViewData().mLatitude = mLatitude;
                                mActivity.getViewData().mLongitude = mLongitude;

                                LogUtils.d("onLocationChanged mLatitude=====" + mLatitude);
                                LogUtils.d("onLocationChanged mLongitude=====" + mLongitude);

                                if (mLatitude != null && mLatitude != "") {
                                    double lon = Double.parseDouble(mLongitude);
                                    double lat = Double.parseDouble(mLatitude);
                                    // getAddress takes longitude first, then latitude. For
                                    // example, a fix at latitude 30.5 and longitude 114.3 becomes
                                    // getAddress(114.3, 30.5).
                                    mActivity.getViewModel().getAddress(lon, lat);
                                    locationManager.removeUpdates(this);
                                }
                                // saveDraftData runs for each fix this listener receives, right
                                // after getAddress is started, without waiting for that lookup to
                                // finish.
                                mActivity.getViewModel().saveDraftData();

                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                                // When the network provider is turned off, the listener
                                // unregisters and the draft is saved without new coordinates from
                                // this listener.
                                locationManager.removeUpdates(this);
                                mActivity.getViewModel().saveDraftData();
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A denied location permission still saves the draft, using whatever
                        // coordinates view data already holds.
                        mActivity.getViewModel().saveDraftData();
                    }
                }, "android.permission.ACCESS_FINE_LOCATION");

                break;

            case R.id.btn_send_to_sign:
                //发起签署点击事件
                //合同名称放入上下文中
                mActivity.getViewData().contractName = mActivity.etContractName.getText().toString().trim();
                // 控制权限：如果用户未通过个人认证，让用户去认证
                if (UserSPUtils.getInstance().getAuthStatus() == 0) {
                    YqlIntentUtils.showPersonAuthDialog(mActivity);
                    return;
                }

                if (CommonUtils.isEmpty(mActivity.getViewData().mContractFileList)) {
                    Toaster.showShort("请先添加合同文件");
                    return;
                }

                if (CommonUtils.isEmpty(mActivity.getViewData().signatoryList)) {
                    Toaster.showShort("请先添加签署方");
                    return;
                }

                String s1 = mActivity.etContractName.getText().toString().trim();
                if (CommonUtils.isEmpty(s1)) {
                    Toaster.showShort("请先填写合同名称");
                    return;
                }

                if (CommonUtils.isEmpty(mActivity.getViewData().contractFileId)) {
                    Toaster.showShort("合同id为空,请重新选择合同文件");
                    return;
                }

                // 本地没有合同文件时先下载草稿中的合同pdf
                if (CommonUtils.isEmpty(mActivity.getViewData().contractFilePath)) {
                    String s2 = mActivity.getViewData().draftDataBean.getContractUrl();
                    // Only a non-null URL ending in ".pdf" is downloaded. Any other URL ends the
                    // tap here with no toast and no balance check.
                    if (s2 != null && s2.endsWith(".pdf")) {
                        // Every download writes to the same cache file name, so a later download
                        // replaces the file an earlier one left there.
                        String filePath = DiskUtils.getDiskCacheFile(mActivity, "contractFile.pdf");
                        FileDownloadUtil.getInstance()
                                .startDownLoadFileSingle(s2, filePath, new FileDownloadUtil.SimpleDownloadListener() {
                                    @Override
                                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                                        super.taskEnd(task, cause, realCause);
                                        switch (cause) {
                                            case COMPLETED:
                                                // On success the local path is recorded before the
                                                // balance check, so a later tap with this path set
                                                // skips the download and goes straight to
                                                // dealIsHaveBalance.
                                                mActivity.getViewData().contractFilePath = filePath;
                                                dealIsHaveBalance();

                                                break;
                                            default:
                                                // Every other end cause, such as an error or a
                                                // cancel, shows a toast and leaves contractFilePath
                                                // empty, so the next tap tries the download again.
                                                Toaster.showShort(R.string.download_pdf_file_error);
                                        }
                                    }
                                });
                    }
                } else {
                    dealIsHaveBalance();
                }

                break;

            case R.id.tv_send_draft:
                //从草稿箱一键发送点击事件
                Intent intent = new Intent(mActivity, DraftListActivity.class);
                // These extras are the same ones the draft-box choice in addContractFileDialog
                // sends, so both entry points open the draft list with the same arguments.
                intent.putExtra("mainId", mActivity.getViewData().mMainBodyId);
                intent.putExtra("queryType", 4);
                intent.putExtra("type", mActivity.getViewData().signMainBean.getType());
                intent.putExtra("status", 6);
                mActivity.startActivity(intent);
                break;

            case R.id.tv_add_contract_file:
                addContractFileDialog();
                break;

        }
    }


    /**
     * Requests fine location again before the view model's balance check. Only the granted
     * callback is overridden here, so the balance check starts only after the permission is
     * granted.
     */
    private void dealIsHaveBalance() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                mActivity.getViewModel().isHaveBalance();
            }
        }, "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Shows the attachment source chooser. Each source leads to an upload whose fourth argument is
     * false: through request code 50 or 288 in onActivityResult, or directly from the camera
     * callback in attachFileTakePicture.
     */
    private void addAttachFileDialog() {
        ChooseFileWayDialog bskChooseFileWayDialog = new ChooseFileWayDialog(mActivity, DataUtil.getChooseFileWayBeanList(false, 0),
                onClickType -> {
                    LogUtils.d("ChooseFileWayDialog onClickType====" + onClickType);
                    if (onClickType == 0) {
                        //文件扫描
                        startFileSelect(50, true);
                    } else if (onClickType == 1) {
                        //拍照
                        attachFileTakePicture();
                    } else if (onClickType == 2) {
                        // 从相册选择
                        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The album pick for attachments passes 1 where the contract album
                                // pick passes a resource count. Its result returns under
                                // CHOOSE_ATTACH_PHOTO_FILE_REQUEST.
                                YqlIntentUtils.startPhotoSelector(mActivity, 1, CHOOSE_ATTACH_PHOTO_FILE_REQUEST);
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                    } else if (onClickType == 3) {
                        //打开微信文件
                        startFileSelect(50, false);
                    }
                });
        bskChooseFileWayDialog.showDialog();
    }

    /**
     * 弹出添加合同文件的弹框
     */
    private void addContractFileDialog() {
        // The contract chooser numbers its choices 0 to 5, not 0 to 3 as the attachment chooser
        // does. Its file picks use request code 49 instead of 50, and its album pick returns under
        // 188.
        ChooseFileWayDialog bskChooseFileWayDialog = new ChooseFileWayDialog(mActivity, DataUtil.getChooseFileWayBeanList(true, 0),
                onClickType -> {
                    LogUtils.d("ChooseFileWayDialog onClickType====" + onClickType);
                    if (onClickType == 0) {
                        //模板文件
                        SelContractTemplateActivity.open(mActivity, mActivity.getViewData().contractType);
                    } else if (onClickType == 1) {
                        //草稿箱文件
                        Intent intent = new Intent(mActivity, DraftListActivity.class);
                        intent.putExtra("mainId", mActivity.getViewData().mMainBodyId);
                        intent.putExtra("queryType", 4);
                        intent.putExtra("type",  mActivity.getViewData().signMainBean.getType());
                        intent.putExtra("status", 6);
                        mActivity.startActivity(intent);
                    } else if (onClickType == 2) {
                        //文件扫描
                        startFileSelect(49, true);
                    } else if (onClickType == 3) {
                        // 拍照扫描
                        takePicture();

                    } else if (onClickType == 4) {
                        //从相册选择
                        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The count here comes from the select_photo_max_count integer
                                // resource. Results return under 188, and onActivityResult sends
                                // them to the photo edit screen instead of uploading them
                                // directly.
                                YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_max_count),
                                        188);
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                    } else if (onClickType == 5) {
                        //打开微信文件
                        startFileSelect(49, false);
                    }
                });
        bskChooseFileWayDialog.showDialog();
    }
    /**
     * Does nothing until a draft save has registered a listener. After that it unregisters the
     * last stored listener each time it is called.
     */
    public void removeLocationUpdates() {
        if (mSaveDraftLocationListener != null) {
            ((LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mSaveDraftLocationListener);
        }
    }

    /**
     * Starts the contract camera flow with the current signing order. The remaining arguments are
     * fixed values.
     */
    public void takePicture() {
        SignSettingActivityViewData viewData = mActivity.getViewData();
        YqlIntentUtils.startCamer(mActivity, null, viewData.signingOrder, 0, "", "0");
    }

    /**
     * Camera and storage permissions are requested together. When they are granted, the picture
     * selector returns the photo to the callback below, not to onActivityResult.
     */
    public void attachFileTakePicture() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {


            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create(mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {

                                ArrayList<String> takePicturePathList = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                LogUtils.d("拍照 takePicturePath=  " + takePicturePathList.get(0));
                                for (String s : takePicturePathList) {
                                    LogUtils.d("拍照 takePicturePath=  " + s);

                                    File file = new File(s);
                                    // Each path overwrites the attachment path and name in view
                                    // data, so when several paths come back the last one stays
                                    // set.
                                    mActivity.getViewData().fileAttachfilePath = s;
                                    mActivity.getViewData().fileAttachFileName = file.getName();
                                    LogUtils.d(" 选择附件 相册图片 返回了=========" + s);
                                    // The last argument is true for camera and album attachments
                                    // but false for attachments from the file picker in case 50.
                                    mActivity.getViewModel().uploadSingleFileNew(file.getName(), null, takePicturePathList, false,
                                            50, true);

                                    Logger.d("onActivityResult 拍照返回了", "ddddddddddddddddddd");

                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");


    }

    /**
     * 选择文件
     * @param jumpPage 跳转页面，同时作为请求码
     * @param isOnlyScanWxFile 是否只扫描微信文件
     */
    private void startFileSelect(int jumpPage, boolean isOnlyScanWxFile) {
        // jumpPage is sent as an extra and also used as the request code, so the picked file comes
        // back to case 49 or 50 in onActivityResult.
        Intent intent = new Intent(mActivity, SignSelectFileActivity.class);
        intent.putExtra("jumpPage", jumpPage);
        intent.putExtra("upload_type", "");
        intent.putExtra("isOnlyScanWxFile", isOnlyScanWxFile);
        mActivity.startActivityForResult(intent, jumpPage);
    }

    /**
     * Any null data returns before the request code is examined, so every case below can read
     * extras from data. Request codes not listed here do nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 49:
                //pdf和各种其它文件转成pdf
                String filePath = data.getStringExtra("filePath");
                // The renderer must have been opened on the new file before getPageCount, so the
                // count belongs to this pick and not to an earlier one.
                int i = 0;
                // The renderer is created on the first pick and reused; every pick is opened and
                // counted.
                if (mYqlPdfRenderer == null) {
                    mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
                }
                mYqlPdfRenderer.open(new File(filePath));
                i = mYqlPdfRenderer.getPageCount();

                // The page count is stored before the upload starts, so view data already holds it
                // when uploadSingleFileNew is called.
                mActivity.getViewData().pageCount = i;
                LogUtils.d("onActivityResult 本地文件 页数=========" + i);

                LogUtils.d(" 选择pdf  word 文件返回了filePath=========" + filePath);
                File file = new File(filePath);
                // Only this contract path creates a loading dialog and hands it to the upload. All
                // three attachment paths pass null instead.
                ConvertPdfLoadingDialog loadingDialog = new ConvertPdfLoadingDialog(mActivity);
                loadingDialog.showDialog();
                ArrayList<String> takePicturePathList = new ArrayList<>();
                takePicturePathList.add(filePath);
                LogUtils.d(" 选择pdf  list=========" + takePicturePathList.size());
                // The contract name field is set from the local file name, extension included. For
                // example, a picked path ending in "lease.docx" stores "lease.docx".
                mActivity.getViewData().contractFileName = file.getName();
                LogUtils.d(" PAGE_ADD_CONTRACT_FILE contractFileName =========" + mActivity.getViewData().contractFileName);
                // The fourth argument is true only for this contract upload, and request code 49
                // is passed along with it.
                mActivity.getViewModel().uploadSingleFileNew(file.getName(), loadingDialog, takePicturePathList, true,
                        49, true);
                break;

            case 50:
                String filePath2 = data.getStringExtra("filePath");
                // Here the attachment path is stored in view data before the upload. The contract
                // case above stores only the name and page count.
                mActivity.getViewData().fileAttachfilePath = filePath2;
                LogUtils.d(" PAGE_ADD_ATTACH_FILE=========" + filePath2);
                File file2 = new File(filePath2);
                ArrayList<String> takePicturePathList2 = new ArrayList<>();
                takePicturePathList2.add(filePath2);
                LogUtils.d(" 选择pdf  list=========" + takePicturePathList2.size());
                mActivity.getViewData().fileAttachFileName = file2.getName();
                mActivity.getViewModel().uploadSingleFileNew(file2.getName(), null, takePicturePathList2, false,
                        50, false);
                break;

            // 点击选择图片按钮 返回
            case 188:
                ArrayList<String> stringArrayListExtra = YqlIntentUtils.convertPhotoSelectorResult(data);

                // An empty or null photo result ends here without opening the edit screen.
                if (stringArrayListExtra == null || stringArrayListExtra.size() == 0) {
                    return;
                }

                SignSettingActivityViewData viewData = mActivity.getViewData();
                // The picked photos are sent to the edit screen instead of being uploaded. It is
                // started with request code 188, so its returned data is handled by this same case
                // again.
                Intent intent = new Intent(mActivity, PhotoListRedactActivity.class);
                intent.putStringArrayListExtra("photo_list", stringArrayListExtra);
                intent.putExtra("mode", 1);
                intent.putExtra("signingOrder", viewData.signingOrder);
                // The cast picks the Bundle overload of putExtra, so passing null does not match
                // more than one overload.
                intent.putExtra("SignMainBean", (Bundle) null);
                intent.putExtra("folderId", 0);
                intent.putExtra("jumpPage", 0);

                mActivity.startActivityForResult(intent, 188);
                Logger.d("onActivityResult viewData.signingOrder", viewData.signingOrder + "");
                Logger.d("onActivityResult jumpPage", "ddddddddddddddddddd");
                break;

            // 添加附件选择相册图片的回调
            case CHOOSE_ATTACH_PHOTO_FILE_REQUEST:
                ArrayList<String> filePathList = YqlIntentUtils.convertPhotoSelectorResult(data);
                // An empty photo result ends here without adding an attachment.
                if (filePathList == null || filePathList.size() == 0) {
                    return;
                }
                LogUtils.d("附件相册图片 takePicturePath=  " + filePathList.get(0));

                for (String s : filePathList) {
                    LogUtils.d("附件相册图片 takePicturePath=  " + s);
                    File file3 = new File(s);
                    // Each photo overwrites the attachment fields in view data, and the full path
                    // list is passed to each upload call.
                    mActivity.getViewData().fileAttachfilePath = s;
                    mActivity.getViewData().fileAttachFileName = file3.getName();
                    LogUtils.d(" 选择附件 相册图片 返回了=========" + s);
                    mActivity.getViewModel().uploadSingleFileNew(file3.getName(), null, filePathList, false,
                            50, true);

                    Logger.d("onActivityResult 附件相册图片", "ddddddddddddddddddd");
                }
                break;
        }

    }

}
