/*
 * Keeps a LinearLayout as a view binding's root, set once by the private constructor and returned
 * unchanged by getRoot on every call.
 */
package com.torritro.dixmax.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogUpdateBottomSheetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    private DialogUpdateBottomSheetBinding(@NonNull LinearLayout rootView){
        this.rootView = rootView;
    }
    @NonNull
    @Override
    public LinearLayout getRoot(){
        return this.rootView;
    }
}
