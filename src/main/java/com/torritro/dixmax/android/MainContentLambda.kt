/*
 * Compose content for MainActivity, written as a plain Function2 over the composer. Mode 0 wraps a
 * mode-1 instance of the same class in AppTheme. Mode 1 remembers a NavHostController, a ready
 * flag and a ready callback, and starts one remote-config fetch whose UpdateCheckListener is given
 * that callback. A loading screen shows until the flag is true; after that the navigation host and
 * RootScreen are shown. Remembered values are read and stored by position in the composition, so
 * the rememberedValue calls must run in the same order on every recomposition.
 */
package com.torritro.dixmax.android

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostKt
import com.torritro.dixmax.android.components.authenticated.RootScreenKt
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MyDixMaxScreenKt
import com.torritro.dixmax.android.ui.theme.ThemeKt
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.Arrays

/**
 * Mode 0 wraps the content in the app theme; any other mode renders the main content.
 */
class MainContentLambda(
    private val activity: MainActivity,
    private val mode: Int
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                // The changed flags are masked before the check. For example, changed = 2 gives (2
                // and 3) == 2, so the second argument is false, while changed = 0 makes it true.
                // If the check fails, skipToGroupEnd keeps the earlier output of the whole group.
                if (composer.D(changed and 1, (changed and 3) != 2)) {
                    ThemeKt.AppTheme(
                        ComposableLambdaKt.b(1245706470, MainContentLambda(activity, 1), composer),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.D(changed and 1, (changed and 3) != 2)) {
                    // No extra navigators are supplied, so the copied inputs array passed to the
                    // saveable call below is always empty.
                    val navigators = arrayOf<Navigator<*>>()
                    val context: Context = composer.consume(LocalContext)
                    val inputs = Arrays.copyOf(navigators, 0)
                    val saveState = androidx.compose.foundation.draganddrop.c(11)
                    val restoreState = androidx.navigation.compose.e(context)
                    val saver = Saver(saveState, restoreState)
                    // The controller factory is rebuilt only when the context differs from the
                    // last composition or nothing is stored yet. Otherwise the remembered factory
                    // is reused.
                    val contextChanged = composer.changed(context)
                    var createController = composer.rememberedValue()
                    if (contextChanged || createController == Composer.Empty) {
                        createController = androidx.navigation.compose.d(context, 0)
                        composer.updateRememberedValue(createController)
                    }
                    val navController = RememberSaveableKt.d(
                        inputs,
                        saver,
                        createController as Function0<*>,
                        composer,
                        0,
                        4
                    ) as NavHostController

                    // The ready flag starts as false on the first composition and is kept across
                    // recompositions. It switches the screen from the loading view to navigation
                    // below.
                    var readyState = composer.rememberedValue()
                    if (readyState == Composer.Empty) {
                        readyState = SnapshotStateKt.g(false)
                        composer.updateRememberedValue(readyState)
                    }
                    val state = readyState as MutableState<Boolean>

                    // The callback is built from the activity and the flag. It is rebuilt whenever
                    // the activity instance changes, so it never refers to an earlier activity.
                    val activityChanged = composer.changed(activity)
                    var onReady = composer.rememberedValue()
                    if (activityChanged || onReady == Composer.Empty) {
                        onReady = ContentReadyCallback(activity, state)
                        composer.updateRememberedValue(onReady)
                    }
                    val onConfigChecked = onReady as Function0<Unit>

                    // The remote-config instance is remembered only to mark that the fetch has
                    // started. The first composition finds nothing stored and runs this block
                    // once; later recompositions find the instance and skip it.
                    var configRequest = composer.rememberedValue()
                    if (configRequest == Composer.Empty) {
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        // Fetched values older than 3 seconds are fetched again rather than served
                        // from the cache.
                        val settings = FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(3L)
                            .build()
                        remoteConfig.setConfigSettingsAsync(settings)
                        remoteConfig.ensureInitialized()
                        // When fetch-and-activate completes, UpdateCheckListener reads the update
                        // settings and is handed onConfigChecked, the callback remembered above.
                        remoteConfig.fetchAndActivate().addOnCompleteListener(
                            UpdateCheckListener(remoteConfig, activity, onConfigChecked)
                        )
                        configRequest = remoteConfig
                        composer.updateRememberedValue(configRequest)
                    }

                    // Reading state.value subscribes this composition to the flag. Setting the
                    // flag to true elsewhere triggers a recomposition that takes this branch.
                    if (state.value) {
                        composer.M(-1970408078)
                        // `or` is used instead of `||` so both changed calls always run. Each call
                        // records its argument in the composer, and skipping one would shift the
                        // positions of later remembered values.
                        val graphInputsChanged = composer.changed(navController) or composer.changed(activity)
                        var graphBuilder = composer.rememberedValue()
                        if (graphInputsChanged || graphBuilder == Composer.Empty) {
                            graphBuilder = NavGraphLambda(navController, activity)
                            composer.updateRememberedValue(graphBuilder)
                        }
                        // The start destination is "authenticated", and the routes come from the
                        // remembered NavGraphLambda.
                        NavHostKt.a(
                            navController,
                            null,
                            null,
                            "authenticated",
                            null,
                            null,
                            null,
                            null,
                            graphBuilder as Function1<*, *>,
                            composer,
                            0
                        )
                        RootScreenKt.RootScreen(navController, activity.userDataManager, composer, 0)
                        composer.E()
                    } else {
                        composer.M(-1969561685)
                        MyDixMaxScreenKt.LoadingScreen(composer, 0)
                        composer.E()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
