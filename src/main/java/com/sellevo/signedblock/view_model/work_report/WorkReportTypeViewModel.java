/*
 * Prepares and sends a work report with image and attachment files. init copies the company id and
 * report type from the intent into the view data and sets the title. uploadMultiFile turns the
 * report fields into JSON and AES-encrypts it with a value from RandomUtil.getRandom(16). It then
 * SM2-encrypts that random value with the hex key in the code and posts both strings with the
 * files as a multipart request. On success it stores the returned file list as JSON, posts a
 * sticky success event and closes the activity.
 */
package com.sellevo.signedblock.view_model.work_report;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sellevo.signedblock.activity.work_report.WorkReportTypeActivity;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.work_report.ReturnPublishResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.work_report.WorkReportTypeViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WorkReportTypeViewModel
{
    private String TAG = "WorkReportViewModel";

    private WorkReportTypeActivity mActivity;

    public WorkReportTypeViewModel(WorkReportTypeActivity mActivity)
    {
        this.mActivity = mActivity;
    }

    public void init()
    {
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        // A missing "type" extra defaults to 0, and that number is later sent as the report type
        // string.
        int type = intent.getIntExtra("type", 0);
        WorkReportTypeViewData viewData = mActivity.getViewData();
        viewData.mCompanyId = companyId;
        viewData.mType = type;
        mActivity.setTitleDayWeekMonth();
    }

    public void uploadMultiFile(WorkReportTypeActivity activity, boolean hasImg, List<String> imgList,
                                List<String> attachList)
    {
        // View data comes from the activity passed in, not from mActivity, and its fields are read
        // on the pool thread when the map is built.
        WorkReportTypeViewData viewData = activity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
        {
            Map<String, Object> signParams = new HashMap<>();
            signParams.put("type", viewData.mType + "");
            signParams.put("companyId", viewData.mCompanyId);
            signParams.put("thisWork", viewData.mThisWork);
            signParams.put("notWork", viewData.mNotWork);
            signParams.put("nextWork", viewData.mNextWork);
            // ccIds and receiveUsers are stored as objects, so Gson serialises them in whatever
            // form the view data holds them.
            signParams.put("ccIds", viewData.ccIds);
            signParams.put("receiveUsers", viewData.mReceiveUsersList);
            String jsonString = new Gson().toJson(signParams);
            // The same random value is the AES input and, as bytes, the SM2 plaintext, which ties
            // the key field to the value field.
            String random = RandomUtil.getRandom(16);
            String encryptedRes = null;
            try
            {
                encryptedRes = AESOperator.getInstance().encrypt(random, jsonString, "AES_KEY_PLACEHOLDER");
            }
            catch (Exception e)
            {
                // If AES throws, the exception is only printed and encryptedRes stays null, and
                // that null is what goes into the value field.
                e.printStackTrace();
            }
            String encode = null;
            try
            {
                encode = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"),
                        random.getBytes());
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            Map<String, String> map = new HashMap<>();
            map.put("key", encode);
            map.put("value", encryptedRes);
            // The request is built and sent only when hasImg is true; with false the pool task
            // ends after the encryption steps.
            if (hasImg)
            {
                Map<String, RequestBody> files = new LinkedHashMap<>();
                // When CommonUtils.isEmpty reports no images, one part with an empty name and
                // empty body is added, so the map passed on still has an entry.
                if (CommonUtils.isEmpty(imgList))
                {
                    files.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                else
                {
                    for (int i = 0; i < imgList.size(); i++)
                    {
                        // Each path becomes a File whose name goes into the part key;
                        // LinkedHashMap keeps parts in list order, but two files with the same
                        // name share one key and the later one wins.
                        File file = new File(imgList.get(i));
                        // the part name also carries the file name into the Content-Disposition header
                        files.put("imgFiles\"; filename=\"" + file.getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), file));
                        Logger.d("UploadLog", "1111111111111111111" + imgList.get(i));
                    }
                }

                Map<String, RequestBody> files2 = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(attachList))
                {
                    // Unlike the empty image part, this empty attachment part is created with no
                    // media type.
                    files2.put("", RequestBody.create(null, ""));
                }
                else
                {
                    for (int i = 0; i < attachList.size(); i++)
                    {
                        File file = new File(attachList.get(i));
                        files2.put("annexFiles\"; filename=\"" + file.getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), file));
                        Logger.d("DADDDDDDDD", "1111111111111111111");
                    }
                }

                // The Observable is created on the pool thread but subscribed only on the UI
                // thread, after a check that the activity is still alive.
                Observable observable = RxManager.getMethod().workReportsUpload(map, files, files2);
                Utils.runOnUiThread(() ->
                {
                    if (activity != null && !activity.isDestroyed())
                    {
                        observable.compose(RxUtil.schedulers(activity))
                                .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity)
                                {
                                    @Override
                                    public void onStart()
                                    {
                                        super.onStart();
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(List<UploadFamilyFileBean> result, String message)
                                    {
                                        String json = new Gson().toJson(result);
                                        // The returned file list is stored as a JSON string before
                                        // the activity finishes; a sticky event also reaches
                                        // subscribers that register after it is posted.
                                        activity.getViewData().imgIds = json;
                                        EventBus.getDefault().postSticky(new ReturnPublishResult("onSuccess"));
                                        activity.finish();
                                    }
                                });
                    }
                });
            }
        });
    }
}
