/*
 * Shows a single-choice dialog for the PDF text scale and stores the chosen percentage in the
 * shared settings data. displayList and valueList are parallel arrays: the label at index i stands
 * for the percentage at the same index. getSelectedRadioIndex maps a stored percentage back to
 * that index, both for the preselected radio button and for getDisplayName. After a choice the
 * value is saved and the optional OnchangeListener is told, so the caller can refresh whatever
 * shows the scale.
 */
package com.evvitec.resumebuilder.actions.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.settings.models.DataHolder;

public class TextScaleActions {

    private Context context;
    private CharSequence[] displayList = {"Small", "Normal", "Medium", "Large", "x-Large"};
    /**
     * Percentages matched by position to displayList; keep both arrays the same length and in the
     * same order as the switch cases below.
     */
    private int[] valueList = {90, 100, 115, 125, 135};
    private int defaultIndex = 1;
    private DataHolder dataHolder;
    private SettingsAction settingsAction;
    private AlertDialog alertDialog;
    private OnchangeListener onchangeListener;

    public TextScaleActions(Context context) {
        this.context = context;
        this.settingsAction = SettingsAction.getInstance(context);
        dataHolder = this.settingsAction.getSharedData();
    }

    public void chooseTextSize() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Text Size");
        builder.setSingleChoiceItems(displayList, getSelectedRadioIndex(dataHolder.getPdfTextScale()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which < 0 || which > valueList.length - 1) {
                    which = defaultIndex;
                }
                DataHolder dataHolder = settingsAction.getSharedData();
                dataHolder.setPdfTextScale(valueList[which]);
                // alertDialog was set by create() before any click could reach this listener. The
                // new scale is written before saving, and the listener is called last so it sees
                // the saved value.
                alertDialog.dismiss();
                settingsAction.saveSharedData();
                if (onchangeListener != null) {
                    onchangeListener.onChange();
                }
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    private int getSelectedRadioIndex(int textScale) {
        int radioIndex;
        switch (textScale) {
            case 90:
                radioIndex = 0;
                break;
            case 100:
                radioIndex = 1;
                break;
            case 115:
                radioIndex = 2;
                break;
            case 125:
                radioIndex = 3;
                break;
            case 135:
                radioIndex = 4;
                break;
            // Any stored value outside the five, for example 110, falls back to index 1, so the
            // dialog preselects Normal and getDisplayName reports Normal.
            default:
                radioIndex = defaultIndex;
                break;
        }
        if (radioIndex < 0 || radioIndex > valueList.length - 1) {
            return defaultIndex;
        }
        return radioIndex;
    }

    public String getDisplayName() {
        int index = getSelectedRadioIndex(dataHolder.getPdfTextScale());
        return displayList[index].toString();
    }

    public OnchangeListener getOnchangeListener() {
        return onchangeListener;
    }

    public void setOnchangeListener(OnchangeListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }
}
