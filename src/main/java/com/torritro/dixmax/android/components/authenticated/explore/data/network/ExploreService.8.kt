package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) {
    suspend fun getListItems(
        listId: Long,
        limit: Int,
        offset: Int
    ): GetListItemsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // first() takes only the current profile and suspends until the flow emits once; later
            // changes do not affect this request.
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response =
                if (user != null && config != null && profile != null) {
                    val base = "${config.apiBaseUrl}/api/v1/get/lists/items/get"
                    val url = "$base/${config.apiKey}/${user.sid}"
                    exploreClient.getListItems(url, listId, profile.id, limit, offset)
                } else null
            // Only a 2xx reply yields a body, which may itself be null.
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    suspend fun getLists(
        type: String,
        limit: Int,
        offset: Int
    ): GetListsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response =
                if (user != null && config != null && profile != null) {
                    val base = "${config.apiBaseUrl}/api/v1/get/lists/get"
                    val url = "$base/${config.apiKey}/${user.sid}"
                    exploreClient.getLists(url, type, profile.id, limit, offset)
                } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    suspend fun getReplies(
        parentId: String,
        limit: Int,
        offset: Int
    ): CommentsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response =
                if (user != null && config != null && profile != null) {
                    // This base already ends in a slash, so the key is appended directly; the
                    // final URL has the same shape as in the other two calls.
                    val base = "${config.apiBaseUrl}/api/v1/get/get_comments_replies/"
                    val url = "$base${config.apiKey}/${user.sid}"
                    exploreClient.getCommentsReplies(url, parentId, limit, offset, profile.id)
                } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

}
