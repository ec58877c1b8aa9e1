/*
 * Click handler for a list that calls vibrateClick and then acts through ListsViewModel. caseIndex
 * 0 toggles the like on the list's id. Any other value shares the list using the stored Context.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import android.content.Context;

import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel;
import com.torritro.dixmax.android.core.helpers.UtilsKt;
import com.torritro.dixmax.android.core.models.UiList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListActionLambda implements Function0 {
    // Selects which of the two lambda bodies runs
    public final int caseIndex;
    public final Context context;
    public final ListsViewModel viewModel;
    public final UiList list;

    public ListActionLambda(Context context, ListsViewModel listsViewModel, UiList uiList, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.viewModel = listsViewModel;
        this.list = uiList;
    }

    @Override
    public final Object invoke() {
        // Both branches call vibrateClick before the view model action, so the feedback call
        // always comes first.
        if (this.caseIndex != 0) {
            UtilsKt.vibrateClick(this.context);
            this.viewModel.shareList(this.list, this.context);
        } else {
            UtilsKt.vibrateClick(this.context);
            // Only the list's id reaches toggleLike, while shareList receives the whole list and
            // the context.
            long id = this.list.getId();
            this.viewModel.toggleLike(id);
        }
        return Unit.INSTANCE;
    }
}
