/*
 * Writes fixed Boolean values into three MutableState fields on each invoke and returns Unit. The
 * mode comes straight from the constructor's last argument.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

// Sets three visibility states at once; mode 0 hides the first and shows the other two, any other mode hides all three.
public final class ResetStatesAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState sheetVisible;
    public final androidx.compose.runtime.MutableState dialogVisible;
    public final androidx.compose.runtime.MutableState menuVisible;

    public ResetStatesAction(androidx.compose.runtime.MutableState sheetVisible, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState menuVisible, int mode) {
        this.mode = mode;
        this.sheetVisible = sheetVisible;
        this.dialogVisible = dialogVisible;
        this.menuVisible = menuVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // sheetVisible goes false in the same call that turns the other two on, so a trio of
            // (true, false, false) ends as (false, true, true).
            case 0:
                this.sheetVisible.setValue(Boolean.FALSE);
                this.dialogVisible.setValue(Boolean.TRUE);
                this.menuVisible.setValue(Boolean.TRUE);
                break;
            // Case 1 repeats the default's writes, so having it as a separate case changes nothing
            // observable.
            case 1:
                this.sheetVisible.setValue(Boolean.FALSE);
                this.dialogVisible.setValue(Boolean.FALSE);
                this.menuVisible.setValue(Boolean.FALSE);
                break;
            default:
                this.sheetVisible.setValue(Boolean.FALSE);
                this.dialogVisible.setValue(Boolean.FALSE);
                this.menuVisible.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
