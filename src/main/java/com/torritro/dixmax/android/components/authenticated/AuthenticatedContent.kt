/*
 * Supplies the Compose content for several authenticated screens through a single Function3
 * object. The constructor stores a variant number and up to three captured values. invoke casts
 * its receiver to a layout scope, the second argument to the active Composer and the third to the
 * change bit mask, then picks a branch by variant. Variants 0 and 1 render the bottom navigation
 * bar and its items, 2 to 4 and 9 build list rows and app-bar actions, 5 to 8 pass their values to
 * screen-level functions, and every other variant lays out the hours-limit sheet. A constructor
 * call and its variant must match the casts in invoke, or a ClassCastException follows.
 */
package com.torritro.dixmax.android.components.authenticated

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.k0
import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import lambdas.ClickHandlerAction
import com.torritro.dixmax.android.components.authenticated.bottomnav.BottomNavItems
import com.torritro.dixmax.android.components.authenticated.bottomnav.BottomNavLabelLambda
import com.torritro.dixmax.android.components.authenticated.bottomnav.BottomNavigationBarKt
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.CoinsTasksItemContent
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ModalVisibilityAction
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MyDixMaxScreenKt
import com.torritro.dixmax.android.components.authenticated.explore.AccountScreenKt
import com.torritro.dixmax.android.components.authenticated.explore.AppConfigurationScreenKt
import com.torritro.dixmax.android.components.authenticated.explore.EditProfileScreenKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.GenresDialogKt
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.models.CoinsTasksUiState
import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt
import com.torritro.dixmax.android.interfaces.components.`ComposableSingletons$LimitTimeModalKt`
import com.torritro.dixmax.android.interfaces.components.LimitTimeModalKt
import com.torritro.dixmax.android.ui.theme.ColorKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Composable content lambdas of the authenticated screens, selected by [variant].
 */
class AuthenticatedContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 to 9 have their own branches, and any other value,
     * negative ones included, falls through to the hours-sheet layout.
     */
    @JvmField
    val variant: Int

    /**
     * primary, secondary and tertiary hold the captured values, and their types depend on the
     * variant. In variant 0, primary is the profile state, secondary the NavHostController and
     * tertiary the current route. In variant 1, primary is the profile itself.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    constructor(primary: MutableState<*>?, secondary: Context?, tertiary: MutableState<*>?) {
        // Fixes the variant at 4, so these three values become the dialog state, the Context and
        // the target state that the icon-row branch reads.
        variant = 4
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Gets its result by casting each stored field and argument to the type its branch expects,
     * and always returns Unit. A wrong type for the chosen variant fails at the cast.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = Modifier
        // Composer.Empty is what rememberedValue returns for a slot never written, so each
        // remembered handler below is built on first composition by comparing against it.
        val empty = Composer.Empty
        return when (variant) {
            0 -> {
                val controller = secondary as NavHostController
                val route = tertiary as String?
                val profileState: State<*> = primary as MutableState<*>
                receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                // Reading the state value during composition makes a later change to it recompose
                // the bar. The profile must be non-null here, because the !! throws on null.
                val profile = profileState.value as UserProfile?
                BottomNavigationBarKt.BottomNavigationBar(controller, route, profile!!, composer, 0)
                Unit
            }

            // Variant 1 emits one navigation bar item per entry of BottomNavItems.items, all
            // placed in the caller's RowScope.
            1 -> {
                val currentRoute = tertiary as String?
                val controller = secondary as NavController
                val profile = primary as UserProfile?
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                var flags = changedArg as Int
                // When the caller passed no change information for the scope (bits 2 and 4 both
                // clear), the scope is checked here: 4 marks it changed and 2 marks it unchanged.
                // For example, changedArg 0 with an unchanged scope becomes 2.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // The second argument is false only when the bits under 0x13 equal exactly 18. For
                // example, changedArg 16 with an unchanged scope gives flags 18, and 18 and 0x13
                // is 18. changedArg 0 gives 2 or 4, so it stays true.
                if (composer.D(flags and 1, (flags and 0x13) != 18)) {
                    val arrayParent = listOf("my_fast_pending")
                    for (item in BottomNavItems.items) {
                        val route = item.route
                        // "my_dixmax" also stays selected on its child routes
                        val selected = if (route == "my_dixmax") {
                            // With currentRoute "my_fast_pending", the "my_dixmax" item is
                            // selected because the route is in arrayParent. An item whose route is
                            // "home" would stay unselected, since other items need an exact match.
                            currentRoute == route || arrayParent.contains(currentRoute)
                        } else {
                            currentRoute == route
                        }
                        // Colors start from the app's theme constants, and any that still equal
                        // 16L are replaced below by the cached theme defaults.
                        var selectedColor = ColorKt.PrimaryContentColor
                        var unselectedColor = ColorKt.InactiveContentColor
                        val indicatorColor = ColorKt.NavIndicatorColor
                        val disabledColor = Color.i
                        val colorScheme = MaterialTheme.a(composer)
                        var defaults = colorScheme.f0
                        // The item color defaults are built once per color scheme from the
                        // navigation bar tokens and stored back on the scheme, so later items and
                        // recompositions reuse them. The two disabled entries are derived from the
                        // inactive icon and label tokens with a 0.38 factor.
                        if (defaults == null) {
                            val inactiveIconToken = NavigationBarTokens.e
                            val inactiveLabelToken = NavigationBarTokens.f
                            defaults = NavigationBarItemColors(
                                ColorSchemeKt.c(colorScheme, NavigationBarTokens.a),
                                ColorSchemeKt.c(colorScheme, NavigationBarTokens.d),
                                ColorSchemeKt.c(colorScheme, NavigationBarTokens.b),
                                ColorSchemeKt.c(colorScheme, inactiveIconToken),
                                ColorSchemeKt.c(colorScheme, inactiveLabelToken),
                                Color.b(0.38f, ColorSchemeKt.c(colorScheme, inactiveIconToken)),
                                Color.b(0.38f, ColorSchemeKt.c(colorScheme, inactiveLabelToken))
                            )
                            colorScheme.f0 = defaults
                        }
                        // 16L is the packed value of an unspecified color; such colors fall back to the theme defaults
                        val selectedIcon = if (selectedColor != 16L) selectedColor else defaults.a
                        if (selectedColor == 16L) {
                            selectedColor = defaults.b
                        }
                        val indicator = if (indicatorColor != 16L) indicatorColor else defaults.c
                        // As with the selected color, the icon value is read before
                        // unselectedColor is reassigned, so the icon and text slots get defaults.d
                        // and defaults.e respectively.
                        val unselectedIcon = if (unselectedColor != 16L) unselectedColor else defaults.d
                        if (unselectedColor == 16L) {
                            unselectedColor = defaults.e
                        }
                        // A single disabled color feeds both the disabled icon slot and the
                        // disabled text slot, each with its own fallback.
                        val disabledIcon = if (disabledColor != 16L) disabledColor else defaults.f
                        val disabledText = if (disabledColor != 16L) disabledColor else defaults.g
                        // The arguments run in order: selected icon, selected text, indicator,
                        // unselected icon, unselected text, disabled icon, disabled text.
                        val colors = NavigationBarItemColors(
                            selectedIcon,
                            selectedColor,
                            indicator,
                            unselectedIcon,
                            unselectedColor,
                            disabledIcon,
                            disabledText
                        )
                        // The click handler is rebuilt only on first composition or when the
                        // controller instance or the item changes. Otherwise the same handler
                        // object is passed again, so the item sees no new parameter.
                        val changed = composer.changedInstance(controller) or composer.changed(item)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = androidx.compose.runtime.d(controller, 7, item)
                            composer.updateRememberedValue(onClick)
                        }
                        // The icon and label are composable lambdas created with fixed keys, and
                        // they capture the item, the profile and the selection flag. The last
                        // argument keeps the scope's change bits (flags and 0xe) and adds constant
                        // bits for the other parameters.
                        NavigationBarKt.b(
                            scope,
                            selected,
                            onClick as Function0<*>,
                            ComposableLambdaKt.b(-528319557, k0(2, item, controller, profile, selected), composer),
                            null,
                            false,
                            ComposableLambdaKt.b(
                                -1803243112,
                                BottomNavLabelLambda(selected, item, profile),
                                composer
                            ),
                            colors,
                            composer,
                            (flags and 0xe) or 0xd80c00
                        )
                    }
                } else {
                    // skipToGroupEnd leaves this group's earlier output in place instead of
                    // re-running the whole item loop.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Variant 2 builds a full-width row holding the task button and, while loading, a
            // progress indicator after it.
            2 -> {
                val uiState = secondary as CoinsTasksUiState
                val onTaskClick = tertiary as Function0<*>
                val modalState = primary as MutableState<*>
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                    val rowModifier = SizeKt.e(modifier, 1.0f)
                    val measurePolicy = RowKt.a(Arrangement.f, Alignment.Companion.k, composer, 54)
                    // The composite key hash, current locals and materialized modifier are
                    // gathered before the node is opened, because the Updater calls below write
                    // them into it.
                    val compositeKeyHash = composer.x().hashCode()
                    val localMap = composer.A()
                    val materialized = ComposedModifierKt.c(composer, rowModifier)
                    val factory = ComposeUiNode.Companion.b
                    // Emits the Row layout node
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused, and only changed properties are written to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written on insertion or when it differs from the remembered
                    // one, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        androidx.activity.result.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    // The button is enabled only when not loading and the cooldown is exactly 0.
                    // isLoading false with cooldownSeconds 30 gives a disabled button, while false
                    // with 0 enables it.
                    val enabled = !uiState.isLoading && uiState.cooldownSeconds == 0
                    val buttonModifier = SizeKt.e(modifier, 1.0f)
                    // The remembered handler is keyed on onTaskClick alone. It is built from the
                    // task callback, the modal state and 0.
                    val changed = composer.changed(onTaskClick)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ModalVisibilityAction(onTaskClick, modalState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonKt.b(
                        onClick as Function0<*>,
                        buttonModifier,
                        enabled,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.b(-237836994, CoinsTasksItemContent(uiState, 0), composer),
                        composer,
                        805306416,
                        504
                    )
                    // The two replace groups use different keys, so switching between loading and
                    // not loading replaces the group rather than patching it. endReplaceGroup
                    // closes whichever group was started.
                    if (uiState.isLoading) {
                        composer.startReplaceGroup(608088074)
                        ProgressIndicatorKt.a(
                            SizeKt.o(modifier, 20f),
                            ColorKt.PrimaryContentColor,
                            2f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            438,
                            56
                        )
                    } else {
                        composer.startReplaceGroup(602394614)
                    }
                    composer.endReplaceGroup()
                    // Closes the Row node opened above, which places the progress indicator inside
                    // the row after the button.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Variant 3 draws the profile header from the header state, the controller and the
            // current profile, which must be non-null when read.
            3 -> {
                val controller = secondary as NavController
                val headerState = primary as MutableState<*>
                val profileState: State<*> = tertiary as MutableState<*>
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                    val profile = profileState.value as UserProfile?
                    MyDixMaxScreenKt.UserProfileHeader(384, composer, headerState, controller, profile!!)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Variant 4 renders one icon-and-text row. Its label and icon are loaded from resource
            // ids, and it is colored with RowIconColor.
            4 -> {
                val dialogState = primary as MutableState<*>
                val context = secondary as Context
                val targetState = tertiary as MutableState<*>
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                    val text = StringResources_androidKt.a(composer, 2131820578)
                    val vector = VectorResources_androidKt.b(composer, 2131230884)
                    val color = ColorKt.RowIconColor
                    // The handler is rebuilt when the dialog state or the context instance
                    // changes. It also captures targetState and is built with 4.
                    val changed = composer.changed(dialogState) or composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = androidx.compose.foundation.relocation.b_2(context, 4, targetState, dialogState)
                        composer.updateRememberedValue(onClick)
                    }
                    MyDixMaxScreenKt.IconTextRow(text, vector, null, color, onClick as Function0<*>, composer, 3456)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Variants 5 to 8 forward the captured fields in the order each target function
            // expects, which is not primary first. Here secondary, a State, leads, followed by
            // primary and tertiary as mutable states.
            5 -> AccountScreenKt.AccountInfoSection(
                secondary as State<*>,
                primary as MutableState<*>,
                tertiary as MutableState<*>,
                receiver as LazyItemScope,
                composerArg as Composer,
                changedArg as Int
            )

            // The controller from secondary leads here, then the State from tertiary, then the
            // mutable state from primary.
            6 -> AppConfigurationScreenKt.mobileDataSaverItem(
                secondary as NavController,
                tertiary as State<*>,
                primary as MutableState<*>,
                receiver as LazyItemScope,
                composerArg as Composer,
                changedArg as Int
            )

            // The ProfileViewModel from secondary comes first, followed by two read-only states
            // taken from tertiary and then primary.
            7 -> EditProfileScreenKt.editProfileItem(
                secondary as ProfileViewModel,
                tertiary as State<*>,
                primary as State<*>,
                receiver as LazyItemScope,
                composerArg as Composer,
                changedArg as Int
            )

            // The genres item takes a two-argument callback from secondary, a no-argument callback
            // from tertiary and the mutable state from primary.
            8 -> GenresDialogKt.genresItem(
                secondary as Function2<*, *, *>,
                tertiary as Function0<*>,
                primary as MutableState<*>,
                receiver as LazyItemScope,
                composerArg as Composer,
                changedArg as Int
            )

            // Variant 9 fills an app-bar row. The navigate button is always emitted, and an
            // overflow button is added after it under the condition below.
            9 -> {
                val controller = secondary as NavController
                val profile = tertiary as UserProfile?
                val menuState = primary as MutableState<*>
                receiver as RowScope
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                    AppBarLayoutKt.NavigateIconButton(controller, composer, 0)
                    // A null profile or one with isChildProfile true shows only the navigate
                    // button. A non-null adult profile adds the overflow button.
                    if (profile != null && !profile.isChildProfile) {
                        composer.startReplaceGroup(-344118812)
                        // This handler has no keys: it is built once from menuState on first
                        // composition and kept while the group lives.
                        var onOverflowClick = composer.rememberedValue()
                        if (onOverflowClick === empty) {
                            onOverflowClick = androidx.compose.foundation.text.contextmenu.provider.c(menuState, 22)
                            composer.updateRememberedValue(onOverflowClick)
                        }
                        AppBarLayoutKt.OverflowButton(onOverflowClick as Function0<*>, composer, 6)
                    } else {
                        composer.startReplaceGroup(-348366587)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // The remaining variants lay out the hours-limit sheet: a padded column with a
                // title, a subtitle, the hours picker and a row of two buttons. hoursState holds
                // the selected hours, and both buttons capture sheetState.
                val hoursState: IntState = secondary as MutableIntState
                val sheetState = primary as MutableState<*>
                val onConfirm = tertiary as Function1<*, *>
                receiver as ColumnScope
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                    val columnModifier = SizeKt.e(modifier, 1.0f)
                    // The value 24 is used for the column padding and the gap above the buttons,
                    // while 8 and 16 are used for the smaller gaps below.
                    val largeSpacing = 24f
                    val paddedModifier = PaddingKt.f(columnModifier, largeSpacing)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.x().hashCode()
                    val columnLocalMap = composer.A()
                    val columnMaterialized = ComposedModifierKt.c(composer, paddedModifier)
                    // The node factory and the property setters are kept in locals because the
                    // inner Row node reuses them.
                    val factory = ComposeUiNode.Companion.b
                    // Emits the Column layout node
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.b(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.b(composer, columnLocalMap, setLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        androidx.activity.result.a_2.A(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.b(composer, columnMaterialized, setModifier)
                    // The title and subtitle strings come from resource ids. The title uses
                    // PrimaryContentColor and the subtitle uses SecondaryTextColor, each with its
                    // own theme text style.
                    val title = StringResources_androidKt.a(composer, 2131821178)
                    val titleStyle = MaterialTheme.b(composer).g
                    val textColor = ColorKt.PrimaryContentColor
                    TextKt.b(
                        title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 384, 0, 131066
                    )
                    val smallSpacing = 8f
                    SpacerKt.a(composer, SizeKt.g(modifier, smallSpacing))
                    TextKt.b(
                        StringResources_androidKt.a(composer, 2131820757), null, ColorKt.SecondaryTextColor,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        MaterialTheme.b(composer).k, composer, 384, 0, 131066
                    )
                    val mediumSpacing = 16f
                    SpacerKt.a(composer, SizeKt.g(modifier, mediumSpacing))
                    // The picker gets intValue read during composition, so a change to hoursState
                    // recomposes the sheet with the new number.
                    val currentHours = hoursState.intValue
                    // The picker callback has no keys: it is built once around hoursState and
                    // reused afterwards.
                    var onHourSelected = composer.rememberedValue()
                    if (onHourSelected === empty) {
                        onHourSelected = ClickHandlerAction(hoursState, 11)
                        composer.updateRememberedValue(onHourSelected)
                    }
                    LimitTimeModalKt.HoursPicker(currentHours, onHourSelected as Function1<*, *>, composer, 48)
                    SpacerKt.a(composer, SizeKt.g(modifier, largeSpacing))
                    val rowModifier = SizeKt.e(modifier, 1.0f)
                    // The Row is opened while the Column node is still open, which makes it a
                    // child of the Column.
                    val rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.j, composer, 6)
                    val rowKeyHash = composer.x().hashCode()
                    val rowLocalMap = composer.A()
                    val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
                    // Emits the Row layout node holding the buttons
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, rowPolicy, setMeasurePolicy)
                    Updater.b(composer, rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        androidx.activity.result.a_2.A(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    Updater.b(composer, rowMaterialized, setModifier)
                    // The dismiss handler is rebuilt only when the sheetState instance changes,
                    // and its content comes from a shared singleton lambda.
                    val dismissChanged = composer.changed(sheetState)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = androidx.compose.foundation.text.contextmenu.provider.c(sheetState, 27)
                        composer.updateRememberedValue(onDismiss)
                    }
                    ButtonKt.c(
                        onDismiss as Function0<*>, null, false, null, null, null,
                        `ComposableSingletons$LimitTimeModalKt`.a, composer, 805306368, 510
                    )
                    // An 8-unit spacer separates the dismiss and confirm buttons inside the row.
                    SpacerKt.a(composer, SizeKt.t(modifier, smallSpacing))
                    // The confirm handler is keyed on onConfirm and sheetState, and it also
                    // captures hoursState, the state object rather than a copied number.
                    val confirmChanged = composer.changed(onConfirm) or composer.changed(sheetState)
                    var onConfirmClick = composer.rememberedValue()
                    if (confirmChanged || onConfirmClick === empty) {
                        onConfirmClick = androidx.compose.foundation.relocation.b_2(onConfirm, 14, sheetState, hoursState)
                        composer.updateRememberedValue(onConfirmClick)
                    }
                    ButtonKt.a(
                        onConfirmClick as Function0<*>,
                        null,
                        false,
                        null,
                        ButtonDefaults.a(ColorKt.ButtonContainerColor, textColor, composer, 12),
                        null,
                        null,
                        null,
                        `ComposableSingletons$LimitTimeModalKt`.b,
                        composer,
                        805306368,
                        494
                    )
                    // The first endNode closes the Row and the second closes the Column. The
                    // 16-unit spacer between them therefore belongs to the Column, below the
                    // buttons.
                    composer.endNode()
                    SpacerKt.a(composer, SizeKt.g(modifier, mediumSpacing))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * This general constructor takes its variant from the caller. primary must be a MutableState
     * or null, and secondary and tertiary may be anything the chosen branch casts them to.
     */
    constructor(secondary: Any?, primary: MutableState<*>?, tertiary: Any?, variant: Int) {
        this.variant = variant
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    /**
     * This constructor matches the one above except that primary is a read-only State in the third
     * position. That lets call sites pass a State, as variants 5 to 7 expect.
     */
    constructor(secondary: Any?, tertiary: Any?, primary: State<*>?, variant: Int) {
        this.variant = variant
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * Fixes the variant at 1, storing the current route, the controller and the profile that the
     * navigation-item branch reads.
     */
    constructor(tertiary: String?, secondary: NavController?, primary: UserProfile?) {
        variant = 1
        this.tertiary = tertiary
        this.secondary = secondary
        this.primary = primary
    }
}
