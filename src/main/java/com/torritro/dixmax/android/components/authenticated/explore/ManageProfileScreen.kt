/*
 * Shows a profile management screen: a top bar with back navigation over a two-column grid of
 * large editable profile cards, plus an add card while fewer than five profiles exist. The root
 * composable turns the view model's profiles, selected profile and loading LiveData into Compose
 * State and passes those State objects down through the content, grid and item helpers, which read
 * .value where they render. On first composition it asks the view model to load profiles. Each
 * time a non-empty list arrives it calls selectedProfile(). While loading is true, a loading
 * indicator replaces the grid.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.interfaces.components.TitleAppBarWithBack

@Composable
fun ManageProfileScreen(
    navController: NavController,
    model: ProfileViewModel = hiltViewModel()
) {
    // The initial values mean the first frames show an empty grid and no spinner until the
    // LiveData emits; selected has no initial value, so it starts as null.
    val profiles = model.profiles.observeAsState(emptyList())
    val selected = model.selectedProfile.observeAsState()
    val loading = model.isLoading.observeAsState(false)

    Scaffold(
        topBar = {
            appBarSection(navController)
        },
        content = { paddingValues ->
            manageProfileContent(
                profiles = profiles,
                selected = selected,
                navController = navController,
                model = model,
                loading = loading,
                paddingValues = paddingValues
            )
        }
    )

    // Carga de perfiles
    LaunchedEffect(Unit) {
        model.loadProfiles()
    }
    // selección correcta una vez cargados
    LaunchedEffect(profiles.value) {
        // The effect is keyed on the list value, so it reruns whenever a new list is emitted; the
        // check skips the initial emptyList() and any empty result.
        if (profiles.value.isNotEmpty()) {
            model.selectedProfile()
        }
    }
}

@Composable
private fun manageProfileContent(
    profiles: State<List<UserProfile>>,
    selected: State<UserProfile?>,
    navController: NavController,
    model: ProfileViewModel,
    loading: State<Boolean>,
    paddingValues: PaddingValues
) {
    // Start and end padding are zero, so the grid's own horizontal content padding sets the side
    // margins.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = paddingValues.calculateTopPadding(),
                end = 0.dp,
                bottom = paddingValues.calculateTopPadding()
            ),
        color = MaterialTheme.colorScheme.background
    ) {
        profileGridSection(
            profiles = profiles,
            selected = selected,
            navController = navController,
            model = model,
            loading = loading
        )
    }
}

@Composable
private fun profileGridSection(
    profiles: State<List<UserProfile>>,
    selected: State<UserProfile?>,
    navController: NavController,
    model: ProfileViewModel,
    loading: State<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The grid leaves composition while loading, so its internal scroll position is recreated
        // when loading ends.
        if (loading.value) {
            LoadingIndicator()
        } else {
            // With two fixed columns, each cell gets half of the width left after the 64.dp
            // padding on each side.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(
                    horizontal = 64.dp,
                    vertical = 10.dp
                ),
                verticalArrangement   = Arrangement.spacedBy(30.dp)  // Espacio entre filas
            ) {
                // Perfiles y componente para agregar perfiles
                addProfileGridItems(
                    profiles = profiles,
                    navController = navController,
                    model = model,
                    selected = selected
                )
            }
        }
    }
}


private fun LazyGridScope.addProfileGridItems(
    profiles: State<List<UserProfile>>,
    navController: NavController,
    model: ProfileViewModel,
    selected: State<UserProfile?>
) {
    // The list is read once so the count, the key lambda and the item lambda all index the same
    // list.
    val list = profiles.value
    // Compose requires keys to be unique within the grid, so two profiles sharing an id would fail
    // here.
    items(
        count       = list.size,
        key         = { index -> profileKey(list[index]) }
    ) { index ->
        val profile = list[index]
        // Every card is shown in edit mode and receives the currently selected profile, possibly
        // null, as editTarget.
        ProfileItemBig(
            profile = profile,
            navController = navController,
            editMode = true,
            profileViewModel = model,
            editTarget = selected.value
        )
    }
    // The add card appears only below five profiles: with 4 profiles the grid holds 5 cells, and
    // with 5 profiles it holds 5 cards and no add card.
    if (profiles.value.size < 5) {
        item {
            profileAddItem(
                navController = navController,
                selected = selected
            )
        }
    }
}

/**
 * The id gets a fixed prefix, so a profile with id 7 gets the key "profile_big_7".
 */
private fun profileKey(profile: UserProfile): Any {
    return "profile_big_${profile.id}"
}

/**
 * Declared on LazyGridItemScope, so it can only be called from inside a grid item block such as
 * the one above.
 */
@Composable
private fun LazyGridItemScope.profileAddItem(
    navController: NavController,
    selected: State<UserProfile?>
) {
        // The selected profile is passed as-is and may be null before selectedProfile() has run.
        ProfileAddItemBig(
            navController   = navController,
            profile = selected.value
        )
}

@Composable
private fun appBarSection(navController: NavController) {
    // Only the navController is forwarded, so the bar's back action depends on that controller's
    // back stack.
    TitleAppBarWithBack(
        navController = navController
    )
}
