/*
 * Turns a completed Play Services task into app work, chosen by which constructor built the
 * listener. The remote-config constructor makes onComplete parse the JSON string under the "apis"
 * key and build an AppConfig from it. That config is saved on an IO coroutine, or fixed fallback
 * values are saved if parsing throws. The other constructor keeps an AppConfig and a MainActivity
 * and passes the task, cast to Task<String>, to handleFcmTokenTask. The casts are unchecked, so
 * the listener must be attached to a task whose result type fits its mode.
 */
package com.torritro.dixmax.android

import com.torritro.dixmax.android.core.models.AppConfig
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Mode 0 reads the API settings from remote config and stores them;
 * mode 1 forwards the task to the update check.
 */
class FcmTokenTaskListener<TResult> : OnCompleteListener<TResult> {
    /**
     * Set only by the constructor and never changed afterwards. onComplete branches on it, and
     * every value other than 0 takes the handleFcmTokenTask path.
     */
    private val mode: Int
    /**
     * The real types in these untyped slots depend on mode: FirebaseRemoteConfig and
     * AppConfigDataManager for mode 0, AppConfig and MainActivity for mode 1. Reading them as the
     * other mode's types would throw ClassCastException.
     */
    private val first: Any
    private val second: Any

    constructor(config: AppConfig, activity: MainActivity) {
        mode = 1
        first = config
        second = activity
    }

    constructor(remoteConfig: FirebaseRemoteConfig, app: DixMaxApp, configDataManager: AppConfigDataManager) {
        mode = 0
        first = remoteConfig
        second = configDataManager
    }

    override fun onComplete(task: Task<TResult>) {
        when (mode) {
            0 -> {
                val remoteConfig = first as FirebaseRemoteConfig
                val configDataManager = second as AppConfigDataManager
                // When the task fails, neither branch below runs and nothing is saved, so the
                // stored config keeps its earlier contents.
                if (task.isSuccessful) {
                    val apis = remoteConfig.getString("apis")
                    try {
                        // Each getX call on the nested object throws JSONException if its key is
                        // missing or has the wrong type, so one bad field sends the whole parse to
                        // the catch block. help_url is not part of that object and is read from
                        // its own remote-config key.
                        val json = JSONObject(apis).getJSONObject("av_317")
                        val apiBaseUrl = json.getString("api_base_url")
                        val apiKey = json.getString("api_key")
                        val playerMinVersion = json.getInt("player_min_version")
                        val videoMaxWidth = json.getInt("video_max_width")
                        val videoMaxHeight = json.getInt("video_max_height")
                        val tvRewardEnabled = json.getBoolean("tv_reward_enabled")
                        val helpUrl = remoteConfig.getString("help_url")
                        val mam = json.getString("mam")
                        val vpnSubscriptionId = json.getString("vpn_subscription_id")
                        val vpnSubscriptionDiscount = json.getString("vpn_subscription_discount")
                        val mamPercent = json.getDouble("mam_percent")
                        val mamMinTime = json.getInt("mam_min_time")
                        val appConfig = AppConfig(
                            tvRewardEnabled = tvRewardEnabled,
                            apiKey = apiKey,
                            apiBaseUrl = apiBaseUrl,
                            vpnSubscriptionId = vpnSubscriptionId,
                            vpnSubscriptionDiscount = vpnSubscriptionDiscount,
                            mam = mam,
                            mamPercent = mamPercent,
                            mamMinTime = mamMinTime,
                            playerMinVersion = playerMinVersion,
                            helpUrl = helpUrl,
                            videoMaxWidth = videoMaxWidth,
                            videoMaxHeight = videoMaxHeight
                        )
                        // onComplete returns at once because the save runs on a new IO-dispatcher
                        // scope, away from the main thread, where Play Services delivers
                        // completion listeners by default. That scope is not tied to any
                        // lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            configDataManager.saveConfig(appConfig)
                        }
                    } catch (e: Exception) {
                        // Fallback settings when the remote JSON is missing or malformed
                        val appConfig = AppConfig(
                            tvRewardEnabled = true,
                            apiKey = "-",
                            apiBaseUrl = "https://mydomain.com",
                            vpnSubscriptionId = "",
                            vpnSubscriptionDiscount = "",
                            mam = "re",
                            mamPercent = 0.5,
                            mamMinTime = 35,
                            playerMinVersion = Int.MAX_VALUE,
                            videoMaxWidth = 0,
                            videoMaxHeight = 0
                        )
                        // These fallback values replace whatever config was saved before, exactly
                        // as written, including a playerMinVersion of Int.MAX_VALUE and zero video
                        // width and height.
                        CoroutineScope(Dispatchers.IO).launch {
                            configDataManager.saveConfig(appConfig)
                        }
                    }
                }
            }
            else -> @Suppress("UNCHECKED_CAST") handleFcmTokenTask(first as AppConfig, second as MainActivity, task as Task<String>)
        }
    }
}
