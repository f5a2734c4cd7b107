/*
 * Handles taps on the contract tracking setup screen. Picking the start date, the expiry date or
 * the monthly payment day stores the formatted value in the activity's view data and refreshes the
 * shown times. It then replaces that kind's default tracking bean in setContractTrackingBeanList.
 * Custom reminder events come back through onActivityResult and are appended as beans with
 * defaultJob 0. The finish button needs both contract dates before the view model submits. Tapping
 * a list item that has a jobId opens the reminder editor for that bean.
 */
package com.sellevo.signedblock.event_processor.business_negotiation;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.AddReminderEventsActivity;
import com.sellevo.signedblock.activity.business_negotiation.SetContractTrackingActivity;
import com.sellevo.signedblock.bean.result.SetContractTrackingBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 事件处理器
 */
public class SetContractTrackingProcessor implements
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Sent when opening AddReminderEventsActivity and matched in onActivityResult, which treats
     * its result as a new custom event.
     */
    private static final int REQUEST_ADD_REMINDER_EVENT = 17;

    private String TAG = "SignSettingEventProcessor";
    private SetContractTrackingActivity mActivity;

    public SetContractTrackingProcessor(SetContractTrackingActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_contract_start_date://合同起始日期
                // Each pick replaces the earlier start-date entry in
                // setContractTrackingBeanList. When the server list has an entry
                // with the same title, its jobId is copied, so the title string is the matching
                // key and must stay identical.
                ViewUtils.showTimePickerView(mActivity, "选择合同开始日期", new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is formatted with the resource pattern, and that same string
                        // becomes the tracking bean's date below.
                        mActivity.getViewData().contractStartDate = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd_hms), date.getTime());
                        mActivity.updateTime();

                        List<SetContractTrackingBean>evenTrackingList = new ArrayList<>();
                        SetContractTrackingBean bean = new SetContractTrackingBean();
                        bean.setDate(mActivity.getViewData().contractStartDate);
                        bean.setDesc("合同名" + mActivity.getViewData().fileName + "今日开始生效");
                        bean.setTitle("合同开始日期");
                        // The old entry is removed before the new bean is added, so the list holds
                        // at most one start-date bean from this picker.
                        removeTrackingByTitle("合同开始日期");
                        // Cycle type 1 is used for both contract dates, while the monthly reminder
                        // uses 4. defaultJob 1 marks beans built by the pickers, and custom events
                        // use 0.
                        bean.setCycleType(1);
                        bean.setDefaultJob(1);
                        if (!CommonUtils.isEmpty(mActivity.getViewData().netBackEventTrackingBeanList)) {
                            // The loop has no break, so if several server entries share this
                            // title, the last one's jobId wins. The adapter is notified on each
                            // match, before the new bean is in the list.
                            for (SetContractTrackingBean contractTrackingBean : mActivity.getViewData().netBackEventTrackingBeanList) {
                                if (contractTrackingBean.getTitle().equals("合同开始日期")) {
                                    bean.setJobId(contractTrackingBean.getJobId());
                                    mActivity.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                        evenTrackingList.add(bean);
                        mActivity.getViewData().setContractTrackingBeanList.addAll(evenTrackingList);
                    }
                });
                break;
            case R.id.cl_contract_expiration_date://合同到期日期
                // Works like the start-date branch, but its title, description and view-data field
                // are those of the expiry date.
                ViewUtils.showTimePickerView(mActivity, "选择合同到期日期", new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mActivity.getViewData().contractExpirationDate = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd_hms), date.getTime());
                        mActivity.updateTime();

                        List<SetContractTrackingBean>evenTrackingList = new ArrayList<>();
                        SetContractTrackingBean bean = new SetContractTrackingBean();
                        bean.setDate(mActivity.getViewData().contractExpirationDate);
                        bean.setDesc("合同名" + mActivity.getViewData().fileName + "将于今日到期");
                        bean.setTitle("合同到期日期");
                        // Replaces any earlier expiry-date bean, with the same title-matching rule
                        // as the start date.
                        removeTrackingByTitle("合同到期日期");
                        bean.setCycleType(1);
                        bean.setDefaultJob(1);
                        if (!CommonUtils.isEmpty(mActivity.getViewData().netBackEventTrackingBeanList)) {
                            for (SetContractTrackingBean contractTrackingBean : mActivity.getViewData().netBackEventTrackingBeanList) {
                                if (contractTrackingBean.getTitle().equals("合同到期日期")) {
                                    bean.setJobId(contractTrackingBean.getJobId());
                                    mActivity.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                        evenTrackingList.add(bean);
                        mActivity.getViewData().setContractTrackingBeanList.addAll(evenTrackingList);
                    }
                });
                break;
            case R.id.tv_set_monthly_payment_reminder_date: //设置每月付款提醒日期
                List<String> list = new ArrayList<>();
                // Offers days 1 to 28 only, so the chosen day exists in every month.
                for (int i = 1; i < 29; i++) {
                    list.add("" + i);
                }
                DataUtil.showMyPickerListDialog(mActivity, list, (position, monthlyPaymentReminderDateSHow) -> {
                    String time = DateUtils.timeStamp2Date(DateUtils.timeStamp(), "yyyy-MM");
                    // The current month as yyyy-MM is joined with a zero-padded day and a fixed
                    // 10:00:00. Choosing "5" gives that prefix plus "-05 10:00:00", and choosing
                    // "12" gives "-12 10:00:00".
                    String monthlyPaymentReminderDate = time + "-" + (Integer.valueOf(monthlyPaymentReminderDateSHow) < 10 ? "0" + monthlyPaymentReminderDateSHow : monthlyPaymentReminderDateSHow) + " 10:00:00";
                    LogUtils.d("showMyPickerListDialog======" + monthlyPaymentReminderDate);
                    mActivity.getViewData().monthlyPaymentReminderDate = monthlyPaymentReminderDate;
                    // The raw picked day is kept apart from the full timestamp, so the screen can
                    // show the short form.
                    mActivity.getViewData().monthlyPaymentReminderDateSHow = monthlyPaymentReminderDateSHow;
                    mActivity.updateTime();

                    List<SetContractTrackingBean>evenTrackingList = new ArrayList<>();
                    SetContractTrackingBean bean = new SetContractTrackingBean();
                    bean.setDate(mActivity.getViewData().monthlyPaymentReminderDate);
                    bean.setDesc("今日是" + mActivity.getViewData().fileName + "的每月履行日期");
                    bean.setTitle("月付提醒日期");
                    removeTrackingByTitle("月付提醒日期");
                    // Cycle type 4 here, unlike the 1 used for the contract dates, and the bean's
                    // date is the full timestamp built above.
                    bean.setCycleType(4);
                    bean.setDefaultJob(1);
                    if (!CommonUtils.isEmpty(mActivity.getViewData().netBackEventTrackingBeanList)) {
                        for (SetContractTrackingBean contractTrackingBean : mActivity.getViewData().netBackEventTrackingBeanList) {
                            if (contractTrackingBean.getTitle().equals("月付提醒日期")) {
                                bean.setJobId(contractTrackingBean.getJobId());
                                mActivity.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                    evenTrackingList.add(bean);
                    mActivity.getViewData().setContractTrackingBeanList.addAll(evenTrackingList);

                });
                break;
            case R.id.tv_set_reminder_event://设置提醒事件
                // The negotiation sealing id is passed to the reminder screen, and its result
                // comes back under REQUEST_ADD_REMINDER_EVENT.
                ActivityStartManager.startActivity(REQUEST_ADD_REMINDER_EVENT, mActivity, AddReminderEventsActivity.class,
                        "negotiationSealingId", mActivity.getViewData().mSignMainBean.getNegotiationSealingId());
                break;
            case R.id.btn_finish:
                //合同起始日期||合同到期日期存在且为必传项，请您完善后再点提交设置
                if (CommonUtils.isEmpty(mActivity.getViewData().contractStartDate)) {
                    Toaster.showShort("请选择合同签约日期");
                    return;
                }
                if (CommonUtils.isEmpty(mActivity.getViewData().contractExpirationDate)) {
                    Toaster.showShort("请选择合同到期日期");
                    return;
                }
                // The monthly reminder and custom events are optional; only the two contract dates
                // are required before submitting.
                mActivity.getViewModel().submitData();
                break;
            default:
                break;
        }

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADD_REMINDER_EVENT://添加提醒事件返回
                // The flag is cleared before the returned event is appended locally.
                mActivity.getViewData().isRefreshData = false;
                String eventTime = data.getStringExtra("eventTime");
                String eventDesc = data.getStringExtra("eventDesc");

                List<SetContractTrackingBean>evenTrackingList = new ArrayList<>();
                // Unlike picker beans, this one gets no title or jobId and has defaultJob 0. Each
                // return appends a new bean, so repeated additions pile up.
                SetContractTrackingBean bean = new SetContractTrackingBean();
                bean.setDate(eventTime);
                bean.setDesc(eventDesc);
                bean.setCycleType(4);
                bean.setDefaultJob(0);
                evenTrackingList.add(bean);
                mActivity.getViewData().setContractTrackingBeanList.addAll(evenTrackingList);
                // This path always notifies the adapter, while the picker paths notify only when a
                // server entry with a matching title is found.
                mActivity.getAdapter().notifyDataSetChanged();
                LogUtils.d("eventTime====" + eventTime);
                LogUtils.d("eventDesc====" + eventDesc);
                break;
            default:
                break;
        }
    }

    /**
     * Removes every bean whose title equals the argument. It uses the iterator's remove so the
     * list can change during the walk, and it calls equals on the argument, so beans with a null
     * title don't throw.
     */
    private void removeTrackingByTitle(String title) {
        Iterator<SetContractTrackingBean> iterator = mActivity.getViewData().setContractTrackingBeanList.iterator();
        while (iterator.hasNext()) {
            if (title.equals(iterator.next().getTitle())) {
                iterator.remove();
            }
        }
    }

    public void back() {
        mActivity.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Beans without a jobId are ignored, which covers the new entries built on this screen.
        // Others are passed whole to the reminder editor, and no request code is given, so no
        // result is handled here.
        SetContractTrackingBean contractTrackingBean = mActivity.getAdapter().getItem(position);
        if (CommonUtils.isEmpty(contractTrackingBean.getJobId())) {
            return;
        }
        ActivityStartManager.startActivity(mActivity, AddReminderEventsActivity.class, "setContractTrackingBean", contractTrackingBean);
    }
}
