/*
 * Turns an integer kind into row content for a button label, as a plain three-argument function
 * value. Kind 0 draws nothing, kinds 1 to 3 pick a status or error message, and any other kind
 * shows the accept label. The invoke method casts the stored composable lambda to its underlying
 * function form and calls it with the scope, composer and change flags it is given.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.ButtonTextColor

class LabelContent(
    private val kind : Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Only kind 1 keeps the default text color; kinds 2, 3 and every unlisted value use
     * ButtonTextColor. For example, kind 4 reaches the else branch and shows the accept label.
     */
    private val content: @Composable RowScope.() -> Unit = {
        when (kind) {
            0 -> {
                
            }
            1 -> {
                Text(stringResource(R.string.msg_connecting_server))
            }
            2 -> {
                Text(stringResource(R.string.lbl_msg_error_server), color = ButtonTextColor)
            }
            3 -> {
                Text(stringResource(R.string.msg_no_links_found_please_try_GSRefresh), color = ButtonTextColor)
            }
            else -> {
                Text(stringResource(R.string.lbl_accept), color = ButtonTextColor)
            }
        }
    }

    // Runs the composable content with the composer and change flags handed in by the runtime
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
