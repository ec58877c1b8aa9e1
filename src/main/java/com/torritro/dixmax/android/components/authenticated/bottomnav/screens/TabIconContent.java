/*
 * Content lambda for one tab's icon. Each call reads the shared selected index and compares it
 * with this tab's index. On a match it passes the tab item's selected icon to IconKt.b, otherwise
 * the unselected icon, together with the tab title. The mode field picks a switch branch, but both
 * branches run identical steps, so any mode gives the same output.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.TabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabIconContent implements Function2 {
    public final int mode;
    public final int index;
    public final TabItem item;
    /**
     * Shared int state compared against index on every invocation; this class only reads it and
     * never writes it.
     */
    public final MutableIntState selectedIndex;

    public TabIconContent(int index, TabItem tabItem, MutableIntState mutableIntState, int mode) {
        this.mode = mode;
        this.index = index;
        this.item = tabItem;
        this.selectedIndex = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The changed flags are split into bit 0 and a test of whether the low two bits
                // differ from 2, which decides between passing the icon on and calling v. For
                // example, changed = 3 gives (1, true) and changed = 2 gives (0, false).
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // Example: with index 1 and a selected value of 1, getIconSelected() is
                    // passed; with a selected value of 0, getIconUnselected() is passed instead.
                    IconKt.b(this.selectedIndex.getIntValue() == this.index ? this.item.getIconSelected() : this.item.getIconUnselected(), this.item.getTitle(), null, 0L, composer, 0, 12);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    IconKt.b(this.selectedIndex.getIntValue() == this.index ? this.item.getIconSelected() : this.item.getIconUnselected(), this.item.getTitle(), null, 0L, composer2, 0, 12);
                } else {
                    composer2.v();
                }
                return Unit.INSTANCE;
        }
    }
}
