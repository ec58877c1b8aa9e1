/*
 * Supplies the Paging library with pages of comments for one content item, optionally narrowed to
 * a season and episode, by calling ExploreUseCase.getComments with an item offset as page key.
 */
package com.torritro.dixmax.android.core.models

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase

class CommentsPagingSource(
    private val exploreUseCase: ExploreUseCase,
    private val contentId: Int,
    private val type: Int,
    private val season: Int?,
    private val episode: Int?
) : PagingSource<Int, Comment>() {
    /**
     * Returning null makes every refresh restart at offset 0 instead of near the current position.
     */
    override fun getRefreshKey(state: PagingState<Int, Comment>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comment> {
        return try {
            val offset = params.key ?: 0
            val pageSize = params.loadSize

            val fetchedComments = exploreUseCase.getComments(
                contentId,
                type,
                pageSize,
                offset,
                season,
                episode
            )

            val comments = fetchedComments?.result ?: emptyList()

            // Keys are item offsets: with pageSize 20 and offset 40, prevKey is 20 and nextKey 60;
            // a page shorter than pageSize, including an empty one from a null result, ends the
            // list.
            LoadResult.Page(
                data = comments,
                prevKey = if (offset == 0) null else (offset - pageSize).coerceAtLeast(0),
                nextKey = if (comments.size < pageSize) null else offset + pageSize
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
