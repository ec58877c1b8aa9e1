/*
 * Supplies the body of a column-scoped sheet that shows ItemDetailSheet for the currently selected
 * FastItem. It passes the NavController, the sheet-visibility state and the FastPendingViewModel
 * through unchanged.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem

class FastPendingSheet(
    val selectedItemState: MutableState<FastItem?>,
    val navController: NavController,
    val showSheetState: MutableState<FastItem?>,
    val pendingViewModel: FastPendingViewModel,
    val mode: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The body runs only when composer.D returns true; otherwise composer.v() is called. For
     * intValue 17 it passes 1 and true (17 and 0x11 is 17, not 16), and for 16 it passes 0 and
     * false.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        when (mode) {
            0 -> {
                run {
                    if (composer.D(
                            intValue and 1,
                            intValue and 0x11 != 16
                        )
                    ) {
                        // selectedItemState.value is force-unwrapped, so the sheet may be composed
                        // only while an item is selected; a null selection throws
                        // NullPointerException here.
                        ItemDetailSheet(
                            selectedItemState.value!!,
                            navController,
                            showSheetState,
                            pendingViewModel,
                            null,
                            composer,
                            384
                        )
                    } else composer.v()
                }
            }

            else -> {
                run {
                    if (composer.D(
                            intValue and 1,
                            intValue and 0x11 != 16
                        )
                    ) {
                        // The same non-null precondition on selectedItemState holds in this
                        // branch.
                        ItemDetailSheet(
                            selectedItemState.value!!,
                            navController,
                            showSheetState,
                            pendingViewModel,
                            null,
                            composer,
                            384
                        )
                    } else composer.v()
                }
            }
        }
    }
}
