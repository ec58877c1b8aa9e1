/*
 * Stores the app's remote configuration in a Preferences DataStore and returns it as a stream of
 * AppConfig values. Reads go through config, which turns each emission of the store into an
 * AppConfig and fills every absent key with a fixed default. Writes go through save, which
 * rewrites every key in one edit. Some fields are always overwritten, while blank strings and zero
 * numbers count as unset and keep what is already stored.
 */
package com.torritro.dixmax.android.core.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.torritro.dixmax.android.core.helpers.AppConfigPreferencesDataStore
import com.torritro.dixmax.android.core.models.AppConfig
import com.torritro.dixmax.android.core.resources.VIDEO_MIN_HEIGHT
import com.torritro.dixmax.android.core.resources.VIDEO_MIN_WIDTH
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class AppConfigDataManager @Inject constructor(
    @AppConfigPreferencesDataStore private val dataStore: DataStore<Preferences>
) {

    /**
     * DataStore re-emits on every change, so collectors get a fresh AppConfig after each save, and
     * an empty store yields an all-default config.
     */
    val config: Flow<AppConfig> = dataStore.data.map { preferences ->
        val mobileDataSaver = preferences[MOBILE_DATA_SAVER] ?: 0
        val apiKey = preferences[API_KEY] ?: ""
        val baseUrl = preferences[API_BASE_URL] ?: ""
        val helpUrl = preferences[HELP_URL] ?: ""
        val fcmToken = preferences[FCM_TOKEN] ?: ""
        val vpnSubscriptionId = preferences[VPN_SUBSCRIPTION_ID] ?: ""
        val vpnSubscriptionDiscount = preferences[VPN_SUBSCRIPTION_DISCOUNT] ?: ""
        
        // These defaults apply only when the key is absent; a stored value always wins, even an
        // empty string.
        val mam = preferences[MAM_KEY] ?: "re"
        val mamPercent = preferences[MAM_PERCENT_KEY] ?: 0.5
        val mamMinTime = preferences[MAM_MIN_TIME_KEY] ?: 35

        val playerMinVersion = preferences[PLAYER_MIN_VERSION] ?: 0
        // Falls back to VIDEO_MIN_WIDTH when the key is absent; save also turns a zero into that
        // constant, so reading and saving agree on the same default.
        val videoMaxWidth = preferences[MAX_WIDTH] ?: VIDEO_MIN_WIDTH
        val videoMaxHeight = preferences[MAX_HEIGHT] ?: VIDEO_MIN_HEIGHT
        val receiveTestsVersions = preferences[RECEIVE_TESTS_VERSIONS] ?: false
        val tvRewardEnabled = preferences[TV_REWARD_ENABLED] ?: true
        
        AppConfig(
            mobileDataSaver = mobileDataSaver,
            receiveTestsVersions = receiveTestsVersions,
            tvRewardEnabled = tvRewardEnabled,
            apiKey = apiKey,
            fcmToken = fcmToken,
            apiBaseUrl = baseUrl,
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
    }

    /**
     * Runs inside a single DataStore edit, so reads of preferences within the block see the
     * current stored values and all the writes below commit together.
     */
    suspend fun save(config: AppConfig) {
        dataStore.edit { preferences ->
            // Empty or zero values keep the stored value, writing a default when none is stored.
            if (config.apiKey.isEmpty()) {
                // For example, a stored "abc" with an empty input keeps "abc"; with no stored key,
                // an empty string is written, so the key exists afterwards.
                preferences[API_KEY] = preferences[API_KEY] ?: ""
            } else {
                preferences[API_KEY] = config.apiKey
            }

            if (config.fcmToken.isEmpty()) {
                preferences[FCM_TOKEN] = preferences[FCM_TOKEN] ?: ""
            } else {
                preferences[FCM_TOKEN] = config.fcmToken
            }

            // These five fields are written with no empty check, so an empty vpnSubscriptionId in
            // config clears the stored one.
            preferences[MAM_PERCENT_KEY] = config.mamPercent
            preferences[MAM_MIN_TIME_KEY] = config.mamMinTime
            preferences[MAM_KEY] = config.mam
            preferences[VPN_SUBSCRIPTION_ID] = config.vpnSubscriptionId
            preferences[VPN_SUBSCRIPTION_DISCOUNT] = config.vpnSubscriptionDiscount

            if (config.apiBaseUrl.isEmpty()) {
                preferences[API_BASE_URL] = preferences[API_BASE_URL] ?: ""
            } else {
                preferences[API_BASE_URL] = config.apiBaseUrl
            }

            if (config.helpUrl.isEmpty()) {
                preferences[HELP_URL] = preferences[HELP_URL] ?: ""
            } else {
                preferences[HELP_URL] = config.helpUrl
            }

            // A stored zero stays zero here, unlike the width and height below, which replace a
            // stored zero.
            if (config.playerMinVersion == 0) {
                preferences[PLAYER_MIN_VERSION] = preferences[PLAYER_MIN_VERSION] ?: 0
            } else {
                preferences[PLAYER_MIN_VERSION] = config.playerMinVersion
            }

            // A zero input with a stored 0 or no stored value writes VIDEO_MIN_WIDTH; a zero input
            // with a stored 1280 keeps 1280; any non-zero input, negatives included, is written as
            // is.
            if (config.videoMaxWidth == 0) {
                val storedWidth = preferences[MAX_WIDTH] ?: 0
                preferences[MAX_WIDTH] = if (storedWidth == 0) VIDEO_MIN_WIDTH else storedWidth
            } else {
                preferences[MAX_WIDTH] = config.videoMaxWidth
            }

            // Same rule as the width, with VIDEO_MIN_HEIGHT as the fallback.
            if (config.videoMaxHeight == 0) {
                val storedHeight = preferences[MAX_HEIGHT] ?: 0
                preferences[MAX_HEIGHT] = if (storedHeight == 0) VIDEO_MIN_HEIGHT else storedHeight
            } else {
                preferences[MAX_HEIGHT] = config.videoMaxHeight
            }

            // Always overwritten, so false or zero in config replaces whatever was stored.
            preferences[MOBILE_DATA_SAVER] = config.mobileDataSaver
            preferences[RECEIVE_TESTS_VERSIONS] = config.receiveTestsVersions
            preferences[TV_REWARD_ENABLED] = config.tvRewardEnabled
        }
    }

    /**
     * These key names are the identifiers saved on disk; renaming one makes values saved under the
     * old name unreadable through config.
     */
    companion object {
        private val MOBILE_DATA_SAVER = intPreferencesKey("mobile_data_saver")
        private val API_BASE_URL = stringPreferencesKey("api_base_url")
        private val API_KEY = stringPreferencesKey("api_key")
        private val HELP_URL = stringPreferencesKey("help_url")
        private val MAM_KEY = stringPreferencesKey("mam")
        private val FCM_TOKEN = stringPreferencesKey("fcm_token")
        private val VPN_SUBSCRIPTION_ID = stringPreferencesKey("vpn_subscription_id")
        private val VPN_SUBSCRIPTION_DISCOUNT = stringPreferencesKey("vpn_subscription_discount")
        private val MAM_PERCENT_KEY = doublePreferencesKey("mam_percent")
        private val MAM_MIN_TIME_KEY = intPreferencesKey("mam_min_time")
        private val PLAYER_MIN_VERSION = intPreferencesKey("player_min_version")
        private val RECEIVE_TESTS_VERSIONS = booleanPreferencesKey("receive_tests_versions")
        private val MAX_WIDTH = intPreferencesKey("video_max_width")
        private val MAX_HEIGHT = intPreferencesKey("video_max_height")
        private val TV_REWARD_ENABLED = booleanPreferencesKey("tv_reward_enabled")
    }
}
