/*
 * Backs a comments screen: it serves paged top-level comments, loads reply pages per parent
 * comment into a shared LiveData map, and forwards send, like, delete and pin actions to
 * ExploreUseCase. Each action runs in viewModelScope and treats a non-null response with code 0 as
 * success, calling the optional callback only then. Reply paging keeps a per-parent offset that
 * loadReplies resets and loadMoreReplies advances, so loadReplies should run first for a parent. A
 * pin answered with "ad_ready" hands off to an external player app via an explicit intent.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.core.helpers.getAppVersionCode
import com.torritro.dixmax.android.core.helpers.showPlayerUpdateDialog
import com.torritro.dixmax.android.core.models.Comment
import com.torritro.dixmax.android.core.models.CommentsPagingSource
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) : ViewModel() {

    /**
     * Maps a parent comment id to its replies loaded so far; each update publishes a new map copy
     * rather than mutating the old one.
     */
    private val _replies = MutableLiveData<Map<String, List<Comment>>>()
    val replies: LiveData<Map<String, List<Comment>>> = _replies

    private val _isLoadingReplies = MutableLiveData(false)
    val loading: LiveData<Boolean> = _isLoadingReplies

    private val _commentsError = MutableLiveData<String>()
    val error: LiveData<String> = _commentsError

    private val _isSendingComment = MutableLiveData(false)
    val sending: LiveData<Boolean> = _isSendingComment

    /**
     * Next offset to request per parent id; it is kept only in memory and is not exposed.
     */
    private val repliesOffsetMap = mutableMapOf<String, Int>()
    private val repliesLimit = 10

    /**
     * Each call builds a new Pager whose flow is cached in viewModelScope, so the screen should
     * collect one returned flow rather than calling this again on each recomposition.
     */
    fun getPagedComments(
        contentId: Int,
        contentType: Int,
        season: Int?,
        chapter: Int?
    ): Flow<PagingData<Comment>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                CommentsPagingSource(exploreUseCase, contentId, contentType, season, chapter)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Fetches the first page at offset 0 and replaces any replies already held for this parent, so
     * it also acts as a refresh.
     */
    fun loadReplies(parentId: String) {
        viewModelScope.launch {
            _isLoadingReplies.value = true
            val response = exploreUseCase.getReplies(parentId, repliesLimit, 0)

            // On a null or non-zero response the map and offset stay unchanged, but the loading
            // flag is still cleared below.
            if (response != null && response.code == 0) {
                val currentReplies = _replies.value?.toMutableMap() ?: mutableMapOf()
                currentReplies[parentId] = response.result ?: emptyList()
                _replies.value = currentReplies
                repliesOffsetMap[parentId] = repliesLimit
            }
            _isLoadingReplies.value = false
        }
    }

    /**
     * Without a prior loadReplies the offset falls back to 0, so the first page would be appended
     * to an empty list.
     */
    fun loadMoreReplies(parentId: String) {
        viewModelScope.launch {
            _isLoadingReplies.value = true
            val offset = repliesOffsetMap[parentId] ?: 0
            val response = exploreUseCase.getReplies(parentId, repliesLimit, offset)

            if (response != null && response.code == 0) {
                val currentReplies = _replies.value?.toMutableMap() ?: mutableMapOf()
                val existing = currentReplies[parentId] ?: emptyList()
                val newReplies = response.result ?: emptyList()
                currentReplies[parentId] = existing + newReplies
                _replies.value = currentReplies
                // Advances by the limit, not by the count returned: after loadReplies the offset
                // is 10, this call fetches 10 to 19 and stores 20.
                repliesOffsetMap[parentId] = offset + repliesLimit
            }
            _isLoadingReplies.value = false
        }
    }

    fun sendComment(
        text: String,
        contentId: Int,
        type: Int,
        parentId: String? = null,
        season: Int? = null,
        episode: Int? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            _isSendingComment.value = true
            val response = exploreUseCase.addComment(contentId, type, text, parentId, season, episode)
            // Cleared before the response is checked, so the sending indicator stops on failure as
            // well as success.
            _isSendingComment.value = false
            if (response != null && response.code == 0) {
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Gives no failure signal; the callback runs only when the response code is 0.
     */
    fun likeComment(commentId: String, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            val response = exploreUseCase.likeComment(commentId)
            if (response != null && response.code == 0) {
                onSuccess?.invoke()
            }
        }
    }

    fun deleteComment(commentId: String, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            val response = exploreUseCase.deleteComment(commentId)
            if (response != null && response.code == 0) {
                onSuccess?.invoke()
            }
        }
    }

    fun pinComment(
        commentId: String,
        unpin: Boolean,
        context: Context,
        onSuccess: ((pinned: Boolean) -> Unit)? = null
    ) {
        viewModelScope.launch {
            val response = exploreUseCase.pinComment(commentId, unpin)
            if (response != null && response.code == 0) {
                // This message means the pin is not yet applied, so the callback gets false and
                // the reward flow in the player app is started instead.
                if (response.message == "ad_ready") {
                    onSuccess?.invoke(false)
                    pinCommentIntent(commentId, context)
                } else {
                    onSuccess?.invoke(true)
                }
            }
        }
    }

    /**
     * Runs as its own coroutine, so it starts after pinComment has already reported false.
     */
    private fun pinCommentIntent(commentId: String, context: Context) {
        viewModelScope.launch {
            val user = userDataManager.user()
            val appConfig = appConfigDataManager.config.first()
            val profile = userDataManager.selectedProfile.first()

            // A missing user, config or profile aborts silently with no dialog or error.
            if (user == null) return@launch
            if (appConfig == null) return@launch
            if (profile == null) return@launch

            val appId = "com.asizesoft.pvp.android"
            val versionCode = getAppVersionCode(context, appId)

            // The player app is missing or too old: ask the user to update it
            if (versionCode == null || versionCode < appConfig.playerMinVersion) {
                // The dialog is built on the main dispatcher because it touches UI.
                withContext(Dispatchers.Main) {
                    showPlayerUpdateDialog(context, appId, versionCode)
                }
                return@launch
            }

            // Explicit component intent: it names the exact activity class in the player app and
            // passes ids as strings.
            val intent = Intent()
            intent.setClassName(appId, "com.asizesoft.pvp.android.activities.TaskRewardActivity")
            intent.putExtra("userId", user.id.toString())
            intent.putExtra("profileId", profile.id.toString())
            intent.putExtra("commentId", commentId)
            // SINGLE_TOP reuses the activity if it is already on top of its task instead of
            // stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
