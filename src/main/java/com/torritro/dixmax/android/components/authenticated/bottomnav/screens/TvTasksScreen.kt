/*
 * Renders TvTasksViewModel state as a scrolling list, or only a loading indicator while loading.
 * The remembered pendingTask flag links the run button to the resume handler. The button sets the
 * flag before asking the view model to start a task, and the next ON_RESUME clears it and triggers
 * exactly one refresh. Every new state value recomposes the whole screen.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.TvTasksViewModel
import com.torritro.dixmax.android.ui.theme.PrimaryTextColor
import com.torritro.dixmax.android.ui.theme.TVGlassPanel
import com.torritro.dixmax.android.ui.theme.TVPrimaryGold
import com.torritro.dixmax.android.ui.theme.TVTextLight

/**
 * The TV tasks: premium status and dates, today's unlock state, and a button that runs a task in
 * the player app. Returning from a task reloads the status.
 */
@Composable
fun TvTasksScreen(viewModel: TvTasksViewModel) {
    // collectAsState subscribes to the view model's StateFlow, so each emission recomposes the
    // screen with the new values.
    val state by viewModel.state.collectAsState()
    // The context is read here because the button's click handler is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // Set when a task is started, consumed on the next resume.
    val pendingTask = remember { mutableStateOf(false) }

    // This runs on every resume but refreshes only after a task was started, so resumes with no
    // task started cause no reload.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (pendingTask.value) {
            // The flag is cleared before refresh so a later resume does not reload again for the
            // same task.
            pendingTask.value = false
            viewModel.refresh()
        }
    }

    // While loading, only the indicator is drawn; the early return also hides any error until
    // loading ends.
    if (state.isLoading) {
        LoadingIndicator()
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The error row appears only for a non-null error and sits at the top of the list.
        state.error?.let { error ->
            item { Text(error, color = MaterialTheme.colorScheme.error) }
        }
        // The headline switches between the premium-active and not-premium strings, and the date
        // card below it appears only for premium users.
        item {
            Text(
                stringResource(if (state.isPremium) R.string.coins_premium_active else R.string.tv_tasks_not_premium),
                color = PrimaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }
        if (state.isPremium) {
            item { DateInfoCard(state.premiumStartDate, state.premiumEndDate) }
        }
        item { ComposableSingletonsTvTasksScreen.`lambda-1`() }
        item {
            Card(
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = TVGlassPanel, contentColor = TVPrimaryGold)
            ) {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The unlock line appears only when unlocked. A null or empty unlockUntilIso
                    // falls back to the plain unlocked text; any other value is inserted into the
                    // until text unchanged.
                    if (state.unlocked) {
                        Text(
                            state.unlockUntilIso?.takeIf { it.isNotEmpty() }?.let { stringResource(R.string.tv_tasks_unlocked_until, it) }
                                ?: stringResource(R.string.tv_tasks_unlocked),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // countToday and required fill the string's first and second format arguments
                    // in that order.
                    Text(stringResource(R.string.tv_tasks_today, state.countToday, state.required), color = TVTextLight, fontSize = 14.sp)
                    Text(stringResource(R.string.tv_tasks_pending, state.pending), fontSize = 12.sp)
                }
            }
        }
        item {
            // The flag is set before runTask so it is already true when the screen is paused by
            // the task and later resumed.
            Button(
                onClick = {
                    pendingTask.value = true
                    viewModel.runTask(context)
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.tv_tasks_run))
            }
        }
    }
}
