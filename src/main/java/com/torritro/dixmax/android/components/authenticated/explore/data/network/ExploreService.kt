package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Each call reads the current session, builds the endpoint URL and returns the parsed body, or
 * null on any failure.
 */
class ExploreService
@Inject
constructor(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) {
    suspend fun addComment(
        fichaId: Int,
        type: Int,
        text: String,
        parentId: String?,
        season: Int?,
        episode: Int?,
    ): AddCommentResponse? =
        withContext(Dispatchers.IO) {
            // Any exception thrown while reading user, profile or config, or during the request,
            // becomes null, so callers cannot tell a network failure from missing session data.
            try {
                val user = userDataManager.user()
                // first() takes the currently selected profile and suspends until the flow emits
                // at least once.
                val profile = userDataManager.selectedProfile.first()
                val config = appConfigDataManager.config.first()

                // All three of user, profile and config are required; if any is null, no request
                // is sent and the result is null.
                if (user != null && config != null && profile != null) {
                    // The API key and the user's sid go into the URL path, and the base URL is
                    // read fresh from config on every call.
                    val url = "${config.apiBaseUrl}/api/v1/get/add_comment/${config.apiKey}/${user.sid}"
                    val response =
                        exploreClient.addComment(
                            url,
                            fichaId,
                            text,
                            parentId,
                            profile.id,
                            type,
                            season,
                            episode,
                        )

                    if (response != null && response.isSuccessful) {
                        // A successful response can still have a null body, which is returned
                        // unchanged.
                        response.body()
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (_: Exception) {
                null
            }
        }

    suspend fun addList(
        title: String,
        description: String?,
        visibility: String,
    ): AddListResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val profile = userDataManager.selectedProfile.first()
                val config = appConfigDataManager.config.first()

                if (user != null && config != null && profile != null) {
                    val url = "${config.apiBaseUrl}/api/v1/get/lists/add/${config.apiKey}/${user.sid}"
                    val response =
                        exploreClient.addList(
                            url,
                            profile.id,
                            title,
                            description,
                            visibility,
                        )

                    if (response != null && response.isSuccessful) {
                        response.body()
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (_: Exception) {
                null
            }
        }

    suspend fun addListItem(
        listId: Long,
        contentId: Int,
        contentType: Int,
    ): BaseResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val profile = userDataManager.selectedProfile.first()
                val config = appConfigDataManager.config.first()

                // Same rule as addComment: without user, profile and config, null is returned and
                // nothing is sent.
                if (user != null && config != null && profile != null) {
                    val url = "${config.apiBaseUrl}/api/v1/get/lists/items/add/${config.apiKey}/${user.sid}"
                    val response =
                        exploreClient.addListItem(
                            url,
                            profile.id,
                            listId,
                            contentId,
                            contentType,
                        )

                    if (response != null && response.isSuccessful) {
                        response.body()
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (_: Exception) {
                null
            }
        }

}
