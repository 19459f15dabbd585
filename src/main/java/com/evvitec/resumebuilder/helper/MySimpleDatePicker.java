/*
 * Opens the platform date picker at a given timestamp, or at today when the timestamp is null. The
 * picked date is passed to a DateSetListener as a timestamp built by DateUtil. showDatepicker
 * returns this so calls can be chained.
 */
package com.evvitec.resumebuilder.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evvitec.resumebuilder.utilities.DateUtil;

import java.util.Calendar;

public class MySimpleDatePicker {
    private AlertDialog alertDialog;
    private Activity mActivity;
    private DateSetListener dateSetListener;

    public void setDateSetListener(DateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    public MySimpleDatePicker(Activity context) {
        mActivity = context;
    }

    public MySimpleDatePicker showDatepicker(Long timestamp) {
        Calendar c = Calendar.getInstance();
        if(timestamp!=null)
            c.setTimeInMillis(timestamp);

        int _year = c.get(Calendar.YEAR);
        // Calendar months count from 0, which is also what DatePickerDialog expects.
        int _month = c.get(Calendar.MONTH);
        int _day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dp = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker dp, int year, int month, int day) {
                // The dialog reports a 0-based month, so 1 is added before DateUtil.toTimestamp.
                // For example, picking March gives month 2, which is passed on as 3.
                Long selectedTimestamp = DateUtil.toTimestamp(year, month+1, day);

                // The listener is read only when a date is set, so it can be assigned after
                // showDatepicker.
                if (dateSetListener != null)
                    dateSetListener.onSet(selectedTimestamp);

            }
        }, _year, _month, _day);

        dp.show();



        return this;
    }


    public interface DateSetListener {
        void onSet(Long selectedTimestamp);
    }
}
