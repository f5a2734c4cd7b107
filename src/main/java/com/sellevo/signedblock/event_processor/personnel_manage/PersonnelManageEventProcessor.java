/*
 * Handles the personnel-management screen. Its clicks match the enterprise-info processor, but
 * here the popup opens only from the more icon, and one more button opens entry-information
 * submission for the current company. A tap on a row's status text downloads a PDF for status 1 or
 * 4. When that download completes, EntryFilesSignedActivity opens on the local file; any other
 * outcome shows an error toast.
 */
package com.sellevo.signedblock.event_processor.personnel_manage;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.lanbenia.im.widget.PopMenuBlack;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.personnel_manage.DimissionOrCheckSalaryActivity;
import com.sellevo.signedblock.activity.personnel_manage.EntryFilesSignedActivity;
import com.sellevo.signedblock.activity.personnel_manage.EntryInformationSubmitActivity;
import com.sellevo.signedblock.activity.personnel_manage.PersonnelManageActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.result.PersonnelManageList;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;

/**
 * Description: 事件处理相关
 */
public class PersonnelManageEventProcessor implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private PersonnelManageActivity mActivity;

    public PersonnelManageEventProcessor(PersonnelManageActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_read_status: {
                //点击阅读
                mActivity.getViewData().isClickRead = true;
                // Only the view-data flag is set here; refreshAllView redraws the screen from that
                // flag.
                mActivity.refreshAllView();
            }
            break;
            case R.id.img_select_enterprise:
            case R.id.tv_enterprise_name: {
                //切换企业
                mActivity.getViewModel().showSelectTheirEnterprise();
            }
            break;
            case R.id.img_more_action: {
                //更多按钮
                PopMenuBlack menuBlack = new PopMenuBlack(mActivity);
                menuBlack.setOnClickListener(new PopMenuBlack.OnClickListener() {
                    @Override
                    public void onCheckTheSalary(PopMenuBlack popMenuBlack) {
                        popMenuBlack.dismiss();
                        startActivity(0);
                    }

                    @Override
                    public void onSendDimission(PopMenuBlack popMenuBlack) {
                        popMenuBlack.dismiss();
                        startActivity(1);
                    }
                });
                menuBlack.showAsDropDown(v);
            }
            break;
            case R.id.img_contacts_list: {
                CertificateBean jumpBean = new CertificateBean();
                jumpBean.setCompanyName(mActivity.getViewData().companyName);
                jumpBean.setCompanyId(mActivity.getViewData().companyId);
                // The selector receives a bean holding the current company's name and id.
                YqlIntentUtils.startSelectPeopleCallBackIntent(mActivity, jumpBean, 90, true, true, 90);
            }
            break;
            case R.id.btn_now_to_do: {
                // Passes only the current company id to the entry-information submission screen.
                ActivityStartManager.startActivity(mActivity, EntryInformationSubmitActivity.class, "companyId", mActivity.getViewData().companyId);
            }
            break;
        }
    }

    /**
     * Called only from the popup: 0 for check salary and 1 for send resignation, passed as
     * lookStatus along with company id, salary and welfare.
     */
    private void startActivity(int status) {
        Intent intent = new Intent(mActivity, DimissionOrCheckSalaryActivity.class);
        intent.putExtra("companyId", mActivity.getViewData().companyId);
        //是查看工资还是已经离职
        intent.putExtra("lookStatus", status);
        intent.putExtra("salary", mActivity.getViewData().salary);
        intent.putExtra("welfare", mActivity.getViewData().welfare);
        mActivity.startActivity(intent);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_status_content) {
            // The row is read from the view data's mDatas by adapter position. This relies on
            // mDatas holding the same items, in the same order, as the adapter.
            PersonnelManageList data = mActivity.getViewData().mDatas.get(position);
            // Status 1 signs the entry form and status 4 signs the labor contract. Any other
            // status, or a tap on any other child view, does nothing.
            if (data.getStatus() == 1) {
                //签署入职表
                String url = YqlUtils.getRealUrl(data.getEntryFormUrl());
                // Every status-1 row uses the same cache file name, so each of these downloads
                // targets one shared local path; status 4 shares its own name in the same way.
                String localPath = DiskUtils.getDiskCacheFile(mActivity, "sign_entry_form.pdf");
                startEntryFilesSignedActivity(url, localPath, "签署入职表");
            } else if (data.getStatus() == 4) {
                //签署劳动合同
                String url = YqlUtils.getRealUrl(data.getContractUrl());
                String localPath = DiskUtils.getDiskCacheFile(mActivity, "labor_contract.pdf");
                startEntryFilesSignedActivity(url, localPath, "签署劳动合同");
            }
        }
    }

    private void startEntryFilesSignedActivity(String url, String localPath, String title) {
        // The download runs asynchronously; the next screen is opened from the listener only after
        // taskEnd reports how it finished.
        FileDownloadUtil.getInstance().startDownLoadFileSingle(url, localPath, new FileDownloadUtil.SimpleDownloadListener() {


            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // The parent listener's taskEnd runs first, before this method branches on the end
                // cause.
                super.taskEnd(task, cause, realCause);
                // Only COMPLETED opens the signing screen; every other end cause falls to the
                // default branch and shows the download error toast.
                switch (cause) {
                    case COMPLETED: {
                        //下载完成
                        Intent intent = new Intent(mActivity, EntryFilesSignedActivity.class);
                        // The "url" extra holds the downloaded local file path, not the remote
                        // URL. The title tells the next screen which document is being signed.
                        intent.putExtra("url", localPath);
                        intent.putExtra("companyId", mActivity.getViewData().companyId);
                        intent.putExtra("title", title);
                        mActivity.startActivity(intent);
                    }
                    break;
                    default: {
                        Toaster.showShort(R.string.download_pdf_file_error);
                    }
                    break;
                }
            }
        });
    }
}
