/*
 * Keeps a RelativeLayout as a view binding's root, set once by the private constructor and
 * returned unchanged by getRoot on every call.
 */
package com.torritro.dixmax.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ZxingStatusViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    private ZxingStatusViewBinding(@NonNull RelativeLayout rootView){
        this.rootView = rootView;
    }
    @NonNull
    @Override
    public RelativeLayout getRoot(){
        return this.rootView;
    }
}
