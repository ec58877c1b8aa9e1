/*
 * Builds one item of the coins tasks screen from a CoinsTasksUiState. Tab 0 shows a cooldown or
 * ready message, tab 1 a premium notice or a points summary, tab 2 the error text, and any other
 * tab a premium date card. Each branch is gated by the same composer.D check on flags, and
 * composer.v() runs when that check is false. Each arm of an inner if is wrapped in its own
 * composer.M call with a distinct number, closed by composer.E.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import com.torritro.dixmax.android.core.models.CoinsTasksUiState
import com.torritro.dixmax.android.ui.theme.PrimaryTextColor

// [currentTab] picks which part of the coins tasks screen is drawn.
class CoinsTasksItemContent(
    val uiState: CoinsTasksUiState,
    val currentTab: Int
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(itemContent: Any?, composer: Composer, flags: Int) {
        when (currentTab) {
            0 -> if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                val text: String
                // A positive cooldown shows a label, a space and the seconds, so 45 gives "<label>
                // 45". Zero or a negative value shows a different fixed string.
                if (uiState.cooldownSeconds > 0) {
                    composer.M(-928080316)
                    text = StringResources_androidKt.a(composer, 2131821035) + " " + uiState.cooldownSeconds
                    composer.E()
                } else {
                    composer.M(-928075996)
                    text = StringResources_androidKt.a(composer, 2131821216)
                    composer.E()
                }
                // Both arms feed this one text call with PrimaryTextColor, so only the string
                // differs between the cooldown and ready states.
                TextKt.b(text, null, PrimaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384,
                    0, 262138)
            } else {
                composer.v()
            }
            1 -> if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                // Premium users see one fixed message at size 16 with FontWeight.t and
                // TextAlign(3). Everyone else sees PointsSummary built from five fields of
                // uiState.
                if (uiState.isPremium) {
                    composer.M(-1009297851)
                    val text = StringResources_androidKt.a(composer, 2131820591)
                    val fontWeight = FontWeight.t
                    val fontSize = TextUnitKt.c(16)
                    TextKt.b(text, null, PrimaryTextColor, fontSize, fontWeight, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                        null, composer, 1597824, 0, 261034)
                    composer.E()
                } else {
                    composer.M(-1008999383)
                    PointsSummary(
                        uiState.points,
                        uiState.required,
                        uiState.expiresDays,
                        uiState.limitDay,
                        uiState.todayPoints,
                        composer,
                        0
                    )
                    composer.E()
                }
            } else {
                composer.v()
            }
            2 -> if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                // The error text takes its colour from the theme instead of PrimaryTextColor.
                TextKt.b(uiState.error, null, MaterialTheme.a(composer).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262138)
            } else {
                composer.v()
            }
            else -> if (composer.D(flags and 1, (flags and 0x11) != 16)) {
                // Any tab value other than 0, 1 or 2 shows the premium start and end dates.
                DateInfoCard(uiState.premiumStartDate, uiState.premiumEndDate, composer, 0)
            } else {
                composer.v()
            }
        }
    }
}
