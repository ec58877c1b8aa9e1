/*
 * Gives the lists screens suspend calls that each forward their arguments unchanged to
 * ExploreRepository and return its result as is. The repository is the only state. Nothing here
 * checks ids, limits or offsets, and a null result reaches the caller untouched.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists.domain

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository
import com.torritro.dixmax.android.components.authenticated.explore.data.network.AddListResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.BaseResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.GetListDetailResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.GetListItemsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.GetListsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.LikeListResponse

import javax.inject.Inject

/**
 * Built through javax.inject, which supplies the repository.
 */
class ListsUseCase @Inject constructor(
    private val repository: ExploreRepository,
) {
    /**
     * limit and offset go through unchanged, so paging is controlled entirely by the caller.
     */
    suspend fun getLists(type: String, limit: Int, offset: Int): GetListsResponse? = repository.getLists(type, limit, offset)

    /**
     * Both arguments default to null, so a caller can look up a list by id, by share token, or
     * with both.
     */
    suspend fun getListDetail(id: Long? = null, shareToken: String? = null): GetListDetailResponse? = repository.getListDetail(id, shareToken)

    suspend fun getListItems(id: Long, limit: Int, offset: Int): GetListItemsResponse? = repository.getListItems(id, limit, offset)

    suspend fun addList(title: String, description: String?, visibility: String): AddListResponse? = repository.addList(title, description, visibility)

    /**
     * Forwards to the repository's addListItem, not to a method of the same name.
     */
    suspend fun addItem(listId: Long, mediaId: Int, mediaType: Int): BaseResponse? = repository.addListItem(listId, mediaId, mediaType)

    /**
     * id is passed as the second argument, after the list's id.
     */
    suspend fun removeItem(listId: Long, id: Long): BaseResponse? = repository.removeListItem(listId, id)

    /**
     * Each optional field defaults to null and is forwarded as null. What a null field means is
     * decided by the repository.
     */
    suspend fun updateList(listId: Long, name: String? = null, description: String? = null, visibility: String? = null, coverItemIds: List<Int>? = null, orderedItemIds: List<Int>? = null): BaseResponse? =
        repository.updateList(listId, name, description, visibility, coverItemIds, orderedItemIds)

    suspend fun deleteList(listId: Long): BaseResponse? = repository.deleteList(listId)

    suspend fun likeList(listId: Long): LikeListResponse? = repository.likeList(listId)
}
