/*
 * Supplies the body of a bottom sheet from a ColumnScope, a Composer and an int. The variant fixed
 * at construction selects one of five modals, and each modal gets the same navController and
 * sheetState.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

// [variant] picks which modal fills the bottom sheet.
class BottomSheetContent(
    val variant: Int,
    val sheetState: MutableState<Boolean>,
    val navController: NavController
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Every branch passes two values to composer.D: bit 0 of index, and whether index masked by
     * 0x11 differs from 16. A true result draws the modal; otherwise composer.v() runs in its
     * place.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, index: Int) {
        when (variant) {
            0 -> if (composer.D(index and 1, (index and 0x11) != 16)) {
                ChangePasswordModal(navController, sheetState, null, composer, 0)
            } else {
                composer.v()
            }
            1 -> if (composer.D(index and 1, (index and 0x11) != 16)) {
                ChangePasswordStepModal(navController, sheetState, null, composer, 0)
            } else {
                composer.v()
            }
            2 -> if (composer.D(index and 1, (index and 0x11) != 16)) {
                MobileDataSaverModal(navController, sheetState, null, composer, 0)
            } else {
                composer.v()
            }
            3 -> if (composer.D(index and 1, (index and 0x11) != 16)) {
                MySpaceMenuModal(navController, sheetState, null, composer, 0)
            } else {
                composer.v()
            }
            else -> if (composer.D(index and 1, (index and 0x11) != 16)) {
                // Any variant outside 0 to 3, negatives included, falls through to ProfileModal.
                ProfileModal(navController, sheetState, null, composer, 0)
            } else {
                composer.v()
            }
        }
    }
}
