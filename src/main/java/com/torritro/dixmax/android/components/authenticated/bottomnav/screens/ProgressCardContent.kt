/*
 * Renders a progress card inside a column: a header row with a check icon and a title, a row that
 * sets points and progress text beside a conversion rate, and a description sentence below them.
 * All values come from the constructor fields and are only read during invoke. The class
 * implements Function3 over ColumnScope, Composer and an Int, the same shape as a column content
 * lambda, so an instance can stand in for one.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.TitleTextColor

/**
 * actualPoints feeds only the description, while displayPoints and progressCurrent feed the middle
 * row, so the card can show different numbers in the two places if callers pass different values.
 */
class ProgressCardContent(
    val actualPoints: Int,
    val maxPoints: Int,
    val pointsPerGrant: Int,
    val rewardType: String,
    val displayPoints: Int,
    val rewardSuffix: String,
    val progressCurrent: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Of the three arguments, only receiver is used, as the with target; composer and changed are
     * never read in the body.
     */
    @Composable
    override fun invoke(
        receiver: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // primary aliases AccentColor and tints the icon and every text except the title, which
        // uses TitleTextColor.
        val primary = AccentColor
        with(receiver) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.k
                ) {
                    Icon(
                        Icons.Default.CheckCircle,
                        contentDescription = null,
                        tint = primary,
                    )

                    Text(
                        stringResource(2131820708),
                        color = TitleTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.t,
                        style = MaterialTheme.typography.h
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.f,
                    verticalAlignment = Alignment.j
                ) {
                    // The two stacked lines read, for example, label plus " 150 coins" and label
                    // plus " 40/100" when displayPoints is 150, rewardSuffix is "coins",
                    // progressCurrent is 40 and maxPoints is 100.
                    Column {
                        Text(
                            "${stringResource(2131821217)} $displayPoints $rewardSuffix",
                            color = primary,
                            fontSize = 11.sp,
                            lineHeight = 15.sp
                        )

                        Text(
                            "${stringResource(2131821180)} $progressCurrent/$maxPoints",
                            color = primary,
                            fontSize = 11.sp,
                            lineHeight = 15.sp
                        )
                    }

                    // The rate line shows, for example, "1 <label> = 10 days" when pointsPerGrant
                    // is 10 and rewardType is "days".
                    Text(
                        "1 ${stringResource(2131820575)} = $pointsPerGrant $rewardType",
                        color = primary,
                        fontSize = 11.sp,
                        lineHeight = 15.sp
                    )
                }

                // The outer column's 12.dp spacing applies on both sides of this spacer, so the
                // gap above the description is 12 + 2 + 12 = 26.dp.
                Spacer(modifier = Modifier.height(2.dp))

                // Each replace swaps every occurrence of its placeholder, and a placeholder absent
                // from the resource leaves the text unchanged. For example, "_x_ of _y_" with
                // actualPoints 40 and maxPoints 100 becomes "40 of 100".
                val descriptionText =
                    stringResource(2131821064)
                        .replace("_x_", actualPoints.toString())
                        .replace("_y_", maxPoints.toString())

                Text(
                    descriptionText,
                    color = primary,
                    fontSize = 12.sp,
                    lineHeight = 15.sp
                )
            }
        }
    }
}
