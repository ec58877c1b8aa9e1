/*
 * Keeps the selector's language list and current selection as LiveData. onLoad fills the list from
 * one of the two fixed sources. selectLanguage looks the code up in whatever list is loaded at
 * that moment.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LanguageItem
import com.torritro.dixmax.android.core.helpers.audioLanguages
import com.torritro.dixmax.android.core.helpers.displayLanguages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Language list for the selector screen: the fixed display or audio languages from Utils, and the
 * one currently selected.
 */
@HiltViewModel
class LanguageViewModel @Inject constructor() : ViewModel() {
    private val _languages = MutableLiveData<List<LanguageItem>>(emptyList())
    val languages: LiveData<List<LanguageItem>> = _languages
    private val _selectedLanguage = MutableLiveData<LanguageItem?>(null)
    val selectedLanguage: LiveData<LanguageItem?> = _selectedLanguage

    fun onLoad(isDisplayLanguage: Boolean) {
        // Calling it again replaces the list but leaves the current selection untouched.
        _languages.value = if (isDisplayLanguage) displayLanguages() else audioLanguages()
    }

    /**
     * Selection is by code. A code missing from the list, or one chosen before onLoad, still
     * yields an item, so the screen does not wait for it forever.
     */
    fun selectLanguage(languageCode: String) {
        // For example, before onLoad the list is empty, so selectLanguage("fr") yields
        // LanguageItem(null, "fr", "fr").
        _selectedLanguage.value = _languages.value?.firstOrNull { it.languageCode == languageCode }
            ?: LanguageItem(null, languageCode, languageCode)
    }
}
