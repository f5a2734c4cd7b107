/*
 * Shows and edits an enterprise's clocking settings: four clock times, a clock address with its
 * range, and, for one company type, a set of working days picked from seven tags. Clicks and
 * activity results go to EnterpriseClockingSettingsProcessor, and loading starts through
 * EnterpriseClockingSettingsViewModel.init. Both work on the EnterpriseClockingSettingsViewData
 * that this activity owns and hands out through its getters. refreshAllView redraws the address,
 * the times and the day tags from that view data. dayLabels also writes the chosen days back into
 * its labelDays list, both while drawing and on each later tag tap.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.attendance.DayLabelsBean;
import com.sellevo.signedblock.event_processor.attendance.EnterpriseClockingSettingsProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.attendance.EnterpriseClockingSettingsViewData;
import com.sellevo.signedblock.view_model.attendance.EnterpriseClockingSettingsViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class EnterpriseClockingSettingsActivity extends BaseActivity {

    /**
     * The view model and the processor are built with this activity as fields are initialised, so
     * they exist before any lifecycle callback runs and share the single mViewData through the
     * getters below.
     */
    private EnterpriseClockingSettingsViewModel mViewModel = new EnterpriseClockingSettingsViewModel(this);
    private EnterpriseClockingSettingsProcessor mProcessor = new EnterpriseClockingSettingsProcessor(this) ;
    private EnterpriseClockingSettingsViewData mViewData = new EnterpriseClockingSettingsViewData();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_after_work_time)
    TextView tvAfterWorkTime;
    @BindView(R.id.tv_noon_closing_time)
    TextView tvNoonClosingTime;
    @BindView(R.id.tv_afternoon_outy_time)
    TextView tvAfternoonOutyTime;
    @BindView(R.id.tv_clock_address)
    TextView tvClockAddress;
    @BindView(R.id.tv_tag_title)
    TextView tvTagTitle;
    @BindView(R.id.tagLayout)
    TagFlowLayout mTagLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * All seven clickable views are routed to the processor, which tells them apart by the view
     * passed in: the back icon, the five setting rows and the confirm button.
     */
    @OnClick({R.id.iv_back, R.id.cl_work_time, R.id.cl_after_work_time, R.id.cl_noon_closing_time,
            R.id.cl_afternoon_outy_time, R.id.cl_clock_address, R.id.btn_sure})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public EnterpriseClockingSettingsViewModel getViewModel() {
        return mViewModel;
    }

    public EnterpriseClockingSettingsProcessor getProcessor() {
        return mProcessor;
    }

    public EnterpriseClockingSettingsViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.enterprise_clocking_settings);
        // The base toolbar is hidden, and the layout's own toolbar is the one ImmersionBar fits
        // under the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // Only a stored company_type of 3 shows the day tags and their title; any other value
        // hides both, as does a missing key, which reads as the default -1.
        int government_status = SPUtils.getInstance().getInt("company_type");
        if (government_status == 3) {
            mTagLayout.setVisibility(View.VISIBLE);
            tvTagTitle.setVisibility(View.VISIBLE);
        } else {
            mTagLayout.setVisibility(View.GONE);
            tvTagTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {


    }

    /**
     * With an address present, the row shows the address followed by the range in metres, e.g.
     * address "A" with range 300 gives "A(300米)". An empty address shows the please-select text,
     * and the text colour changes only when a value is shown.
     */
    public void refreshAllView() {
        if (!CommonUtils.isEmpty(mViewData.clockAddress)) {
            tvClockAddress.setTextColor(getColor(R.color.c_333333));
            String s1 = mViewData.clockAddress + "(" + mViewData.range + "米)";
            tvClockAddress.setText(mViewData.clockAddress == null ? mContext.getText(R.string.please_sel) : s1);
        } else {
            tvClockAddress.setText(mContext.getText(R.string.please_sel));
        }
        // Times and day tags are redrawn on every call, so this method can be called again after
        // any change to mViewData.
        updateTime();
        dayLabels();
    }

    /**
     * Rebuilds all seven day tags on each call and preselects those whose ids are in
     * mViewData.intLabelDays. It mirrors those ids into mViewData.labelDays and attaches a
     * listener that keeps labelDays in step with later taps.
     */
    public void dayLabels() {
        List<String> labelDays = new ArrayList<>();
        List<DayLabelsBean> list = new ArrayList<>();
        List<DayLabelsBean> alldata = new ArrayList<>();
        // The seven beans get ids 1 to 7 in the order they are added to alldata, and that order is
        // also the tag position order.
        DayLabelsBean dayLabelsBean = new DayLabelsBean();
        dayLabelsBean.setLabelName("一");
        dayLabelsBean.setId(1);
        DayLabelsBean dayLabelsBean1 = new DayLabelsBean();
        dayLabelsBean1.setLabelName("二");
        dayLabelsBean1.setId(2);
        DayLabelsBean dayLabelsBean2 = new DayLabelsBean();
        dayLabelsBean2.setLabelName("三");
        dayLabelsBean2.setId(3);
        DayLabelsBean dayLabelsBean3 = new DayLabelsBean();
        dayLabelsBean3.setLabelName("四");
        dayLabelsBean3.setId(4);
        DayLabelsBean dayLabelsBean4 = new DayLabelsBean();
        dayLabelsBean4.setLabelName("五");
        dayLabelsBean4.setId(5);
        DayLabelsBean dayLabelsBean5 = new DayLabelsBean();
        dayLabelsBean5.setLabelName("六");
        dayLabelsBean5.setId(6);
        DayLabelsBean dayLabelsBean6 = new DayLabelsBean();
        dayLabelsBean6.setLabelName("日");
        dayLabelsBean6.setId(7);
        alldata.add(dayLabelsBean);
        alldata.add(dayLabelsBean1);
        alldata.add(dayLabelsBean2);
        alldata.add(dayLabelsBean3);
        alldata.add(dayLabelsBean4);
        alldata.add(dayLabelsBean5);
        alldata.add(dayLabelsBean6);
        // An id in intLabelDays outside 1 to 7 matches no bean and marks nothing.
        if (!CommonUtils.isEmpty(mViewData.intLabelDays)) {
            for (Integer s : mViewData.intLabelDays) {
                for (DayLabelsBean dayLabelsBeans : alldata) {
                    if (s.equals(dayLabelsBeans.getId())) {
                        dayLabelsBeans.setBgIsCheck(true);
                    }
                }
            }

        }
        for (DayLabelsBean dayLabelsBeans : alldata) {
            DayLabelsBean dayLabelsBean7 = new DayLabelsBean();
            dayLabelsBean7.setLabelName(dayLabelsBeans.getLabelName());
            dayLabelsBean7.setId(dayLabelsBeans.getId());
            dayLabelsBean7.setBgIsCheck(dayLabelsBeans.isBgIsCheck());
            list.add(dayLabelsBean7);
        }

        mTagLayout.setAdapter(new TagAdapter<DayLabelsBean>(list) {

            @Override
            public View getView(FlowLayout parent, int position, DayLabelsBean s) {
                TextView tv = (TextView) LayoutInflater.from(EnterpriseClockingSettingsActivity.this).inflate(R.layout.item_day_labels,
                        mTagLayout, false);
                tv.setText(s.getLabelName());
                return tv;
            }
        });
        // Tag positions are zero-based, day ids start at 1
        List<Integer> demo = new ArrayList<>();
        if (!CommonUtils.isEmpty(mViewData.intLabelDays)) {
            for (Integer dayNumber : mViewData.intLabelDays) {
                demo.add(dayNumber - 1);
            }
        }
        // The set drops duplicates, e.g. intLabelDays [1, 3, 3, 5] becomes positions {0, 2, 4}.
        HashSet<Integer> objects = new HashSet<>(demo);
        mTagLayout.getAdapter().setSelectedList(objects);
        Logger.d("setOnSelectListener", "dealLabelDays====" + mViewData.intLabelDays);

        // When all seven days are set, labelDays is left untouched; the select listener below is
        // still attached, so taps on the tags reach mViewData.labelDays.
        if (!CommonUtils.isEmpty(mViewData.intLabelDays) && mViewData.intLabelDays.size() != 7) {
            // e.g. intLabelDays [2, 4] leaves labelDays holding "2" and "4".
            mViewData.labelDays.clear();
            for (Integer integer : mViewData.intLabelDays) {
                Logger.d("setOnSelectListener AAA", "integer" + integer);
                // labelDays is cleared first, so each call holds the stored days only once.
                mViewData.labelDays.add(integer + "");
            }
        }

        // Each change delivers the whole set of selected positions. The local labelDays list made
        // at the top of this call is cleared and refilled with position + 1 as text, e.g.
        // positions {0, 6} give "1" and "7", and it then becomes mViewData.labelDays. After the
        // first tap the two refer to the same list, so later taps refill it in place.
        mTagLayout.setOnSelectListener(selectPosSet -> {
            labelDays.clear();
            for (Integer integer : selectPosSet) {
                System.out.println(integer);
                labelDays.add((integer + 1) + "");
            }
            Logger.d("setOnSelectListener", "OnSelect" + labelDays.toString());
            mViewData.labelDays = labelDays;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; the processor then receives every result unfiltered and must tell
        // request codes apart itself.
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_clocking_settings;
    }

    /**
     * Each of the four times shows the please-select text while empty, and otherwise shows the
     * stored text in the dark colour c_333333.
     */
    public void updateTime() {
        if (CommonUtils.isEmpty(mViewData.clockWorkTime)) {
            tvWorkTime.setText(getText(R.string.please_sel));
        } else {
            tvWorkTime.setTextColor(getColor(R.color.c_333333));
            tvWorkTime.setText(mViewData.clockWorkTime);
        }
        if (CommonUtils.isEmpty(mViewData.clockAfterWorkTime)) {
            tvAfterWorkTime.setText(getText(R.string.please_sel));
        } else {
            tvAfterWorkTime.setTextColor(getColor(R.color.c_333333));
            tvAfterWorkTime.setText(mViewData.clockAfterWorkTime);
        }
        if (CommonUtils.isEmpty(mViewData.clockOffNoonDutyTime)) {
            tvNoonClosingTime.setText(getText(R.string.please_sel));
        } else {
            tvNoonClosingTime.setTextColor(getColor(R.color.c_333333));
            tvNoonClosingTime.setText(mViewData.clockOffNoonDutyTime);
        }
        if (CommonUtils.isEmpty(mViewData.clockOnAfternoonDutyTime)) {
            tvAfternoonOutyTime.setText(getText(R.string.please_sel));
        } else {
            tvAfternoonOutyTime.setTextColor(getColor(R.color.c_333333));
            tvAfternoonOutyTime.setText(mViewData.clockOnAfternoonDutyTime);
        }
    }

    @Override
    public void onBackPressed() {
        mProcessor.back();
    }
}
