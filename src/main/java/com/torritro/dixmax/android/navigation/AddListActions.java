/*
 * Packs two no-argument screen callbacks into one Function0 whose constructor fixes mode; invoke
 * branches on mode and reads the current AddListState from the shared State on each call, so the
 * edit flag reflects the moment of the call rather than of construction.
 */
package com.torritro.dixmax.android.navigation;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel;
import com.torritro.dixmax.android.core.helpers.UtilsKt;
import com.torritro.dixmax.android.core.models.AddListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the add-list screen: mode 0 shares or creates the list,
 * mode 1 saves an edited list and navigates back.
 */
public final class AddListActions implements Function0 {
    public final int mode;
    /**
     * Holds a Context when mode is 0 and a NavHostController otherwise; invoke casts it by mode,
     * so the two must stay paired, as each constructor ensures.
     */
    public final Object host;
    public final AddListViewModel viewModel;
    public final State state;

    public AddListActions(AddListViewModel viewModel, NavHostController navController, State state) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.host = navController;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                final Context context = (Context) this.host;
                if (((AddListState) this.state.getValue()).isEdit()) {
                    // Vibration happens only on the share path, not when creating.
                    UtilsKt.vibrateClick(context);
                    this.viewModel.shareList(context);
                } else {
                    this.viewModel.createList(context);
                }
                return Unit.INSTANCE;
            // Any mode other than 0 lands here.
            default:
                NavController navController = (NavHostController) this.host;
                AddListViewModel addListViewModel = this.viewModel;
                if (((AddListState) this.state.getValue()).isEdit()) {
                    // The update is issued before f is called, and f runs whether or not the list
                    // was in edit mode.
                    addListViewModel.updateList();
                }
                navController.f();
                break;
        }
        return Unit.INSTANCE;
    }

    public AddListActions(Context context, AddListViewModel viewModel, State state) {
        this.mode = 0;
        this.host = context;
        this.viewModel = viewModel;
        this.state = state;
    }
}
