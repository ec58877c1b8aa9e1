/*
 * Implements many unrelated one-argument callbacks behind a single Function1, choosing the body by
 * the integer selector given at construction. Callers build an instance with a fixed selector and
 * pass it where a lambda is expected. invoke then casts its argument to the type that branch needs
 * and returns a key string, a transition, an Int, Unit or whatever a delegated helper returns.
 * Some branches build further instances, as selector 20 does with 21, so the selector numbers must
 * stay stable.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav

import android.util.Log
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.torritro.dixmax.android.components.authenticated.explore.addHelpItems
import com.torritro.dixmax.android.components.authenticated.explore.profileGridKey
import com.torritro.dixmax.android.components.authenticated.explore.profileKey
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.searchByUrl
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.configureGridPopUpTo
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.configurePopUpTo
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.getListItemKey
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.itemKey
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.EpisodeData
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.ignoreFicha
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.episodeKey
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.models.SelectedItem
import com.torritro.dixmax.android.core.models.UiList
import com.google.firebase.sessions.settings.SessionConfigsSerializer
import kotlin.jvm.internal.TypeReference

/**
 * Single-argument lambdas of several screens merged into one class; [selector] picks the body.
 */
class NavLambdaDispatcher(
    val selector: Int
) : Function1<Any?, Any?> {

    /**
     * The TypeReference argument is ignored and the instance gets selector 29, which no branch
     * names, so invoke falls to the else branch and returns "*".
     */
    constructor(reference: TypeReference) : this(29)

    /**
     * The cast in each branch throws if p1 is not the expected type. Branches 3, 17, 20, 22 to 25
     * and else never read p1, so any value, even null, works there.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit

        when (selector) {

            0 -> {
                // The builder is changed in place and the branch returns Unit.
                val popUpToBuilder = p1 as PopUpToBuilder
                popUpToBuilder.b = true
                return unit
            }

            1 -> {
                // Builds a key from id, season and episode; for example, id 7, season 2 and
                // episode 3 give "my_fast_item_7_2_3".
                val item = p1 as FastItem
                val idStr = item.id.toString()
                val seasonStr = item.season.toString()
                val episodeStr = item.episode.toString()
                return "my_fast_item_" + idStr + "_" + seasonStr + "_" + episodeStr
            }

            2 -> {
                // Uses the same fields as selector 1 under the prefix "fast_item_", so keys from
                // the two selectors never equal each other.
                val item = p1 as FastItem
                val idStr = item.id.toString()
                val seasonStr = item.season.toString()
                val episodeStr = item.episode.toString()
                return "fast_item_" + idStr + "_" + seasonStr + "_" + episodeStr
            }

            3 -> {
                // Does nothing: the argument is ignored and Unit is returned.
                return unit
            }

            4 -> {
                val userProfile = p1 as UserProfile
                // The key comes from the id alone; for example, id 5 gives "profile_5", and two
                // profiles with the same id get the same key.
                return "profile_" + userProfile.id
            }

            5 -> {
                val userProfile = p1 as UserProfile
                return profileGridKey(userProfile)
            }

            6 -> {
                val lazyListScope = p1 as LazyListScope
                return addHelpItems(lazyListScope)
            }

            7 -> {
                val userProfile = p1 as UserProfile
                return profileKey(userProfile)
            }

            8 -> {
                val str = p1 as String
                return searchByUrl(str)
            }

            9 -> {
                val selectedItem = p1 as SelectedItem
                return itemKey(selectedItem)
            }

            10 -> {
                val popUpToBuilder = p1 as PopUpToBuilder
                return configurePopUpTo(popUpToBuilder)
            }

            11 -> {
                val popUpToBuilder = p1 as PopUpToBuilder
                return configureGridPopUpTo(popUpToBuilder)
            }

            12 -> {
                val uiList = p1 as UiList
                return getListItemKey(uiList)
            }

            13 -> {
                // Unboxes p1 as Int, so a null argument throws before mapValue is reached.
                val value = p1 as Int
                return MovieDetailsViewModel.mapValue(value)
            }

            14 -> {
                val ficha = p1 as Ficha
                return ignoreFicha(ficha)
            }

            15 -> {
                val episodeData = p1 as EpisodeData
                return episodeKey(episodeData)
            }

            16 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.i(semanticsPropertyReceiver, 0)
                return unit
            }

            17 -> {
                // Ignores p1 and builds a new transition from a 900 ms tween on each call.
                return EnterExitTransitionKt.g(tween(900), 2)
            }

            18 -> {
                val navArgBuilder = p1 as NavArgumentBuilder
                // Selectors 18 and 19 configure the argument the same way: a Long whose default of
                // -1 lets the route omit it.
                navArgBuilder.type = NavType.LongType
                navArgBuilder.defaultValue = -1L
                return unit
            }

            19 -> {
                val navArgBuilder2 = p1 as NavArgumentBuilder
                navArgBuilder2.type = NavType.LongType
                navArgBuilder2.defaultValue = -1L
                return unit
            }

            20 -> {
                // Chains three enter transitions over 900 ms: n with a fresh selector-21
                // dispatcher as its offset function, a scale-in from 10% size about the center,
                // and f.
                val transition: EnterTransition = EnterExitTransitionKt.n(tween(900), NavLambdaDispatcher(21))
                val spec = tween<Float>(900)
                return transition +
                    scaleIn(spec, initialScale = 0.1f, transformOrigin = TransformOrigin.Center) +
                    EnterExitTransitionKt.f(tween(900), 2)
            }

            // Full offset as the initial offset
            21 -> {
                return p1 as Int
            }

            22 -> {
                // Scales in from 70% about the center and adds f, both over 550 ms; selector 24
                // differs only in starting at 75%.
                val spec = tween<Float>(550, easing = EasingKt.a)
                return scaleIn(spec, initialScale = 0.7f, transformOrigin = TransformOrigin.Center) +
                    EnterExitTransitionKt.f(tween(550, easing = EasingKt.b), 2)
            }

            23 -> {
                // A shorter 250 ms variant of the g transition used by selector 17.
                return EnterExitTransitionKt.g(tween(250, easing = EasingKt.c), 2)
            }

            24 -> {
                val spec = tween<Float>(550, easing = EasingKt.a)
                return scaleIn(spec, initialScale = 0.75f, transformOrigin = TransformOrigin.Center) +
                    EnterExitTransitionKt.f(tween(550, easing = EasingKt.b), 2)
            }

            25 -> {
                val easing = EasingKt.c
                // Both parts share the same 300 ms duration and the same easing, so they start and
                // end together.
                return EnterExitTransitionKt.i(tween(300, easing = easing)) +
                    EnterExitTransitionKt.g(tween(300, easing = easing), 2)
            }

            26 -> {
                // Integer division truncates toward zero: 300 gives 150, 301 also gives 150 and
                // -301 gives -150. Selector 27 is identical.
                return (p1 as Int) / 2
            }

            27 -> {
                return (p1 as Int) / 2
            }

            28 -> {
                val exception = p1 as CorruptionException
                // Logs the corruption together with its exception, then returns the serializer's b
                // value instead of rethrowing, so the caller gets a value rather than a failure.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                return SessionConfigsSerializer.b
            }

            // Star projection
            else -> {
                return "*"
            }
        }
    }
}
