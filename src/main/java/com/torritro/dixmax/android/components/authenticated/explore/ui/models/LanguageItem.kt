package com.torritro.dixmax.android.components.authenticated.explore.ui.models

/**
 * A selectable language. id is the audio language's number and null for display languages.
 */
data class LanguageItem(
    val id: Int?,
    val languageCode: String,
    val displayLanguage: String,
)
