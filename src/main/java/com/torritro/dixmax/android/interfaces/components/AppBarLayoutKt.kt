package com.torritro.dixmax.android.interfaces.components

import android.content.Context
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.internal.m
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.ProfileActionsLambda
import com.torritro.dixmax.android.components.authenticated.bottomnav.AppBarWithActionsRestartLambda
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MySpaceMenuModalKt
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.SearchUrlResultHandler
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.SheetAppBarRestartLambda
import com.torritro.dixmax.android.components.authenticated.explore.NavControllerClickLambda
import com.torritro.dixmax.android.components.authenticated.explore.NavControllerLambda
import com.torritro.dixmax.android.components.authenticated.explore.SheetNavigationIconLambda
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.SearchByUrlSheetKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsActionLambda
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.TitleLambda
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.ui.theme.ColorKt

fun AppBarWithActions(
    navController: NavController,
    isLoggedIn: Boolean,
    onSearchClick: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    val impl = composer.p(-765064498)
    val dirty = (if (impl.l(navController)) 4 else 2) or changed or
        (if (impl.d(isLoggedIn)) 32 else 16) or (if (impl.l(onSearchClick)) 256 else 128)
    // Each parameter owns a three-bit slot in dirty. navController uses bits 1-3 (4 or 2),
    // isLoggedIn uses bits 4-6 (32 or 16) and onSearchClick uses bits 7-9 (256 or 128). Masking
    // with 0x93 keeps bit 0 and the low bit of each slot. The result equals 146 (2 + 16 + 128)
    // only when bit 0 is clear and every slot took its "else" value.
    if (impl.D(dirty and 1, (dirty and 0x93) != 146)) {
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        val insets = WindowInsetsKt.b(30)
        val navigationIcon = ComposableLambdaKt.b(-130622956, NavControllerLambda(navController, 3), impl)
        val actions = ComposableLambdaKt.b(-1244696323, SearchActionsLambda(onSearchClick, isLoggedIn), impl)
        // The last argument, 146, is 2 + 16 + 128. The bars that pass null insets use 178, which
        // adds 32 for that argument.
        AppBarKt.b(
            `ComposableSingletons$AppBarLayoutKt`.appBarWithActionsTitle, null, navigationIcon, actions, 0.0f,
            insets, colors, impl, 3462, 146
        )
    } else {
        impl.v()
    }
    // Re-invokes this composable with the same arguments on recomposition.
    val scope = impl.X()
    if (scope != null) {
        scope.d = AppBarWithActionsRestartLambda(navController, isLoggedIn, onSearchClick, changed)
    }
}

fun SimpleNavAppBar(navController: NavController, composer: Composer, changed: Int) {
    val impl = composer.p(-1547252749)
    val dirty = (if (impl.l(navController)) 4 else 2) or changed
    // This is the one-parameter form of the same test. (dirty and 3) equals 2 only when bit 0 is
    // clear and navController took the value 2.
    if (impl.D(dirty and 1, (dirty and 3) != 2)) {
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        val insets = WindowInsetsKt.b(30)
        val navigationIcon = ComposableLambdaKt.b(521131065, NavControllerLambda(navController, 7), impl)
        AppBarKt.b(
            `ComposableSingletons$AppBarLayoutKt`.simpleNavAppBarTitle, null, navigationIcon,
            `ComposableSingletons$AppBarLayoutKt`.simpleNavAppBarActions, 0.0f, insets, colors, impl, 3462, 146
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = NavControllerLambda(navController, changed, 8)
    }
}

fun BackNavigationIcon(onBack: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer.p(-1628188110)
    val dirty = (if (impl.l(onBack)) 4 else 2) or changed
    if (impl.D(dirty and 1, (dirty and 3) != 2)) {
        // dirty and 0xe keeps only onBack's slot (bits 1-3) and passes it on with the first
        // argument. 0x180000 is ORed in as a fixed flag.
        IconButtonKt.a(
            onBack, null, false, null, null, `ComposableSingletons$AppBarLayoutKt`.backNavigationIcon, impl,
            dirty and 0xe or 0x180000, 62
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = ClickLambda(onBack, changed, 0)
    }
}

fun DefaultAppBar(navController: NavController, composer: Composer, changed: Int) {
    val impl = composer.p(-321325906)
    val dirty = (if (impl.l(navController)) 4 else 2) or changed
    if (impl.D(dirty and 1, (dirty and 3) != 2)) {
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        val insets = WindowInsetsKt.b(30)
        val navigationIcon = ComposableLambdaKt.b(-2117267468, NavControllerLambda(navController, 2), impl)
        AppBarKt.b(
            `ComposableSingletons$AppBarLayoutKt`.defaultAppBarTitle, null, navigationIcon,
            `ComposableSingletons$AppBarLayoutKt`.defaultAppBarActions, 0.0f, insets, colors, impl, 3462, 146
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = NavControllerLambda(navController, changed, 4)
    }
}

fun UserProfileAppBar(
    userProfile: UserProfile?,
    navController: NavController,
    composer: Composer,
    changed: Int
) {
    val impl = composer.p(-972646042)
    // userProfile may be null and fills the second slot (32 or 16). The skip test therefore
    // compares against 18 = 16 + 2 under mask 0x13.
    val dirty = (if (impl.l(navController)) 4 else 2) or changed or (if (impl.L(userProfile)) 32 else 16)
    if (impl.D(dirty and 1, (dirty and 0x13) != 18)) {
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        val insets = WindowInsetsKt.b(30)
        val actions = ComposableLambdaKt.b(
            948402583,
            androidx.compose.material3.carousel.a_2(userProfile, 8, navController),
            impl
        )
        AppBarKt.b(
            `ComposableSingletons$AppBarLayoutKt`.userProfileAppBarTitle, null,
            `ComposableSingletons$AppBarLayoutKt`.userProfileAppBarNavigationIcon, actions, 0.0f,
            insets, colors, impl, 3462, 146
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = androidx.compose.foundation.contextmenu.a_2(changed, 12, navController, userProfile)
    }
}

fun ActionButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer.p(-195397377)
    val dirty = (if (impl.l(onClick)) 4 else 2) or changed
    if (impl.D(dirty and 1, (dirty and 3) != 2)) {
        IconButtonKt.a(
            onClick, null, false, null, null, `ComposableSingletons$AppBarLayoutKt`.actionButtonIcon, impl,
            dirty and 0xe or 0x180000, 62
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = ClickLambda(onClick, changed, 3)
    }
}

fun NoInsetsAppBar(navController: NavController, composer: Composer, changed: Int) {
    val impl = composer.p(-1577779718)
    val dirty = (if (impl.l(navController)) 4 else 2) or changed
    if (impl.D(dirty and 1, (dirty and 3) != 2)) {
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        val navigationIcon = ComposableLambdaKt.b(1772303040, NavControllerLambda(navController, 5), impl)
        // Window insets are left to the app bar's default.
        AppBarKt.b(
            `ComposableSingletons$AppBarLayoutKt`.noInsetsAppBarTitle, null, navigationIcon,
            `ComposableSingletons$AppBarLayoutKt`.noInsetsAppBarActions, 0.0f, null, colors, impl, 3462, 178
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = NavControllerLambda(navController, changed, 6)
    }
}

fun SheetAppBar(
    title: String?,
    navController: NavController,
    isLoggedIn: Boolean,
    userProfile: UserProfile?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer.p(2023249804)
    var resolvedTitle = title
    var loggedIn = isLoggedIn
    // Bit 1 of defaults means title was not supplied. Its slot is then set to 2 without checking
    // the passed value, because the title used comes from a string resource below.
    val titleFlag = if ((defaults and 1) == 0 && impl.L(title)) 4 else 2
    var dirty = titleFlag or changed or (if (impl.l(navController)) 32 else 16)
    // Bit 4 of defaults means isLoggedIn was not supplied, and 0x180 sets both bits of its slot
    // (128 + 256). When isLoggedIn was supplied, its slot is filled only if changed left those
    // bits at zero.
    val loggedInDefault = defaults and 4
    if (loggedInDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.d(isLoggedIn)) 256 else 128)
    }
    dirty = dirty or (if (impl.L(userProfile)) 2048 else 1024)
    // 0x493 = 1024 + 128 + 16 + 2 + 1 covers bit 0 and one bit from each of the four slots. 1170
    // is the same sum without bit 0.
    if (impl.D(dirty and 1, (dirty and 0x493) != 1170)) {
        impl.w0()
        // On this path defaulted values are not recomputed. The title slot is still cleared when
        // title is defaulted, so dirty carries no title bits.
        if ((changed and 1) != 0 && !impl.d0()) {
            impl.v()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else {
            if ((defaults and 1) != 0) {
                resolvedTitle = StringResources_androidKt.a(impl, 2131821031)
                dirty = dirty and 0xe.inv()
            }
            if (loggedInDefault != 0) {
                // A defaulted isLoggedIn is false.
                loggedIn = false
            }
        }
        impl.W()
        // The overflow-menu flag is created once, starts false and is kept across recompositions.
        // The modal below is composed only while it is true.
        var remembered = impl.g()
        if (remembered === Composer.Companion.a) {
            remembered = SnapshotStateKt.g(false)
            impl.F(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val showOverflowMenu = remembered as MutableState<Boolean>
        if (showOverflowMenu.value) {
            impl.M(-935807967)
            // dirty shl 3 moves navController's slot (bits 4-6, 32 or 16) into bits 7-9 (256 or
            // 128), which is the modal's third parameter. 0x30 fills the second slot, for
            // showOverflowMenu.
            MySpaceMenuModalKt.MySpaceMenuModal(
                ModalBottomSheetKt.f(6, impl, 2), showOverflowMenu, navController, impl,
                dirty shl 3 and 0x380 or 0x30
            )
        } else {
            impl.M(-939586154)
        }
        impl.V(false)
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        AppBarKt.b(
            ComposableLambdaKt.b(773175368, TitleLambda(resolvedTitle, 1, loggedIn), impl), null,
            ComposableLambdaKt.b(1343447174, SheetNavigationIconLambda(loggedIn, navController), impl),
            ComposableLambdaKt.b(
                -1156542979,
                ProfileActionsLambda(navController, userProfile, showOverflowMenu, 9),
                impl
            ), 0.0f, null, colors, impl, 3462, 178
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        // defaults is passed on unchanged. On restart, a defaulted title and isLoggedIn are
        // therefore resolved again unless the first branch of the defaults step is taken.
        scope.d = SheetAppBarRestartLambda(resolvedTitle, navController, loggedIn, userProfile, changed, defaults)
    }
}

fun TitledAppBar(
    navController: NavController,
    title: String,
    icon: ImageVector?,
    onClick: (() -> Unit)?,
    actions: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer.p(-1322917180)
    var resolvedIcon = icon
    var resolvedOnClick = onClick
    var resolvedActions = actions
    var dirty = changed or (if (impl.l(navController)) 4 else 2) or (if (impl.L(title)) 32 else 16)
    // Bits 4, 8 and 0x10 of defaults mark icon, onClick and actions as not supplied. Each
    // defaulted slot gets both of its bits set (0x180, 0xc00, 0x6000) instead of a checked value.
    val iconDefault = defaults and 4
    dirty = if (iconDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (impl.L(icon)) 256 else 128)
    }
    val onClickDefault = defaults and 8
    dirty = if (onClickDefault != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (impl.l(onClick)) 2048 else 1024)
    }
    val actionsDefault = defaults and 0x10
    dirty = if (actionsDefault != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (impl.l(actions)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and one bit from each of the five slots. 9362 = 8192 + 1024 + 128 + 16 +
    // 2.
    if (impl.D(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (iconDefault != 0) {
            // A missing icon is null, and both the navigation-icon lambda and the actions lambda
            // receive that null.
            resolvedIcon = null
        }
        val empty = Composer.Companion.a
        // A missing onClick or actions is built once and reused on later recompositions, not
        // recreated each time.
        if (onClickDefault != 0) {
            var remembered = impl.g()
            if (remembered === empty) {
                remembered = androidx.activity.l(2)
                impl.F(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            resolvedOnClick = remembered as () -> Unit
        }
        if (actionsDefault != 0) {
            var remembered = impl.g()
            if (remembered === empty) {
                remembered = androidx.activity.l(2)
                impl.F(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            resolvedActions = remembered as () -> Unit
        }
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        AppBarKt.b(
            ComposableLambdaKt.b(-13011320, TitleTextLambda(title, 1), impl), null,
            ComposableLambdaKt.b(
                77048970,
                androidx.compose.foundation.text.input.internal.selection.d(
                    resolvedIcon, 12, resolvedActions, navController
                ),
                impl
            ),
            ComposableLambdaKt.b(
                -1853244621,
                androidx.compose.material3.carousel.a_2(resolvedIcon, resolvedOnClick, 9),
                impl
            ), 0.0f, null, colors, impl, 3462, 178
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = androidx.compose.animation.core.p(
            navController, title, resolvedIcon, resolvedOnClick, resolvedActions, changed, defaults, 6
        )
    }
}

fun ColoredAppBar(
    navController: NavController,
    containerColor: Long,
    composer: Composer,
    changed: Int
) {
    val impl = composer.p(-231349240)
    // containerColor is a packed color Long that replaces barBackground as the container color. It
    // takes the second slot (32 or 16).
    val dirty = (if (impl.l(navController)) 4 else 2) or changed or (if (impl.j(containerColor)) 32 else 16)
    if (impl.D(dirty and 1, (dirty and 0x13) != 18)) {
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(containerColor, foreground, foreground, impl)
        val actions = ComposableLambdaKt.b(1969276919, ListsActionLambda(navController, 3), impl)
        AppBarKt.b(
            `ComposableSingletons$AppBarLayoutKt`.coloredAppBarTitle, null,
            `ComposableSingletons$AppBarLayoutKt`.coloredAppBarNavigationIcon, actions, 0.0f,
            null, colors, impl, 3462, 178
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = m(navController, containerColor, changed, 2)
    }
}

fun TitleAppBarWithBack(
    navController: NavController,
    title: String?,
    onBackClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer.p(2026244217)
    var resolvedTitle = title
    var resolvedOnBackClick = onBackClick
    // The title slot is checked only when title was supplied, meaning bit 2 of defaults is clear.
    // Otherwise it is set to 16.
    val baseDirty = (if (impl.l(navController)) 4 else 2) or changed or
        (if ((defaults and 2) == 0 && impl.L(title)) 32 else 16)
    val onBackClickDefault = defaults and 4
    val dirty = if (onBackClickDefault != 0) {
        baseDirty or 0x180
    } else {
        baseDirty or (if (impl.l(onBackClick)) 256 else 128)
    }
    if (impl.D(dirty and 1, (dirty and 0x93) != 146)) {
        impl.w0()
        if ((changed and 1) != 0 && !impl.d0()) {
            impl.v()
        } else {
            // A defaulted title comes from a string resource. A defaulted onBackClick is created
            // once and then reused.
            if ((defaults and 2) != 0) {
                resolvedTitle = StringResources_androidKt.a(impl, 2131820898)
            }
            if (onBackClickDefault != 0) {
                var remembered = impl.g()
                if (remembered === Composer.Companion.a) {
                    remembered = androidx.activity.l(2)
                    impl.F(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                resolvedOnBackClick = remembered as () -> Unit
            }
        }
        impl.W()
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        val insets = WindowInsetsKt.b(30)
        AppBarKt.b(
            ComposableLambdaKt.b(-1050565571, TitleTextLambda(resolvedTitle, 0), impl), null,
            ComposableLambdaKt.b(1839210047, NavigationLambda(resolvedOnBackClick, navController), impl),
            `ComposableSingletons$AppBarLayoutKt`.titleAppBarActions, 0.0f, insets, colors, impl, 3462, 146
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = androidx.compose.foundation.contextmenu.b_2(
            navController, resolvedTitle, resolvedOnBackClick, changed, defaults, 13
        )
    }
}

fun NavigationAppBar(
    navController: NavController,
    onNavigateBack: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    val impl = composer.p(-286977181)
    val dirty = (if (impl.l(navController)) 4 else 2) or changed
    if (impl.D(dirty and 1, (dirty and 0x13) != 18)) {
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        val insets = WindowInsetsKt.b(30)
        val navigationIcon = ComposableLambdaKt.b(930367197, NavControllerLambda(navController, 9), impl)
        val actions = ComposableLambdaKt.b(
            1643623444,
            androidx.compose.material3.carousel.a_2(navController, onNavigateBack, 7),
            impl
        )
        AppBarKt.b(
            `ComposableSingletons$AppBarLayoutKt`.navigationAppBarTitle, null, navigationIcon, actions, 0.0f,
            insets, colors, impl, 3462, 146
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = NavigationLambda(navController, onNavigateBack, changed)
    }
}

fun RememberedActionButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer.p(-1790809112)
    // No dirty value is built here; the skip test reads changed directly.
    if (impl.D(changed and 1, (changed and 3) != 2)) {
        // The click wrapper is created once and kept across recompositions.
        var remembered = impl.g()
        if (remembered === Composer.Companion.a) {
            remembered = androidx.compose.foundation.contextmenu.c(14, onClick)
            impl.F(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        IconButtonKt.a(
            remembered as () -> Unit, null, false, null, null,
            `ComposableSingletons$AppBarLayoutKt`.rememberedActionButtonIcon, impl, 1572864, 62
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = ClickLambda(onClick, changed, 2)
    }
}

fun SearchAppBar(
    navController: NavController,
    exploreViewModel: ExploreViewModel,
    onBackClick: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    val impl = composer.p(219409381)
    val dirty = (if (impl.l(navController)) 4 else 2) or changed or
        (if (impl.l(exploreViewModel)) 32 else 16) or (if (impl.l(onBackClick)) 256 else 128)
    if (impl.D(dirty and 1, (dirty and 0x93) != 146)) {
        var remembered = impl.g()
        val empty = Composer.Companion.a
        if (remembered === empty) {
            // isShowSheet starts false and lives across recompositions. The search-by-URL sheet is
            // composed only while it is true, and the actions lambda receives the same state.
            remembered = SnapshotStateKt.g(false)
            impl.F(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val isShowSheet = remembered as MutableState<Boolean>
        // The context is read from the composition and handed to the result handler.
        val context = impl.w(AndroidCompositionLocals_androidKt.b) as Context
        if (isShowSheet.value) {
            impl.M(-515092166)
            val sheetState = ModalBottomSheetKt.f(6, impl, 2)
            // The result handler captures the view model, the context and the controller. It is
            // rebuilt whenever invalid is true or on first use, and reused otherwise.
            val invalid = impl.l(exploreViewModel) or impl.l(context) or impl.l(navController)
            var onResult = impl.g()
            if (invalid || onResult === empty) {
                onResult = SearchUrlResultHandler(exploreViewModel, context, navController, 1)
                impl.F(onResult)
            }
            SearchByUrlSheetKt.SearchByUrlSheet(sheetState, isShowSheet, onResult as Function1<*, *>, impl, 48, 0)
        } else {
            impl.M(-526821667)
        }
        impl.V(false)
        val foreground = ColorKt.barForeground
        val colors = TopAppBarDefaults.a(ColorKt.barBackground, foreground, foreground, impl)
        val insets = WindowInsetsKt.b(30)
        val navigationIcon = ComposableLambdaKt.b(-1142966177, ClickLambda(onBackClick), impl)
        val actions = ComposableLambdaKt.b(1104022294, ListsActionLambda(isShowSheet, 4), impl)
        AppBarKt.b(
            `ComposableSingletons$AppBarLayoutKt`.searchAppBarTitle, null, navigationIcon, actions, 0.0f,
            insets, colors, impl, 3462, 146
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = androidx.compose.foundation.text.input.internal.selection.d(
            navController, exploreViewModel, onBackClick, changed, 11
        )
    }
}

fun NavigateIconButton(navController: NavController, composer: Composer, changed: Int) {
    val impl = composer.p(-1921430214)
    val dirty = (if (impl.l(navController)) 4 else 2) or changed
    if (impl.D(dirty and 1, (dirty and 3) != 2)) {
        // The click lambda captures navController, so it is rebuilt when this check is true and
        // reused otherwise.
        val navControllerChanged = impl.l(navController)
        var onClick = impl.g()
        if (navControllerChanged || onClick === Composer.Companion.a) {
            onClick = NavControllerClickLambda(navController, 9)
            impl.F(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        IconButtonKt.a(
            onClick as () -> Unit, null, false, null, null,
            `ComposableSingletons$AppBarLayoutKt`.navigateIconButtonIcon, impl, 1572864, 62
        )
    } else {
        impl.v()
    }
    val scope = impl.X()
    if (scope != null) {
        scope.d = NavControllerLambda(navController, changed, 10)
    }
}
