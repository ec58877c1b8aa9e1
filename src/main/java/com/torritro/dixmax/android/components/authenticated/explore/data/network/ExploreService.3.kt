package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.api.ApiLimits
import com.torritro.dixmax.android.core.helpers.encodeBase64
import com.torritro.dixmax.android.core.models.AppConfig
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.core.sources.CatalogSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import retrofit2.Response

class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) {
    suspend fun catalog(
        start: Int,
        catalogSource: CatalogSource,
        isTvShow: Int,
        query: String,
        types: List<Int>,
    ): ExploreResponse? = withContext(Dispatchers.IO) {
        try {
            val user: User? = userDataManager.user()
            val config: AppConfig? = appConfigDataManager.getConfig().first()
            val profile: UserProfile? = userDataManager.getSelectedProfile().first()
            // A missing user, config or selected profile returns null before any request is made.
            if (user == null || config == null || profile == null) return@withContext null
            val baseUrl = config.apiBaseUrl.trimEnd('/')
            val apiKey = config.apiKey
            val sid = user.sid
            val path = catalogSource.source
            // Profile flags go to the API as 1 or 0, not as booleans.
            val isChild = if (profile.isChildProfile()) 1 else 0
            val isAdult = if (profile.isAdultProfile()) 1 else 0

            val response: Response<ExploreResponse> = when (catalogSource) {
                CatalogSource.Explore -> {
                    // An empty types list falls back on isTvShow: 1 sends [1], any other value
                    // sends [2]. A non-empty list is sent as given, whatever isTvShow is.
                    val resolvedTypes = if (types.isNotEmpty()) types
                        else if (isTvShow == 1) listOf(1) else listOf(2)
                    // A source without a genre sends an empty genres list.
                    val genres = catalogSource.genre?.let { listOf(it) } ?: emptyList()
                    exploreClient.catalog(
                        url = "$baseUrl/api/v1/get/$path/$apiKey/$sid",
                        limit = ApiLimits.Catalog.limit,
                        orderBy = 2,
                        releaseType = 0,
                        start = start,
                        type = resolvedTypes,
                        genres = genres,
                        profileId = profile.id,
                        isChild = isChild,
                        isAdult = isAdult
                    )
                }
                CatalogSource.Following -> {
                    exploreClient.subCatalogFollowing(
                        url = "$baseUrl/api/v1/get/$path/$apiKey/$sid",
                        limit = ApiLimits.Catalog.limit,
                        start = start,
                        profileId = profile.id
                    )
                }
                CatalogSource.Search -> {
                    // Only isTvShow == 0 picks the Sugestion limit, type 2 and detailed search 1.
                    // Any other value picks the Search limit, type 3 and detailed search 0.
                    val searchLimit = if (isTvShow == 0) ApiLimits.Sugestion.limit else ApiLimits.Search.limit
                    val searchType = if (isTvShow == 0) 2 else 3
                    val detailedSearch = if (isTvShow == 0) 1 else 0
                    exploreClient.catalogSearch(
                        url = "$baseUrl/api/v1/get/$path/$apiKey/$sid",
                        limit = searchLimit,
                        start = start,
                        keyword = query,
                        detailedSearch = detailedSearch,
                        type = searchType,
                        isChild = isChild,
                        isAdult = isAdult
                    )
                }
                else -> {
                    // Other sources carry the show/movie flag as the last path segment
                    exploreClient.subCatalog(
                        url = "$baseUrl/api/v1/get/$path/$apiKey/$sid/$isTvShow",
                        limit = ApiLimits.Catalog.limit,
                        start = start,
                        profileId = profile.id
                    )
                }
            }
            // A non-2xx status, an empty body and any thrown exception all end as null, so callers
            // cannot tell them apart.
            response.takeIf { it.isSuccessful }?.body()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Returns null when the user or config is missing, the call fails or the response is not
     * successful.
     */
    suspend fun changePassword(currentPassword: String, newPassword: String): ChangePasswordResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val config = appConfigDataManager.getConfig().first()
                if (user == null || config == null) return@withContext null
                val url = "${config.apiBaseUrl}/api/v1/get/password/change/${config.apiKey}/${user.sid}"
                // Escape backslashes and quotes so the passwords stay valid JSON string values
                val escape = { value: String -> value.replace("\\", "\\\\").replace("\"", "\\\"") }
                // The JSON text is Base64-encoded as a whole before it is sent, so the request
                // carries the encoded string, not raw JSON.
                val body = """{"password": "${escape(currentPassword)}", "newpassword": "${escape(newPassword)}"}"""
                    .encodeBase64()
                exploreClient.changePassword(url, body)
                    .takeIf { it.isSuccessful }?.body()
            } catch (_: Exception) {
                null
            }
        }
}
