/*
 * Draws the column body of a profile lock sheet. While isLoading is true it shows only a loading
 * indicator. Otherwise it shows UpdatePin when lockDialogOpen is true, or else a lock badge, the
 * title, a PIN field and a clickable forgot-PIN text, followed in both cases by a bottom spacer.
 * The PIN-change handler captures pinInput, userProfile and profileViewModel, and it is rebuilt
 * when the composer flags the profile or the view model. The forgot-PIN handler is built around
 * lockDialogOpen, the same state that decides whether UpdatePin appears.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.outlined.LockKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnitKt

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.NavLambdaDispatcher
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.ui.theme.ColorKt

class ProfileLockSheet(
    val lockDialogOpen: MutableState<Boolean>,
    val profileViewModel: ProfileViewModel,
    val userProfile: UserProfile,
    val lockEnabledState: MutableState<Boolean>,
    val title: String,
    val pinLength: MutableIntState,
    val selectedProfiles: SnapshotStateList<ProfileOption>,
    isLoading: MutableState<Boolean>,
    val pinInput: MutableState<List<String>>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The constructor takes a MutableState but keeps it only as a read-only State, so this class
     * reads the loading flag and never writes it.
     */
    val isLoading: State<Boolean> = isLoading

    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // The body runs only when composer.D returns true, else composer.v() is called; for
        // intValue 0 it passes 0 and true, since 0 and 0x11 is 0, not 16.
        if (composer.D(intValue and 1, intValue and 0x11 != 16)) {
            val padding = 20f
            val size = SizeKt.e(PaddingKt.i(Modifier, padding, 0f, padding, padding), 1f)
            val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48)
            val compositeKey = composer.x()
            // Long.hashCode XORs the key's two 32-bit halves; e.g. key 0x100000002 gives 1 xor 2 =
            // 3.
            val hashCode = java.lang.Long.hashCode(compositeKey)
            val map = composer.A()
            val composedModifier = ComposedModifierKt.c(composer, size)
            val constructor = ComposeUiNode.Companion.b
            // Column layout node
            if (composer.t() == null) {
                // A null from composer.t() throws NullPointerException before any node is built.
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.u(constructor)
            } else {
                composer.B()
            }

            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, map, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash is pushed when m() is true or when g() no longer matches hashCode.
            if (composer.m() || composer.g() != hashCode) {
                androidx.activity.result.a_2.A(hashCode, composer, hashCode, setCompositeKeyHash)
            }

            Updater.b(composer, composedModifier, ComposeUiNode.Companion.d)
            // Loading takes priority: while it is true, neither UpdatePin nor the PIN form is
            // shown, whatever lockDialogOpen holds.
            if (isLoading.value) {
                composer.M(720744088)
                LoadingIndicator(
                    composer,
                    0
                )
                composer.E()
            } else {
                // This M call is balanced by the final E after the trailing spacer, so the inner
                // if/else sits inside it with its own M/E pair.
                composer.M(720852650)
                if (lockDialogOpen.value) {
                    composer.M(720830299)
                    val id = userProfile.id
                    // The NavLambdaDispatcher(3) callback is built and stored with F only when g()
                    // returns Composer.Companion.a; otherwise the object g() returned is cast and
                    // used.
                    var remembered = composer.g()
                    if (remembered === Composer.Companion.a) {
                        remembered = NavLambdaDispatcher(3)
                        composer.F(remembered)
                    }

                    val onLockChange = remembered as Function1<String?, Unit>
                    // This path passes UpdatePin only the profile id, lockEnabledState and the
                    // cached callback; title, pinInput and selectedProfiles are not used here.
                    UpdatePin(
                        profileViewModel,
                        id,
                        lockEnabledState,
                        onLockChange,
                        false,
                        composer,
                        27648,
                        0
                    )
                    composer.E()
                } else {
                    composer.M(721051236)
                    // The badge box shares the column's node factory and setCompositeKeyHash but
                    // computes its own policy, key hash and local map.
                    val boxPolicy = BoxKt.d(
                        Alignment.Companion.a,
                        false
                    )
                    val boxCompositeKey = composer.x()
                    val boxHashCode = java.lang.Long.hashCode(boxCompositeKey)
                    val boxMap = composer.A()
                    // Circular badge behind the lock icon
                    val boxModifier = ComposedModifierKt.c(
                        composer,
                        BackgroundKt.b(
                            SizeKt.o(ClipKt.a(Modifier, RoundedCornerShapeKt.a), 72f),
                            ColorKt.BadgeBackground,
                            RectangleShapeKt.a
                        )
                    )
                    if (composer.t() == null) {
                        // The same null check as for the column guards the box's node steps.
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.B()
                    }

                    Updater.b(composer, boxPolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, boxMap, ComposeUiNode.Companion.e)
                    // This compares with boxHashCode, not the column's hashCode.
                    if (composer.m() || composer.g() != boxHashCode) {
                        androidx.activity.result.a_2.A(boxHashCode, composer, boxHashCode, setCompositeKeyHash)
                    }

                    Updater.b(composer, boxModifier, ComposeUiNode.Companion.d)
                    // The icon gets 36f and the badge modifier 72f, so changing one alone alters
                    // their current 1:2 ratio.
                    IconKt.b(
                        LockKt.a(),
                        StringResources_androidKt.a(
                            composer,
                            R.string.fast_item_cd_locked
                        ),
                        BoxScopeInstance.a.c(SizeKt.o(Modifier, 36f), Alignment.Companion.e),
                        ColorKt.ContentColor,
                        composer,
                        3072,
                        0
                    )
                    // Called once for the box's r() call, before the spacer and title steps.
                    composer.K()
                    SpacerKt.a(composer, SizeKt.g(Modifier, padding))
                    // title is the only caller-supplied text; the forgot-PIN label comes from
                    // R.string.lockScreen_ForgotYourPin.
                    TextKt.b(
                        title,
                        null,
                        ColorKt.ContentColor,
                        TextUnitKt.c(18),
                        FontWeight.u,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        composer,
                        1597824,
                        24960,
                        241578
                    )
                    SpacerKt.a(composer, SizeKt.g(Modifier, 16f))
                    // The length is read from pinLength each time this branch runs and goes to
                    // OtpTextField along with selectedProfiles.
                    val length = pinLength.e()
                    // `or` does not short-circuit, so both composer.L and composer.l are always
                    // called; the handler is rebuilt if either returns true or if g() returns
                    // Composer.Companion.a.
                    val changed = composer.L(userProfile) or composer.l(profileViewModel)
                    var onPinChange = composer.g()
                    if (changed || onPinChange === Composer.Companion.a) {
                        // The handler captures pinInput, the constant 6, userProfile and
                        // profileViewModel, so rebuilding it keeps the captured profile and view
                        // model current.
                        onPinChange = androidx.compose.foundation.text.input.internal.selection.b_2(
                            pinInput,
                            6,
                            userProfile,
                            profileViewModel
                        )
                        composer.F(onPinChange)
                    }

                    // The cast callback takes List<String>, the same element type that pinInput
                    // holds.
                    OtpTextField(
                        length,
                        selectedProfiles,
                        onPinChange as Function1<List<String>, Unit>,
                        composer,
                        48
                    )
                    SpacerKt.a(composer, SizeKt.g(Modifier, 16f))
                    val forgotText = StringResources_androidKt.a(
                        composer,
                        R.string.lockScreen_ForgotYourPin
                    )
                    var onForgotClick = composer.g()
                    if (onForgotClick === Composer.Companion.a) {
                        // StateAction over lockDialogOpen (variant 6) is created once, like the
                        // other cached callbacks, and is attached to the label through
                        // ClickableKt.d.
                        onForgotClick = StateAction(lockDialogOpen, 6)
                        composer.F(onForgotClick)
                    }

                    TextKt.b(
                        forgotText,
                        ClickableKt.d(
                            Modifier,
                            null,
                            onForgotClick as Function0<Unit>,
                            15
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        TextDecoration.c,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        805306368,
                        0,
                        261628
                    )
                    composer.E()
                }

                // This spacer follows both the UpdatePin path and the PIN form, but never the
                // loading indicator.
                SpacerKt.a(
                    composer,
                    SizeKt.g(Modifier, 30f)
                )
                composer.E()
            }

            // The column's K() runs only on the path where composer.D returned true, matching the
            // r() call above.
            composer.K()
        } else {
            composer.v()
        }
    }
}
