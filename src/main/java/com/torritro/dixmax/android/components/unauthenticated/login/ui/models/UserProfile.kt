/*
 * Describes one viewing profile decoded by Gson. Flags stay as the integers the JSON sends, and
 * the helper methods treat only the value 1 as true. The avatar getter builds a URL from the path,
 * or returns an empty string when the path is null.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui.models

import com.torritro.dixmax.android.core.helpers.profileImageUrl
import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("id")
    val id: Int,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("avatar")
    val avatarPath: String?,

    @SerializedName("display_lang")
    val displayLanguage: String,

    @SerializedName("audio_lang")
    val audioLanguage: String,

    @SerializedName("auto_next_episode")
    val autoNextEpisode: Int = 0,

    @SerializedName("auto_trailer")
    val autoTrailer: Int = 0,

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("role")
    val role: Int = 0,

    @SerializedName("require_pin_for_new")
    val requirePin: Int = 0,

    @SerializedName("main_profile")
    val mainProfile: Int,

    @SerializedName("has_pin")
    val hasProfilePin: Int = 0,

    @SerializedName("daily_limit_hour")
    val dailyLimitHour: Int = 0,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("updated_at")
    val updatedAt: String
) {
    val avatar: String
        get() = avatarPath?.let { profileImageUrl(it) } ?: ""
    // ✅ Helpers para convertir Int → Boolean cuando los necesites
    
    fun isMainProfile() = mainProfile == 1
    /**
     * The values 1 and 2 are checked separately, so any other type, including the default 0, makes
     * both helpers false.
     */
    fun isChildProfile() = type == 1
    fun isAdultProfile() = type == 2
    fun isAutoNextEpisode() = autoNextEpisode == 1
    fun isAutoTrailer() = autoTrailer == 1
    val hasPin: Boolean
        get() = hasProfilePin == 1

    /**
     * True only when the flag is 1 and the profile also has a pin; for example, requirePin 1 with
     * hasProfilePin 0 gives false.
     */
    val requirePinForNewProfile: Boolean
        get() = requirePin == 1 && hasPin

}
