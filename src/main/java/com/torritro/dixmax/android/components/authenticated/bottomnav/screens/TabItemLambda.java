/*
 * Compose callback for a tab or list entry with two cases. Case 0 draws a ListsTabItem icon, using
 * its selected icon when index equals selectedIndex and its unselected icon otherwise, and passes
 * the item's title along with it. Case 1 returns the result of searchByUrlItemRestart with the
 * index, string, selected index and the invoke arguments.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.SearchByUrlSheetKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.ListsTabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabItemLambda implements Function2 {
    // Selects which of the two lambda bodies runs
    public final int caseIndex;
    public final int index;
    public final int selectedIndex;
    public final Object item;

    public TabItemLambda(int i, int i2, ListsTabItem listsTabItem) {
        this.caseIndex = 0;
        this.index = i;
        this.selectedIndex = i2;
        this.item = listsTabItem;
    }

    /**
     * Case 1 constructor. It takes the same int order as case 0, but the item is a String.
     */
    public TabItemLambda(int i, int i2, String str) {
        this.caseIndex = 1;
        this.index = i;
        this.item = str;
        this.selectedIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.caseIndex != 0) {
            String str = (String) this.item;
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // The Integer argument of invoke is forwarded unchanged, and the result is returned
            // instead of Unit.
            return SearchByUrlSheetKt.searchByUrlItemRestart(this.index, str, this.selectedIndex, composer, intValue);
        }
        ListsTabItem listsTabItem = (ListsTabItem) this.item;
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        // The same mask test as other callbacks: intValue 2 gives a false second argument and
        // nothing is drawn, because v runs instead.
        if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
            // For example, index 2 with selectedIndex 2 shows getIconSelected, while index 1 with
            // selectedIndex 2 shows getIconUnselected.
            IconKt.b(this.index == this.selectedIndex ? listsTabItem.getIconSelected() : listsTabItem.getIconUnselected(), listsTabItem.getTitle(), null, 0L, composer2, 0, 12);
        } else {
            composer2.v();
        }
        return Unit.INSTANCE;
    }
}
