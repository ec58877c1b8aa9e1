/*
 * Bundles a target, an enabled flag and an int so they can be invoked later as a two-argument
 * function. Kinds 0 to 4 forward them to ItemsKt members with the target cast to a NavController.
 * Any other kind passes them to PredictiveBackHandlerKt.a with the target cast to a Function2. The
 * first constructor takes the kind from its caller, while the second fixes it at 5.
 */
package app.explore.navigation;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.ItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavCatalogLambda implements Function2 {
    // selects which lambda body runs
    public final int kind;
    /**
     * Typed as Object so it can hold either a NavController or a Function2. The cast in invoke
     * must match the kind, or it throws ClassCastException.
     */
    public final Object target;
    public final boolean enabled;
    public final int changed;

    public NavCatalogLambda(NavController controller, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.target = controller;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
            return ItemsKt.c((NavController) this.target, this.enabled, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return ItemsKt.a((NavController) this.target, this.enabled, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return ItemsKt.b((NavController) this.target, this.enabled, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return ItemsKt.g((NavController) this.target, this.enabled, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return ItemsKt.d((NavController) this.target, this.enabled, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                // The stored int is ORed with 1 before it reaches RecomposeScopeImplKt.a, so 6
                // becomes 7 while 7 stays 7.
                PredictiveBackHandlerKt.a(this.enabled, (Function2) this.target, (Composer) composerArg, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
        }
    }

    public NavCatalogLambda(boolean enabled, Function2 content, int changed) {
        this.kind = 5;
        this.enabled = enabled;
        this.target = content;
        this.changed = changed;
    }

}
