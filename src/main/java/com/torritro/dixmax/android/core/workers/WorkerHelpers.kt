/*
 * Queues one UpdateFcmTokenWorker for the token under the unique name "updateFcmToken", with
 * exponential backoff starting at 10 seconds between retries.
 */
package com.torritro.dixmax.android.core.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

fun runFcmWorker(token: String, applicationContext: Context) {
    val workRequest = OneTimeWorkRequestBuilder<UpdateFcmTokenWorker>()
        .setInputData(workDataOf("fcmToken" to token))
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
        .build()

    // REPLACE cancels a pending or running token update, so only the newest token is sent.
    WorkManager.getInstance(applicationContext).beginUniqueWork(
        "updateFcmToken",
        ExistingWorkPolicy.REPLACE,
        workRequest
    ).enqueue()
}
