/*
 * Sends the token that runFcmWorker passes as "fcmToken" through exploreUseCase and, on a success
 * reply, stores it in the saved app config. Other replies retry with WorkManager backoff up to a
 * limit, and a missing token, missing config or any exception ends the work as failed.
 */
package com.torritro.dixmax.android.core.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.core.network.API_RESPONSE_SUCCESS
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

@HiltWorker
class UpdateFcmTokenWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val exploreUseCase: ExploreUseCase,
    private val appConfigDataManager: AppConfigDataManager
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return try {
            val attempt = runAttemptCount
            val token = inputData.getString(
                "fcmToken"
            )
            if (token != null) {
                val result = exploreUseCase.updateFcmToken(token)
                if (result?.message == API_RESPONSE_SUCCESS) {
                    // With no saved config the token is not stored and the work fails even though
                    // the backend accepted it.
                    val config = appConfigDataManager.config.first()
                        ?: return Result.failure()
                    appConfigDataManager.save(config.copy(fcmToken = token))
                    Result.success()
                } else {
                    // runAttemptCount starts at 0, so runs 0 to 4 retry and the sixth run, count
                    // 5, fails for good.
                    if (attempt < 5) {
                        Result.retry()
                    } else {
                        Result.failure()
                    }
                }
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
