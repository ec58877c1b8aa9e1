package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.api.ApiLimits
import com.torritro.dixmax.android.core.helpers.ran
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Every call returns null instead of throwing: when the user, app config or selected profile is
 * missing, when the response is not 2xx, or when anything inside throws.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {

    suspend fun movieRequest(id: Int, season: Int): FastItemsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // Reads only the profile currently emitted by the flow; this suspends until the flow
            // emits once.
            val selectedProfile = userDataManager.getSelectedProfile().first()
            val appConfig = appConfigDataManager.getConfig().first()
            // All three are required: the URL takes its base, key and user id from them, and the
            // profile id goes with the request.
            val result = if (user != null && appConfig != null && selectedProfile != null) {
                val u =
                    "${appConfig.apiBaseUrl}/api/v1/get/my_fast_requests/${appConfig.apiKey}/${user.sid}"
                val res: Response<FastItemsResponse> =
                    exploreClient.movieRequest(u, id, season, selectedProfile.id)
                // A 2xx response can still carry a null body, which passes through as null.
                if (res.isSuccessful) res.body() else null
            } else null
            result
        } catch (e: Exception) {
            null
        }
    }

    suspend fun movieStatus(id: Int, type: Int): ContinueWatchingResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.getSelectedProfile().first()
            val appConfig = appConfigDataManager.getConfig().first()
            val result = if (user != null && appConfig != null && selectedProfile != null) {
                // This endpoint is keyed by the user's objectId, not the sid used by the other two
                // calls.
                val u =
                    "${appConfig.apiBaseUrl}/api/fire/get/ficha/${appConfig.apiKey}/${user.objectId}/$id/$type"
                val res: Response<ContinueWatchingResponse> =
                    exploreClient.movieStatus(u, selectedProfile.id)
                if (res.isSuccessful) res.body() else null
            } else null
            result
        } catch (e: Exception) {
            null
        }
    }

    suspend fun myHome(): MyHomeResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.getSelectedProfile().first()
            val appConfig = appConfigDataManager.getConfig().first()
            val result = if (user != null && appConfig != null && selectedProfile != null) {
                val u =
                    "${appConfig.apiBaseUrl}/api/v1/get/tusfichas/${appConfig.apiKey}/${user.sid}"
                // ran() is called again on every request and sent along with the limit.
                val randomNumber = ran()
                val limit = ApiLimits.MyHome.limit
                val res: Response<MyHomeResponse> =
                    exploreClient.myHome(u, randomNumber, limit, selectedProfile.id)
                if (res.isSuccessful) res.body() else null
            } else null
            result
        } catch (e: Exception) {
            null
        }
    }
}
