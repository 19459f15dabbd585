/*
 * Builds a rating popup sized to 80% of the screen width and 60% of its height, and shows it
 * centred through showRatePopupWindow. Its close button only dismisses it. Its rate button
 * dismisses it and opens the app's store listing through openPlayStore. The popup is built once in
 * the constructor, so each show reuses the same view and handlers. openPlayStore is static and
 * works from any Context.
 */
package com.evvitec.resumebuilder.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.evvitec.resumebuilder.R;

public class PlaystoreRating {
    private Activity mActivity;
    private PopupWindow popup;
    private View layout;

    public PlaystoreRating(Activity context) {
        mActivity = context;
        initPopup();
    }

    private void initPopup() {
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Integer percentages of the display size; for example, a 1080 by 1920 pixel display gives
        // a 864 by 1152 popup.
        int popupwidth = (width * 80) / 100;
        int popupheight = (height * 60) / 100;

        LayoutInflater layoutInflater
                = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layout = layoutInflater.inflate(R.layout.popup_ratings, null);

        popup = new PopupWindow(mActivity);

        // The popup is focusable (last argument true). Its WRAP_CONTENT size is replaced by the
        // fixed size set just below.
        popup = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popup.setContentView(layout);

        // Set content width and height
        popup.setWidth(popupwidth);
        popup.setHeight(popupheight);

        // Touches outside the popup do not dismiss it
        popup.setOutsideTouchable(false);

        Button btnClose = layout.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });


        Button rate_app = layout.findViewById(R.id.rate_app);
        rate_app.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
                openPlayStore(mActivity);
            }
        });

    }


    public void showRatePopupWindow() {
        // Returns early if the popup was never built; after the constructor both fields are set.
        if (layout == null || popup == null)
            return;
        // Show centered on the screen
        popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }



    /**
     * Opens the store app through the market scheme with this package name. If no activity handles
     * that, the same listing opens as a web page. The thank-you toast appears in either case,
     * without waiting for an actual rating. If the web fallback also has no handler, its exception
     * propagates and no toast is shown.
     */
    public static void openPlayStore(Context context) {
        String appPackageName = context.getPackageName();

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        Toast.makeText(context, "Thank you for rating us!", Toast.LENGTH_LONG).show();
    }


}
