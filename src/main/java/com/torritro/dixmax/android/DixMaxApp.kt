/*
 * Starts the app process: after Hilt injects the fields, onCreate clears the selected profile in a
 * background coroutine and resolves the config data manager through a Hilt entry point. It then
 * configures and fetches Firebase Remote Config, initializes WorkManager with the injected worker
 * factory and registers the notification channel. The fetch result goes to a completion listener
 * together with the config data manager. saveConfig merges remotely supplied values into the
 * stored config.
 */
package com.torritro.dixmax.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.torritro.dixmax.android.core.models.AppConfig
import com.torritro.dixmax.android.core.models.AppEntryPoint
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltAndroidApp(Application::class)
class DixMaxApp : Hilt_DixMaxApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var userDataManager: UserDataManager

    /**
     * Built anew on each read, so WorkManager gets workers created by Hilt and logs only errors.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.ERROR)
            .build()

    override fun onCreate() {
        // Hilt performs field injection inside this super call, so workerFactory and
        // userDataManager are usable only after it.
        super.onCreate()

        // Clear the selected profile on every app launch.
        CoroutineScope(Dispatchers.Main).launch {
            userDataManager.clearSelectedProfile()
        }

        // Gets the data manager from the application-level Hilt component through the entry point
        // rather than through field injection.
        val appConfigDataManager = EntryPoints.get(
            applicationContext.applicationContextOf() as Application,
            AppEntryPoint::class.java
        ).appConfigDataManager()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.ensureInitialized()
        // The listener fires on both success and failure of the fetch.
        remoteConfig.fetchAndActivate().addOnCompleteListener(FcmTokenTaskListener(remoteConfig, this, appConfigDataManager))
        // This reads workManagerConfiguration, so it must follow the injection above;
        // otherwise workerFactory would still be uninitialized.
        WorkManagerImpl.initialize(this, workManagerConfiguration)

        // Crear canal de notificaciones (necesario en Android 8+)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on every launch keeps a single channel.
            val channel = NotificationChannel(
                "general", // id único
                "Notificaciones generales",
                NotificationManager.IMPORTANCE_HIGH // sonido y popup al llegar
            ).apply {
                description = "Mensajes y avisos importantes"
            }
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }
    // Unwraps the context until the Application is found
    private fun Context.applicationContextOf(): Context {
        // Fast path for when the direct application context is already the Application.
        if (applicationContext is Application)
            return applicationContext

        var tempContext = applicationContext
        // Each pass goes one wrapper deeper through baseContext; for a ContextWrapper around the
        // Application, the second pass returns it. The loop ends either on an Application or on a
        // context that cannot be unwrapped further.
        while (true) {
            if (tempContext is Application)
                return tempContext

            if (tempContext !is ContextWrapper)
                throw IllegalStateException(
                    "Could not find an Application in the given context: $applicationContext"
                )

            tempContext = tempContext.baseContext
        }
    }
}

/**
 * Only the listed fields change; every other field keeps its stored value.
 */
suspend fun AppConfigDataManager.saveConfig(appConfig: AppConfig) {
    // Read the stored config and overwrite the remotely controlled values; nothing is saved if none is stored
    val localConfig = config.firstOrNull()?.copy(
        apiBaseUrl = appConfig.apiBaseUrl,
        apiKey = appConfig.apiKey,
        tvRewardEnabled = appConfig.tvRewardEnabled,
        helpUrl = appConfig.helpUrl,
        playerMinVersion = appConfig.playerMinVersion,
        videoMaxWidth = appConfig.videoMaxWidth,
        videoMaxHeight = appConfig.videoMaxHeight,
        mamPercent = appConfig.mamPercent,
        mamMinTime = appConfig.mamMinTime,
        mam = appConfig.mam,
        vpnSubscriptionDiscount = appConfig.vpnSubscriptionDiscount,
        vpnSubscriptionId = appConfig.vpnSubscriptionId,
    ) ?: return

    // After setting the desired values, persist it
    save(localConfig)
}
