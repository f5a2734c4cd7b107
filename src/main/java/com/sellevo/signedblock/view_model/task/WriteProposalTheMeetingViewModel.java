/*
 * Builds agenda-item beans for a meeting proposal screen and submits the finished list to the
 * server. addBean makes one bean tied to the conference id from the launching intent, while
 * addConferencesSuggest encrypts the whole list on a single-thread pool, then returns to the UI
 * thread to send it and closes the activity on success.
 */
package com.sellevo.signedblock.view_model.task;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.task.WriteProposalTheMeetingActivity;
import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.task.WriteProposalTheMeetingBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

public class WriteProposalTheMeetingViewModel
{
    WriteProposalTheMeetingActivity mActivity;

    public WriteProposalTheMeetingViewModel(WriteProposalTheMeetingActivity mActivity)
    {
        this.mActivity = mActivity;
    }

    /**
     * The conference id is read from the intent on every call, so all beans share one conference;
     * the title is the fixed prefix plus a 1-based number, e.g. position 0 gives prefix + "1".
     */
    public TheMeetingToSeeListBean addBean(int position)
    {
        String companyId = mActivity.getIntent().getStringExtra("ConferenceId");
        TheMeetingToSeeListBean theMeetingToSeeListBean = new TheMeetingToSeeListBean();
        theMeetingToSeeListBean.setConferencesId(companyId);
        theMeetingToSeeListBean.setMeetingTitle("议题" + (position + 1));
        return theMeetingToSeeListBean;
    }

    public void addConferencesSuggest(List<TheMeetingToSeeListBean> theMeetingToSeeListBeans)
    {
        // Encryption runs off the UI thread; the request is subscribed on the UI thread only if
        // the activity still exists and is not destroyed, so a screen closed meanwhile sends
        // nothing.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
        {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new WriteProposalTheMeetingBody(theMeetingToSeeListBeans));
            Utils.runOnUiThread(() ->
            {
                if (mActivity != null && !mActivity.isDestroyed())
                {
                    RxManager.getMethod().addConferencesSuggest(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity)
                            {
                                @Override
                                public void onSuccess(Object o, String message)
                                {
                                    mActivity.finish();
                                }
                            });
                }
            });
        });
    }

}
