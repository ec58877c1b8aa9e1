/*
 * Holds the state of a screen with three tabs of lists (all, favorites, own), loads them from
 * ListsUseCase page by page and publishes one ListsUiState through a StateFlow. UI events come in
 * through onEvent and go to tab selection, first load, paging, refresh or a like toggle. Each load
 * reads the selected tab when it starts and hands its mapped result to handleResult, which writes
 * into that tab's list and clears isLoading. currentPage is shared by loadMore, refresh and
 * selectTab and sets the next offset. Separate entry points resolve a scanned QR text to a list
 * id, share a list as a QR image and clear the details cache.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.data.network.LoadResult
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.domain.ListsUseCase
import com.torritro.dixmax.android.core.helpers.generateQrBitmap
import com.torritro.dixmax.android.core.helpers.saveBitmapToCache
import com.torritro.dixmax.android.core.models.ListSummaryDto
import com.torritro.dixmax.android.core.models.ListVisibility
import com.torritro.dixmax.android.core.models.ListsEvent
import com.torritro.dixmax.android.core.models.ListsTab
import com.torritro.dixmax.android.core.models.ListsUiState
import com.torritro.dixmax.android.core.models.UiList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Built by Hilt with the use case and the details cache; building it starts the first load at
 * once.
 */
@HiltViewModel
class ListsViewModel @Inject constructor(
    private val listsUseCase: ListsUseCase,
    private val cache: ListsDetailsCacheRepository,
) : ViewModel() {

    /**
     * Only this class writes it, always through update, so coroutines that finish at the same time
     * do not overwrite each other's copies.
     */
    private val _state = MutableStateFlow(
        ListsUiState()
    )
    val state: StateFlow<ListsUiState> = _state.asStateFlow()

    /**
     * Zero-based index of the last page loaded for the current tab; the offset is currentPage *
     * pageSize, so page 2 means offset 40. refresh and selectTab reset it, but loadInitial does
     * not.
     */
    private var currentPage = 0
    /**
     * Also the test for more data: a page with exactly this many items makes canLoadMore true.
     */
    private val pageSize = 20

    init {
        // Loads data as soon as the view model exists, so the UI does not need to send LoadInitial
        // itself.
        onEvent(ListsEvent.LoadInitial)
    }

    /**
     * Any value other than exactly "public" or "shared", including other casing, maps to PRIVATE.
     */
    fun String.toListVisibility(): ListVisibility =
        when (this) {
            "public" -> ListVisibility.PUBLIC
            "shared" -> ListVisibility.SHARED
            else -> ListVisibility.PRIVATE
        }

    /**
     * A null ownerName becomes a dash and a null liked becomes false, so the UI never sees nulls
     * in those fields.
     */
    fun ListSummaryDto.toUi(): UiList =
        UiList(
            id = id,
            title = title,
            description = description,
            coversList = covers,
            itemsCount = itemsCount,
            contentType = contentType,
            likesCount = likesCount,
            sharesCount = sharesCount,
            ownerName = ownerName ?: "—",
            shareToken = shareToken,
            updatedAt = updatedAt,
            liked = liked ?: false,
            isOwner = isOwner,
            visibility = visibility.toListVisibility()
        )

    /**
     * selectTab, loadMore and toggleLike are public too and skip this dispatcher when called
     * directly.
     */
    fun onEvent(event: ListsEvent) {
        when (event) {
            is ListsEvent.SelectTab -> selectTab(event.tab)
            ListsEvent.LoadInitial -> loadInitial()
            ListsEvent.LoadMore -> loadMore()
            ListsEvent.Refresh -> refresh()
            is ListsEvent.ToggleLike -> toggleLike(event.listId)
        }
    }

    /**
     * Fetches the first page (offset 0) and replaces the tab's contents. It does not check
     * isLoading, so it can run alongside a loadMore.
     */
    private fun loadInitial() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            // The tab asked for; another tab may be selected by the time the answer comes.
            val tab = _state.value.selectedTab
            // The branches differ only in the tab's apiValue. A new tab needs a branch here, in
            // refresh, in loadMore and in handleResult.
            val listResponse = when (tab) {
                ListsTab.ALL -> listsUseCase.getLists(
                    type = ListsTab.ALL.apiValue,
                    limit = pageSize,
                    offset = 0
                )

                ListsTab.FAVORITES -> listsUseCase.getLists(
                    type = ListsTab.FAVORITES.apiValue,
                    limit = pageSize,
                    offset = 0
                )

                ListsTab.MY_LISTS -> listsUseCase.getLists(
                    type = ListsTab.MY_LISTS.apiValue,
                    limit = pageSize,
                    offset = 0
                )
            }

            // Success needs a non-null response whose code is 0. Anything else becomes an Error,
            // and its message ends up in state.error.
            val result: LoadResult<List<UiList>> =
                if (listResponse != null && listResponse.code == 0) {
                    LoadResult.Success(listResponse.result.map { it.toUi() })
                } else LoadResult.Error(Throwable("Error loading lists"))

            handleResult(
                result, replace = true, tab
            )
        }
    }

    /**
     * Checks the scanned text, fetches the list detail for it and reports the list id, or null,
     * through onFinish. Example: packageName followed by 132 characters passes, but 133 fails.
     * replace removes every occurrence of packageName, not only the prefix, before the length is
     * counted.
     */
    fun loadListByQr(qrText: String?, packageName: String, onFinish: (Long?) -> Unit) {
        viewModelScope.launch {

            // Only QR codes that start with the app's package name and stay short enough are accepted
            if (qrText.isNullOrEmpty() || !qrText.startsWith(packageName) || qrText.replace(
                    packageName,
                    ""
                ).length > 132
            ) {
                onFinish(null)
                return@launch
            }

            // Sets the isLoading flag shared with paging, so loadMore is blocked until the detail
            // answer comes back.
            _state.update { it.copy(isLoading = true) }

            // Sends the whole scanned text, prefix included, with null as the first argument.
            val response = listsUseCase.getListDetail(null, qrText)

            _state.update { it.copy(isLoading = false) }

            // A null response makes response?.code null, which is not 0, so it falls to the null
            // branch.
            if (response?.code == 0) {
                onFinish(response.result.id)
            } else {
                onFinish(null)
            }
        }
    }


    private fun refresh() {
        // Reset before launching, so a later loadMore computes its offset from page 0 again.
        currentPage = 0

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            // The tab asked for; another tab may be selected by the time the answer comes.
            val tab = _state.value.selectedTab
            val listResponse = when (tab) {
                ListsTab.ALL -> listsUseCase.getLists(
                    type = ListsTab.ALL.apiValue,
                    limit = pageSize,
                    offset = 0
                )

                ListsTab.FAVORITES -> listsUseCase.getLists(
                    type = ListsTab.FAVORITES.apiValue,
                    limit = pageSize,
                    offset = 0
                )

                ListsTab.MY_LISTS -> listsUseCase.getLists(
                    type = ListsTab.MY_LISTS.apiValue,
                    limit = pageSize,
                    offset = 0
                )
            }

            val result: LoadResult<List<UiList>> =
                if (listResponse != null && listResponse.code == 0) {
                    LoadResult.Success(listResponse.result.map { it.toUi() })
                } else LoadResult.Error(Throwable(""))

            handleResult(
                result, true, tab
            )
        }
    }

    /**
     * The guard stops a second page request while any load runs, and after a short page has ended
     * paging.
     */
    fun loadMore() {
        if (_state.value.isLoading || !_state.value.canLoadMore) return

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // Incremented before the request so the offset points at the next unseen page.
            // Example: the first call moves 0 to 1 and asks for offset 20.
            currentPage++
            val offset = currentPage * pageSize

            // The tab asked for; another tab may be selected by the time the answer comes.
            val tab = _state.value.selectedTab
            val listResponse = when (tab) {
                ListsTab.ALL -> listsUseCase.getLists(
                    type = ListsTab.ALL.apiValue,
                    limit = pageSize,
                    offset = offset
                )

                ListsTab.FAVORITES -> listsUseCase.getLists(
                    type = ListsTab.FAVORITES.apiValue,
                    limit = pageSize,
                    offset = offset
                )

                ListsTab.MY_LISTS -> listsUseCase.getLists(
                    type = ListsTab.MY_LISTS.apiValue,
                    limit = pageSize,
                    offset = offset
                )
            }
            val result: LoadResult<List<UiList>> =
                if (listResponse != null && listResponse.code == 0) {
                    LoadResult.Success(listResponse.result.map { it.toUi() })
                } else LoadResult.Error(Throwable("Error loading lists"))

            // A failed page is asked for again on the next scroll.
            if (result is LoadResult.Error) currentPage--

            handleResult(
                result, replace = false, tab
            )
        }
    }

    /**
     * Writes into the tab the request was made for, even if the user has since switched tabs.
     * canLoadMore is one flag for all tabs, so a late answer for another tab also sets it.
     */
    private fun handleResult(
        result: LoadResult<List<UiList>>, replace: Boolean, tab: ListsTab
    ) {
        when (result) {
            is LoadResult.Success -> {
                val list = result.data
                // Example: 20 items give true and 7 give false. A final page of exactly 20 leaves
                // paging on until the next call returns empty.
                val hasMore = list.size == pageSize

                _state.update { s ->
                    when (tab) {
                        ListsTab.ALL -> {
                            s.copy(
                                allLists = if (replace) list else s.allLists + list,
                                isLoading = false,
                                canLoadMore = hasMore
                            )
                        }

                        ListsTab.FAVORITES -> {
                            s.copy(
                                favoriteLists = if (replace) list else s.favoriteLists + list,
                                isLoading = false,
                                canLoadMore = hasMore
                            )
                        }

                        ListsTab.MY_LISTS -> {
                            s.copy(
                                myLists = if (replace) list else s.myLists + list,
                                isLoading = false,
                                canLoadMore = hasMore
                            )
                        }
                    }
                }
            }

            is LoadResult.Error -> {
                // On error the lists stay as they were; only the message and the loading flag
                // change.
                _state.update { it.copy(isLoading = false, error = result.throwable.message) }
            }
        }
    }

    /**
     * Sends the like, ignores its result and then flips the item locally. All three lists are
     * updated because the same list can appear in more than one tab.
     */
    fun toggleLike(listId: Long) {
        viewModelScope.launch {
            listsUseCase.likeList(listId)

            _state.update { s ->
                s.copy(
                    allLists = toggleLike(s.allLists, listId),
                    myLists = toggleLike(s.myLists, listId),
                    favoriteLists = toggleLike(s.favoriteLists, listId),
                )
            }
        }
    }

    /**
     * likesCount is computed from the old liked value. Example: liked false with 5 likes becomes
     * liked true with 6.
     */
    private fun toggleLike(list: List<UiList>, listId: Long): List<UiList> {
        return list.map {
            if (it.id == listId) {
                it.copy(
                    liked = !it.liked,
                    likesCount = if (it.liked) it.likesCount - 1 else it.likesCount + 1
                )
            } else it
        }
    }

    /**
     * Choosing the current tab again does nothing. Otherwise the page count is reset, the error is
     * cleared and paging is turned back on before the first page is loaded. The old contents of
     * the tab stay on screen until the answer arrives.
     */
    fun selectTab(tab: ListsTab) {
        if (_state.value.selectedTab == tab) return

        currentPage = 0

        _state.update {
            it.copy(
                selectedTab = tab,
                error = null,
                canLoadMore = true
            )
        }

        loadInitial()
    }

    fun shareList(list: UiList, context: Context) {
        // The QR bitmap is built and saved on IO. Any exception from building, saving or starting
        // the chooser ends in a toast instead of a crash.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val bitmap = generateQrBitmap(list.shareToken)
                val uri = saveBitmapToCache(
                    context, bitmap
                )

                withContext(Dispatchers.Main) {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        // The read grant covers URIs in clipData, which lets the chosen app open
                        // the cached image file.
                        clipData = ClipData.newRawUri(null, uri)
                        type = "image/png"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        putExtra(Intent.EXTRA_TEXT, list.title)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    // The chooser title is the list's share token.
                    context.startActivity(
                        Intent.createChooser(intent, list.shareToken)
                    )
                }

            } catch (_: Exception) {
                // The toast is posted on Main because this catch runs on an IO thread.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_share_list),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun clearCache() {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            cache.clearAll()
        }
    }
}
