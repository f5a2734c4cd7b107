/*
 * Lets the user filter by sender name, signatory and a time choice inside a full-screen-width
 * popup built on XPopup's PositionPopupView. onCreate restores the last saved values from SPUtils
 * into the views and wires handlers that keep the in-memory fields in step with the inputs. The
 * time choice timeTab is either a preset from three toggle buttons or custom mode, in which two
 * date pickers fill a start and end date that may not cross. Confirm passes the values to
 * OnCustomDialogListener and persists them, reset wipes both fields and stored keys, and the menu
 * icon only closes the popup.
 */
package com.sellevo.signedblock.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.PositionPopupView;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FilterPopup extends PositionPopupView {
    private Context mContext;
    private OnCustomDialogListener mcustomDialogListener;
    private Button btn_time1,btn_time2,btn_time3,btn_time4,btn_start_time,btn_end_time;
    private EditText et_send_name,et_signatory;
    /**
     * Supplies today's date as the initial date of both date pickers.
     */
    Calendar calendar= Calendar.getInstance(Locale.CHINA);
    private String strSendName;
    private String strSignatory;
    private String startTime;
    private String endTime;
    /**
     * 0 means no time choice, 1 to 3 the preset buttons btn_time1 to btn_time3, and 4 the custom
     * range picked with the start and end date buttons; persisted under "time_tab".
     */
    private int timeTab=0;
    private LinearLayout ll_set_time_layout;
    /**
     * Leaves context, listener and list null; onCreate reads the list's size and the date pickers
     * use mContext, so onCreate expects the three-argument constructor.
     */
    public FilterPopup(@NonNull Context context) {
        super(context);
    }
    private List<SortTypeModel> mSortTypeModelList;
    public FilterPopup(@NonNull Context context,List<SortTypeModel> sortTypeModelList,OnCustomDialogListener customDialogListener) {
        super(context);
        mContext=context;
        mcustomDialogListener=customDialogListener;
        mSortTypeModelList=sortTypeModelList;
    }

    /**
     * Runs after XPopup inflates filter_popup, so every ID looked up here must exist in that
     * layout.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        btn_time1=findViewById(R.id.btn_time1);
        btn_time2=findViewById(R.id.btn_time2);
        btn_time3=findViewById(R.id.btn_time3);
        btn_time4=findViewById(R.id.btn_time4);
        btn_start_time=findViewById(R.id.btn_start_time);
        btn_end_time=findViewById(R.id.btn_end_time);
        et_send_name=findViewById(R.id.et_send_name);
        et_signatory=findViewById(R.id.et_signatory);
        ll_set_time_layout=findViewById(R.id.ll_set_time_layout);
        //初始化数据
        Log.e("tag","CustomPartShadowPopupView onCreate");
        Log.e("tag","mSortTypeModelList===="+mSortTypeModelList.size());

        // Restores the last saved filter from SPUtils, so reopening the popup shows the previous
        // choice.
        strSendName = SPUtils.getInstance().getString("send_name");
        strSignatory= SPUtils.getInstance().getString("signatory");
        timeTab=SPUtils.getInstance().getInt("time_tab");
        startTime = SPUtils.getInstance().getString("start_time");
        endTime = SPUtils.getInstance().getString("end_time");
        LogUtils.d("strSendName===="+strSendName);
        LogUtils.d("strSignatory===="+strSignatory);
        LogUtils.d("timeTab===="+timeTab);
        et_send_name.setText(strSendName);
        et_signatory.setText(strSignatory);
        btn_start_time.setText(startTime);
        btn_end_time.setText(endTime);
        // This first pass applies the saved timeTab to the buttons and the custom date row; the
        // later call with true only installs the click handlers again.
        initBtnTime(false);
        if (timeTab==0){
            btn_time1.setSelected(false);
            btn_time2.setSelected(false);
            btn_time3.setSelected(false);
            btn_time4.setSelected(false);
        }
        et_send_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fields track the trimmed text so confirm can report them without reading the
                // views.
                strSendName = s.toString().trim();
            }
        });
        et_signatory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                strSignatory = s.toString().trim();//获取输入框的内容并去除前后空格
            }
        });

        initBtnTime(true);

        // The picker's month is zero-based, hence month+1; the day is zero-padded but the month is
        // not, so month index 2 and day 5 give "Y-3-05". If DateUtils.timeCompare returns 1,
        // meaning the start would come after endTime, a toast is shown and the old start stays;
        // otherwise the pick switches to custom mode (timeTab 4).
        btn_start_time.setOnClickListener(view -> new DatePickerDialog(mContext, 3, (datePicker, year, month, day) -> {
            String strDay;
            if (day<10){
                strDay="0"+day;
            }else {
                strDay=day+"";
            }
            if (DateUtils.timeCompare(year+"-"+(month+1)+"-"+strDay,endTime)==1){
                Toaster.showShort("开始时间不能大于截止时间");
                return;
            }
            btn_start_time.setText(year+"-"+(month+1)+"-"+strDay);
            startTime = btn_start_time.getText().toString();
            btn_time1.setSelected(false);
            btn_time2.setSelected(false);
            btn_time3.setSelected(false);
            btn_time4.setSelected(true);
            timeTab=4;
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show());

        // Same format as the start picker; the date is rejected when startTime compares later,
        // otherwise it is stored and custom mode is selected.
        btn_end_time.setOnClickListener(view -> new DatePickerDialog(mContext, 3, (datePicker, year, month, day) -> {
            String strDay;
            if (day<10){
                strDay="0"+day;
            }else {
                strDay=day+"";
            }
            String strEndTime=year+"-"+(month+1)+"-"+strDay;
            if (DateUtils.timeCompare(startTime,strEndTime)==1){
                Toaster.showShort("截止时间不能小于开始时间");
                return;
            }
            btn_end_time.setText(strEndTime);
            endTime = btn_end_time.getText().toString();
            btn_time1.setSelected(false);
            btn_time2.setSelected(false);
            btn_time3.setSelected(false);
            btn_time4.setSelected(true);
            timeTab=4;
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show());

        // Clears the views, the in-memory values and all five stored keys, but neither notifies
        // the listener nor closes the popup; a confirm afterwards reports the cleared values.
        findViewById(R.id.tv_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                et_send_name.setText("");
                et_signatory.setText("");
                btn_time1.setSelected(false);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
                btn_start_time.setText("");
                btn_end_time.setText("");

                strSendName = null;
                strSignatory=null;
                timeTab=0;
                startTime=null;
                endTime=null;
                SPUtils.getInstance().remove("send_name");
                SPUtils.getInstance().remove("signatory");
                SPUtils.getInstance().remove("time_tab");
                SPUtils.getInstance().remove("start_time");
                SPUtils.getInstance().remove("end_time");
            }
        });

        // Values are reported and persisted only when a listener is set; the popup closes either
        // way.
        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                    if(mcustomDialogListener != null){
                        String strEndTime;
                        // With no end date, the start date is also sent as the end, giving a
                        // one-day range; the stored end_time keeps the raw endTime, not this
                        // substitute.
                        if (CommonUtils.isEmpty(endTime)){
                            strEndTime=startTime;
                            LogUtils.d("strEndTime aa ====");
                        }else {
                            strEndTime=endTime;
                            LogUtils.d("strEndTime bb ====");
                        }
                        LogUtils.d("strEndTime===="+strEndTime);
                        mcustomDialogListener.clickText(strSendName,strSignatory,timeTab,startTime,strEndTime);

                        //保存数据
                        SPUtils.getInstance().put("send_name",strSendName);
                        SPUtils.getInstance().put("signatory",strSignatory);
                        SPUtils.getInstance().put("time_tab",timeTab);
                        SPUtils.getInstance().put("start_time",startTime);
                        SPUtils.getInstance().put("end_time",endTime);
                    }
                    dismiss();

            }
        });
        findViewById(R.id.img_menu_icon).setOnClickListener(view -> dismiss());
    }

    /**
     * Removes only the persisted custom dates; the button texts and startTime/endTime keep their
     * values.
     */
    private void clearTimeText(Button btnStartTime,Button btnEndTime){
        SPUtils.getInstance().remove("start_time");
        SPUtils.getInstance().remove("end_time");

    }


    /**
     * With onClick false it also selects the button matching the saved timeTab, and only timeTab 4
     * shows the custom date row; with either value it installs the toggle handlers below.
     */
    private void initBtnTime(boolean onClick){
        if (!onClick){
            if (timeTab==1){
                btn_time1.setSelected(true);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
                LogUtils.d("initBtnTime 1111111");
            }else if (timeTab==2){
                btn_time1.setSelected(false);
                btn_time2.setSelected(true);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
                LogUtils.d("initBtnTime 222222");
            }else if (timeTab==3){
                btn_time3.setSelected(true);
                btn_time1.setSelected(false);
                btn_time2.setSelected(false);
                btn_time4.setSelected(false);
                LogUtils.d("initBtnTime 333333");
            }else if (timeTab==4){
                btn_time1.setSelected(false);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(true);
                ll_set_time_layout.setVisibility(View.VISIBLE);
                LogUtils.d("initBtnTime 4444");

            }
        }

        // Tapping a selected preset clears the choice to timeTab 0; tapping an unselected one
        // selects only it, hides the custom date row and drops the stored dates. Presets reach
        // storage only on confirm.
        btn_time1.setOnClickListener(view -> {
            if (btn_time1.isSelected()){
                timeTab=0;
                btn_time1.setSelected(false);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
            }else {
                timeTab=1;
                btn_time1.setSelected(true);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
                ll_set_time_layout.setVisibility(View.GONE);

                clearTimeText(btn_start_time,btn_end_time);
            }

        });
        // Same toggle as btn_time1, for preset 2.
        btn_time2.setOnClickListener(view -> {
            if (btn_time2.isSelected()){
                timeTab=0;
                btn_time1.setSelected(false);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
            }else {
                timeTab=2;
                btn_time2.setSelected(true);
                btn_time1.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
                ll_set_time_layout.setVisibility(View.GONE);

                clearTimeText(btn_start_time,btn_end_time);
            }

        });
        // Same toggle as btn_time1, for preset 3.
        btn_time3.setOnClickListener(view -> {
            if (btn_time3.isSelected()){
                timeTab=0;
                btn_time1.setSelected(false);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
            }else {
                timeTab=3;
                btn_time3.setSelected(true);
                btn_time2.setSelected(false);
                btn_time1.setSelected(false);
                btn_time4.setSelected(false);
                ll_set_time_layout.setVisibility(View.GONE);

                clearTimeText(btn_start_time,btn_end_time);
            }

        });
        // Unlike the presets, custom mode writes time_tab to storage at once. Selecting it reloads
        // startTime and endTime from the button texts, so dates picked earlier carry over;
        // deselecting hides the date row.
        btn_time4.setOnClickListener(view -> {
            if (btn_time4.isSelected()){
                timeTab=0;
                btn_time1.setSelected(false);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);
                btn_time4.setSelected(false);
                ll_set_time_layout.setVisibility(View.GONE);
                SPUtils.getInstance().put("time_tab",timeTab);

            }else {
                timeTab=4;
                btn_time4.setSelected(true);
                btn_time1.setSelected(false);
                btn_time2.setSelected(false);
                btn_time3.setSelected(false);

                startTime= btn_start_time.getText().toString();
                endTime=btn_end_time.getText().toString();
                btn_start_time.setText(startTime);
                btn_end_time.setText(endTime);

                SPUtils.getInstance().put("time_tab",timeTab);
                ll_set_time_layout.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.filter_popup;
    }

    /**
     * Receives the filter on confirm; strEndTime is the end date, or the start date when no end
     * was set, and timeTab follows the same codes as the field.
     */
    public interface OnCustomDialogListener {
        public void clickText(String strSendName,String strSignatory,int timeTab,String strStartTime,String strEndTime);
    }
}
