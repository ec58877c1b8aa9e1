/*
 * Builds a bottom sheet where the user types a link, with numbered instructions underneath. Each
 * edit stores the text and re-checks it with isValidTmdbUrl. Only a passing value shows the search
 * icon. Tapping that icon hides the sheet through the caller-owned showBottomSheet flag and then
 * hands the text to onSearch. Swiping or tapping outside also just clears that flag. When the
 * sheet opens, it requests focus for the field.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.primaryTextColor
import com.torritro.dixmax.android.ui.theme.secondaryTextColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.sp
import com.torritro.dixmax.android.core.helpers.isValidTmdbUrl
import com.torritro.dixmax.android.ui.theme.containerColor
import com.torritro.dixmax.android.ui.theme.iconColor
import com.torritro.dixmax.android.ui.theme.textColor

@Composable
fun SearchByUrlTextContent() {
    // Draws the search-by-url description in secondaryTextColor.
    Text(stringResource(R.string.search_by_url_description), color = secondaryTextColor)
}

@Composable
fun SearchByUrlIconContent() {
    // The placeholder string doubles as the icon's content description for accessibility services.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_link),
        contentDescription = stringResource(R.string.search_by_url_placeholder),
        modifier = Modifier.size(24.dp),
        tint = primaryTextColor
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchByUrlSheet(
    state: SheetState,
    showBottomSheet: MutableState<Boolean>,
    onSearch: (String) -> Unit = {}
) {
    // Both values are remembered, so the typed text and its validity survive recomposition. They
    // start over, empty and invalid, whenever this composable enters composition again.
    val searchUrl = remember { mutableStateOf("") }
    val isUrlValid = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Seven step strings, step_2 through step_8. Step numbers them from 1 via index + 1, so step_2
    // appears as item 1.
    val steps = listOf(
        stringResource(id = R.string.explore_search_by_url_step_2),
        stringResource(id = R.string.explore_search_by_url_step_3),
        stringResource(id = R.string.explore_search_by_url_step_4),
        stringResource(id = R.string.explore_search_by_url_step_5),
        stringResource(id = R.string.explore_search_by_url_step_6),
        stringResource(id = R.string.explore_search_by_url_step_7),
        stringResource(id = R.string.explore_search_by_url_step_8)
    )

    // Any dismissal only writes false to showBottomSheet and never calls onSearch. The caller must
    // react to that flag to take the sheet away.
    ModalBottomSheet(
        onDismissRequest = { showBottomSheet.value = false },
        sheetState = state,
        containerColor = containerColor
    ) {
        // fillMaxHeight(0.5f) caps the content at half the available height. The step list scrolls
        // within whatever space the text field leaves.
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f)) {
            // Each change stores the text and re-runs isValidTmdbUrl, so the trailing search icon
            // appears only while the current text passes. Indicator colours equal the container
            // colour, which hides the underline.
            TextField(
                value = searchUrl.value,
                onValueChange = { newText ->
                    searchUrl.value = newText
                    isUrlValid.value = isValidTmdbUrl(newText)
                },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = { Text(text = stringResource(id = R.string.explore_search_by_url_title)) },
                leadingIcon = { Text(text = stringResource(id = R.string.explore_enter_url)) },
                trailingIcon = {
                    if (isUrlValid.value) {
                        // Present only while the text is valid. The icon itself is the tap target,
                        // so there is no search action for invalid text.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_search),
                            contentDescription = stringResource(id = R.string.explore_search_by_url_search),
                            modifier = Modifier
                                .size(24.dp)
                                .clickable {
                                    // The flag is cleared before onSearch runs, so the sheet
                                    // starts hiding first. The URL is read from state at tap time,
                                    // meaning it is the latest text.
                                    showBottomSheet.value = false
                                    onSearch(searchUrl.value)
                                },
                            tint = iconColor
                        )
                    }
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = containerColor,
                    unfocusedContainerColor = containerColor,
                    cursorColor = iconColor,
                    focusedIndicatorColor = containerColor,
                    unfocusedIndicatorColor = containerColor
                )
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // items(count) hands out 0-based indexes, and adding 1 gives the 1-based number
                // the user sees.
                items(steps.size) { index ->
                    Step(index + 1, steps[index])
                }
            }
        }
        // Runs once, when the sheet's own window first composes its content, so the TextField's
        // focusRequester is attached by then and the field gets focus without a tap.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun Step(index: Int, stepText: String) {
    // For example, index 3 with the text "Open the page" renders as "3.- Open the page" at 14sp.
    Text(text = "$index.- $stepText", color = textColor, fontSize = 14.sp)
}
