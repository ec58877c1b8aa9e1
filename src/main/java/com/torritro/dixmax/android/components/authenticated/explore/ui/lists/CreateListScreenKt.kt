/*
 * Builds the Compose screen for creating or editing a list: a title, a description, a visibility
 * choice, and in edit mode a horizontal, drag-to-reorder row of the chosen items. A bottom sheet
 * searches the catalog to add more items. CreateListScreen collects AddListViewModel's state and
 * passes it, with the view model, to createListContent, which lays out the LazyColumn items; every
 * edit goes back through view-model calls. The search sheet reads an ExploreViewModel's
 * searchFichas LiveData and hands each tapped Ficha, converted with toSelectedItem, to its caller.
 * A back press saves only in edit mode before popping, and once the state reports the list as
 * created, it is reloaded through loadListForEdit.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ListCoverPosters
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.core.models.AddListState
import com.torritro.dixmax.android.core.models.ListVisibility
import com.torritro.dixmax.android.core.models.SelectedItem
import com.torritro.dixmax.android.core.sources.CatalogSource
import com.torritro.dixmax.android.ui.common.customComposableViews.SearchTextField
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.BadgeBackground
import com.torritro.dixmax.android.ui.theme.IconTint
import com.torritro.dixmax.android.ui.theme.PrimaryText
import com.torritro.dixmax.android.ui.theme.SheetBackground
import kotlinx.coroutines.launch
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * The default listId of -1L means a new list; any other value is loaded for editing by the effect
 * near the end.
 */
@Composable
fun CreateListScreen(navController: NavController, listId: Long = -1L, viewModel: AddListViewModel) {
    val hapticFeedback = LocalHapticFeedback.current
    val context = LocalContext.current
    // Each emission of the view model's state recomposes the screen; the State wrapper itself goes
    // to createListContent so reads happen inside the item lambdas.
    val state = viewModel.state.collectAsState()
    // This uses plain remember rather than rememberSaveable, so an open sheet is closed again
    // after the activity is recreated.
    val showCoverSheet = remember { mutableStateOf(false) }

    val lazyListState = rememberLazyListState()
    // The callback receives LazyRow positions, and the row holds only selectedItems with no extra
    // entries, so indexes map straight onto that list: dragging the third card onto the first
    // calls moveItem(2, 0).
    val reorderableLazyListState = rememberReorderableLazyListState(lazyListState) { from, to ->
        viewModel.moveItem(from.index, to.index)
        hapticFeedback.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
    }
    // This replaces the default back action: in edit mode the list is saved through updateList
    // before popping, and otherwise nothing is saved here.
    BackHandler {
        if (state.value.isEdit) {
            viewModel.updateList(context)
        }
        navController.popBackStack()
    }

    if (showCoverSheet.value) {
        // The sheet is composed only while the flag is true; dismissing it clears the flag, and
        // picking an item leaves it open.
        SelectCoverItemsBottomSheet(
            onDismiss = { showCoverSheet.value = false },
            onItemSelected = {
                val first = state.value.selectedItems.firstOrNull()
                val type = first?.type
                val empty = state.value.selectedItems.isEmpty()
                // Only items of the same type as the ones already in the list may be added
                if (!empty && type != null) {
                    // The check compares only against the first selected item. An empty list, or a
                    // first item with a null type, accepts anything; otherwise a picked item whose
                    // type is null or different is rejected.
                    val itemType = it.type
                    if (itemType == null || itemType != type) {
                        Toast.makeText(context, context.getString(R.string.list_same_type_only), Toast.LENGTH_LONG).show()
                        // This returns from the lambda only, so a rejected pick shows the toast
                        // and changes nothing, while the sheet stays open.
                        return@SelectCoverItemsBottomSheet
                    }
                }
                viewModel.addItem(it, context)
                // The cover shows at most four items
                if (state.value.selectedCoverItems.size < 4) {
                    // With three covers already chosen, this pick becomes the fourth; on the next
                    // pick the size is 4 and no cover is added.
                    viewModel.addCoverItem(it)
                }
            }
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // While loading, only the indicator is shown. The list and reorder states are remembered
        // above, so they survive this switch.
        if (state.value.isLoading) {
            LoadingIndicator()
        } else {
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize()
            ) {
                // The LazyColumn's own scope is passed as `this` so the helper can register its
                // items into it.
                createListContent(state, viewModel, lazyListState, reorderableLazyListState, showCoverSheet, this)
            }
        }
    }

    // This is keyed on listId, so it runs on first composition and again only when a different id
    // arrives; -1L loads nothing.
    LaunchedEffect(listId) {
        if (listId != -1L) {
            viewModel.loadListForEdit(listId)
        }
    }

    // The flag is read outside the effect so that it becomes the key; the effect reruns when
    // `created` flips. The first run, with false, does nothing, and a null listId is skipped.
    val created = state.value.created
    LaunchedEffect(created) {
        if (state.value.created) {
            val listIdValue = state.value.listId
            if (listIdValue != null) {
                viewModel.loadListForEdit(listIdValue)
            }
        }
    }
}

/**
 * This is not composable itself: it registers four LazyColumn items whose lambdas are composable
 * and read `state.value`, so each item recomposes from the current state.
 */
private fun createListContent(
    state: State<AddListState>,
    viewModel: AddListViewModel,
    lazyListState: LazyListState,
    reorderableState: ReorderableLazyListState,
    showCoverSheet: MutableState<Boolean>,
    scope: LazyListScope
) {
    // The item slot always exists but stays empty until a cover is chosen; mapNotNull drops covers
    // without a poster URL, so fewer posters than covers may be passed.
    scope.item {
        if (state.value.selectedCoverItems.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.posterHeight),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ListCoverPosters(
                    state.value.selectedCoverItems.mapNotNull { it.posterUrl },
                    Modifier
                        .size(AppTheme.dimens.posterHeight)
                        .clip(RoundedCornerShape(8.dp))
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    // An edit that would exceed 100 characters is dropped whole, not truncated: pasting 150
    // characters into an empty title leaves it empty. The counter reads the stored state, so it
    // never shows more than 100.
    scope.item {
        val title = state.value.title
        OutlinedTextField(
            value = title,
            onValueChange = {
                if (it.length <= 100) {
                    viewModel.onTitleChange(it)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Title") },
            supportingText = {
                Text(
                    "${state.value.title.length}/100",
                    color = PrimaryText.copy(alpha = 0.8f)
                )
            },
            singleLine = true
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The description follows the same rule with a limit of 200 characters, and its counter
        // shows the stored length against 200.
        val description = state.value.description
        OutlinedTextField(
            value = description,
            onValueChange = {
                if (it.length <= 200) {
                    viewModel.onDescriptionChange(it)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Description") },
            supportingText = {
                Text(
                    "${state.value.description.length}/200",
                    color = PrimaryText.copy(alpha = 0.8f)
                )
            },
            minLines = 3
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(R.string.list_visibility), color = PrimaryText, fontWeight = FontWeight.Bold)
    }

    // Each option is selected by comparing against the stored visibility, so exactly one radio is
    // on whenever the state holds one of these three values.
    scope.item {
        Column {
            VisibilityOption(
                label = stringResource(R.string.list_visibility_private),
                isSelected = state.value.visibility == ListVisibility.PRIVATE,
                onOptionSelected = { viewModel.onVisibilityChange(ListVisibility.PRIVATE) }
            )
            VisibilityOption(
                label = stringResource(R.string.list_visibility_shared),
                isSelected = state.value.visibility == ListVisibility.SHARED,
                onOptionSelected = { viewModel.onVisibilityChange(ListVisibility.SHARED) }
            )
            VisibilityOption(
                label = stringResource(R.string.list_visibility_public),
                isSelected = state.value.visibility == ListVisibility.PUBLIC,
                onOptionSelected = { viewModel.onVisibilityChange(ListVisibility.PUBLIC) }
            )
        }
    }

    // Adding, reordering and removing items is available only in edit mode; a new list shows just
    // the text fields and visibility.
    scope.item {
        if (state.value.isEdit) {
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = { showCoverSheet.value = true },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = "Add items")
            }
            Spacer(modifier = Modifier.height(16.dp))
            // This row takes the same lazyListState that the reorderable state wraps, which is
            // what lets drags here reach moveItem.
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val selectedItems = state.value.selectedItems
                // ReorderableItem must use the same key as the lazy item, so item ids need to be
                // unique; a duplicate key makes the lazy layout throw.
                items(selectedItems, key = { it.id }) { item ->
                    ReorderableItem(reorderableState, key = item.id) {
                        // The drag modifier is passed as `modifier`, which ListItemCard applies
                        // only to its handle bar, so a drag starts from the bar and not from the
                        // poster.
                        ListItemCard(
                            modifier = Modifier.draggableHandle(),
                            item = item,
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
    }
}

/**
 * Has three modes. By default it shows a remove badge and a drag bar, and a poster tap makes the
 * item the only cover. With navigateOnClick and a controller, a tap opens the detail route
 * instead. readOnly hides the badge and bar, but a poster tap still resets the covers.
 */
@Composable
fun ListItemCard(
    modifier: Modifier = Modifier,
    item: SelectedItem,
    viewModel: AddListViewModel,
    navigateOnClick: Boolean = false,
    readOnly: Boolean = false,
    navController: NavController? = null
) {
    val context = LocalContext.current

    // The caller's modifier is deliberately not used on this outer Column; it reaches only the
    // drag bar below.
    Column(
        modifier = Modifier
            .height(AppTheme.dimens.cardHeight)
            .wrapContentWidth()
            .zIndex(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .width(AppTheme.dimens.cardWidth)
                .wrapContentHeight(),
            shape = RoundedCornerShape(4.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.posterHeight)
                    .clickable {
                        // If navigateOnClick is set but navController is null, this falls to the
                        // cover branch. For id 42 the route is "movies_detail/42/" followed by the
                        // type, and a null type is written as the text "null".
                        if (navigateOnClick && navController != null) {
                            navController.navigate("movies_detail/${item.id}/${item.type}")
                        } else {
                            // Resetting first means the tapped item becomes the only cover,
                            // instead of being added to the existing ones.
                            viewModel.resetCovers()
                            viewModel.addCoverItem(item)
                        }
                    }
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(item.posterUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = item.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Copying to a local val lets the null check smart-cast the value for toString
                // below.
                val year = item.year
                if (year != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .background(
                                BadgeBackground.copy(alpha = 0.9f),
                                RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 4.dp,
                                    bottomStart = 0.dp
                                )
                            )
                    ) {
                        Text(
                            text = year.toString(),
                            modifier = Modifier.padding(3.dp, 2.dp, 3.dp, 2.dp),
                            color = PrimaryText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp,
                            lineHeight = 14.sp
                        )
                    }
                }
                // The remove badge appears only in the default editable mode, the same condition
                // as the drag bar below.
                if (!readOnly && !navigateOnClick) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .background(
                                BadgeBackground.copy(alpha = 0.9f),
                                RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 0.dp,
                                    bottomStart = 4.dp
                                )
                            )
                    ) {
                        Text(
                            text = "✕",
                            modifier = Modifier
                                .padding(6.dp, 2.dp, 6.dp, 2.dp)
                                .clickable {
                                    // The item is removed from both the items and the covers, so
                                    // the cover can't keep showing a poster that is no longer in
                                    // the list.
                                    viewModel.removeItem(item.id)
                                    viewModel.removeCoverItem(item.id)
                                    Toast.makeText(context, context.getString(R.string.list_item_removed), Toast.LENGTH_SHORT).show()
                                },
                            color = PrimaryText,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp,
                            lineHeight = 16.sp
                        )
                    }
                }
            }
        }

        // This bar is the only place the caller's modifier, and so the drag handle, is applied.
        if (!navigateOnClick && !readOnly) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(SheetBackground.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.DragHandle,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = IconTint
                )
            }
        }

        Column(
            modifier = Modifier.width(AppTheme.dimens.cardWidth),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing title shows as blank, and long titles are cut to two lines with an
            // ellipsis.
            Text(
                text = item.title ?: "",
                modifier = Modifier.padding(2.dp),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Lets the user search the catalog and pick items. The query text and last query use
 * rememberSaveable, so after recreation the effect reruns but finds the text equal to lastQuery
 * and skips a fresh search. Each tap is passed up through onItemSelected, and the sheet never
 * closes itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectCoverItemsBottomSheet(
    onDismiss: () -> Unit,
    onItemSelected: (SelectedItem) -> Unit,
    model: ExploreViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val searchQuery = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    val lastQuery = rememberSaveable { mutableStateOf("") }
    val gridState = rememberLazyGridState()
    // Until the LiveData emits, the grid renders the empty list given here.
    val searchResults = model.searchFichas.observeAsState(emptyList())
    val isSearching = remember { mutableStateOf(false) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = SheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SearchTextField(
                searchQuery.value,
                Modifier,
                focusRequester,
                isSearching.value,
                { searchQuery.value = it }
            )

            // Results are laid out in three fixed columns, and the grid is scrolled through
            // gridState so a new search can jump back to the top.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                state = gridState,
                contentPadding = PaddingValues(8.dp)
            ) {
                val fichas = searchResults.value
                // The caller receives a converted SelectedItem, not the Ficha, so its type and id
                // checks run on the converted values.
                items(fichas) { ficha ->
                    SelectableFichaCard(ficha, { onItemSelected(ficha.toSelectedItem()) })
                }
            }
        }
        // Focuses the search field once, when the sheet's own window first composes it.
        LaunchedEffect(Unit) {
            // requestFocus needs a composed target, and this effect runs after the sheet content
            // containing the search field has composed.
            focusRequester.requestFocus()
        }
    }

    // Runs a new search whenever the query text changes
    LaunchedEffect(searchQuery.value.text) {
        val query = searchQuery.value.text
        // This guard stops a rerun for the same text after recreation or a key restart; typing "a"
        // then "ab" runs two searches, while restoring "ab" runs none.
        if (query != lastQuery.value) {
            lastQuery.value = query
            // The flag, shown by the search field, is set before reset and onLoad and cleared
            // after they return.
            isSearching.value = true
            // Reset and load target the same Search source, with the query text passed to onLoad.
            model.reset(CatalogSource.Search)
            model.onLoad(CatalogSource.Search, true, query)
            isSearching.value = false
            // The grid returns to the first result so a new query's results are seen from the top
            // rather than at the old scroll offset.
            scope.launch { gridState.scrollToItem(0) }
        }
    }
}

/**
 * Uses fixed sizes (220, 110 and 164 dp) instead of the theme dimens used by ListItemCard. All
 * three nested layers call onClick, and the innermost clickable under the tap handles it, so one
 * tap calls it once.
 */
@Composable
fun SelectableFichaCard(
    item: Ficha,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .height(220.dp)
            .wrapContentWidth()
            .zIndex(1f)
            .clickable { onClick() }
    ) {
        Card(
            modifier = Modifier
                .width(110.dp)
                .wrapContentHeight()
                .clickable { onClick() },
            shape = RoundedCornerShape(4.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(164.dp)
                    .clickable { onClick() }
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(item.poster)
                        .crossfade(true)
                        .build(),
                    contentDescription = item.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Here the year is already a String and is shown as is, and the badge is left out
                // when it is null.
                item.year?.let { year ->
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .background(
                                BadgeBackground.copy(alpha = 0.9f),
                                RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 4.dp,
                                    bottomStart = 0.dp
                                )
                            )
                    ) {
                        Text(
                            text = year,
                            modifier = Modifier.padding(3.dp, 2.dp, 3.dp, 2.dp),
                            color = PrimaryText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp,
                            lineHeight = 14.sp
                        )
                    }
                }
            }
        }

        Column(
            modifier = Modifier.width(110.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = item.title,
                modifier = Modifier.padding(2.dp),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Both the row and the radio call the same callback, so tapping the label or the button selects
 * the option.
 */
@Composable
private fun VisibilityOption(
    label: String,
    isSelected: Boolean,
    onOptionSelected: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOptionSelected() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected and unselected colours are the same, so only the radio's inner dot shows
        // which option is chosen.
        RadioButton(
            selected = isSelected,
            onClick = onOptionSelected,
            colors = RadioButtonDefaults.colors(
                selectedColor = PrimaryText,
                unselectedColor = PrimaryText,
                disabledSelectedColor = Color.Gray,
                disabledUnselectedColor = Color.Gray
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = label)
    }
}
