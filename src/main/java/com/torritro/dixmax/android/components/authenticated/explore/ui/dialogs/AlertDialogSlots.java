/*
 * Supplies four composable slots that all share one MutableState, choosing one by the kind number
 * given at construction. Kind 0 hands off to CommentsSheetKt.commentFieldPlaceholder. Kind 1 draws
 * one of two outlined icons, picked by the state read as a Boolean. Kind 2 builds an icon button
 * whose click action and content both hold that state, and any other kind draws a button whose
 * action also holds it. Because kind 2 creates a new AlertDialogSlots with kind 1 over the same
 * MutableState, the icon inside that button always reflects the value the button's action works
 * on.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs;

import androidx.compose.material.icons.outlined.VisibilityKt;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;

import com.torritro.dixmax.android.interfaces.components.dialogs.ComposableSingletons$AlertSuccessOkKt;
import app.ui.buttons.ResetFlagAction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogSlots implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value,
     * including negatives, reaches the default button slot.
     */
    public final int kind;
    /**
     * Shared by every branch; kind 1 casts its value to Boolean, so any non-Boolean value stored
     * there throws ClassCastException when that slot runs.
     */
    public final MutableState visibleState;

    public AlertDialogSlots(MutableState mutableState, int kind) {
        this.kind = kind;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Pair pair;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.visibleState;
        switch (this.kind) {
            case 0:
                return CommentsSheetKt.commentFieldPlaceholder(mutableState, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The low bit of the flags, and whether the two low bits differ from 2, go to
                // composer.D; when it returns false, composer.v() is called and the slot returns
                // at once. For example changed = 2 passes (0, false), changed = 3 passes (1, true)
                // and changed = 0 passes (0, true).
                if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
                    composer.v();
                    return unit;
                }
                // Built only while VisibilityKt.a is still null and then stored there, so later
                // passes reuse the same ImageVector instead of replaying the path steps below.
                ImageVector visibilityIcon = VisibilityKt.a;
                if (visibilityIcon == null) {
                    ImageVector.Builder visibilityBuilder = new ImageVector.Builder("Outlined.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidColor visibilityFill = new SolidColor(Color.b);
                    PathBuilder visibilityPath = androidx.compose.runtime.h.f(12.0f, 6.0f);
                    visibilityPath.d(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                    visibilityPath.c(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f);
                    visibilityPath.l(-7.17f, -2.13f, -8.82f, -5.5f);
                    visibilityPath.c(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f);
                    visibilityPath.j(0.0f, -2.0f);
                    visibilityPath.c(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                    visibilityPath.c(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                    visibilityPath.l(9.27f, -3.11f, 11.0f, -7.5f);
                    visibilityPath.c(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                    visibilityPath.b();
                    visibilityPath.i(12.0f, 9.0f);
                    visibilityPath.d(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
                    visibilityPath.k(13.38f, 14.0f, 12.0f, 14.0f);
                    visibilityPath.l(-2.5f, -1.12f, -2.5f, -2.5f);
                    visibilityPath.k(10.62f, 9.0f, 12.0f, 9.0f);
                    visibilityPath.j(0.0f, -2.0f);
                    visibilityPath.d(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f);
                    visibilityPath.k(9.52f, 16.0f, 12.0f, 16.0f);
                    visibilityPath.l(4.5f, -2.02f, 4.5f, -4.5f);
                    visibilityPath.k(14.48f, 7.0f, 12.0f, 7.0f);
                    visibilityPath.b();
                    ImageVector.Builder.c(visibilityBuilder, visibilityPath.a, visibilityFill);
                    visibilityIcon = visibilityBuilder.d();
                    VisibilityKt.a = visibilityIcon;
                }
                // Each icon is paired with its own string resource, so whichever pair the state
                // picks below carries a matching icon and text.
                Pair visiblePair = new Pair(visibilityIcon, StringResources_androidKt.a(composer, 2131820762));
                // Same build-once pattern as the first icon, cached in VisibilityOffKt.a; the two
                // caches are separate, so either can be filled without the other.
                ImageVector visibilityOffIcon = VisibilityOffKt.a;
                if (visibilityOffIcon == null) {
                    ImageVector.Builder visibilityOffBuilder = new ImageVector.Builder("Outlined.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidColor visibilityOffFill = new SolidColor(Color.b);
                    PathBuilder visibilityOffPath = androidx.compose.runtime.h.f(12.0f, 6.0f);
                    visibilityOffPath.d(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                    visibilityOffPath.d(-0.59f, 1.22f, -1.42f, 2.27f, -2.41f, 3.12f);
                    visibilityOffPath.h(1.41f, 1.41f);
                    visibilityOffPath.d(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f);
                    visibilityOffPath.c(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                    visibilityOffPath.d(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f);
                    visibilityOffPath.h(1.65f, 1.65f);
                    visibilityOffPath.c(10.66f, 6.09f, 11.32f, 6.0f, 12.0f, 6.0f);
                    visibilityOffPath.b();
                    visibilityOffPath.i(10.93f, 7.14f);
                    visibilityOffPath.g(13.0f, 9.21f);
                    visibilityOffPath.d(0.57f, 0.25f, 1.03f, 0.71f, 1.28f, 1.28f);
                    visibilityOffPath.h(2.07f, 2.07f);
                    visibilityOffPath.d(0.08f, -0.34f, 0.14f, -0.7f, 0.14f, -1.07f);
                    visibilityOffPath.c(16.5f, 9.01f, 14.48f, 7.0f, 12.0f, 7.0f);
                    visibilityOffPath.d(-0.37f, 0.0f, -0.72f, 0.05f, -1.07f, 0.14f);
                    visibilityOffPath.b();
                    visibilityOffPath.i(2.01f, 3.87f);
                    visibilityOffPath.h(2.68f, 2.68f);
                    visibilityOffPath.c(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f);
                    visibilityOffPath.c(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                    visibilityOffPath.d(1.52f, 0.0f, 2.98f, -0.29f, 4.32f, -0.82f);
                    visibilityOffPath.h(3.42f, 3.42f);
                    visibilityOffPath.h(1.41f, -1.41f);
                    visibilityOffPath.g(3.42f, 2.45f);
                    visibilityOffPath.g(2.01f, 3.87f);
                    visibilityOffPath.b();
                    visibilityOffPath.i(9.51f, 11.37f);
                    visibilityOffPath.h(2.61f, 2.61f);
                    visibilityOffPath.d(-0.04f, 0.01f, -0.08f, 0.02f, -0.12f, 0.02f);
                    visibilityOffPath.d(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
                    visibilityOffPath.d(0.0f, -0.05f, 0.01f, -0.08f, 0.01f, -0.13f);
                    visibilityOffPath.b();
                    visibilityOffPath.i(6.11f, 7.97f);
                    visibilityOffPath.h(1.75f, 1.75f);
                    visibilityOffPath.d(-0.23f, 0.55f, -0.36f, 1.15f, -0.36f, 1.78f);
                    visibilityOffPath.d(0.0f, 2.48f, 2.02f, 4.5f, 4.5f, 4.5f);
                    visibilityOffPath.d(0.63f, 0.0f, 1.23f, -0.13f, 1.77f, -0.36f);
                    visibilityOffPath.h(0.98f, 0.98f);
                    visibilityOffPath.d(-0.88f, 0.24f, -1.8f, 0.38f, -2.75f, 0.38f);
                    visibilityOffPath.d(-3.79f, 0.0f, -7.17f, -2.13f, -8.82f, -5.5f);
                    visibilityOffPath.d(0.7f, -1.43f, 1.72f, -2.61f, 2.93f, -3.53f);
                    visibilityOffPath.b();
                    ImageVector.Builder.c(visibilityOffBuilder, visibilityOffPath.a, visibilityOffFill);
                    visibilityOffIcon = visibilityOffBuilder.d();
                    VisibilityOffKt.a = visibilityOffIcon;
                }
                Pair hiddenPair = new Pair(visibilityOffIcon, StringResources_androidKt.a(composer, 2131820761));
                // True picks the Outlined.Visibility pair and false the Outlined.VisibilityOff
                // pair; a null value throws NullPointerException on booleanValue().
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    pair = visiblePair;
                } else {
                    pair = hiddenPair;
                }
                // Both string resources were already read above even though only one is used; the
                // chosen icon and its text are what reach IconKt.b.
                IconKt.b((ImageVector) pair.getFirst(), (String) pair.getSecond(), null, 0L, composer, 0, 12);
                return unit;
            case 2:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // Same flag check as kind 1: when composer2.D returns false, composer2.v() is
                // called and no button is built.
                if (!composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.v();
                    return unit;
                }
                // A new action is made and handed to composer2.F only when composer2.g() yields
                // the Composer.Companion.a marker; any other value returned is used as the action.
                // Unlike the default branch, this check does not involve the MutableState itself.
                Object toggleAction = composer2.g();
                if (toggleAction == Composer.Companion.a) {
                    toggleAction = new androidx.compose.foundation.text.contextmenu.provider.c(mutableState, 29);
                    composer2.F(toggleAction);
                }
                // The nested AlertDialogSlots with kind 1 over the same state is wrapped by
                // ComposableLambdaKt.b and passed as the button content, so the icon and the click
                // action share one value.
                IconButtonKt.a((Function0) toggleAction, null, false, null, null, ComposableLambdaKt.b(1464551964, new AlertDialogSlots(mutableState, 1), composer2), composer2, 1572870, 62);
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                // Same flag check as the other drawing branches; skipping here also skips building
                // the action.
                if (!composer3.D(1 & intValue3, (intValue3 & 3) != 2)) {
                    composer3.v();
                    return unit;
                }
                // Unlike kind 2, the action is rebuilt whenever composer3.L(mutableState) returns
                // true, as well as when composer3.g() yields the Composer.Companion.a marker; the
                // new ResetFlagAction is then passed to composer3.F.
                boolean changed = composer3.L(mutableState);
                Object dismissAction = composer3.g();
                if (changed || dismissAction == Composer.Companion.a) {
                    dismissAction = new ResetFlagAction(mutableState, 2);
                    composer3.F(dismissAction);
                }
                // The button content comes from the shared lambda in
                // ComposableSingletons$AlertSuccessOkKt, so only the click action depends on this
                // instance's state.
                ButtonKt.a((Function0) dismissAction, null, false, null, null, null, null, null, ComposableSingletons$AlertSuccessOkKt.composableLambda, composer3, 805306368, 510);
                return unit;
        }
    }
}
