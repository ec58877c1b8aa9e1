/*
 * Acts as a two-case Compose callback that takes a Composer and an Integer; which constructor ran
 * fixes caseIndex. Case 0 renders a bottom navigation label. The text is the user's name when the
 * item has a badge, otherwise the item's string resource, and the size is 14 when flag is set and
 * 12 otherwise. Case 1 passes the stored NavController, flag and Function0 to AppBarLayout.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;
import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomNavLabelLambda implements Function2 {
    // Selects which of the two lambda bodies runs
    public final int caseIndex;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    /**
     * Case 0 constructor: primary holds the nav item and secondary the profile whose name may
     * become the label.
     */
    public BottomNavLabelLambda(boolean z, BottomNavItems bottomNavItems, UserProfile userProfile) {
        this.caseIndex = 0;
        this.flag = z;
        this.primary = bottomNavItems;
        this.secondary = userProfile;
    }

    /**
     * Case 1 constructor. The trailing int is not stored.
     */
    public BottomNavLabelLambda(NavController navController, boolean z, Function0 function0, int i) {
        this.caseIndex = 1;
        this.primary = navController;
        this.flag = z;
        this.secondary = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.caseIndex != 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The Integer argument is only checked for null through getClass and is not forwarded.
            // The result of RecomposeScopeImplKt.a(1) is passed in its place.
            AppBarLayoutKt.AppBarLayout((NavController) this.primary, this.flag, (Function0) this.secondary, composer, RecomposeScopeImplKt.a(1));
            return Unit.INSTANCE;
        }
        BottomNavItems bottomNavItems = (BottomNavItems) this.primary;
        UserProfile userProfile = (UserProfile) this.secondary;
        Composer composer2 = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // With intValue 2, intValue & 1 is 0 and intValue & 3 equals 2, so the second argument is
        // false. With 3 the first is 1 and the second is true. When D returns false no label is
        // emitted and v runs instead.
        if (composer2.D(intValue & 1, (intValue & 3) != 2)) {
            // The size is chosen before the branch so both label sources share it, for example
            // flag true gives 14 and flag false gives 12.
            int i2 = this.flag ? 14 : 12;
            // hasBadge picks the label source: a badged item shows the profile name, any other
            // item shows its labelRes string.
            if (bottomNavItems.hasBadge) {
                // Each branch opens with an M call under its own key and closes with an E call
                // after its text.
                composer2.M(1035529115);
                TextKt.b(userProfile.getName(), null, 0L, TextUnitKt.c(i2), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 0, 24960, 241646);
                composer2.E();
            } else {
                composer2.M(1035819492);
                TextKt.b(StringResources_androidKt.a(composer2, bottomNavItems.labelRes), null, 0L, TextUnitKt.c(i2), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 0, 24960, 241646);
                composer2.E();
            }
        } else {
            composer2.v();
        }
        return Unit.INSTANCE;
    }
}
