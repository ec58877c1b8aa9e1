/*
 * Extension helpers that MainActivity runs from coroutines. runUpdateCheck chooses between an
 * update sheet and an FCM token refresh. handleFcmTokenTask starts the FCM worker when the token
 * differs from the stored one. prepareProfile resets the profile selection before marking the UI
 * ready.
 */
package com.torritro.dixmax.android

import androidx.compose.runtime.MutableState
import com.torritro.dixmax.android.core.models.AppConfig
import com.torritro.dixmax.android.core.workers.runFcmWorker
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.first

internal suspend fun MainActivity.runUpdateCheck(productionVersion: Int, productionText: String?, productionApkUrl: String?, productionAltApkUrl: String?, productionMandatory: Boolean, onCompletion: () -> Unit, testsVersion: Int, testsText: String?, testsApkUrl: String?, testsAltApkUrl: String?) {
    // Only the first emitted config is read, and if it is null nothing runs, including
    // onCompletion.
    appConfigDataManager.config.first()?.let { appConfig ->
        when {
            // The production update wins over tests. For example, productionVersion 318 shows the
            // production sheet whatever testsVersion is, while test updates are always offered as
            // skippable.
            productionVersion > 317 -> showUpdateDialog(productionText!!, productionApkUrl!!, productionAltApkUrl!!, productionMandatory, onCompletion)
            appConfig.receiveTestsVersions && testsVersion > 317 -> showUpdateDialog(testsText!!, testsApkUrl!!, testsAltApkUrl!!, false, onCompletion)
            else -> FirebaseMessaging.getInstance().token.addOnCompleteListener { handleFcmTokenTask(appConfig, this@runUpdateCheck, it) }.also { onCompletion() }
        }
    }
}

/**
 * In the no-update branch, onCompletion is invoked right after the token listener is attached,
 * without waiting for this callback.
 */
internal fun handleFcmTokenTask(appConfig: AppConfig, activity: MainActivity, task: Task<String>) {
    if (task.isSuccessful) {
        val newToken = task.result
        // The worker runs only when the stored token is empty or differs from the new one, so an
        // unchanged token schedules nothing.
        if (appConfig.fcmToken.isEmpty() || appConfig.fcmToken != newToken) runFcmWorker(newToken!!, activity.applicationContext)
    }
}

internal suspend fun MainActivity.prepareProfile(readyState: MutableState<Boolean>) {
    // Without a profileId extra the stored selection is cleared, and readyState flips to true only
    // after that finishes.
    if (intent.getStringExtra("profileId") == null) userDataManager.clearSelectedProfile()
    readyState.value = true
}
