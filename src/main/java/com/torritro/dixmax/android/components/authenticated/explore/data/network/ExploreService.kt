/*
 * Wraps the ExploreClient endpoints in suspend functions that each build a full request URL and
 * turn the reply into a nullable result. Every method switches to Dispatchers.IO and reads the
 * stored user from UserDataManager and the first emitted AppConfig from AppConfigDataManager. Many
 * also read the first emitted selected profile. If any value a method needs is null, it returns
 * null without calling the client. URLs are built as base URL, endpoint path, API key, then the
 * user's sid (or objectId for the /api/fire endpoints), with ids added as further segments. A body
 * is returned only for a 2xx status, and any thrown Exception also becomes null, so callers cannot
 * tell a missing login, an HTTP error and a network failure apart.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.AddMovieResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.FastAvailabilityResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MarkMovieAsResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MovieUpdateResponse
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.api.ApiLimits
import com.torritro.dixmax.android.core.helpers.encodeBase64
import com.torritro.dixmax.android.core.helpers.ran
import com.torritro.dixmax.android.core.models.AppConfig
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.core.sources.CatalogSource
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Holds no state of its own besides the three injected collaborators. Each call reads user,
 * profile and config again when it runs, so a change in stored data affects the next request
 * without rebuilding this object.
 */
class ExploreService
@Inject
constructor(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) {
    // Posts a comment tied to the selected profile's id. parentId, season and episode are nullable
    // and are passed to the client unchanged, so this method does not decide whether the comment
    // is top-level, a reply or an episode comment; the caller's arguments do.
    suspend fun addComment(
        fichaId: Int,
        type: Int,
        text: String,
        parentId: String?,
        season: Int?,
        episode: Int?,
    ): AddCommentResponse? =
        withContext(Dispatchers.IO) {
            // The try also wraps the storage reads, so a failure while loading user, profile or
            // config gives the same null result as a failed request.
            try {
                val user = userDataManager.user()
                // first() takes the first value the flow emits and stops collecting, so the
                // profile is a one-off snapshot for this request; if the flow never emits, this
                // call suspends until it is cancelled.
                val profile = userDataManager.selectedProfile.first()
                val config = appConfigDataManager.config.first()

                // All three values are required; if any one is null, no request is sent and the
                // method returns null.
                if (user != null && config != null && profile != null) {
                    // apiBaseUrl is joined directly to a path that starts with a slash, and no
                    // trailing slash is trimmed here (only catalog trims), so the stored base URL
                    // shape decides the final URL.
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

                    // Only the body of a 2xx response is read, so an error status yields null even
                    // when the server sent an error payload.
                    if (response != null && response.isSuccessful) {
                        // body() can itself be null for an empty successful reply, which callers
                        // receive the same way as a failure.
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

    // Creates a new list owned by the selected profile. description may be null, and visibility is
    // forwarded as a raw string with no check in this method.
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

                // Without a selected profile there is no owner id to send, so the request is
                // skipped and null is returned.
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

    // Adds one item, identified by contentId together with contentType, to the list listId for the
    // selected profile. The reply is parsed as the generic BaseResponse.
    suspend fun addListItem(
        listId: Long,
        contentId: Int,
        contentType: Int,
    ): BaseResponse? =
        withContext(Dispatchers.IO) {
            // Failures in the storage reads or in the call are caught here and reported as null,
            // the same as a non-2xx reply.
            try {
                val user = userDataManager.user()
                val profile = userDataManager.selectedProfile.first()
                val config = appConfigDataManager.config.first()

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

    // Unlike the list and comment methods, this one does not read the selected profile. id and
    // type become the last two path segments.
    suspend fun addMovie(id: Int, type: Int): AddMovieResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            // Inside config?.let the implicit it refers to the config and hides the outer it that
            // holds the user, which is why the sid is read through the user variable by name.
            user?.let {
                config?.let {
                    val url = "${it.apiBaseUrl}/api/v1/get/add/ficha/${it.apiKey}/${user.sid}/$id/$type"
                    val response = exploreClient.addMovie(url)
                    // When the status is not 2xx, execution falls through the let blocks and
                    // reaches the null return below.
                    if (response.isSuccessful) {
                        return@withContext response.body()
                    }
                }
            }
            // Reached when user or config is null, or when the response was not successful.
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

    // Creates a profile on the account. The client receives name, image, then type, which is a
    // different order from this method's parameters; profileName and profileImage are both
    // Strings, so swapping them would still compile.
    suspend fun addProfile(profileName: String, profileType: Int, profileImage: String): AddProfileResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            user?.let {
                config?.let {
                    val url = "${it.apiBaseUrl}/api/v1/get/add_user_profile/${it.apiKey}/${user.sid}"
                    val response = exploreClient.addProfile(url, profileName, profileImage, profileType)
                    if (response.isSuccessful) {
                        return@withContext response.body()
                    }
                }
            }
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

    // Fetches alert entries for the given type, sending the selected profile's id as a separate
    // argument rather than in the path.
    suspend fun alertFichas(type: Int): AlertFichasResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val profile = userDataManager.selectedProfile.first()
            user?.let {
                config?.let {
                    // The profile lambda parameter has its own name so that it still refers to the
                    // config, whose apiBaseUrl and apiKey are used on the next line.
                    profile?.let { selectedProfile ->
                        val url = "${it.apiBaseUrl}/api/v1/get/alert_fichas/${it.apiKey}/${user.sid}/$type"
                        val response = exploreClient.alertFichas(url, selectedProfile.id)
                        if (response.isSuccessful) {
                            return@withContext response.body()
                        }
                    }
                }
            }
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

    // Authorizes a scanned QR value for the signed-in account. It needs only the user and config,
    // not a profile.
    suspend fun authorizeQr(qrCode: String): QrAuthResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            user?.let {
                config?.let {
                    val url = "${it.apiBaseUrl}/api/v1/get/authqr/${it.apiKey}/${user.sid}"
                    // Escape the scanned text so it cannot break out of the JSON string
                    val escapedQr = qrCode.replace("\\", "\\\\").replace("\"", "\\\"")
                    // The sid is sent twice: once in the URL and once inside the JSON body, which
                    // is passed through encodeBase64 before sending. For example, a scanned value
                    // a"b is placed in the JSON as a\"b.
                    val body = """{"qr":"$escapedQr", "sid":"${user.sid}"}""".encodeBase64()
                    val response = exploreClient.authorizeQr(url, body)
                    if (response.isSuccessful) {
                        return@withContext response.body()
                    }
                }
            }
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

    // Fetches one page of a catalog. The endpoint path comes from catalogSource.source, and each
    // source uses a different client method and parameter set. start is the paging offset in every
    // branch, and page sizes come from ApiLimits.
    suspend fun catalog(
        start: Int,
        catalogSource: CatalogSource,
        isTvShow: Int,
        query: String,
        types: List<Int>,
    ): ExploreResponse? = withContext(Dispatchers.IO) {
        try {
            val user: User? = userDataManager.user()
            val config: AppConfig? = appConfigDataManager.config.first()
            val profile: UserProfile? = userDataManager.selectedProfile.first()
            // Every branch below needs the profile, at least for its flags or id, so all three
            // values are checked before anything else.
            if (user == null || config == null || profile == null) return@withContext null
            // trimEnd removes all trailing slashes. For example, a base URL ending in two slashes
            // loses both, so it still joins cleanly with the /api path. This is the only method
            // that normalises the base URL.
            val baseUrl = config.apiBaseUrl.trimEnd('/')
            val apiKey = config.apiKey
            val sid = user.sid
            val path = catalogSource.source
            // The child and adult flags are computed independently from the profile, each as 1 or
            // 0, and only the Explore and Search branches send them.
            val isChild = if (profile.isChildProfile()) 1 else 0
            val isAdult = if (profile.isAdultProfile()) 1 else 0

            // Each branch returns a Response<ExploreResponse>, so the success check after the when
            // is shared by all sources.
            val response: Response<ExploreResponse> = when (catalogSource) {
                CatalogSource.Explore -> {
                    // A non-empty types list is used as given. Otherwise isTvShow equal to 1
                    // selects type 1 and any other value selects type 2; for example, empty types
                    // with isTvShow 0 sends [2].
                    val resolvedTypes = if (types.isNotEmpty()) types
                        else if (isTvShow == 1) listOf(1) else listOf(2)
                    // The source's optional genre becomes a one-element list; when there is none,
                    // an empty list is sent.
                    val genres = catalogSource.genre?.let { listOf(it) } ?: emptyList()
                    // order 2 and full 0 are fixed for the Explore source, and the profile id is
                    // sent as pr.
                    exploreClient.catalog(
                        url = "$baseUrl/api/v1/get/$path/$apiKey/$sid",
                        limit = ApiLimits.Catalog.limit,
                        order = 2,
                        full = 0,
                        start = start,
                        fichaType = resolvedTypes,
                        genres = genres,
                        pr = profile.id,
                        chp = isChild,
                        adp = isAdult
                    )
                }
                // The Following source ignores isTvShow, query and types. It pages only by start,
                // with the catalog limit and the profile id.
                CatalogSource.Following -> {
                    exploreClient.subCatalogFollowing(
                        url = "$baseUrl/api/v1/get/$path/$apiKey/$sid",
                        limit = ApiLimits.Catalog.limit,
                        start = start,
                        pr = profile.id
                    )
                }
                CatalogSource.Search -> {
                    // For search, isTvShow acts as a mode switch. A value of 0 uses the suggestion
                    // limit, search type 2 and suger 1. Any other value uses the search limit,
                    // type 3 and suger 0.
                    val searchLimit = if (isTvShow == 0) ApiLimits.Sugestion.limit else ApiLimits.Search.limit
                    val searchType = if (isTvShow == 0) 2 else 3
                    val detailedSearch = if (isTvShow == 0) 1 else 0
                    // The search request sends no profile id, only the child and adult flags,
                    // unlike the Explore branch.
                    exploreClient.catalogSearch(
                        url = "$baseUrl/api/v1/get/$path/$apiKey/$sid",
                        limit = searchLimit,
                        start = start,
                        query = query,
                        suger = detailedSearch,
                        fichaType = searchType,
                        chp = isChild,
                        adp = isAdult
                    )
                }
                else -> {
                    // Other sources carry the show/movie flag as the last path segment
                    exploreClient.subCatalog(
                        url = "$baseUrl/api/v1/get/$path/$apiKey/$sid/$isTvShow",
                        limit = ApiLimits.Catalog.limit,
                        start = start,
                        pr = profile.id
                    )
                }
            }
            // takeIf drops non-2xx responses, so the body is returned only on success and null
            // otherwise.
            response.takeIf { it.isSuccessful }?.body()
        } catch (_: Exception) {
            null
        }
    }

    // Changes the account password. It needs the user and config but not a profile, and sends both
    // passwords together in one encoded JSON body instead of as separate fields.
    suspend fun changePassword(currentPassword: String, newPassword: String): ChangePasswordResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val config = appConfigDataManager.config.first()
                // When the user or config is missing, the method returns before any password text
                // is built into a body.
                if (user == null || config == null) return@withContext null
                val url = "${config.apiBaseUrl}/api/v1/get/password/change/${config.apiKey}/${user.sid}"
                // Escape backslashes and quotes so the passwords stay valid JSON string values
                val escape = { value: String -> value.replace("\\", "\\\\").replace("\"", "\\\"") }
                // The JSON key names password and newpassword are part of what the server
                // receives, so renaming them changes the request. The whole string is passed
                // through encodeBase64 before it is sent.
                val body = """{"password": "${escape(currentPassword)}", "newpassword": "${escape(newPassword)}"}"""
                    .encodeBase64()
                // The client's response is kept only when successful, and its body is returned;
                // anything else becomes null.
                exploreClient.changePassword(url, body)
                    .takeIf { it.isSuccessful }?.body()
            } catch (_: Exception) {
                null
            }
        }

    // Reads the coin reward task status for the selected profile. taskRewardStatus, by contrast,
    // sends no profile.
    suspend fun coinsTaskRewardStatus(): CoinsTaskRewardResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val profile = userDataManager.selectedProfile.first()
            val response = if (user != null && config != null && profile != null) {
                exploreClient.coinsTaskRewardStatus(
                    "${config.apiBaseUrl}/api/v1/get/coins_reward_task_status/${config.apiKey}/${user.sid}",
                    profile.id
                )
            } else null
            // For a null response, response?.isSuccessful == true evaluates to false, so a missing
            // user, config or profile falls through to null without needing its own branch.
            if (response?.isSuccessful == true) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Uses the /api/fire path and the user's objectId instead of the sid, and sends no profile id.
    suspend fun continueWatching(): ContinueWatchingResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val response = if (user != null && config != null) {
                exploreClient.continueWatching("${config.apiBaseUrl}/api/fire/get/fichas/${config.apiKey}/${user.objectId}")
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Deletes the account after confirming the given password. The password goes in an encoded
    // JSON body, and no profile is read.
    suspend fun deleteAccount(password: String): DeleteAccountResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val response = if (user != null && config != null) {
                // Escape backslashes and quotes so the password stays a valid JSON string value
                val escapedPassword = password.replace("\\", "\\\\").replace("\"", "\\\"")
                // For example, a password of a"b is written into the JSON as a\"b before the body
                // is passed through encodeBase64.
                val payload = "{\"password\": \"$escapedPassword\"}".encodeBase64()
                exploreClient.deleteAccount(
                    "${config.apiBaseUrl}/api/v1/get/account/delete/${config.apiKey}/${user.sid}",
                    payload
                )
            } else null
            // Returns null when the user or config is missing or the status is not 2xx, so the
            // caller cannot tell from null which one happened.
            if (response?.isSuccessful == true) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Deletes a comment by its string id, sending the selected profile's id alongside it.
    suspend fun deleteComment(commentId: String): DeleteCommentResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response = if (user != null && config != null && profile != null) {
                exploreClient.deleteComment(
                    "${config.apiBaseUrl}/api/v1/get/delete_comment/${config.apiKey}/${user.sid}",
                    commentId,
                    profile.id
                )
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Removes a fast-link entry for the given fichaId and season on behalf of the selected
    // profile.
    suspend fun deleteFastItem(fichaId: Int, season: Int): DeleteFastItemResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response = if (user != null && config != null && profile != null) {
                // The query parameter admin=1 is written directly into the URL string, so the
                // client receives a URL that already carries a query.
                val fullUrl = "${config.apiBaseUrl}/api/v1/get/link_fast/remove/${config.apiKey}/${user.sid}/$fichaId/$season?admin=1"
                exploreClient.deleteFastItem(fullUrl, profile.id)
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    // Deletes a whole list by id. The selected profile's id is sent with it, and the reply is the
    // generic BaseResponse.
    suspend fun deleteList(listId: Long): BaseResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response = if (user != null && config != null && profile != null) {
                val fullUrl = "${config.apiBaseUrl}/api/v1/get/lists/delete/${config.apiKey}/${user.sid}"
                exploreClient.deleteList(fullUrl, profile.id, listId)
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    // Only the profileId in the path names which profile is deleted. The selected profile is not
    // read, so any profile id can be targeted.
    suspend fun deleteProfile(profileId: Int): DeleteProfileResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val response = if (user != null && config != null) {
                val fullUrl = "${config.apiBaseUrl}/api/v1/get/delete_user_profile/${config.apiKey}/${user.sid}/$profileId"
                exploreClient.deleteProfile(fullUrl)
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    // Disconnects one device, or all of them, from the account for the selected profile.
    suspend fun disconnectDevice(pin: String?, deviceId: String?): DisconnectDeviceResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val profile = userDataManager.selectedProfile.first()
                val config = appConfigDataManager.config.first()
                if (user == null || config == null || profile == null) return@withContext null
                val url =
                    "${config.apiBaseUrl}/api/v1/get/disconnect_devices/${config.apiKey}/${user.sid}"
                val response =
                    exploreClient.disconnectDevice(url, profile.id, pin ?: "", deviceId ?: "all")
                if (response.isSuccessful) response.body() else null
            } catch (_: Exception) {
                null
            }
        }

    // Fetches the episodes of the title id for the selected profile.
    suspend fun episodes(id: Int): EpisodesResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null || profile == null) return@withContext null
            val url =
                "${config.apiBaseUrl}/api/v1/get/episodes/${config.apiKey}/${user.sid}/$id/1"
            val response = exploreClient.episodes(url, profile.id)
            if (response.isSuccessful) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    // Lists fast-link requests for the selected profile.
    suspend fun fastItems(my: Boolean): FastItemsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null || profile == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/my_fast_requests/${config.apiKey}/${user.sid}"
            // The boolean is inverted into the flag sent to the client: my = true sends 0 and my =
            // false sends 1.
            val response = exploreClient.fastItems(url, if (my) 0 else 1, profile.id)
            if (response.isSuccessful) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    // Fetches a page of comments using limit and offset. season and episode default to null, so
    // callers that do not target an episode can leave them out.
    suspend fun getComments(
        fichaId: Int, type: Int, limit: Int, offset: Int,
        season: Int? = null, episode: Int? = null
    ): CommentsResponse? = withContext(Dispatchers.IO) {
        // return@withContext try makes the value of the try expression the result, while the early
        // return inside still leaves the withContext block directly.
        return@withContext try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()

            if (user == null || config == null || profile == null) return@withContext null
            
            val fullUrl = "${config.apiBaseUrl}/api/v1/get/get_comments/${config.apiKey}/${user.sid}"
            val response = exploreClient.getComments(fullUrl, fichaId, type, limit, offset, profile.id, season, episode)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) { null }
    }
    // Lists the devices connected to the account, sending the selected profile's id.
    suspend fun getConnectedDevices(): DevicesResponse? = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()

            if (user == null || config == null || profile == null) return@withContext null
            
            val fullUrl = "${config.apiBaseUrl}/api/v1/get/connected_devices/${config.apiKey}/${user.sid}"
            val response = exploreClient.getConnectedDevices(fullUrl, profile.id)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) { null }
    }

    // Fetches list details by listId, shareToken or both, forwarding whichever are null as null.
    // Nothing here checks that at least one of them is set.
    suspend fun getListDetail(listId: Long?, shareToken: String?): GetListDetailResponse? = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()

            if (user == null || config == null || profile == null) return@withContext null
            
            val fullUrl = "${config.apiBaseUrl}/api/v1/get/lists/get/detail/${config.apiKey}/${user.sid}"
            val response = exploreClient.getListDetail(fullUrl, listId, shareToken, profile.id)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) { null }
    }

    // Fetches a page of items in one list for the selected profile, paged by limit and offset.
    suspend fun getListItems(
        listId: Long,
        limit: Int,
        offset: Int
    ): GetListItemsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response =
                if (user != null && config != null && profile != null) {
                    // The path segments are assembled in two steps, but the final URL has the same
                    // base, path, key and sid shape as in the other methods.
                    val base = "${config.apiBaseUrl}/api/v1/get/lists/items/get"
                    val url = "$base/${config.apiKey}/${user.sid}"
                    exploreClient.getListItems(url, listId, profile.id, limit, offset)
                } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    // Fetches a page of lists filtered by the type string, for the selected profile, paged by
    // limit and offset.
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

    // Fetches a page of replies to the comment parentId for the selected profile, paged by limit
    // and offset.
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
                    // This base already ends with a slash, and the API key follows it with no
                    // separator, giving the same URL shape as the other endpoints.
                    val base = "${config.apiBaseUrl}/api/v1/get/get_comments_replies/"
                    val url = "$base${config.apiKey}/${user.sid}"
                    exploreClient.getCommentsReplies(url, parentId, limit, offset, profile.id)
                } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Check premium status
     */
    suspend fun isPremium(): IsPremiumResponse? = withContext(Dispatchers.IO) {
        // Needs only the user and config; no profile is read or sent with the premium check.
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()

            if (user != null && config != null) {
                val url = "${config.apiBaseUrl}/api/v1/get/is_premium/${config.apiKey}/${user.sid}"
                val response = exploreClient.isPremium(url)

                if (response.isSuccessful) {
                    return@withContext response.body()
                }
            }
            // null is the value of the try expression when the user or config is missing or the
            // status is not 2xx.
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get latest fast items
     */
    suspend fun latestFast(type: Int): LatestFastItemsResponse? = withContext(Dispatchers.IO) {
        // Fetches the latest fast items for type. It reads the selected profile only to derive the
        // child and adult flags, not to send its id.
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val profile = userDataManager.selectedProfile.first()

            if (user != null && config != null && profile != null) {
                val url = "${config.apiBaseUrl}/api/v1/get/latest_fast/${config.apiKey}/${user.sid}/$type"
                // The flags are 1 or 0 and are worked out separately, in the same way as in
                // catalog, tab and topTen.
                val isChild = if (profile.isChildProfile()) 1 else 0
                val isAdult = if (profile.isAdultProfile()) 1 else 0
                val response = exploreClient.latestFast(url, isChild, isAdult)

                if (response.isSuccessful) {
                    return@withContext response.body()
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like a comment
     */
    suspend fun likeComment(commentId: String): LikeCommentResponse? = withContext(Dispatchers.IO) {
        // Likes a comment by id on behalf of the selected profile. Whether repeated calls toggle
        // the like is decided by the server, not by this method.
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()

            if (user != null && config != null && profile != null) {
                val url = "${config.apiBaseUrl}/api/v1/get/like_comment/${config.apiKey}/${user.sid}"
                val response = exploreClient.likeComment(url, commentId, profile.id)

                if (response.isSuccessful) {
                    return@withContext response.body()
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    // Likes a list by id for the selected profile, mirroring likeComment but for lists.
    suspend fun likeList(listId: Long): LikeListResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            val response = if (user != null && appConfig != null && selectedProfile != null) {
                val url =
                    "${appConfig.apiBaseUrl}/api/v1/get/lists/like/${appConfig.apiKey}/${user.sid}"
                exploreClient.likeList(url, selectedProfile.id, listId)
            } else {
                null
            }
            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Checks a PIN for profileId. The selected profile is not read, so the target profile comes
    // only from the argument. The reply uses the same UpdateProfileResponse type as the other PIN
    // calls.
    suspend fun loginProfile(pin: String, profileId: Int): UpdateProfileResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val appConfig = appConfigDataManager.config.first()
                val response = if (user != null && appConfig != null) {
                    // The URL is split across two string literals joined with +; the profileId is
                    // the last path segment.
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/login_user_profile_pin/" +
                              "${appConfig.apiKey}/${user.sid}/$profileId"
                    exploreClient.loginProfile(url, pin)
                } else {
                    null
                }
                if (response != null && response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                null
            }
        }

    // Tells the server to end the session identified by the sid. Local stored data is not cleared
    // here; that is left to the caller.
    suspend fun logout(): LogOutResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val appConfig = appConfigDataManager.config.first()
            val response = if (user != null && appConfig != null) {
                val url =
                    "${appConfig.apiBaseUrl}/api/v1/get/logout/${appConfig.apiKey}/${user.sid}"
                exploreClient.logout(url)
            } else {
                null
            }
            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Sets a mark on the title id of type for the selected profile. mark is forwarded as an Int
    // without any range check.
    suspend fun markMovieAs(id: Int, type: Int, mark: Int): MarkMovieAsResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val selectedProfile = userDataManager.selectedProfile.first()
                val appConfig = appConfigDataManager.config.first()
                val response = if (user != null && appConfig != null && selectedProfile != null) {
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/ficha/mark/" +
                              "${appConfig.apiKey}/${user.sid}/$id/$type"
                    exploreClient.markMovieAs(url, mark, selectedProfile.id)
                } else {
                    null
                }
                if (response != null && response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                null
            }
        }

    // The return type is inferred from the client's response body and is nullable. season, episode
    // and all are always sent together with mark and the profile id, whatever value all has.
    suspend fun markSeasonAsWatched(
        id: Int,
        season: Int,
        episode: Int,
        all: Int,
        mark: Int
    ) = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            val markAsWatchedNonParsedResponse = if (user != null && appConfig != null && selectedProfile != null) {
                // MARK_EPISODE_AS_WATCHED_PATH already starts and ends with a slash, so the base
                // URL, path and API key are simply joined together.
                exploreClient.markSeasonAsWatched(
                    "${appConfig.apiBaseUrl}${MARK_EPISODE_AS_WATCHED_PATH}${appConfig.apiKey}/${user.sid}/$id",
                    mark,
                    season,
                    episode,
                    all,
                    selectedProfile.id
                )
            } else {
                null
            }
            if (markAsWatchedNonParsedResponse != null && markAsWatchedNonParsedResponse.isSuccessful) {
                markAsWatchedNonParsedResponse.body()
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

    // Loads the details of one title for the selected profile. The inferred return type is the
    // nullable body type of the client call.
    suspend fun movieDetails(id: Int, type: Int) = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            val movieDetailsNonParsedResponse = if (user != null && appConfig != null && selectedProfile != null) {
                exploreClient.movieDetails(
                    url = "${appConfig.apiBaseUrl}${MOVIE_DETAILS_PATH}${appConfig.apiKey}/${user.sid}/${id}/${type}",
                    pr = selectedProfile.id
                )
            } else {
                null
            }
            if (movieDetailsNonParsedResponse != null && movieDetailsNonParsedResponse.isSuccessful) {
                movieDetailsNonParsedResponse.body()
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

    // Asks whether a request exists for the title id and season. It needs no profile, and the
    // season is the last path segment.
    suspend fun movieHasRequest(id: Int, season: Int) = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val appConfig = appConfigDataManager.config.first()
            val movieHasRequestNonParsedResponse = if (user != null && appConfig != null) {
                exploreClient.movieHasRequest(
                    url = "${appConfig.apiBaseUrl}${MOVIE_HAS_REQUEST_PATH}${appConfig.apiKey}/${user.sid}/$id/${season}"
                )
            } else {
                null
            }
            if (movieHasRequestNonParsedResponse != null && movieHasRequestNonParsedResponse.isSuccessful) {
                movieHasRequestNonParsedResponse.body()
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

    // Uses the same my_fast_requests URL as fastItems but a different client method that sends id,
    // season and the profile id. The reply is parsed as FastItemsResponse.
    suspend fun movieRequest(id: Int, season: Int): FastItemsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            if (user != null && appConfig != null && selectedProfile != null) {
                val url =
                    "${appConfig.apiBaseUrl}/api/v1/get/my_fast_requests/${appConfig.apiKey}/${user.sid}"
                val response: Response<FastItemsResponse> =
                    exploreClient.movieRequest(url, id, season, selectedProfile.id)
                if (response.isSuccessful) response.body() else null
            } else null
        } catch (e: Exception) {
            null
        }
    }

    // Fetches the watch status of a single title from the /api/fire path using objectId. It reads
    // the selected profile and sends its id, unlike continueWatching.
    suspend fun movieStatus(id: Int, type: Int): ContinueWatchingResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            if (user != null && appConfig != null && selectedProfile != null) {
                val url =
                    "${appConfig.apiBaseUrl}/api/fire/get/ficha/${appConfig.apiKey}/${user.objectId}/$id/$type"
                val response: Response<ContinueWatchingResponse> =
                    exploreClient.movieStatus(url, selectedProfile.id)
                if (response.isSuccessful) response.body() else null
            } else null
        } catch (e: Exception) {
            null
        }
    }

    // Loads the home feed for the selected profile, with the page size taken from
    // ApiLimits.MyHome.
    suspend fun myHome(): MyHomeResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            if (user != null && appConfig != null && selectedProfile != null) {
                val url =
                    "${appConfig.apiBaseUrl}/api/v1/get/tusfichas/${appConfig.apiKey}/${user.sid}"
                // ran() is called once per request, and its value is sent as the randomNumber
                // argument.
                val randomNumber = ran()
                val limit = ApiLimits.MyHome.limit
                val response: Response<MyHomeResponse> =
                    exploreClient.myHome(url, randomNumber, limit, selectedProfile.id)
                if (response.isSuccessful) response.body() else null
            } else null
        } catch (e: Exception) {
            null
        }
    }

    // Requests a user identifier from the server using only the sid. It needs the user and config,
    // and no profile is read.
    suspend fun obfuscatedUserId(): ObfuscatedUserIdResponse? = withContext(Dispatchers.IO) {
        try {
            val currentUser = userDataManager.user()
            val appConfig = appConfigDataManager.config.first()

            val response = if (currentUser != null && appConfig != null) {
                val url = "${appConfig.apiBaseUrl}/api/v1/get/obfuscated_user/${appConfig.apiKey}/${currentUser.sid}"
                exploreClient.obfuscatedUserId(url)
            } else null

            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Pins or unpins a comment for the selected profile, depending on the unpin argument.
    suspend fun pinComment(commentId: String, unpin: Boolean): PinCommentResponse? = withContext(Dispatchers.IO) {
        try {
            val currentUser = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()

            val response = if (currentUser != null && appConfig != null && selectedProfile != null) {
                val url = "${appConfig.apiBaseUrl}/api/v1/get/pin_comment/${appConfig.apiKey}/${currentUser.sid}"

                // unpin = true is sent as 1 and false as 0, so the same endpoint handles both
                // actions.
                val unpinValue = if (unpin) 1 else 0

                exploreClient.pinComment(url, commentId, unpinValue, selectedProfile.id)
            } else null

            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Fetches the avatars offered for a profile kind. The flags come from the two arguments, not
    // from the selected profile, so this works before a profile exists.
    suspend fun profilesAvatars(isChildProfile: Boolean, isAdultProfile: Boolean): ProfilesAvatarsResponse? = withContext(Dispatchers.IO) {
        try {
            val currentUser = userDataManager.user()
            val appConfig = appConfigDataManager.config.first()

            val response = if (currentUser != null && appConfig != null) {
                val url = "${appConfig.apiBaseUrl}/api/v1/get/profiles_avatars/${appConfig.apiKey}/${currentUser.sid}"

                // Each boolean becomes 1 or 0 on its own; passing both as true sends both flags as
                // 1.
                val kid = if (isChildProfile) 1 else 0
                val adult = if (isAdultProfile) 1 else 0

                exploreClient.profilesAvatars(url, kid, adult)
            } else null

            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Fetches a featured title for the selected profile, sending its id and the child and adult
    // flags as 1 or 0.
    suspend fun randomMovie(): RandomMovieResponse? = withContext(Dispatchers.IO) {
        try {
            val currentUser = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()

            val response = if (currentUser != null && appConfig != null && selectedProfile != null) {
                val url = "${appConfig.apiBaseUrl}/api/v1/get/featured_ficha/${appConfig.apiKey}/${currentUser.sid}"
                exploreClient.randomMovie(
                    url,
                    selectedProfile.id,
                    if (selectedProfile.isChildProfile()) 1 else 0,
                    if (selectedProfile.isAdultProfile()) 1 else 0
                )
            } else null

            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Removes a title from the /api/fire list keyed by the user's objectId. It needs no profile.
    suspend fun removeContinueWatching(id: Int, type: Int): RemoveContinueWatchingResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // The elvis return exits before the user check, so a missing config ends the call even
            // though the user has already been read.
            val config = appConfigDataManager.config.first() ?: return@withContext null
            
            if (user == null) return@withContext null
            
            val url = "${config.apiBaseUrl}/api/fire/rm/ficha/${config.apiKey}/${user.objectId}/$id/$type"
            val response = exploreClient.removeContinueWatching(url)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }
    // Removes one item from a list, sending the selected profile's id, listId and itemId in the
    // client call.
    suspend fun removeListItem(listId: Long, itemId: Long): BaseResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            // Config is checked first with an early return; the user and profile are checked on
            // the next step.
            val config = appConfigDataManager.config.first() ?: return@withContext null
            
            if (user == null || selectedProfile == null) return@withContext null
            
            val url = "${config.apiBaseUrl}/api/v1/get/lists/items/remove/${config.apiKey}/${user.sid}"
            val response = exploreClient.removeListItem(url, selectedProfile.id, listId, itemId)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }
    // Removes the PIN from profileId after the server checks the given pin; no selected profile is
    // read.
    suspend fun removeProfilePin(pin: String, profileId: Int): UpdateProfileResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first() ?: return@withContext null
            
            if (user == null) return@withContext null
            
            val url = "${config.apiBaseUrl}/api/v1/get/remove_user_profile_pin/${config.apiKey}/${user.sid}/$profileId"
            val response = exploreClient.removeProfilePin(url, pin)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }
    // Asks the link_fast_v2 request endpoint about the title id and season, sending the selected
    // profile's id.
    suspend fun requestFastAvailability(id: Int, season: Int): FastAvailabilityResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first() ?: return@withContext null
            
            if (user == null || selectedProfile == null) return@withContext null
            
            val url = "${config.apiBaseUrl}/api/v1/get/link_fast_v2/request/${config.apiKey}/${user.sid}/$id/$season"
            val response = exploreClient.requestFastAvailability(url, selectedProfile.id)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // Subscribes the selected profile to alerts for the title id of type.
    suspend fun subscribeToMovieAlert(id: Int, type: Int): MovieAlertResponse? =
        withContext(Dispatchers.IO) {
            try {
                val currentUser = userDataManager.user()
                val appConfig = appConfigDataManager.config.first()
                val profile = userDataManager.selectedProfile.first()

                return@withContext if (currentUser != null && appConfig != null && profile != null) {
                    val url =
                        "${appConfig.apiBaseUrl}/api/v1/get/subscribe_user/${appConfig.apiKey}/${currentUser.sid}"
                    // SubscribeRequest takes type before id. Both are Int, so swapping them would
                    // still compile but send the wrong values.
                    val subscribeRequest = SubscribeRequest(type, id, profile.id)

                    val response = exploreClient.subscribeToMovieAlert(url, subscribeRequest)
                    if (response.isSuccessful) response.body() else null
                } else null
            } catch (_: Exception) {
                null
            }
        }

    // Checks whether the selected profile is subscribed to alerts for the title. The client takes
    // the profile id, then id, then type.
    suspend fun subscriptionStatus(id: Int, type: Int): MovieAlertResponse? =
        withContext(Dispatchers.IO) {
            try {
                val currentUser = userDataManager.user()
                val appConfig = appConfigDataManager.config.first()
                val profile = userDataManager.selectedProfile.first()

                return@withContext if (currentUser != null && appConfig != null && profile != null) {
                    val url =
                        "${appConfig.apiBaseUrl}/api/v1/get/user_subscription_status/${appConfig.apiKey}/${currentUser.sid}"
                    val response = exploreClient.subscriptionStatus(url, profile.id, id, type)
                    if (response.isSuccessful) response.body() else null
                } else null
            } catch (_: Exception) {
                null
            }
        }

    // Loads the content of a named tab for the selected profile.
    suspend fun tab(tab: String): TabResponse? =
        withContext(Dispatchers.IO) {
            try {
                val currentUser = userDataManager.user()
                val profile = userDataManager.selectedProfile.first()
                val appConfig = appConfigDataManager.config.first()

                return@withContext if (currentUser != null && appConfig != null && profile != null) {
                    val url =
                        "${appConfig.apiBaseUrl}/api/v1/get/tab/${appConfig.apiKey}/${currentUser.sid}"
                    val kid = if (profile.isChildProfile()) 1 else 0
                    val adult = if (profile.isAdultProfile()) 1 else 0
                    val profileId = profile.id
                    // The profile's display language is sent with each tab request, so results can
                    // differ between profiles of the same account.
                    val language = profile.displayLanguage
                    // Arguments go to the client in this order: child flag, adult flag, profile
                    // id, tab name, language.
                    val response = exploreClient.tab(url, kid, adult, profileId, tab, language)
                    if (response.isSuccessful) response.body() else null
                } else null
            } catch (_: Exception) {
                null
            }
        }

    // Reads the reward task status for the account. It needs only the user and config and sends no
    // profile.
    suspend fun taskRewardStatus(): TaskRewardResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/reward_task_status/${config.apiKey}/${user.sid}"
            val response = exploreClient.taskRewardStatus(url)
            if (response.isSuccessful) response.body() else null
        } catch (exception: Exception) {
            null
        }
    }

    // Fetches the top ten titles. The profile is read only to derive the child and adult flags,
    // which are sent as 1 or 0.
    suspend fun topTen(): TopTenResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val selectedProfile = userDataManager.selectedProfile.first()
            if (user == null || config == null || selectedProfile == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/topten/${config.apiKey}/${user.sid}"
            val response = exploreClient.topTen(
                url,
                if (selectedProfile.isChildProfile()) 1 else 0,
                if (selectedProfile.isAdultProfile()) 1 else 0,
            )
            if (response.isSuccessful) response.body() else null
        } catch (exception: Exception) {
            null
        }
    }

    // Fetches the tvsoap listing with only the user and config, and sends no profile or flags.
    suspend fun tvSoaps(): TvSoapsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/tvsoap/${config.apiKey}/${user.sid}"
            val response = exploreClient.tvSoaps(url)
            if (response.isSuccessful) response.body() else null
        } catch (exception: Exception) {
            null
        }
    }

    // Reverses subscribeToMovieAlert, sending the same SubscribeRequest shape with type first,
    // then id, then the profile id, to the unsubscribe endpoint.
    suspend fun unsubscribeToMovieAlert(id: Int, type: Int): MovieAlertResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val selectedProfile = userDataManager.selectedProfile.first()
            if (user == null || config == null || selectedProfile == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/unsubscribe_user/${config.apiKey}/${user.sid}"
            val response = exploreClient.unsubscribeToMovieAlert(
                url,
                SubscribeRequest(
                    type,
                    id,
                    selectedProfile.id,
                ),
            )
            if (response.isSuccessful) response.body() else null
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Updates the FCM token for push notifications
     */
    suspend fun updateFcmToken(token: String): UpdateFcmResponse? = withContext(Dispatchers.IO) {
        // Registers a push notification token for the account. No profile is read.
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null) return@withContext null

            // URLEncoder form-encodes the token, so characters such as / or : become percent
            // escapes and the token stays one path segment; any spaces would become +.
            val encodedToken = URLEncoder.encode(token, StandardCharsets.UTF_8.toString())
            val url = "${config.apiBaseUrl}/api/v1/get/notification_token/${config.apiKey}/${user.sid}/$encodedToken"
            val response = exploreClient.updateFcmToken(url)

            if (response != null && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Updates an existing list
     */
    suspend fun updateList(
        listId: Long,
        title: String?,
        description: String?,
        visibility: String?,
        coverItems: List<Int>?,
        orderedItems: List<Int>?
    ): BaseResponse? = withContext(Dispatchers.IO) {
        // Updates the list listId for the selected profile. Null title, description, visibility,
        // coverItems or orderedItems are forwarded to the client as null.
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null || profile == null) return@withContext null

            val url = "${config.apiBaseUrl}/api/v1/get/lists/update/${config.apiKey}/${user.sid}"
            val response = exploreClient.updateList(
                url,
                profile.id,
                listId,
                title,
                description,
                visibility,
                coverItems,
                orderedItems
            )

            // Only a successful response's body is returned; a non-2xx reply or a null response
            // gives null.
            if (response != null && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Updates a movie
     */
    suspend fun updateMovie(
        id: Int,
        type: Int
    ): MovieUpdateResponse? = withContext(Dispatchers.IO) {
        // Asks the server to update the title id of type. It needs only the user and config, with
        // id and type as path segments.
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null) return@withContext null

            val url = "${config.apiBaseUrl}/api/v1/get/update/ficha/${config.apiKey}/${user.sid}/$id/$type"
            val response = exploreClient.updateMovie(url)

            if (response != null && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Updates a user profile
     */
    suspend fun updateProfile(
        profile: UserProfile
    ): UpdateProfileResponse? = withContext(Dispatchers.IO) {
        // Sends the whole UserProfile object as the request payload and also uses profile.id as
        // the last path segment, so the id in the path and the id in the body come from the same
        // object.
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null) return@withContext null

            val url = "${config.apiBaseUrl}/api/v1/get/update_user_profile/${config.apiKey}/${user.sid}/${profile.id}"
            val response = exploreClient.updateProfile(url, profile)

            if (response != null && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * API call function to change the pin code of the user profile
     */
    suspend fun updateProfilePin(pin: String, password: String, profileId: Int): UpdateProfileResponse? {
        // This method uses a block body that returns withContext, unlike the expression-bodied
        // methods, but it behaves the same way.
        return withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val appConfig = appConfigDataManager.config.first()
                
                val response = if (user != null && appConfig != null) {
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/update_user_profile_pin/${appConfig.apiKey}/${user.sid}/$profileId"
                    // The client receives password before pin, the reverse of this method's
                    // parameter order; both are Strings, so a swap would still compile.
                    exploreClient.updateProfilePin(url, password, pin)
                } else null
                
                // A null response, when the user or config is missing, fails the == true check and
                // yields null.
                if (response?.isSuccessful == true) response.body() else null
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * API call function to retrieve the profile information
     */
    suspend fun userProfile(profileId: Int): UserProfileResponse? {
        // Loads one profile by profileId. The selected profile is not read, so any profile id on
        // the account can be requested.
        return withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val appConfig = appConfigDataManager.config.first()
                
                val response = if (user != null && appConfig != null) {
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/user_profile/${appConfig.apiKey}/${user.sid}/$profileId"
                    exploreClient.userProfile(url)
                } else null
                
                if (response?.isSuccessful == true) response.body() else null
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * API call to retrieve all user profiles
     */
    suspend fun userProfiles(): UserProfilesResponse? {
        // Lists every profile on the account. It needs only the user and config, with no profile
        // id sent.
        return withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val appConfig = appConfigDataManager.config.first()
                
                val response = if (user != null && appConfig != null) {
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/user_profiles/${appConfig.apiKey}/${user.sid}"
                    exploreClient.userProfiles(url)
                } else null
                
                if (response?.isSuccessful == true) response.body() else null
            } catch (e: Exception) {
                null
            }
        }
    }
}

/**
 * Each path constant starts and ends with a slash, so it fits directly between apiBaseUrl and the
 * API key; dropping either slash would merge segments in the URLs built from these constants.
 */
const val MARK_EPISODE_AS_WATCHED_PATH = "/api/v1/get/episode/mark/"
/**
 * Used by movieDetails, which adds the API key, sid, id and type after this prefix.
 */
const val MOVIE_DETAILS_PATH = "/api/v1/get/ficha/"
/**
 * Used by movieHasRequest, which adds the API key, sid, id and season after this prefix.
 */
const val MOVIE_HAS_REQUEST_PATH = "/api/v1/get/ficha_has_request/"
