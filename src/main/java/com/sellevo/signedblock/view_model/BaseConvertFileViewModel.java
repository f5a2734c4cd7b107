/*
 * Uploads local files to a server and, for the conversion uploads, downloads the returned PDF into
 * a local cache and hands it to a subclass through convertSuccess. Every upload method builds its
 * request on the pool from ThreadPoolManager, then moves to the UI thread to subscribe through
 * RxCallback with the activity's schedulers. On a response whose fields are all filled in, a Timer
 * starts the matching download one second later. The document-center upload instead opens the
 * document list and closes two sign screens. Request failures dismiss the loading dialog in
 * onFinish, and downloadConvertPdf and downloadConvertPdfNew dismiss it when their download ends.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.ImageSealActivity;
import com.sellevo.signedblock.activity.document_center.DocumentCenterMainListActivity;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.document_center.DocumentCenterUploadFileBean;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityManagerUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BaseConvertFileViewModel {
    /**
     * Passed as the third argument to AESOperator.encrypt in each upload that encrypts its
     * parameters, together with the random per-request key.
     */
    private static final String AES_KEY = "YOUR_AES_KEY";
    /**
     * Hex text that Util.hexToByte turns into bytes, used as the SM2 public key that encrypts the
     * random per-request AES key.
     */
    private static final String PUB_KEY = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";

    /**
     * Used for the lifecycle check and subscription by uploadSingleFileNew and uploadMultiFile;
     * the other upload methods use the activity passed to them instead.
     */
    protected Activity mActivity;
    /**
     * Public and not final, so a subclass can replace the log tag; the anonymous callbacks read it
     * as BaseConvertFileViewModel.this.TAG.
     */
    public String TAG = "BaseConvertFileViewModel";

    public BaseConvertFileViewModel(Activity activity) {
        mActivity = activity;
    }

    /**
     * path.size() is read on the calling thread, so a null list throws there before any work is
     * queued. The encryption, file parts and Retrofit-style call are built on the pool thread, and
     * only the subscription runs on the UI thread.
     */
    public void documentCenterUploadFile(final Activity activity, final List<String> path, String folderId) {
        LogUtils.d(TAG, "documentCenterUploadFile" + path.size());
        LogUtils.d(TAG, "documentCenterUploadFile folderId" + folderId);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            HashMap<String, String> params = new HashMap<>();
            // String concatenation turns a null folderId into the text "null" rather than leaving
            // the value null.
            params.put("folderId", folderId+"");
            String content = new Gson().toJson(params);
            // The parameters are AES-encrypted with a random key, which is itself sent SM2-encrypted
            String mKey = RandomUtil.getRandom(16);
            String encode = null;
            try {
                encode = AESOperator.getInstance().encrypt(mKey, content, AES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String key = null;
            try {
                // Only this SM2-encrypted form of mKey is sent; the server needs it to decrypt the
                // value field. getBytes uses the platform default charset.
                key = SM2Utils.encrypt(Util.hexToByte(PUB_KEY), mKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            HashMap<String, String> stringParamMap = new HashMap<>();
            stringParamMap.put("key", key);
            stringParamMap.put("value", encode);

            // LinkedHashMap keeps the parts in the same order as the path list.
            Map<String, RequestBody> filesRB = new LinkedHashMap<>();

            for (int i = 0; i < path.size(); i++) {
                String pathItem = path.get(i);
                File file = new File(pathItem);
                // The map key is written inside the part's name="..." header, so the
                // quote-semicolon text closes the name "files" and adds a filename attribute. A
                // repeated file name gets extra spaces after the semicolon, which keeps the header's
                // meaning but keeps the key distinct in the map.
                String key1 = "files\"; filename=\"" + file.getName();
                // Worked example: two files both named a.pdf give the keys files"; filename="a.pdf
                // and then files";  filename="a.pdf with two spaces, because replaceFirst widens
                // the first semicolon by one more space on each pass. A third copy would get three
                // spaces.
                while (filesRB.containsKey(key1)) {
                    key1 = key1.replaceFirst(";", "; ");
                }
                // Each part is labelled multipart/form-data rather than the file's own media type.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                filesRB.put(key1, requestFile);
                LogUtils.d(TAG, "documentCenterUploadFile path" + path.get(i));
            }

            Observable observable = RxManager.getMethod().documentCenterUploadFile(stringParamMap, filesRB);
            // The request is subscribed on the UI thread, and nothing happens if the activity is
            // already gone or destroyed by then.
            Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                observable
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<List<DocumentCenterUploadFileBean>>(activity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<DocumentCenterUploadFileBean> data, String message) {
                                // A null or empty result list ends here with no toast and no
                                // navigation.
                                if (CommonUtils.isEmpty(data)) {
                                    return;
                                }
                                Toaster.showShort(activity.getString(R.string.upload_file_success));
                                // The list screen is started with the extra jumpPage set to 54
                                // before the two edit screens below are finished.
                                ActivityStartManager.startActivity(activity, DocumentCenterMainListActivity.class, "jumpPage", 54);
                                ActivityManagerUtils.getInstance().finishActivity(PhotoListRedactActivity.class);
                                ActivityManagerUtils.getInstance().finishActivity(FileChannelActivity.class);
                            }
                        });
            });
        });
    }


    /**
     * path.get(0) runs on the calling thread, so an empty list throws IndexOutOfBoundsException
     * before anything is queued. When the first type argument is "photo", the download goes
     * through photoTypeDownloadConvertPdf; otherwise it goes through downloadConvertPdf. Unlike
     * uploadMultiFile, this version checks and subscribes with the activity argument and does not
     * turn on progress in onStart.
     */
    public void myUploadMultiFile(final Activity activity, final String fileName, final ConvertPdfLoadingDialog loadingDialog, final List<String> path, final boolean isMultiPortInt, final int fileMode, String... type) {
        Logger.d("uploadMultiFile list aaa", path.get(0));
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            HashMap<String, String> params = new HashMap<>();
            if (!CommonUtils.isEmpty(type) && "photo".equals(type[0])) {
                params.put("saveType", "6");
            } else {
                params.put("saveType", "6");
            }
            String content = new Gson().toJson(params);
            String mKey = RandomUtil.getRandom(16);
            String encode = null;
            try {
                encode = AESOperator.getInstance().encrypt(mKey, content, AES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String key = null;
            try {
                key = SM2Utils.encrypt(Util.hexToByte(PUB_KEY), mKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            HashMap<String, String> stringParamMap = new HashMap<>();
            stringParamMap.put("key", key);
            stringParamMap.put("value", encode);
            // The plain file name travels next to the encrypted key and value pair.
            stringParamMap.put("filename", fileName);

            Observable observable;
            // isMultiPortInt picks the multi-part map endpoint for all paths; otherwise only the
            // first path is sent as a single part and any further paths are ignored.
            if (isMultiPortInt) {
                Map<String, RequestBody> filesRB = new LinkedHashMap<>();
                for (int i = 0; i < path.size(); i++) {
                    String string = path.get(i);
                    File file = new File(string);
                    // The part name here is file, while the document-center upload uses files.
                    String key1 = "file\"; filename=\"" + file.getName();
                    while (filesRB.containsKey(key1)) {
                        key1 = key1.replaceFirst(";", "; ");
                    }
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    filesRB.put(key1, requestFile);
                }
                observable = RxManager.getMethod().uploadIdMultiPartFile(stringParamMap, filesRB);
            } else {
                File file = new File(path.get(0));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // createFormData writes the part as name file with the local file name as
                // filename.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                observable = RxManager.getMethod().uploadSingleFileOld(stringParamMap, body);
            }
            Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                observable
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<UploadFileBean>(activity) {
                            @Override
                            public void onSuccess(UploadFileBean bean, String string1) {
                                // The response must carry an id, a url and a file name; if any is
                                // empty the user sees a retry toast and no download is scheduled.
                                if (TextUtils.isEmpty(bean.getId()) || TextUtils.isEmpty(bean.getUrl()) || TextUtils.isEmpty(bean.getFileName())) {
                                    Toaster.showShort(R.string.unknow_error_please_retry);
                                    return;
                                }
                                // The task runs on the Timer's own background thread after 1000
                                // ms, so the download is started off the UI thread; each success
                                // creates a new Timer.
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (!CommonUtils.isEmpty(type) && "photo".equals(type[0])) {
                                            photoTypeDownloadConvertPdf(activity, bean, loadingDialog);
                                        } else {
                                            downloadConvertPdf(bean, loadingDialog);
                                        }
                                    }
                                };
                                Timer timer = new Timer();
                                long delay = 1000;
                                timer.schedule(task, delay);
                                Logger.d(BaseConvertFileViewModel.this.TAG, "onSuccess");
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Dismissed here only when the request failed. After a success the
                                // download step dismisses the dialog when it ends.
                                if (isError && loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
            });
        });
    }


    /**
     * Same flow as myUploadMultiFile with the parameters in another order, but the lifecycle
     * check, subscription and photo download use the mActivity field, and progress is turned on in
     * onStart. path.get(0) on the calling thread means an empty list throws at once.
     */
    public void uploadMultiFile(final String fileName, final ConvertPdfLoadingDialog loadingDialog, final List<String> path, final boolean isMultiPortInt, final int fileMode, final Activity activity, String... type) {
        Logger.d("uploadMultiFile path=", path.get(0));
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            HashMap<String, String> params = new HashMap<>();
            if (!CommonUtils.isEmpty(type) && "photo".equals(type[0])) {
                params.put("saveType", "6");
            } else {
                params.put("saveType", "6");
            }
            String content = new Gson().toJson(params);
            String mKey = RandomUtil.getRandom(16);
            String encode = null;
            try {
                encode = AESOperator.getInstance().encrypt(mKey, content, AES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String key = null;
            try {
                key = SM2Utils.encrypt(Util.hexToByte(PUB_KEY), mKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            HashMap<String, String> stringParamMap = new HashMap<>();
            stringParamMap.put("key", key);
            stringParamMap.put("value", encode);
            stringParamMap.put("filename", fileName);

            Observable observable;
            if (isMultiPortInt) {
                Logger.d(TAG, "uploadMultiFile isMultiPort");
                Map<String, RequestBody> filesRB = new LinkedHashMap<>();
                for (int i = 0; i < path.size(); i++) {
                    String string = path.get(i);
                    File file = new File(string);
                    String key1 = "file\"; filename=\"" + file.getName();
                    while (filesRB.containsKey(key1)) {
                        key1 = key1.replaceFirst(";", "; ");
                    }
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    filesRB.put(key1, requestFile);
                }
                observable = RxManager.getMethod().uploadIdMultiPartFile(stringParamMap, filesRB);
            } else {
                Logger.d(TAG, "uploadMultiFile \u975e\u6279\u91cf");
                File file = new File(path.get(0));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // File mode 123 uploads under the given file name instead of the local one
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileMode == 123 ? fileName : file.getName(), requestFile);
                observable = RxManager.getMethod().uploadSingleFileOld(stringParamMap, body);
            }
            Utils.runOnUiThread(() -> {
                // This checks the field mActivity, not the activity argument, so a destroyed field
                // activity drops the request even if the argument is still alive.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                observable
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean bean, String string1) {
                                if (TextUtils.isEmpty(bean.getId()) || TextUtils.isEmpty(bean.getUrl()) || TextUtils.isEmpty(bean.getFileName())) {
                                    Toaster.showShort(R.string.unknow_error_please_retry);
                                    return;
                                }
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (!CommonUtils.isEmpty(type) && "photo".equals(type[0])) {
                                            // The field mActivity is passed, so the seal screen
                                            // opens from the view model's own activity.
                                            photoTypeDownloadConvertPdf(BaseConvertFileViewModel.this.mActivity, bean, loadingDialog);
                                        } else {
                                            downloadConvertPdf(bean, loadingDialog);
                                        }
                                    }
                                };
                                Timer timer = new Timer();
                                long delay = 1000;
                                timer.schedule(task, delay);
                                Logger.d(BaseConvertFileViewModel.this.TAG, "onSuccess");
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (isError && loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
            });
        });
    }

    /**
     * Sends no encrypted parameters. With isMultiPortInt, the endpoint is chosen from the name of
     * the last file in path; without it, only the first path is uploaded to uploadSingleFileNew.
     * jumpPage is copied onto the response bean before the download so convertSuccess can read it.
     * An empty path list throws at path.get(0) on the calling thread.
     */
    public void uploadSingleFileNew(final String fileName, final ConvertPdfLoadingDialog loadingDialog, final List<String> path, final boolean isMultiPortInt, int jumpPage, boolean needConvert) {
        Logger.d("uploadSingleFileNew list aaa", path.get(0));
        Logger.d("uploadSingleFileNew jumpPage", jumpPage + "");
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Observable<BaseResponse<UploadFileBean>> observable;
            if (isMultiPortInt) {
                Map<String, RequestBody> filesRB = new LinkedHashMap<>();
                // After the loop this holds the last file's name, and every endpoint choice below
                // depends on it alone.
                String name = null;
                for (int i = 0; i < path.size(); i++) {
                    String string = path.get(i);
                    File file = new File(string);
                    name = file.getName();
                    // The check is case sensitive, so report.DOC is sent under files and
                    // report.docx under file.
                    if (name.endsWith(".doc") || name.endsWith(".docx")) {
                        String key = "file\"; filename=\"" + file.getName();
                        while (filesRB.containsKey(key)) {
                            key = key.replaceFirst(";", "; ");
                        }
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        filesRB.put(key, requestFile);
                    } else {
                        String key = "files\"; filename=\"" + file.getName();
                        while (filesRB.containsKey(key)) {
                            key = key.replaceFirst(";", "; ");
                        }
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        filesRB.put(key, requestFile);
                    }

                }
                LogUtils.d("\u6587\u4ef6\u5355\u4e2a fileName" + name);
                if (needConvert) {
                    // Upper-case and lower-case image extensions are matched, but mixed case such
                    // as .Png falls through to the later branches.
                    if (name.endsWith(".png") || name.endsWith(".PNG") || name.endsWith(".jpg") || name.endsWith(".JPG")
                            || name.endsWith(".jpeg") || name.endsWith(".JPEG")) {
                        observable = RxManager.getMethod().uploadImgToPdf(filesRB);
                        LogUtils.d("\u9700\u8981\u8f6c\u5316 \u6587\u4ef6\u5355\u4e2a \u4e0a\u4f20 uploadImgToPdf ");
                    } else if (name.endsWith(".doc") || name.endsWith(".docx")) {
                        observable = RxManager.getMethod().uploadWordToPdf(filesRB);
                        LogUtils.d("\u9700\u8981\u8f6c\u5316 \u6587\u4ef6\u5355\u4e2a \u4e0a\u4f20 uploadWordToPdf ");
                    } else {
                        File file = new File(path.get(0));
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        observable = RxManager.getMethod().uploadSingleFileNew(body);
                        LogUtils.d("\u6587\u4ef6\u5355\u4e2a NeedConvertFile uploadSingleFileNew ");
                    }
                }else {
                    // Without conversion every collected part is sent in one batch call, whatever
                    // the extensions.
                    observable = RxManager.getMethod().batchUploadFile(filesRB);
                    LogUtils.d("\u4e0d\u9700\u8981\u8f6c\u5316 \u6587\u4ef6\u5355\u4e2a \u4e0a\u4f20 uploadSingleFileNew ");
                }
            } else {
                File file = new File(path.get(0));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                observable = RxManager.getMethod().uploadSingleFileNew(body);
                LogUtils.d("\u6587\u4ef6\u5355\u4e2a \u4e0a\u4f20 file.getName() " + file.getName());
            }
            Observable observable1 = observable;
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                observable1
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean bean, String string) {
                                // This flow reads getFileUrl, not getUrl, and
                                // downloadConvertPdfNew uses the same field for the download.
                                if (TextUtils.isEmpty(bean.getId()) || TextUtils.isEmpty(bean.getFileUrl()) || TextUtils.isEmpty(bean.getFileName())) {
                                    Toaster.showShort(R.string.unknow_error_please_retry);
                                    LogUtils.d(BaseConvertFileViewModel.this.TAG, "downloadConvertPdfNew unknow_error_please_retry ");
                                    return;
                                }
                                bean.setJumpPage(jumpPage);
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Runs on the Timer thread one second after success, like
                                        // the other upload flows.
                                        downloadConvertPdfNew(bean, loadingDialog);
                                    }
                                };
                                Timer timer = new Timer();
                                long delay = 1000;
                                timer.schedule(task, delay);
                                Logger.d(BaseConvertFileViewModel.this.TAG, "onSuccess");
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (isError && loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
            });
        });
    }

    /**
     * Resolves the bean's url through YqlUtils.getRealUrl, and DiskCacheManager turns that URL
     * into the local save path. When the download completes, convertSuccess receives the bean and
     * path, and then flushFile records the URL, path and file name. Any other end cause only shows
     * an error toast.
     */
    final void downloadConvertPdf(UploadFileBean fileResultBean, ConvertPdfLoadingDialog loadingDialog) {
        Logger.d(TAG, "\u6587\u4ef6\u8f6c\u6362 downloadConvertPdf getUrl" + fileResultBean.getUrl());
        Logger.d(TAG, "\u6587\u4ef6\u8f6c\u6362 downloadConvertPdf downloadUrl" + YqlUtils.getRealUrl(fileResultBean.getUrl()));
        String downloadPDFPath = YqlUtils.getRealUrl(fileResultBean.getUrl());
        String savePdfPath = DiskCacheManager.getInstance().getSavePdfPath(downloadPDFPath);
        Logger.d(TAG, "\u6587\u4ef6\u8f6c\u6362 downloadConvertPdf savePdfPath==" + savePdfPath);
        FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadPDFPath, savePdfPath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        Logger.d(BaseConvertFileViewModel.this.TAG, "downloadConvertPdf COMPLETED");
                        // convertSuccess runs before flushFile, so the subclass sees the file
                        // before the cache record is written.
                        convertSuccess(fileResultBean, savePdfPath);
                        DiskCacheManager.getInstance().flushFile(downloadPDFPath, savePdfPath, fileResultBean.getFileName());
                        break;
                    // Every EndCause other than COMPLETED, such as ERROR or CANCELED, lands here
                    // and convertSuccess is not called.
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                }
                // The dialog is dismissed whatever the cause. Together with onFinish, which
                // dismisses only on request errors, this closes it once on each path.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Same as downloadConvertPdf except that the URL comes from getFileUrl, which is the field
     * uploadSingleFileNew checks.
     */
    final void downloadConvertPdfNew(UploadFileBean fileResultBean, ConvertPdfLoadingDialog loadingDialog) {
        Logger.d(TAG, "\u6587\u4ef6\u8f6c\u6362 downloadConvertPdfNew getUrl" + fileResultBean.getFileUrl());
        Logger.d(TAG, "\u6587\u4ef6\u8f6c\u6362 downloadConvertPdfNew downloadUrl" + YqlUtils.getRealUrl(fileResultBean.getFileUrl()));
        String downloadPDFPath = YqlUtils.getRealUrl(fileResultBean.getFileUrl());
        String savePdfPath = DiskCacheManager.getInstance().getSavePdfPath(downloadPDFPath);
        Logger.d(TAG, "\u6587\u4ef6\u8f6c\u6362 downloadConvertPdfNew savePdfPath" + savePdfPath);
        FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadPDFPath, savePdfPath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        convertSuccess(fileResultBean, savePdfPath);
                        DiskCacheManager.getInstance().flushFile(downloadPDFPath, savePdfPath, fileResultBean.getFileName());
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Cached under the path derived from the resolved download URL. Any earlier download of that
     * URL is reused without downloading. The parameter hides the mActivity field.
     */
    final void photoTypeDownloadConvertPdf(final Activity mActivity, UploadFileBean fileResultBean, ConvertPdfLoadingDialog loadingDialog) {
        Logger.d(TAG, "\u6587\u4ef6\u8f6c\u6362 downloadConvertPdf getUrl" + fileResultBean.getUrl());
        Logger.d(TAG, "\u6587\u4ef6\u8f6c\u6362 downloadConvertPdf downloadUrl" + YqlUtils.getRealUrl(fileResultBean.getUrl()));
        // The same pool runs the cache check below and later the convertSuccess step, so those
        // steps stay off the download listener's callback.
        ExecutorService singleThreadPool = ThreadPoolManager.getInstance().getSingleThreadPool();
        singleThreadPool.execute(() -> {
            String downloadPDFPath = YqlUtils.getRealUrl(fileResultBean.getUrl());
            Logger.d(TAG, "\u4e0b\u8f7dpdf\u6587\u4ef6\u5730\u5740\u662f\uff1a" + downloadPDFPath);
            String savePdfPath = DiskCacheManager.getInstance().getSavePdfPath(downloadPDFPath);

            Logger.d(TAG, "downloadConvertPdf savePdfPath" + savePdfPath);
            File mDir = new File(savePdfPath);
            Logger.d(TAG, "\u4e0b\u8f7dpdf\u540d\uff1a" + mDir.getName());

            // Open the cached file directly if it was already downloaded
            if (FileUtils.isFileExists(mDir) && mDir.length() > 0) {
                // A cache hit opens ImageSealActivity with the bean's id and the file name without
                // its extension (contract.pdf gives contract). convertSuccess and flushFile are
                // not called on this branch.
                ImageSealActivity.open(mActivity, savePdfPath, fileResultBean.getId(), FileUtils.getFileNameNoExtension(fileResultBean.getFileName()), downloadPDFPath);
                Logger.d(TAG, "\u4e0b\u8f7dpdf\u540d111111");
            } else {
                FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadPDFPath, savePdfPath, new FileDownloadUtil.SimpleDownloadListener() {
                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                        super.taskEnd(task, cause, realCause);
                        switch (cause) {
                            case COMPLETED:
                                if (BaseApplication.DEBUG) {
                                    Log.d("ldw", "\u4e0b\u8f7d\u6210\u529f");
                                }
                                // convertSuccess and flushFile are posted back to the pool rather
                                // than run inside the listener callback, and they keep the same
                                // order as the other download methods.
                                singleThreadPool.execute(() -> {
                                    convertSuccess(fileResultBean, savePdfPath);
                                    DiskCacheManager.getInstance().flushFile(downloadPDFPath, savePdfPath, fileResultBean.getFileName());
                                });
                                break;
                            default:
                                // realCause is logged only in debug builds; users see only the
                                // toast.
                                if (BaseApplication.DEBUG) {
                                    Log.e("ldw", "\u4e0b\u8f7d\u6587\u4ef6\u5931\u8d25\uff1acause:" + cause, realCause);
                                }
                                Toaster.showShort(R.string.download_pdf_file_error);
                        }
                    }
                });
            }
        });
    }


    /**
     * Called once a PDF download completes, with the upload response and the local file path. In
     * the photo flow it runs on the pool thread and is skipped on a cache hit; in the other two
     * flows it runs in the download listener's taskEnd.
     */
    protected abstract void convertSuccess(UploadFileBean fileResultBean, String savePdfPath);
}
