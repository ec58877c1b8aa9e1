/*
 * Click listener for a bottom-sheet button: each click first dismisses the dialog and then runs
 * the onDismiss callback, so the callback runs after dismiss() has been requested.
 */
package com.torritro.dixmax.android;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class DismissingClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final Function0 onDismiss;

    public DismissingClickListener(BottomSheetDialog dialog, Function0 onDismiss) {
        this.dialog = dialog;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.onDismiss.invoke();
    }
}
