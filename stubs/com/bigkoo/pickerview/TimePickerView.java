// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView 3.x): only the members this app uses.
package com.bigkoo.pickerview;

import android.view.View;

import java.util.Date;

public class TimePickerView {

    /** Told the picked time when the picker is confirmed. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
