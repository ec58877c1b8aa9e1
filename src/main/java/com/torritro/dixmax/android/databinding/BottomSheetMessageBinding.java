/*
 * Holds the NestedScrollView root of a view binding; the private constructor stores it once and
 * getRoot returns that same instance on every call.
 */
package com.torritro.dixmax.android.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetMessageBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;
    private BottomSheetMessageBinding(@NonNull NestedScrollView rootView){
        this.rootView = rootView;
    }
    @NonNull
    @Override
    public NestedScrollView getRoot(){
        return this.rootView;
    }
}
