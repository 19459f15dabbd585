/*
 * Shows a dialog with a year text field and a month spinner, both prefilled from string values.
 * The typed year and the chosen spinner position are reported as strings to a
 * CustomDateSetListener. openDateMonthPicker builds and shows the dialog, then installs its own Ok
 * handler, which calls the listener and closes the dialog itself. The listener is read at click
 * time, so it can be set before or after the dialog opens.
 */
package com.evvitec.resumebuilder.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResumeHelper;

public class MyYearMonthPicker {
    private AlertDialog alertDialog;
    private Activity mActivity;

    public void setCustomDateSetListener(CustomDateSetListener customDateSetListener) {
        this.customDateSetListener = customDateSetListener;
    }

    private CustomDateSetListener customDateSetListener;

    public MyYearMonthPicker(Activity context) {
        mActivity = context;
    }

    public MyYearMonthPicker openDateMonthPicker(String title, String yearVal, String monthVal) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

        LayoutInflater factory = mActivity.getLayoutInflater();
        final View view = factory.inflate(R.layout.layout_date_month_picker, null);

        builder.setView(view);

        final EditText editYear = view.findViewById(R.id.editYear);
        editYear.setText(yearVal);

        final Spinner spinnerMonth = view.findViewById(R.id.spinnerMonth);
        // monthVal is used directly as a spinner position; for example, "3" selects position 3.
        // Only values from 1 up to the last index are applied, so 0, negative or out-of-range
        // values leave the spinner where it starts.
        int monthIntVal = ResumeHelper.pareIntegerSafe(monthVal);
        if (monthIntVal > 0 && monthIntVal < spinnerMonth.getCount())
            spinnerMonth.setSelection(monthIntVal);

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // Does nothing. The real handling is attached to the button after show(), because
        // getButton returns the button only once the dialog has been shown.
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        return;
                    }
                });
        alertDialog = builder.create();
        alertDialog.setTitle(title);
        alertDialog.show();

        // The positive button handler is replaced after show() so the selection is reported before dismissing
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The year is passed on as typed and may be empty.
                String year = editYear.getText().toString();
                // The month is reported as the spinner position itself, so position 4 becomes "4".
                // This matches how monthVal selects a position when the dialog opens.
                int pos = spinnerMonth.getSelectedItemPosition();


                if (customDateSetListener != null)
                    customDateSetListener.onSet(year, "" + pos);

                // Closing is explicit because this handler replaced the dialog's own, which would
                // otherwise have dismissed it.
                alertDialog.dismiss();
            }
        });


        return this;
    }

    public interface CustomDateSetListener {
        public void onSet(String year, String month);
    }
}
