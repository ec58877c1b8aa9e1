/*
 * Wraps a ConstraintLayout as the root of a view binding: the private constructor stores it in a
 * final field and getRoot hands back that same object each time.
 */
package com.torritro.dixmax.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetUpdatePlayerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    private BottomSheetUpdatePlayerBinding(@NonNull ConstraintLayout rootView){
        this.rootView = rootView;
    }
    @NonNull
    @Override
    public ConstraintLayout getRoot(){
        return this.rootView;
    }
}
