/*
 * Draws a row entry for each TabItem in tabs, marking the one whose index equals
 * selectedIndex.e(). Each entry gets a TabSelectAction and a TabIconContent built with its own
 * index. The action is kept between passes and rebuilt only when selectedIndex, the index, the
 * view model or the list reports a change, so a click reaches ExploreViewModel through the action
 * for that index. Neither mode writes to the state directly here.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.TabItem;
import com.torritro.dixmax.android.ui.theme.ColorKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Emits one Tab per item; mode 0 and any other mode differ only in the lambda keys and action modes.
public final class TabRowContent implements Function2 {
    public final int mode;
    public final List tabs;
    /**
     * Read for the selection check and passed to every action and icon lambda, which all share it.
     */
    public final MutableIntState selectedIndex;
    public final ExploreViewModel viewModel;

    public TabRowContent(List list, MutableIntState mutableIntState, ExploreViewModel exploreViewModel, int i) {
        this.mode = i;
        this.tabs = list;
        this.selectedIndex = mutableIntState;
        this.viewModel = exploreViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // The tabs are composed only when composer.D accepts bit 0 of intValue and the
                // low-two-bits test; otherwise composer.v() is the only call.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    List list = this.tabs;
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // i goes negative only if the list yields more than Integer.MAX_VALUE
                        // items and the counter wraps; throwIndexOverflow then throws instead of
                        // passing a negative index on.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TabItem tabItem = (TabItem) next;
                        MutableIntState mutableIntState = this.selectedIndex;
                        // With three tabs and a state value of 1, only the middle entry gets
                        // selected true; a value outside 0..2 leaves every entry unselected.
                        boolean selected = mutableIntState.e() == i;
                        long selectedColor = ColorKt.TabSelectedColor;
                        long unselectedColor = ColorKt.TabUnselectedColor;
                        // composer.i(i) folds the loop index into the change check, so each
                        // entry's action stays tied to its own position.
                        boolean inputsChanged = composer.L(mutableIntState) | composer.i(i);
                        ExploreViewModel exploreViewModel = this.viewModel;
                        boolean anyChanged = inputsChanged | composer.l(exploreViewModel) | composer.l(list);
                        Object remembered = composer.g();
                        // Builds the action for index i when any check reports a change or
                        // composer.g() gives Composer.Companion.a; otherwise the earlier action
                        // object is reused.
                        if (anyChanged || remembered == Composer.Companion.a) {
                            TabSelectAction selectAction = new TabSelectAction(i, exploreViewModel, list, mutableIntState, 0);
                            composer.F(selectAction);
                            remembered = selectAction;
                        }
                        // Every entry gets the same ColorKt pair; only selected and the
                        // index-bound action and lambda vary between entries.
                        TabKt.b(selected, (Function0) remembered, null, false, ComposableLambdaKt.b(463548367, new TabIconContent(i, tabItem, mutableIntState, 0), composer), selectedColor, unselectedColor, composer, 14352384);
                        i = nextIndex;
                    }
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                // Uses the same selection and change checks as mode 0, so for the same list and
                // state the two modes select entries and rebuild actions identically.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    List list2 = this.tabs;
                    Iterator it2 = list2.iterator();
                    int i4 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int nextIndex2 = i4 + 1;
                        if (i4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TabItem tabItem2 = (TabItem) next2;
                        MutableIntState mutableIntState2 = this.selectedIndex;
                        boolean selected2 = mutableIntState2.e() == i4;
                        long selectedColor2 = ColorKt.TabSelectedColor;
                        long unselectedColor2 = ColorKt.TabUnselectedColor;
                        boolean inputsChanged2 = composer.L(mutableIntState2) | composer.i(i4);
                        ExploreViewModel exploreViewModel2 = this.viewModel;
                        boolean anyChanged2 = inputsChanged2 | composer.l(exploreViewModel2) | composer.l(list2);
                        Object remembered2 = composer.g();
                        if (anyChanged2 || remembered2 == Composer.Companion.a) {
                            TabSelectAction selectAction2 = new TabSelectAction(i4, exploreViewModel2, list2, mutableIntState2, 1);
                            composer.F(selectAction2);
                            remembered2 = selectAction2;
                        }
                        TabKt.b(selected2, (Function0) remembered2, null, false, ComposableLambdaKt.b(1738022091, new TabIconContent(i4, tabItem2, mutableIntState2, 1), composer), selectedColor2, unselectedColor2, composer, 14352384);
                        i4 = nextIndex2;
                    }
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
        }
    }
}
