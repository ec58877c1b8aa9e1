/*
 * Supplies three composable bodies behind one Function2, picked by mode. Mode 0 shows
 * ManageLockProfileModalKt.LockProfileOptionsModal, and the other modes draw
 * FabKt.FloatingAddButton with a click action built from the captured state and onClick. Both
 * button modes build that action as a ModalVisibilityAction, reusing the earlier object while
 * neither input changes; they differ in the tag they give it (5 or 4) and in the icon. Mode 1 also
 * builds the QR scanner ImageVector once and keeps it in QrCodeScannerKt.a, so later passes skip
 * the path construction.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import com.torritro.dixmax.android.interfaces.components.FabKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QrScannerFabContent implements Function2 {
    public final int mode;
    /**
     * State handed both to the modal and to every ModalVisibilityAction this class creates.
     */
    public final MutableState visible;
    /**
     * Callback captured alongside visible and passed on to the modal or to the action.
     */
    public final Function0 onClick;

    /**
     * Always yields mode 0, the lock-profile modal.
     */
    public QrScannerFabContent(MutableState mutableState, Function0 function0, int changed) {
        this.mode = 0;
        this.visible = mutableState;
        this.onClick = function0;
    }

    /**
     * Takes mode from i: 0 gives the modal, 1 gives the scanner-icon button, and any other value
     * gives the button without an icon.
     */
    public QrScannerFabContent(MutableState mutableState, Function0 function0, int i, byte b) {
        this.mode = i;
        this.visible = mutableState;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        // The low two bits of intValue feed composer.D in the button branches.
        int intValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Calls the modal with a fixed mask from updateChangedFlags(55) rather than one
                // derived from intValue.
                ManageLockProfileModalKt.LockProfileOptionsModal(this.visible, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 1:
                // The body runs only when composer.D returns true. Its arguments are bit 0 of
                // intValue and whether the low two bits differ from 2, so intValue 2 gives (0,
                // false) and intValue 3 gives (1, true). Otherwise composer.v() is called and no
                // button call is made in this pass.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    final MutableState mutableState2 = this.visible;
                    final Function0 function02 = this.onClick;
                    // The non-short-circuit | makes composer.L run for both inputs every time, so
                    // each is checked even when the first already reports true.
                    boolean inputsChanged = composer.L(mutableState2) | composer.L(function02);
                    Object remembered = composer.g();
                    // A new action is built when either input changed or composer.g() returned the
                    // object Composer.Companion.a. Otherwise the object from g() is reused as is,
                    // so the click handler keeps its identity across passes.
                    if (inputsChanged || remembered == Composer.Companion.a) {
                        // Tag 5 is what separates this action from the tag-4 action in the default
                        // branch; the state and onClick are the same.
                        remembered = new ModalVisibilityAction(function02, mutableState2, 5);
                        composer.F(remembered);
                    }
                    Function0 fabAction = (Function0) remembered;
                    // Builds and caches the Filled.QrCodeScanner icon on first use.
                    ImageVector imageVector = QrCodeScannerKt.a;
                    if (imageVector == null) {
                        // Size and viewport are both 24 by 24, and every coordinate and offset
                        // passed to the path below fits within that square.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyList = VectorKt.a;
                        SolidColor solidColor = new SolidColor(Color.b);
                        // The path is a fixed run of calls on one PathBuilder, split into fifteen
                        // groups that each end with b(). The groups must stay in this order to
                        // keep the same outline.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.i(9.5f, 6.5f);
                        pathBuilder.n(3.0f);
                        pathBuilder.f(-3.0f);
                        pathBuilder.n(-3.0f);
                        pathBuilder.e(9.5f);
                        pathBuilder.i(11.0f, 5.0f);
                        pathBuilder.e(5.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.f(6.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.g(11.0f, 5.0f);
                        pathBuilder.b();
                        pathBuilder.i(9.5f, 14.5f);
                        pathBuilder.n(3.0f);
                        pathBuilder.f(-3.0f);
                        pathBuilder.n(-3.0f);
                        pathBuilder.e(9.5f);
                        pathBuilder.i(11.0f, 13.0f);
                        pathBuilder.e(5.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.f(6.0f);
                        pathBuilder.m(13.0f);
                        pathBuilder.g(11.0f, 13.0f);
                        pathBuilder.b();
                        pathBuilder.i(17.5f, 6.5f);
                        pathBuilder.n(3.0f);
                        pathBuilder.f(-3.0f);
                        pathBuilder.n(-3.0f);
                        pathBuilder.e(17.5f);
                        pathBuilder.i(19.0f, 5.0f);
                        pathBuilder.f(-6.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.f(6.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.g(19.0f, 5.0f);
                        pathBuilder.b();
                        pathBuilder.i(13.0f, 13.0f);
                        pathBuilder.f(1.5f);
                        pathBuilder.n(1.5f);
                        pathBuilder.e(13.0f);
                        pathBuilder.m(13.0f);
                        pathBuilder.b();
                        pathBuilder.i(14.5f, 14.5f);
                        pathBuilder.e(16.0f);
                        pathBuilder.m(16.0f);
                        pathBuilder.f(-1.5f);
                        pathBuilder.m(14.5f);
                        pathBuilder.b();
                        pathBuilder.i(16.0f, 13.0f);
                        pathBuilder.f(1.5f);
                        pathBuilder.n(1.5f);
                        pathBuilder.e(16.0f);
                        pathBuilder.m(13.0f);
                        pathBuilder.b();
                        pathBuilder.i(13.0f, 16.0f);
                        pathBuilder.f(1.5f);
                        pathBuilder.n(1.5f);
                        pathBuilder.e(13.0f);
                        pathBuilder.m(16.0f);
                        pathBuilder.b();
                        pathBuilder.i(14.5f, 17.5f);
                        pathBuilder.e(16.0f);
                        pathBuilder.m(19.0f);
                        pathBuilder.f(-1.5f);
                        pathBuilder.m(17.5f);
                        pathBuilder.b();
                        pathBuilder.i(16.0f, 16.0f);
                        pathBuilder.f(1.5f);
                        pathBuilder.n(1.5f);
                        pathBuilder.e(16.0f);
                        pathBuilder.m(16.0f);
                        pathBuilder.b();
                        pathBuilder.i(17.5f, 14.5f);
                        pathBuilder.e(19.0f);
                        pathBuilder.m(16.0f);
                        pathBuilder.f(-1.5f);
                        pathBuilder.m(14.5f);
                        pathBuilder.b();
                        pathBuilder.i(17.5f, 17.5f);
                        pathBuilder.e(19.0f);
                        pathBuilder.m(19.0f);
                        pathBuilder.f(-1.5f);
                        pathBuilder.m(17.5f);
                        pathBuilder.b();
                        pathBuilder.i(22.0f, 7.0f);
                        pathBuilder.f(-2.0f);
                        pathBuilder.m(4.0f);
                        pathBuilder.f(-3.0f);
                        pathBuilder.m(2.0f);
                        pathBuilder.f(5.0f);
                        pathBuilder.m(7.0f);
                        pathBuilder.b();
                        pathBuilder.i(22.0f, 22.0f);
                        pathBuilder.n(-5.0f);
                        pathBuilder.f(-2.0f);
                        pathBuilder.n(3.0f);
                        pathBuilder.f(-3.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.e(22.0f);
                        pathBuilder.b();
                        pathBuilder.i(2.0f, 22.0f);
                        pathBuilder.f(5.0f);
                        pathBuilder.n(-2.0f);
                        pathBuilder.e(4.0f);
                        pathBuilder.n(-3.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.m(22.0f);
                        pathBuilder.b();
                        pathBuilder.i(2.0f, 2.0f);
                        pathBuilder.n(5.0f);
                        pathBuilder.f(2.0f);
                        pathBuilder.m(4.0f);
                        pathBuilder.f(3.0f);
                        pathBuilder.m(2.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.b();
                        // pathBuilder.a and the solid fill go to ImageVector.Builder.c, and only
                        // after that is d() called for the vector assigned below.
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                        imageVector = builder.d();
                        // Stored before use, so the next invocation's null check fails and the
                        // build is skipped.
                        QrCodeScannerKt.a = imageVector;
                    }
                    // The scanner vector goes in the icon slot next to the remembered action; the
                    // default branch passes null there instead.
                    FabKt.FloatingAddButton(null, fabAction, imageVector, composer, 0, 1);
                } else {
                    // Reached when composer.D returns false: no action is built and no button call
                    // is made.
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                // Uses the same composer.D gate and the same input checks as mode 1, so both
                // button modes rebuild their action under the same conditions.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    final MutableState mutableState3 = this.visible;
                    final Function0 function04 = this.onClick;
                    boolean inputsChanged2 = composer.L(mutableState3) | composer.L(function04);
                    Object remembered2 = composer.g();
                    if (inputsChanged2 || remembered2 == Composer.Companion.a) {
                        remembered2 = new ModalVisibilityAction(function04, mutableState3, 4);
                        composer.F(remembered2);
                    }
                    // Differs from the mode-1 call only in the null icon and in the final int 5
                    // instead of 1.
                    FabKt.FloatingAddButton(null, (Function0) remembered2, null, composer, 0, 5);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
        }
    }
}
