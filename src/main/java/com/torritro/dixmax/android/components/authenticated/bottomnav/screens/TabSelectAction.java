/*
 * Click handler for one tab. When the tapped tab is not the one currently selected, it asks the
 * ExploreViewModel to reset the catalog source of the currently selected tab, then passes the
 * tapped index to the shared int state's h. Both mode branches run the same steps.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.MutableIntState;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.TabItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
    public final int mode;
    public final int index;
    public final ExploreViewModel model;
    /**
     * Tab items, indexed by the same positions that selectedIndex holds; the current selected
     * value must be a valid position in this list, or get throws IndexOutOfBoundsException.
     */
    public final List tabs;
    public final MutableIntState selectedIndex;

    public TabSelectAction(
            int index,
            ExploreViewModel exploreViewModel,
            List list,
            MutableIntState mutableIntState,
            int mode) {
        this.mode = mode;
        this.index = index;
        this.model = exploreViewModel;
        this.tabs = list;
        this.selectedIndex = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableIntState mutableIntState = this.selectedIndex;
                // Reset the catalog of the tab being left before switching
                if (mutableIntState.getIntValue() != this.index) {
                    this.model.reset(
                            ((TabItem) this.tabs.get(mutableIntState.getIntValue())).getCatalogSource());
                }
                // Example: with 2 selected and index 0 tapped, the catalog source of tabs.get(2)
                // is reset first. Tapping tab 2 again skips the reset, but h still receives the
                // index.
                mutableIntState.h(this.index);
                break;
            default:
                MutableIntState mutableIntState2 = this.selectedIndex;
                if (mutableIntState2.getIntValue() != this.index) {
                    this.model.reset(
                            ((TabItem) this.tabs.get(mutableIntState2.getIntValue())).getCatalogSource());
                }
                mutableIntState2.h(this.index);
                break;
        }
        return Unit.INSTANCE;
    }
}
