/*
 * Shows a list of languages for one profile, with one radio row per language, for either the
 * display language or the audio language depending on isDisplayLanguage. On entry,
 * languageViewModel loads the list. profileViewModel loads the profile when profileId is non-null.
 * Once the profile arrives, its stored display or audio language is passed to selectLanguage,
 * which feeds selectedLanguage. The list renders only after loading ends and the profile, the
 * languages and the selection are all present. Tapping a row updates the selection and hands the
 * change to profileViewModel.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LanguageItem
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.interfaces.components.TitleAppBar
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.SubtleTextColor

@Composable
fun LanguageSelectorScreen(
    navController: NavController,
    isDisplayLanguage: Boolean = true,
    profileId: Int? = null,
    languageViewModel: LanguageViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel()
) {
    // The initial values (not loading, empty list, null profile and selection) make the first
    // frames fall through to the loading indicator until each LiveData emits.
    val isLoading = profileViewModel.isLoading.observeAsState(initial = false)
    val languages = languageViewModel.languages.observeAsState(initial = emptyList())
    val profile = profileViewModel.profile.observeAsState(initial = null)
    val selectedLanguage = languageViewModel.selectedLanguage.observeAsState(initial = null)
    Scaffold(
        topBar = { TitleAppBar(navController = navController, title = stringResource(id = if(isDisplayLanguage) R.string.language_settings_texts else R.string.audio_language_header_title)) },
        content = { paddingValues ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingValues(start = 0.dp, top = paddingValues.calculateTopPadding(), end = 0.dp, bottom = 0.dp)),
                color = MaterialTheme.colorScheme.background
            ) {
                Column(modifier = Modifier
                    .padding(10.dp)
                    .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // All four conditions must hold together, and the non-null assertions below
                    // depend on this check. With a null profileId this screen never requests a
                    // profile, so the list appears only if profile already holds a value.
                    if (!isLoading.value && profile.value != null && languages.value.isNotEmpty() && selectedLanguage.value != null) {
                        LazyColumn() {
                            item {
                                Text(
                                    text = if(isDisplayLanguage) stringResource(R.string.profile_settings_language_description) else stringResource(R.string.audio_language_header_description),
                                    modifier = Modifier
                                        .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 15.dp),
                                    color = SubtleTextColor,
                                    fontSize = 12.sp,
                                    letterSpacing = 0.sp
                                )
                            }
                            // Each row gets the same selected item and profile snapshot, so every
                            // row compares against one current selection.
                            items(languages.value) { language ->
                                LanguageItemElement(language, selectedLanguage.value!!, isDisplayLanguage, profileViewModel, languageViewModel, navController, profile.value!!)
                            }
                        }
                    } else {
                        LoadingIndicator()
                    }
                }
            }
        }
    )

    // Keyed on Unit, so the list loads once per entry into composition; a later change of
    // isDisplayLanguage does not reload it.
    LaunchedEffect(Unit, block = {
        languageViewModel.onLoad(isDisplayLanguage)
    })
    // Reruns whenever profileId changes, so a new id loads that profile while the screen stays
    // shown.
    LaunchedEffect(profileId, block = {
        if(profileId != null) {
            profileViewModel.loadProfile(profileId)
        }
    })

    // Keyed on the profile value, so the selection is seeded again each time a different profile
    // object arrives. It also overwrites any selection made before that profile emitted.
    LaunchedEffect(key1 = profile.value, block = {
        if (profile.value != null) {
            languageViewModel.selectLanguage(if(isDisplayLanguage) profile.value!!.displayLanguage else profile.value!!.audioLanguage)
        }
    })
}

/**
 * Updates the selection first, so the radio marks move on the next recomposition. It then passes
 * the change to profileViewModel with the NavController's context and the profile captured when
 * the row was composed.
 */
fun onLangClick(
    language: LanguageItem,
    isDisplayLanguage: Boolean,
    profileViewModel: ProfileViewModel,
    languageViewModel: LanguageViewModel,
    navController: NavController,
    profile: UserProfile
) {
    languageViewModel.selectLanguage(language.languageCode)
    profileViewModel.changeLanguage(isDisplayLanguage, language, navController.context, profile)
}

@Composable
fun LanguageItemElement(
    language: LanguageItem,
    selectedLanguage: LanguageItem,
    isDisplayLanguage: Boolean,
    profileViewModel: ProfileViewModel,
    languageViewModel: LanguageViewModel,
    navController: NavController,
    profile: UserProfile
) {
    // Compares language codes rather than object identity. A selected item with code "en" marks a
    // row whose code is "en" even if they are different instances.
    val isSelected = selectedLanguage.languageCode == language.languageCode
    // The whole row is clickable because the radio button below is disabled and does not handle
    // taps itself.
    Row(modifier = Modifier
        .padding(10.dp)
        .clickable(onClick = {
            onLangClick(
                language = language,
                isDisplayLanguage = isDisplayLanguage,
                profileViewModel = profileViewModel,
                languageViewModel = languageViewModel,
                navController = navController,
                profile = profile
            )
        }),
        verticalAlignment = Alignment.CenterVertically) {
        // With enabled set to false, the disabled colors apply, so a selected button shows
        // SubtleTextColor rather than AccentColor.
        RadioButton(
            selected = isSelected,
            onClick = {
                onLangClick(
                    language = language,
                    isDisplayLanguage = isDisplayLanguage,
                    profileViewModel = profileViewModel,
                    languageViewModel = languageViewModel,
                    navController = navController,
                    profile = profile
                )
            },
            enabled = false,
            colors = RadioButtonColors(
                selectedColor = AccentColor,
                unselectedColor = MaterialTheme.colorScheme.onBackground,
                disabledSelectedColor = SubtleTextColor,
                disabledUnselectedColor = MaterialTheme.colorScheme.onBackground
            )
        )
        // The label shows the item's displayLanguage field, whichever mode the screen is in.
        Text(text = language.displayLanguage)
    }
}
