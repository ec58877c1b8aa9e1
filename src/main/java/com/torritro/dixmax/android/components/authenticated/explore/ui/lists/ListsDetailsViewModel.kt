/*
 * Holds the state of one list's detail screen and runs its load, like, share and delete actions.
 * loadList first uses a cached AddListState for the id if the cache repository has one. Otherwise
 * it fetches the list detail and then its first page of items through loadListItems, builds the
 * state and stores it in the cache. toggleLike and deleteList clear that cache entry so later
 * loads go back to the use case. shareList turns the share token into a QR image and opens a
 * system chooser with it.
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ListsDetailsViewModel @Inject constructor(
    private val listsUseCase: ListsUseCase,
    private val cache: ListsDetailsCacheRepository
) : ViewModel() {

    /**
     * Single source of screen state; the UI observes only the read-only state.
     */
    private val _state = MutableStateFlow(AddListState())
    val state = _state.asStateFlow()

    fun loadList(listId: Long) {
        viewModelScope.launch {
            // A cache hit replaces the whole state and skips the network, so a cached entry keeps
            // being shown until something clears it for this id.
            cache.get(listId)?.let {
                _state.value = it
                return@launch
            }

            _state.update { it.copy(isLoading = true, isEdit = false) }

            val apiResponse = listsUseCase.getListDetail(listId)

            // A null response or a nonzero code only clears isLoading and leaves the earlier
            // fields as they were; nothing is cached in that case.
            if (apiResponse == null || apiResponse.code != 0) {
                _state.update { it.copy(isLoading = false) }
                return@launch
            }

            val list = apiResponse.result

            val contentType = list.contentType
            // Items are fetched only when the list reports at least one item and has a content
            // type, and that type is copied onto every item.
            val items = if (list.itemsCount > 0 && contentType != null) {
                loadListItems(listId, contentType)
            } else {
                emptyList()
            }

            // Visibility is parsed by upper-casing the server string, so "public" becomes PUBLIC,
            // and valueOf throws for any name ListVisibility lacks. Cover items are matched to
            // covers by position: the third cover item takes covers[2], or a null poster if covers
            // is shorter.
            _state.update {
                it.copy(
                    title = list.title,
                    description = list.description.orEmpty(),
                    createdAt = list.createdAt,
                    isOwner = list.isOwner,
                    visibility = ListVisibility.valueOf(list.visibility.uppercase()),
                    selectedItems = items,
                    selectedCoverItems = list.coverItems.mapIndexed { index, dto ->
                        SelectedItem(
                            id = dto.id,
                            type = dto.type,
                            year = dto.year,
                            poster = list.covers.getOrNull(index)
                        )
                    },

                    contentType = list.contentType,

                    isLoading = false,

                    liked = list.liked,
                    likesCount = list.likesCount,
                    sharesCount = list.sharesCount,
                    itemsCount = list.itemsCount,
                    ownerName = list.ownerName,
                    created = true,
                    listId = list.id,
                    shareToken = list.shareToken
                )
            }

            // The state is cached under the server's list id after the update, so the entry holds
            // the finished state.
            cache.put(list.id, _state.value)
        }
    }

    /**
     * Returns only the first page (limit 30, offset 0), so a list of 45 items shows 30. A failed
     * or null response gives an empty list.
     */
    private suspend fun loadListItems(listId: Long, contentType: Int): List<SelectedItem> {
        // First page of up to 30 items
        val response = listsUseCase.getListItems(listId, 30, 0)

        if (response != null && response.code == 0) {
            return response.result.map { dto ->
                SelectedItem(
                    id = dto.contentId,
                    title = dto.title,
                    type = contentType,
                    year = dto.year,
                    poster = dto.poster
                )
            }
        }
        return emptyList()
    }


    fun toggleLike(listId: Long) {
        viewModelScope.launch {
            // The like response is ignored. Clearing the cache makes loadList fetch again, which
            // brings the new liked flag and count.
            listsUseCase.likeList(listId)
            cache.clear(listId)
            loadList(listId)
        }
    }

    fun shareList(context: Context) {
        // Without a share token nothing happens.
        val token = state.value.shareToken ?: return

        // QR generation and the cache file write run on IO, and the chooser is started back on
        // Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val qrBitmap = generateQrBitmap(token)
                val uri = saveBitmapToCache(context, qrBitmap)

                withContext(Dispatchers.Main) {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        // The ClipData together with FLAG_GRANT_READ_URI_PERMISSION lets the
                        // receiving app read the cached image uri.
                        clipData = ClipData.newRawUri(null, uri)
                        type = "image/png"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        putExtra(Intent.EXTRA_TEXT, state.value.title)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    context.startActivity(Intent.createChooser(shareIntent, state.value.title))
                }
            } catch (e: Exception) {
                // A toast needs the main thread; this block runs on IO.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, context.getString(R.string.errors_generic), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun deleteList(onFinish: (success: Boolean) -> Unit) {
        // With no listId the list was never loaded, and onFinish is not called at all.
        val listId = state.value.listId ?: return

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            val resp = listsUseCase.deleteList(listId)

            // A null response counts as failure because null?.code is not 0. Only on success is
            // the cache entry dropped.
            if (resp?.code == 0) {
                cache.clear(listId)


                _state.update { it.copy(isLoading = false) }
                onFinish(true)
            } else {
                _state.update { it.copy(isLoading = false) }
                onFinish(false)
            }
        }
    }

}
