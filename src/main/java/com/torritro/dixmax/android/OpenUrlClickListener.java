/*
 * Click listener that dismisses the bottom sheet, opens the stored URL with an ACTION_VIEW intent
 * from the activity, then finishes the activity. If no app handles the intent, startActivity
 * throws and finish is not reached.
 */
package com.torritro.dixmax.android;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final String url;
    public final MainActivity activity;

    public OpenUrlClickListener(BottomSheetDialog dialog, String url, MainActivity activity) {
        this.dialog = dialog;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
