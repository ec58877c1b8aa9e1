/*
 * Wraps many three-argument lambdas in one class. Each instance holds a captured target and a kind
 * code, and invoke casts the target and arguments to the types that kind expects, then runs the
 * matching body. Kinds 0 to 4 render Compose content from a receiver scope, a Composer and an int
 * of change flags. Kind 5 passes a throwable to a callback, kind 6 acts on a MutexImpl, and any
 * other kind calls d on a SemaphoreAndMutexImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.contextmenu.provider.c
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.renderMovieInfoRow
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.registerCardContent
import com.torritro.dixmax.android.interfaces.components.`ComposableSingletons$AppBarLayoutKt`
import com.torritro.dixmax.android.interfaces.components.NavigateIconButton

import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

// Runs one of several lambda bodies, picked by [kind], on the captured [target].
class DispatchingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only the mutex is stored, with kind 6. The owner argument is accepted but dropped.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 6)

    /**
     * Every cast is unchecked, so callers must pass the argument types that kind expects, or a
     * ClassCastException is thrown. Kinds 0 to 2 hand the scope, composer and flags straight to an
     * extension on the target.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> (target as State<*>).selectedCoversPreview(first as LazyItemScope, second as Composer, third as Int)
        1 -> (target as Ficha).renderMovieInfoRow(first as FlowRowScope, second as Composer, third as Int)
        2 -> (target as RegisterViewModel).registerCardContent(first as ColumnScope, second as Composer, third as Int)
        3 -> {
            val composer = second as Composer
            val changed = third as Int
            // runs the content unless Compose may skip it
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                (target as NavController).NavigateIconButton(composer, 0)
            } else {
                // When skipped, the composer jumps past this group and keeps the content emitted
                // earlier.
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val state = target as MutableState<*>
            val composer = second as Composer
            val changed = third as Int
            // runs the content unless Compose may skip it
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                // the click handler is remembered across recompositions
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing is stored in this slot yet. The handler is
                // therefore built from state only on first composition, and later passes reuse
                // that same instance.
                if (onClick === Composer.Empty) {
                    onClick = c(state, 23)
                    composer.updateRememberedValue(onClick)
                }
                IconButton(
                    onClick as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    `ComposableSingletons$AppBarLayoutKt`.appBarLambda14,
                    composer,
                    1572870,
                    62,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Only the first argument is used; the second and third are ignored.
        5 -> (target as (Throwable?) -> Unit).invoke(first as Throwable?)
        6 -> {
            val mutex = target as MutexImpl
            // Kind 6 ignores all three arguments and acts only on the captured mutex.
            MutexImpl.t.set(mutex, null)
            mutex.c(null)
            Unit
        }
        else -> {
            (target as SemaphoreAndMutexImpl).d()
            Unit
        }
    }
}
