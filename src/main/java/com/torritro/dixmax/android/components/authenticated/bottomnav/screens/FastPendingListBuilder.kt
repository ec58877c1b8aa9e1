/*
 * Adds one list entry per FastItem in itemsState to a LazyListScope, picking one of two sets of
 * per-item helper classes by mode. Mode 0 uses the FastPendingScreen helpers with a
 * NavLambdaDispatcher built from 2. Any other mode uses the MyFastPendingScreen helpers with one
 * built from 1. In both branches the item-content helper receives the same list snapshot, the
 * NavController and the selected and expanded states that the enclosing screen shares.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.bottomnav.NavLambdaDispatcher
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem

import kotlin.Unit

/**
 * mode is only compared with 0, so every non-zero value behaves the same.
 */
class FastPendingListBuilder(
    val itemsState: State<List<FastItem>>,
    val navController: NavController,
    val selectedState: MutableState<FastItem?>,
    val expandedState: MutableState<Boolean>,
    val mode: Int,
) : Function1<LazyListScope, Unit> {

    /**
     * itemsState.value is read once per branch, so the count and all three helpers see the same
     * list even if the state changes mid-call.
     */
    override fun invoke(scope: LazyListScope): Unit {
        when (mode) {
            0 -> {
                run {
                    val items = itemsState.value
                    val keyFactory = NavLambdaDispatcher(2)
                    val size = items.size
                    // The first argument is items.size and each helper holds that same list, so
                    // the count always matches what the helpers index; e.g. three FastItems pass
                    // 3.
                    scope.c(
                        size,
                        `FastPendingScreenKt$FastPendingScreen$lambda$4$2$0$0$$inlined$items$default$2`(
                            keyFactory,
                            items
                        ),
                        `FastPendingScreenKt$FastPendingScreen$lambda$4$2$0$0$$inlined$items$default$3`(
                            items
                        ),
                        ComposableLambdaImpl(
                            802480018,
                            `FastPendingScreenKt$FastPendingScreen$lambda$4$2$0$0$$inlined$items$default$4`(
                                items,
                                navController,
                                selectedState,
                                expandedState
                            ),
                            true
                        )
                    )
                }
            }

            else -> {
                run {
                    val items = itemsState.value
                    // This branch differs from mode 0 only in the dispatcher argument (1 instead
                    // of 2) and in the MyFastPendingScreen helper classes.
                    val keyFactory = NavLambdaDispatcher(1)
                    val size = items.size
                    scope.c(
                        size,
                        `FastPendingScreenKt$MyFastPendingScreen$lambda$6$0$$inlined$items$default$2`(
                            keyFactory,
                            items
                        ),
                        `FastPendingScreenKt$MyFastPendingScreen$lambda$6$0$$inlined$items$default$3`(
                            items
                        ),
                        ComposableLambdaImpl(
                            802480018,
                            `FastPendingScreenKt$MyFastPendingScreen$lambda$6$0$$inlined$items$default$4`(
                                items,
                                navController,
                                selectedState,
                                expandedState
                            ),
                            true
                        )
                    )
                }
            }
        }
    }
}
