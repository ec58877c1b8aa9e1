/*
 * Backs a screen that creates or edits a list, keeping every field in one AddListState exposed as
 * a read-only StateFlow. Text and visibility setters change only local state. createList stores
 * the server's listId and switches to edit mode, and addItem refuses to run until a listId exists,
 * so a list must be created or loaded with loadListForEdit first. Item additions and removals
 * reach the server at once, while covers, order, title, description and visibility are sent only
 * by updateList. shareList needs a shareToken, which only loadListForEdit fills in.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.domain.ListsUseCase
import com.torritro.dixmax.android.core.helpers.generateQrBitmap
import com.torritro.dixmax.android.core.helpers.saveBitmapToCache
import com.torritro.dixmax.android.core.models.AddListState
import com.torritro.dixmax.android.core.models.ListVisibility
import com.torritro.dixmax.android.core.models.SelectedItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddListViewModel @Inject constructor(
    private val listsUseCase: ListsUseCase
) : ViewModel() {

    /**
     * Every change goes through update, which retries its lambda if another change lands first, so
     * concurrent coroutines don't drop each other's edits.
     */
    private val _state = MutableStateFlow(AddListState())
    val state: StateFlow<AddListState> = _state.asStateFlow()

    /**
     * Fetches one page of 30 items from offset 0. A null response or a nonzero code returns an
     * empty list, so a failed fetch looks the same as a list with no items. Every item is stamped
     * with the caller's contentType.
     */
    private suspend fun loadListItems(listId: Long, contentType: Int): List<SelectedItem> {
        val resp = listsUseCase.getListItems(listId, 30, 0) ?: return emptyList()
        if (resp.code != 0) return emptyList()
        return resp.result.map { dto ->
            SelectedItem(
                id = dto.contentId,
                title = dto.title,
                type = contentType,
                year = dto.year,
                poster = dto.poster
            )
        }
    }

    fun onTitleChange(value: String) {
        _state.update { it.copy(title = value) }
    }

    fun onDescriptionChange(value: String) {
        _state.update { it.copy(description = value) }
    }

    fun onVisibilityChange(value: ListVisibility) {
        _state.update { it.copy(visibility = value) }
    }

    /**
     * The checks run in order on a snapshot taken before the coroutine starts. A missing type, a
     * list not yet created, and a type differing from the list's (for example list type 1, item
     * type 2) each show a toast. A duplicate id returns silently.
     */
    fun addItem(item: SelectedItem, context: Context) {
        val current = _state.value
        if (item.type == null) {
            Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show()
            return
        }

        val listId = current.listId
        if (listId == null) {
            Toast.makeText(context, R.string.error_list_not_created, Toast.LENGTH_SHORT).show()
            return
        }

        if (current.contentType != null && current.contentType != item.type) {
            Toast.makeText(context, R.string.error_mixed_content_type, Toast.LENGTH_SHORT).show()
            return
        }
        if (current.selectedItems.any { it.id == item.id }) return

        // The item joins selectedItems only after the server accepts it. The first accepted item
        // fixes contentType, because ?: keeps any existing value.
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }

            val response = listsUseCase.addItem(listId, item.id, item.type)
            if (response != null && response.code == 0) {
                _state.update {
                    it.copy(
                        selectedItems = it.selectedItems + item,
                        contentType = it.contentType ?: item.type,
                        isLoading = false
                    )
                }
                // viewModelScope runs on the main dispatcher, so a toast can be shown here without
                // switching context.
                Toast.makeText(context, R.string.success_item_added, Toast.LENGTH_SHORT).show()
            } else {
                _state.update { it.copy(isLoading = false) }
                Toast.makeText(context, R.string.error_add_item, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The local removal happens first and stands whatever the server does; the server result is
     * ignored. Removing the last item clears contentType, so an item of any type can be added
     * next.
     */
    fun removeItem(itemId: Int) {
        _state.update { current ->
            val updated = current.selectedItems.filter { it.id != itemId }
            current.copy(
                selectedItems = updated,
                contentType = if (updated.isEmpty()) null else current.contentType
            )
        }
        // The server's list loses the item too. A SelectedItem holds only the content id, so that is
        // the id sent.
        val listId = _state.value.listId ?: return
        viewModelScope.launch { listsUseCase.removeItem(listId, itemId.toLong()) }
    }

    /**
     * Covers are capped at 4 and duplicate ids are ignored. Returning current unchanged from the
     * lambda leaves the state as it was. A successful add clears error.
     */
    fun addCoverItem(item: SelectedItem) {
        _state.update { current ->
            if (current.selectedCoverItems.size >= 4) return@update current
            if (current.selectedCoverItems.any { it.id == item.id }) return@update current
            current.copy(
                selectedCoverItems = current.selectedCoverItems + item,
                error = null
            )
        }
    }

    /**
     * contentType is cleared only when both covers and items end up empty. Removing the last cover
     * while items remain keeps the type.
     */
    fun removeCoverItem(itemId: Int) {
        if (_state.value.selectedCoverItems.none { it.id == itemId }) return
        _state.update { current ->
            val updated = current.selectedCoverItems.filter { it.id != itemId }
            current.copy(
                selectedCoverItems = updated,
                contentType = if (updated.isEmpty() && current.selectedItems.isEmpty()) null else current.contentType
            )
        }
    }

    /**
     * A blank title is rejected before any network call. A blank description is sent as null. On
     * success the returned listId and isEdit make addItem and updateList usable.
     */
    fun createList(context: Context) {
        val current = _state.value
        if (current.title.isBlank()) {
            Toast.makeText(context, R.string.error_title_required, Toast.LENGTH_SHORT).show()
            return
        }

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }

            val desc = current.description.ifBlank { null }
            val listResp = listsUseCase.addList(current.title, desc, current.visibility.value)
            if (listResp == null || listResp.code != 0) {
                _state.update { it.copy(isLoading = false) }
                Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show()
                return@launch
            }

            _state.update {
                it.copy(isLoading = false, created = true, isEdit = true, listId = listResp.result.listId)
            }
            Toast.makeText(context, R.string.success_list_created, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Without a listId this returns with no message. The state is snapshotted before the launch,
     * so edits made while the request runs aren't sent. Item ids are sent in order only after
     * moveItem set reordered; otherwise null goes in their place. Success shows no toast.
     */
    fun updateList(context: Context) {
        val current = _state.value
        val listId = current.listId ?: return

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            val response = listsUseCase.updateList(
                listId,
                current.title,
                current.description,
                current.visibility.value,
                current.selectedCoverItems.map { it.id },
                if (current.reordered) current.selectedItems.map { it.id } else null,
            )
            if (response != null && response.code == 0) {
                _state.update { it.copy(isLoading = false) }
            } else {
                _state.update { it.copy(isLoading = false) }
                Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * removeAt then add gives a move. For example, with [A, B, C], moving 0 to 2 removes A to
     * leave [B, C], then inserts it at index 2 to give [B, C, A]. An index outside the list throws
     * IndexOutOfBoundsException inside update.
     */
    fun moveItem(fromIndex: Int, toIndex: Int) {
        _state.update { current ->
            val mutable = current.selectedItems.toMutableList()
            val item = mutable.removeAt(fromIndex)
            mutable.add(toIndex, item)
            current.copy(selectedItems = mutable, reordered = true)
        }
    }

    /**
     * Covers are cleared only when all 4 slots are filled; with fewer covers, nothing changes.
     */
    fun resetCovers() {
        if (state.value.selectedCoverItems.size == 4) {
            _state.update { it.copy(selectedCoverItems = emptyList()) }
        }
    }

    /**
     * The QR bitmap is built and written to cache on the IO dispatcher, and the intent is started
     * on Main. The title is read from the live state at share time, not from the snapshot.
     */
    fun shareList(context: Context) {
        val current = _state.value
        val shareToken = current.shareToken ?: return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val qrBitmap = generateQrBitmap(shareToken)
                val imageUri = saveBitmapToCache(context, qrBitmap)

                withContext(Dispatchers.Main) {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        // Putting the URI in ClipData lets FLAG_GRANT_READ_URI_PERMISSION reach
                        // the app picked in the chooser, so it can read the cached image.
                        clipData = ClipData.newRawUri(null, imageUri)
                        type = "image/png"
                        putExtra(Intent.EXTRA_STREAM, imageUri)
                        putExtra(Intent.EXTRA_TEXT, state.value.title)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    context.startActivity(Intent.createChooser(shareIntent, state.value.title))
                }
            } catch (_: Exception) {
                // A toast needs the main thread; this block runs on IO.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * reordered is reset so the loaded order isn't later sent as a user reorder. On failure only
     * isLoading is cleared, and the previous fields stay.
     */
    fun loadListForEdit(listId: Long) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, reordered = false) }
            val resp = listsUseCase.getListDetail(listId)
            if (resp == null || resp.code != 0) {
                _state.update { it.copy(isLoading = false) }
                return@launch
            }

            val dto = resp.result
            // Covers pair with posters by index. When covers is shorter than coverItems, the extra
            // entries get a null poster.
            val coverSelected = dto.coverItems.mapIndexed { i, cover ->
                SelectedItem(
                    id = cover.id,
                    type = cover.type,
                    year = cover.year,
                    poster = dto.covers.getOrNull(i)
                )
            }

            // Fetch the first 30 items of the list to fill selectedItems
            val addedItems = if ((dto.itemsCount) > 0 && dto.contentType != null) {
                // Only the first 30 items are fetched, so selectedItems can hold fewer than
                // itemsCount.
                loadListItems(listId, dto.contentType)
            } else emptyList()

            val description = dto.description ?: ""
            // The server string is matched against constant names after upper-casing. A string
            // with no matching name throws IllegalArgumentException, which this coroutine doesn't
            // catch.
            val visibility = ListVisibility.valueOf(dto.visibility.uppercase())

            // Almost all of the state is replaced from the response. listId is taken from dto.id
            // rather than the argument.
            _state.update {
                it.copy(
                    title = dto.title,
                    description = description,
                    createdAt = dto.createdAt,
                    isOwner = dto.isOwner,
                    visibility = visibility,
                    selectedItems = addedItems,
                    selectedCoverItems = coverSelected,
                    contentType = dto.contentType,
                    isLoading = false,
                    liked = dto.liked,
                    likesCount = dto.likesCount,
                    sharesCount = dto.sharesCount,
                    itemsCount = dto.itemsCount,
                    ownerName = dto.ownerName,
                    shareToken = dto.shareToken,
                    isEdit = true,
                    listId = dto.id
                )
            }
        }
    }
}
