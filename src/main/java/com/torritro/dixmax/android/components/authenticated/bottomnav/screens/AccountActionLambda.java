/*
 * Packs three click handlers into one Function0. Each constructor stores its five arguments in the
 * shared fields and fixes mode, and invoke switches on mode to cast the fields back and call the
 * matching view model or screen function. Mode 0 deletes a FastItem and hides an options state,
 * mode 1 hands a chosen Device to AccountScreenKt.onDeviceSelected, and mode 2 hands a Ficha to
 * TvShowDetailLayoutKt.toggleAlert. Every field is final and set only in a constructor, so the
 * casts in each case always match the types that constructor received.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

public final class AccountActionLambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * State argument: showOptions in mode 0, showSheet in mode 1, isAlertEnabled in mode 2.
     */
    public final androidx.compose.runtime.State stateValue;
    /**
     * Holds the FastPendingViewModel in mode 0, the Device in mode 1 or the MovieDetailsViewModel
     * in mode 2.
     */
    public final Object viewModelOrDevice;
    /**
     * Holds the FastItem, the active-device MutableState or the Ficha, depending on mode.
     */
    public final Object itemOrState;
    /**
     * Holds a NavController in modes 0 and 2 and a PremiumDevicesViewModel in mode 1.
     */
    public final Object navOrViewModel;
    /**
     * Holds the country String, the selected-device State or the Context, depending on mode.
     */
    public final Object contextOrState;

    public AccountActionLambda(
            final androidx.compose.runtime.MutableState showSheet,
            final com.torritro.dixmax.android.core.models.Device device,
            final androidx.compose.runtime.MutableState activeDevice,
            final com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel vm,
            final androidx.compose.runtime.State selectedDevice) {
        this.mode = 1;
        this.stateValue = showSheet;
        this.viewModelOrDevice = device;
        this.itemOrState = activeDevice;
        this.navOrViewModel = vm;
        this.contextOrState = selectedDevice;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // delete runs first and false is written to showOptions afterwards, so the options
            // close only once delete has returned; an exception from delete leaves them open.
            case 0:
                ((com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel) this.viewModelOrDevice).delete(
                        (com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem) this.itemOrState,
                        ((androidx.navigation.NavController) this.navOrViewModel).a,
                        (java.lang.String) this.contextOrState);
                ((androidx.compose.runtime.MutableState) this.stateValue).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Returns whatever onDeviceSelected returns rather than Unit, passing the fields
                // in the same order the mode-1 constructor received them.
                return com.torritro.dixmax.android.components.authenticated.explore.AccountScreenKt.onDeviceSelected(
                        (androidx.compose.runtime.MutableState) this.stateValue,
                        (com.torritro.dixmax.android.core.models.Device) this.viewModelOrDevice,
                        (androidx.compose.runtime.MutableState) this.itemOrState,
                        (com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel) this.navOrViewModel,
                        (androidx.compose.runtime.State) this.contextOrState);
            // Any mode other than 0 or 1 lands here, and only the third constructor sets such a
            // mode, which is 2.
            default:
                return com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.TvShowDetailLayoutKt.toggleAlert(
                        (com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel) this.viewModelOrDevice,
                        (com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha) this.itemOrState,
                        (android.content.Context) this.contextOrState,
                        (androidx.navigation.NavController) this.navOrViewModel,
                        this.stateValue);
        }
    }

    public AccountActionLambda(
            final com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel vm,
            final com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem item,
            final androidx.navigation.NavController nav,
            final String country,
            final androidx.compose.runtime.MutableState showOptions) {
        this.mode = 0;
        this.viewModelOrDevice = vm;
        this.itemOrState = item;
        this.navOrViewModel = nav;
        this.contextOrState = country;
        this.stateValue = showOptions;
    }

    public AccountActionLambda(
            final com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel vm,
            final com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha ficha,
            final android.content.Context context,
            final androidx.navigation.NavController navController,
            final androidx.compose.runtime.MutableState isAlertEnabled) {
        this.mode = 2;
        this.viewModelOrDevice = vm;
        this.itemOrState = ficha;
        this.contextOrState = context;
        this.navOrViewModel = navController;
        this.stateValue = isAlertEnabled;
    }
}
