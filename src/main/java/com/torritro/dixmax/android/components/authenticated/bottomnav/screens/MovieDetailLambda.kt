/*
 * Packs three composable bodies into one Function3, choosing between them by a mode number that is
 * fixed by whichever public constructor was called. Each public constructor stores its arguments
 * in the shared private slots in its own order, and invoke casts them back out of those same
 * slots. A constructor's slot order and the casts in its branch must therefore change together.
 * Mode 0 builds a column that shows either a lock prompt or UpdatePin. Mode 1 forwards to
 * renderDetailItem and mode 2 to renderSeasonSelector, and both take p1 as a LazyItemScope.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.renderDetailItem
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.renderSeasonSelector
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile

import kotlin.Unit

/**
 * Slot names fit their contents only loosely: in mode 2, isPinnedState holds chunkedEpisodes and
 * isLockedState holds currentEpisodePage, and in mode 0, primaryArg holds the ProfileViewModel.
 */
class MovieDetailLambda private constructor(
    val mode: Int,
    val isPinnedState: MutableState<*>,
    val isLockedState: MutableState<*>,
    val tertiaryArg: Any?,
    val extraArg: Any?,
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val stateArg: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 0 puts lockEnabledState in tertiaryArg, update in extraArg, the view model and profile
     * in primaryArg and secondaryArg, and the callback in stateArg.
     */
    constructor(
        isPinned: MutableState<Boolean>,
        isLocked: MutableState<Boolean>,
        profileViewModel: ProfileViewModel,
        userProfile: UserProfile,
        lockEnabledState: MutableState<Boolean>,
        onPasswordLockEnabledChange: Function1<String?, Unit>,
        update: MutableState<Boolean>,
    ) : this(
        0,
        isPinned,
        isLocked,
        lockEnabledState,
        update,
        profileViewModel,
        userProfile,
        onPasswordLockEnabledChange
    )

    /**
     * Mode 1 puts navController in tertiaryArg, movieDetail in extraArg, selectedSeason in
     * primaryArg, seasonOptions in secondaryArg and isEpisodesForTV in stateArg.
     */
    constructor(
        navController: NavController,
        isPinned: MutableState<Any?>,
        isLocked: MutableState<Any?>,
        movieDetail: MovieDetailsViewModel,
        selectedSeason: State<Any?>,
        seasonOptions: State<Any?>,
        isEpisodesForTV: State<Any?>,
    ) : this(
        1,
        isPinned,
        isLocked,
        navController,
        movieDetail,
        selectedSeason,
        seasonOptions,
        isEpisodesForTV
    )

    /**
     * Mode 2 puts chunkedEpisodes and currentEpisodePage in the two state slots, multiPageMode in
     * tertiaryArg, regularEpisodeSize in extraArg, isSeriesKey in primaryArg and movieDetail in
     * secondaryArg.
     */
    constructor(
        isSeriesKey: List<Any?>,
        movieDetail: MovieDetailsViewModel,
        isEpisodesForTV: State<Any?>,
        chunkedEpisodes: MutableState<Any?>,
        currentEpisodePage: MutableState<Any?>,
        multiPageMode: MutableState<Any?>,
        regularEpisodeSize: MutableState<Any?>,
    ) : this(
        2,
        chunkedEpisodes,
        currentEpisodePage,
        multiPageMode,
        regularEpisodeSize,
        isSeriesKey,
        movieDetail,
        isEpisodesForTV
    )

    /**
     * Mode 0 reads only p2 and p3; modes 1 and 2 also require p1 to be a LazyItemScope. A wrong
     * argument type fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                return run/*Password Update*/ {
                    val profileViewModel = primaryArg as ProfileViewModel
                    val userProfile = secondaryArg as UserProfile
                    val lockEnabledState = tertiaryArg as MutableState<Boolean>
                    val onPasswordLockEnabledChange = stateArg as Function1<String?, Unit>
                    val update = extraArg as MutableState<Boolean>
                    val composer = p2 as Composer
                    val intValue = p3 as Int
                    if (composer.D(intValue and 1, intValue and 0x11 != 16)) {
                        val padding = 20f
                        val modifier = SizeKt.e(PaddingKt.i(Modifier, padding, 0f, padding, padding), 1f)
                        val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48)
                        // Long.hashCode folds the 64-bit key to an Int by XOR-ing its high and low
                        // halves. The result is compared with composer.g() below.
                        val hashCode = java.lang.Long.hashCode(composer.x())
                        val map = composer.A()
                        val composedModifier = ComposedModifierKt.c(composer, modifier)
                        val constructor = ComposeUiNode.Companion.b
                        // Column layout node
                        if (composer.t() == null) {
                            // A null from composer.t() ends this call with NullPointerException
                            // after ComposablesKt.b(), so none of the node steps below run.
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        // The same composer.m() result that chooses between u(constructor) and B()
                        // also forces the key-hash update further down.
                        if (composer.m()) {
                            composer.u(constructor)
                        } else {
                            composer.B()
                        }
                        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
                        Updater.b(composer, map, ComposeUiNode.Companion.e)
                        val setCompositeKeyHash = ComposeUiNode.Companion.g
                        // The hash setter is skipped only when m() is false and g() still equals
                        // hashCode.
                        if (composer.m() || composer.g() != hashCode) {
                            androidx.activity.result.a_2.A(hashCode, composer, hashCode, setCompositeKeyHash)
                        }
                        Updater.b(composer, composedModifier, ComposeUiNode.Companion.d)
                        // Branch table: pinned false and locked false shows LockProfilePrompt;
                        // pinned false and locked true adds nothing to the column; pinned true
                        // shows UpdatePin. Both casts to Boolean fail if a state holds any other
                        // type.
                        if (!(isPinnedState.value as Boolean)) {
                            // Each path calls M with its own key and balances it with E calls: two
                            // for the nested path and one for the UpdatePin path.
                            composer.M(-984647160)
                            if (!(isLockedState.value as Boolean)) {
                                composer.M(-984605434)
                                var onConfirm = composer.g()
                                // A new LockSheetStateAction over the pinned, locked and update
                                // states (variant 0) is built and passed to F only when g()
                                // returns Composer.Companion.a; otherwise the object g() returned
                                // is used as is.
                                if (onConfirm === Composer.Companion.a) {
                                    onConfirm = LockSheetStateAction(isPinnedState, isLockedState, update, 0)
                                    composer.F(onConfirm)
                                }
                                LockProfilePrompt(isPinnedState, onConfirm as Function0<Unit>, composer, 54)
                            } else {
                                composer.M(-994201856)
                            }
                            composer.E()
                            composer.E()
                        } else {
                            composer.M(-984308547)
                            // UpdatePin receives the caller's onPasswordLockEnabledChange directly
                            // rather than a cached callback, together with the profile's id and
                            // lockEnabledState.
                            UpdatePin(
                                profileViewModel,
                                userProfile.id,
                                lockEnabledState,
                                onPasswordLockEnabledChange,
                                false,
                                composer,
                                0,
                                16
                            )
                            composer.E()
                        }
                        // K() is called once for the r() call on this path, after all of the
                        // column's content.
                        composer.K()
                    } else {
                        composer.v()
                    }
                    // Mode 0 returns Unit; modes 1 and 2 return whatever their render function
                    // returns.
                    Unit
                }
            }

            1 -> {
                return run/*Episodes*/ {
                    // These casts mirror the second constructor's slot order, so the two must be
                    // edited together.
                    renderDetailItem(
                        tertiaryArg as NavController,
                        isPinnedState as MutableState<Any?>,
                        isLockedState as MutableState<Any?>,
                        extraArg as MovieDetailsViewModel,
                        primaryArg as State<Any?>,
                        secondaryArg as State<Any?>,
                        stateArg as State<Any?>,
                        p1 as LazyItemScope,
                        p2 as Composer,
                        p3 as Int
                    )
                }
            }

            else -> {
                return run/*Season*/ {
                    // Here the two state slots carry the episode chunk and page states, not lock
                    // flags, matching the third constructor.
                    renderSeasonSelector(
                        primaryArg as List<Any?>,
                        secondaryArg as MovieDetailsViewModel,
                        stateArg as State<Any?>,
                        isPinnedState as MutableState<Any?>,
                        isLockedState as MutableState<Any?>,
                        tertiaryArg as MutableState<Any?>,
                        extraArg as MutableState<Any?>,
                        p1 as LazyItemScope,
                        p2 as Composer,
                        p3 as Int
                    )
                }
            }
        }
    }
}
