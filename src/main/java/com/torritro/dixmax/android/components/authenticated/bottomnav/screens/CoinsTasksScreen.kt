/*
 * Draws the coins screen and its cards from a CoinsTasksUiState, sending every action back through
 * callbacks and never changing that state itself. CoinsTasksScreen lists an info card, then either
 * a premium line with a date card or a PointsSummary, then the earn button, a cooldown line and
 * any error. Pressing the button marks a pending reward and calls onEarnCoinRun; the next
 * ON_RESUME reloads the coins and, if that mark is set, clears it and calls onStartCooldown. The
 * cooldown then counts down through onCooldownTick, which must change state.cooldownSeconds for
 * the next tick to be scheduled. This screen does not place TaskProgressCard.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.core.helpers.formatDate
import com.torritro.dixmax.android.core.models.CoinsTasksUiState
import com.torritro.dixmax.android.ui.theme.PrimaryTextColor
import com.torritro.dixmax.android.ui.theme.TVDivider
import com.torritro.dixmax.android.ui.theme.TVGlassPanel
import com.torritro.dixmax.android.ui.theme.TVPrimaryGold
import com.torritro.dixmax.android.ui.theme.TVTextBodyStrong
import com.torritro.dixmax.android.ui.theme.TVTextLight
import kotlinx.coroutines.delay

/**
 * Shows a progress bar of earnedCoins over maxCoins and three centred lines: total with its unit,
 * xValue with its unit, and userCoins as a bare number.
 */
@Composable
fun TaskProgressCard(
    xValue: Int,
    total: Int,
    earnedCoins: Int,
    maxCoins: Int,
    userCoins: Int
) {
    // The unit is singular only when xValue is 1 or negative, so 1 reads as coin while 0 and 3
    // read as coins; coinsText applies the same rule to total.
    val progressText = if (xValue <= 1 && xValue != 0) {
        stringResource(R.string.coin)
    } else {
        stringResource(R.string.coins)
    }
    
    val coinsText = if (total <= 1 && total != 0) {
        stringResource(R.string.coin)
    } else {
        stringResource(R.string.coins)
    }
    
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = TVGlassPanel, contentColor = TVPrimaryGold)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Progress bar
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A zero maxCoins gives an empty bar instead of a division by zero; otherwise the
                // ratio is clamped, so 30 of 120 gives 0.25 and 150 of 120 gives a full bar of
                // 1.0.
                val progressFraction = if (maxCoins == 0) 0f else (earnedCoins.toFloat() / maxCoins.toFloat()).coerceIn(0f, 1f)
                
                LinearProgressIndicator(
                    progress = progressFraction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(10.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    color = TVPrimaryGold,
                    trackColor = TVDivider,
                )
            }

            HorizontalDivider(color = TVDivider)
            
            // The lines run total first, then xValue in a larger 18sp, then userCoins.
            Text(
                text = "$total $coinsText",
                style = TVTextBodyStrong.copy(fontSize = 14.sp, color = TVPrimaryGold),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Text(
                text = "$xValue $progressText",
                style = TVTextBodyStrong.copy(fontSize = 18.sp, color = TVTextLight),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Text(
                text = userCoins.toString(),
                style = TVTextBodyStrong.copy(fontSize = 14.sp, color = TVTextLight),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Only pendingReward is held here; every other value comes from state, and every change goes out
 * through the four callbacks.
 */
@Composable
fun CoinsTasksScreen(
    state: CoinsTasksUiState,
    onEarnCoinRun: () -> Unit,
    onReloadCoins: () -> Unit,
    onStartCooldown: () -> Unit,
    onCooldownTick: () -> Unit
) {
    // Set when an earn-coin run is started, consumed on the next resume.
    val pendingReward = remember { mutableStateOf(false) }

    // Fires on every resume, including the resume replayed when the screen enters composition on
    // an already resumed lifecycle, so coins reload both on first show and on return from an
    // earn-coin run.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        onReloadCoins()
        if (pendingReward.value) {
            // The flag is cleared before the cooldown starts, so a later resume without a new run
            // does not start another cooldown.
            pendingReward.value = false
            onStartCooldown()
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item { CoinsInfoCard() }
        // Premium users get one line and their premium dates; everyone else the points summary.
        item {
            if (state.isPremium) {
                Text(
                    stringResource(R.string.coins_premium_active),
                    color = PrimaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            } else {
                PointsSummary(state.points, state.required, state.expiresDays, state.limitDay, state.todayPoints)
            }
        }
        // The date card is a separate item, added only for premium users, so the list for other
        // users has one item fewer.
        if (state.isPremium) {
            item { DateInfoCard(state.premiumStartDate, state.premiumEndDate) }
        }
        item {
            // A click sets pendingReward before calling onEarnCoinRun, so the cooldown starts on
            // the following resume rather than at once. The button is enabled only when the
            // cooldown is exactly zero, and its content is the shared coin icon row with no text.
            Button(
                onClick = {
                    pendingReward.value = true
                    onEarnCoinRun()
                },
                enabled = state.cooldownSeconds == 0,
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsCoinsTasksScreen.`lambda-2`
            )
        }
        // The cooldown line: the seconds left, or that a coin can be earned now.
        item {
            // With cooldownSeconds at 5 this joins the prefix, a space and 5; zero or below shows
            // the ready text instead.
            val text = if (state.cooldownSeconds > 0) {
                stringResource(R.string.coins_cooldown_prefix) + " " + state.cooldownSeconds
            } else {
                stringResource(R.string.coins_ready)
            }
            Text(text, color = PrimaryTextColor)
        }
        // An error line is added only when state.error is non-null.
        state.error?.let { error ->
            item { Text(error, color = MaterialTheme.colorScheme.error) }
        }
    }

    // Counts the cooldown down one second at a time.
    LaunchedEffect(state.cooldownSeconds) {
        // The effect is keyed on cooldownSeconds, so each change cancels a pending delay and
        // starts a new run. If each onCooldownTick lowers the value by one, 3 reaches 0 in about
        // three seconds, and at 0 nothing more is scheduled. If a tick leaves the value unchanged,
        // no further tick follows.
        if (state.cooldownSeconds > 0) {
            delay(1000L)
            onCooldownTick()
        }
    }
}

/**
 * The coin balance of a non-premium user: points towards the required amount, and today's coins
 * against the daily limit. expiresDays has no line of its own (no text for it survives).
 */
@Composable
fun PointsSummary(points: Int, required: Int, expiresDays: Int, limitDay: Int, todayPoints: Int) {
    // The lines run title, balance in points, today's points against the daily limit, and the
    // description.
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = TVGlassPanel, contentColor = TVPrimaryGold)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.coins_progress_title), color = TVTextLight, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // The unit is always the plural coins string, whatever points is, unlike the singular
            // rule in TaskProgressCard.
            Text("${stringResource(R.string.coins_balance_label)} $points ${stringResource(R.string.coins)}", fontSize = 11.sp)
            // For todayPoints 3 and limitDay 10, this renders the label followed by 3/10.
            Text("${stringResource(R.string.coins_progress_label)} $todayPoints/$limitDay", fontSize = 11.sp)
            // Every _x_ in the description becomes points and every _y_ becomes required. With
            // points 40 and required 100, a text containing _x_/_y_ reads 40/100. A text without
            // those tokens shows unchanged.
            Text(
                stringResource(R.string.coins_progress_description)
                    .replace("_x_", points.toString())
                    .replace("_y_", required.toString()),
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun CoinsInfoCard() {
    // The card's only content is the shared Preview overline column from
    // ComposableSingletonsCoinsTasksScreen.
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = TVGlassPanel, contentColor = TVPrimaryGold),
        content = ComposableSingletonsCoinsTasksScreen.`lambda-3`
    )
}

/**
 * Shows a heading, a note, a divider, and two labelled dates side by side; CoinsTasksScreen places
 * it only for premium users.
 */
@Composable
fun DateInfoCard(
    startDate: Long?,
    endDate: Long?
) {
    // A local composable, so both dates share one layout: the label, dimmed to 70% alpha, sits
    // over the value.
    @Composable
    fun DateSection(label: String, formatted: String) {
        Column {
            Text(
                text = label,
                color = TVTextLight.copy(alpha = 0.7f),
                fontSize = 13.sp
            )
            Text(
                text = formatted,
                color = TVTextLight,
                fontSize = 14.sp
            )
        }
    }

    // Each remember is keyed on its date, so the date is reformatted only when it changes. The !!
    // requires a non-null date, and the dash shows only when formatDate returns null.
    val startDateText = remember(startDate) { formatDate(startDate!!) ?: "\u2014" }
    val endDateText = remember(endDate) { formatDate(endDate!!) ?: "\u2014" }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(TVGlassPanel, RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Column {
            Text(
                text = stringResource(R.string.coins_earliest_movie_added),
                color = TVPrimaryGold,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.coins_single_coin_dates_note),
                color = TVTextLight.copy(alpha = 0.7f),
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider(color = TVPrimaryGold.copy(alpha = 0.2f))
            Spacer(modifier = Modifier.height(12.dp))
            // SpaceBetween pushes the earliest date to the left edge and the latest date to the
            // right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DateSection(label = stringResource(R.string.coins_earliest_date), formatted = startDateText)
                DateSection(label = stringResource(R.string.coins_latest_date), formatted = endDateText)
            }
        }
    }
}
