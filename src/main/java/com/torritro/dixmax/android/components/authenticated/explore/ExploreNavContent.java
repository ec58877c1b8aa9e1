/*
 * Supplies composable slot bodies, such as top app bars and back-navigation icons, for explore
 * screens, all bound to one NavController. invoke receives a Composer and an integer and, by kind,
 * either forwards them to the restart function of the avatar or manage-profile screen, draws a
 * back icon whose click action is kept in the Composer between calls, or draws one of four top app
 * bar variants. The icon cases share one block that differs only in the number passed to
 * NavigateBackAction, and the bar cases read the second argument only for a null check.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExploreNavContent implements Function2 {
    // Selects which composable body this instance runs.
    public final int kind;
    /**
     * The single controller every case uses, both for the restart and bar functions and for
     * building each back action.
     */
    public final NavController navController;

    public ExploreNavContent(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 hand the Composer and the unboxed flags on unchanged, so their return
            // value is whatever the restart function returns rather than Unit.a.
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChooseAvatarScreenKt.chooseAvatarScreenRestart(this.navController, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ManageProfileScreenKt.manageProfileSectionRestart(this.navController, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // D receives the low bit of the flags and a second argument that is true unless
                // the two low bits equal exactly 2: flags 2 gives false, while 0, 1 and 3 give
                // true; when D returns false the body is skipped and v is called instead.
                if (composer3.D(intValue3 & 1, (intValue3 & 3) != 2)) {
                    NavController navController = this.navController;
                    boolean changed = composer3.l(navController);
                    Object remembered = composer3.g();
                    // A new action is built and passed to F only if l returns true for this
                    // controller or the value read by g equals Composer.Companion.a; in every
                    // other call the value read by g is reused as the click action.
                    if (changed || remembered == Composer.Companion.a) {
                        // Each icon case passes its own number here: case 2 passes 4, and cases 3,
                        // 5, 7 and 9 pass 5, 7, 8 and 10, so a new icon case needs its own pair.
                        remembered = new NavigateBackAction(navController, 4);
                        composer3.F(remembered);
                    }
                    // The cast to Function0 relies on the value read from the Composer being a
                    // NavigateBackAction or another Function0; anything else throws
                    // ClassCastException.
                    AppBarLayoutKt.BackNavigationIcon((Function0) remembered, composer3, 0);
                } else {
                    composer3.v();
                }
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.D(intValue4 & 1, (intValue4 & 3) != 2)) {
                    NavController navController2 = this.navController;
                    boolean changed2 = composer4.l(navController2);
                    Object remembered2 = composer4.g();
                    if (changed2 || remembered2 == Composer.Companion.a) {
                        remembered2 = new NavigateBackAction(navController2, 5);
                        composer4.F(remembered2);
                    }
                    AppBarLayoutKt.BackNavigationIcon((Function0) remembered2, composer4, 0);
                } else {
                    composer4.v();
                }
                return Unit.a;
            case 4:
                Composer composer5 = (Composer) obj;
                // getClass here only forces a NullPointerException when the second argument is
                // null; its value is not otherwise read in the bar cases.
                obj2.getClass();
                // The bar receives flags computed by RecomposeScopeImplKt.a from 1, not the
                // incoming integer.
                int changedFlags = RecomposeScopeImplKt.a(1);
                AppBarLayoutKt.BackTopAppBar(this.navController, composer5, changedFlags);
                return Unit.a;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.D(intValue5 & 1, (intValue5 & 3) != 2)) {
                    NavController navController3 = this.navController;
                    boolean changed3 = composer6.l(navController3);
                    Object remembered3 = composer6.g();
                    if (changed3 || remembered3 == Composer.Companion.a) {
                        remembered3 = new NavigateBackAction(navController3, 7);
                        composer6.F(remembered3);
                    }
                    AppBarLayoutKt.BackNavigationIcon((Function0) remembered3, composer6, 0);
                } else {
                    composer6.v();
                }
                return Unit.a;
            case 6:
                Composer composer7 = (Composer) obj;
                obj2.getClass();
                int changedFlags2 = RecomposeScopeImplKt.a(1);
                AppBarLayoutKt.TitledTopAppBar(this.navController, composer7, changedFlags2);
                return Unit.a;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer8.D(intValue6 & 1, (intValue6 & 3) != 2)) {
                    NavController navController4 = this.navController;
                    boolean changed4 = composer8.l(navController4);
                    Object remembered4 = composer8.g();
                    if (changed4 || remembered4 == Composer.Companion.a) {
                        remembered4 = new NavigateBackAction(navController4, 8);
                        composer8.F(remembered4);
                    }
                    AppBarLayoutKt.BackNavigationIcon((Function0) remembered4, composer8, 0);
                } else {
                    composer8.v();
                }
                return Unit.a;
            case 8:
                Composer composer9 = (Composer) obj;
                obj2.getClass();
                int changedFlags3 = RecomposeScopeImplKt.a(1);
                AppBarLayoutKt.CenteredTopAppBar(this.navController, composer9, changedFlags3);
                return Unit.a;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer10.D(intValue7 & 1, (intValue7 & 3) != 2)) {
                    NavController navController5 = this.navController;
                    boolean changed5 = composer10.l(navController5);
                    Object remembered5 = composer10.g();
                    if (changed5 || remembered5 == Composer.Companion.a) {
                        remembered5 = new NavigateBackAction(navController5, 10);
                        composer10.F(remembered5);
                    }
                    AppBarLayoutKt.BackNavigationIcon((Function0) remembered5, composer10, 0);
                } else {
                    composer10.v();
                }
                return Unit.a;
            default:
                Composer composer11 = (Composer) obj;
                obj2.getClass();
                int changedFlags4 = RecomposeScopeImplKt.a(1);
                // Kind 10 and above, and any negative kind, draw the compact bar.
                AppBarLayoutKt.CompactTopAppBar(this.navController, composer11, changedFlags4);
                return Unit.a;
        }
    }

    /**
     * This constructor takes the kind from its third argument instead of its second.
     */
    public ExploreNavContent(NavController navController, int i, int i2) {
        this.kind = i2;
        this.navController = navController;
    }
}
