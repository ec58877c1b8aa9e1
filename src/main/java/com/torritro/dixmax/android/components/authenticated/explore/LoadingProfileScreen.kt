/*
 * Shows a centered avatar while three effects run in sequence: load the profile for profileId,
 * mark it as selected, then restart the app with that profile's id. The steps are linked through
 * the view model's profile and selectedProfile LiveData, so each effect starts only after the
 * previous step emits a non-null value.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.core.helpers.restartApp

@Composable
fun LoadingProfileScreen(
    navController: NavController,
    imageUrl: String? = "",
    profileId: Int?,
    profileViewModel: ProfileViewModel = hiltViewModel(),
) {
    // Observing both values makes each non-null emission recompose the screen and re-key the
    // matching effect below.
    val selectedProfile by profileViewModel.selectedProfile.observeAsState()
    val profile by profileViewModel.profile.observeAsState()

    Column(
        modifier =
            Modifier
                .padding(top = 30.dp)
                .then(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the empty string hides the image, and a null imageUrl still passes this check.
        if (imageUrl != "") {
            AsyncImage(
                model =
                    ImageRequest.Builder(navController.context).data(imageUrl)
                        .crossfade(true)
                        .build(),
                contentDescription = stringResource(id = R.string.avatar),
                modifier =
                    Modifier
                        .size(160.dp)
                        .clip(RoundedCornerShape(5)),
                contentScale = ContentScale.Fit,
            )
        }
    }

    // Keyed on profileId, so the load runs once per distinct id, and a null id leaves the screen
    // showing the avatar indefinitely.
    LaunchedEffect(profileId) {
        if (profileId != null) {
            profileViewModel.loadProfile(profileId)
        }
    }

    LaunchedEffect(profile) {
        if (profile != null) {
            // The !! is needed because a delegated property cannot be smart-cast after the null
            // check.
            profileViewModel.setSelectedProfile(profile!!, navController.context)
        }
    }

    LaunchedEffect(selectedProfile) {
        if (selectedProfile != null) {
            // This ends the chain, so the screen is never left through navController.
            restartApp(navController.context, selectedProfile!!.id)
        }
    }
}
