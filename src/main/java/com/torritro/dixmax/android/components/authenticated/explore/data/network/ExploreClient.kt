/*
 * Declares a Retrofit service whose suspend methods each make one HTTP call and return the raw
 * Response wrapper. A non-2xx status therefore comes back as a Response whose body() is null, with
 * the details in errorBody(), rather than as an exception; network and parsing failures still
 * throw to the caller. Every method takes its address through @Url, so the caller builds the path,
 * and Retrofit resolves a relative one against the base URL of the Retrofit instance that created
 * this service. GET methods append their other parameters to the query string. POST methods send a
 * form body built from @Field values, a converter-serialized @Body, or an empty body. The
 * interface keeps no state and needs no call order of its own.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.AddMovieResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.FastAvailabilityResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MarkMovieAsResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MovieDetailsResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MovieUpdateResponse
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ExploreClient {

    /**
     * Only the address is sent, as in the other url-only GET methods below, so any query this call
     * needs must already be encoded into url.
     */
    @GET
    suspend fun userProfile(@Url url: String): Response<UserProfileResponse>

    @GET
    suspend fun obfuscatedUserId(@Url url: String): Response<ObfuscatedUserIdResponse>

    @GET
    suspend fun isPremium(@Url url: String): Response<IsPremiumResponse>

    @GET
    suspend fun taskRewardStatus(@Url url: String): Response<TaskRewardResponse>

    /**
     * Retrofit appends the query to url, using & if url already has a query: pr = 3 on a url
     * ending in ?a=1 gives ?a=1&pr=3.
     */
    @GET
    suspend fun coinsTaskRewardStatus(
        @Url url: String,
        @Query("pr") pr: Int
    ): Response<CoinsTaskRewardResponse>

    @GET
    suspend fun userProfiles(@Url url: String): Response<UserProfilesResponse>

    @GET
    suspend fun fastItems(
        @Url url: String,
        @Query("all") all: Int,
        @Query("pr") pr: Int
    ): Response<FastItemsResponse>

    @GET
    suspend fun latestFast(
        @Url url: String,
        @Query("chp") chp: Int,
        @Query("adp") adp: Int
    ): Response<LatestFastItemsResponse>

    /**
     * Queries follow parameter order, and each list element repeats the name: fichaType =
     * listOf(1, 2) sends fichaType[]=1 and then fichaType[]=2. An empty genres list and a null one
     * both add no genres[] parameter.
     */
    @GET
    suspend fun catalog(
        @Url url: String,
        @Query("limit") limit: Int,
        @Query("order") order: Int,
        @Query("full") full: Int,
        @Query("start") start: Int,
        @Query("fichaType[]") fichaType: List<Int>,
        @Query("genres[]") genres: List<Int>? = listOf(),
        @Query("pr") pr: Int,
        @Query("chp") chp: Int,
        @Query("adp") adp: Int
    ): Response<ExploreResponse>

    /**
     * Here fichaType is a single value under a name without brackets. Retrofit percent-encodes
     * query, so it must be passed unencoded, or an existing %20 would be sent as %2520.
     */
    @GET
    suspend fun catalogSearch(
        @Url url: String,
        @Query("limit") limit: Int,
        @Query("start") start: Int,
        @Query("query") query: String,
        @Query("suger") suger: Int,
        @Query("fichaType") fichaType: Int,
        @Query("chp") chp: Int,
        @Query("adp") adp: Int
    ): Response<ExploreResponse>


    /**
     * subCatalog and subCatalogFollowing share the same parameters and result type, so the url the
     * caller passes is the only thing that tells them apart.
     */
    @GET
    suspend fun subCatalog(
        @Url url: String,
        @Query("limit") limit: Int,
        @Query("start") start: Int,
        @Query("pr") pr: Int
    ): Response<ExploreResponse>

    @GET
    suspend fun subCatalogFollowing(
        @Url url: String,
        @Query("limit") limit: Int,
        @Query("start") start: Int,
        @Query("pr") pr: Int
    ): Response<ExploreResponse>

    @GET
    suspend fun myHome(
        @Url url: String,
        @Query("order") order: Int,
        @Query("limit") limit: Int,
        @Query("pr") pr: Int
    ): Response<MyHomeResponse>

    /**
     * The tb and lang strings are percent-encoded like any other query value, and every parameter
     * is required.
     */
    @GET
    suspend fun tab(
        @Url url: String,
        @Query("chp") chp: Int,
        @Query("adp") adp: Int,
        @Query("pr") pr: Int,
        @Query("tb") tb: String,
        @Query("lang") lang: String
    ): Response<TabResponse>

    @GET
    suspend fun randomMovie(
        @Url url: String,
        @Query("pr") pr: Int,
        @Query("chp") chp: Int,
        @Query("adp") adp: Int
    ): Response<RandomMovieResponse>

    @GET
    suspend fun movieDetails(
        @Url url: String,
        @Query("pr") pr: Int
    ): Response<MovieDetailsResponse>

    @GET
    suspend fun movieHasRequest(@Url url: String): Response<HasFastItemsResponse>

    @GET
    suspend fun movieRequest(
        @Url url: String,
        @Query("fichaId") fichaId: Int,
        @Query("season") season: Int,
        @Query("pr") pr: Int
    ): Response<FastItemsResponse>

    @GET
    suspend fun movieStatus(
        @Url url: String,
        @Query("pr") pr: Int
    ): Response<ContinueWatchingResponse>

    @GET
    suspend fun requestFastAvailability(
        @Url url: String,
        @Query("pr") pr: Int
    ): Response<FastAvailabilityResponse>

    @GET
    suspend fun topTen(
        @Url url: String,
        @Query("chp") chp: Int,
        @Query("adp") adp: Int
    ): Response<TopTenResponse>

    @GET
    suspend fun tvSoaps(@Url url: String): Response<TvSoapsResponse>

    /**
     * The default still sends wm=0; a Kotlin caller that leaves it out gets the value 0, not a
     * missing parameter.
     */
    @GET
    suspend fun episodes(
        @Url url: String,
        @Query("pr") pr: Int,
        @Query("wm") wm: Int = 0
    ): Response<EpisodesResponse>

    /**
     * The request object goes through the converter as the whole body, not as form fields, so its
     * serialized field names are what the server receives.
     */
    @POST
    suspend fun videoLink(
        @Url url: String,
        @Body request: VideoLinkRequest
    ): Response<VideoLinkResponse>


    /**
     * Subscribe and unsubscribe take the same SubscribeRequest body and return the same response
     * type, so only url decides which action runs.
     */
    @POST
    suspend fun subscribeToMovieAlert(
        @Url url: String,
        @Body request: SubscribeRequest
    ): Response<MovieAlertResponse>

    @POST
    suspend fun unsubscribeToMovieAlert(
        @Url url: String,
        @Body request: SubscribeRequest
    ): Response<MovieAlertResponse>

    /**
     * Unlike the two POST calls above, the status check passes the title as ficha and fichaType
     * query values.
     */
    @GET
    suspend fun subscriptionStatus(
        @Url url: String,
        @Query("pr") pr: Int,
        @Query("ficha") ficha: Int,
        @Query("fichaType") fichaType: Int,
    ): Response<MovieAlertResponse>

    @GET
    suspend fun continueWatching(@Url url: String): Response<ContinueWatchingResponse>

    @GET
    suspend fun removeContinueWatching(@Url url: String): Response<RemoveContinueWatchingResponse>

    @GET
    suspend fun alertFichas(
        @Url url: String,
        @Query("pr") pr: Int
    ): Response<AlertFichasResponse>

    @GET
    suspend fun addMovie(@Url url: String): Response<AddMovieResponse>

    @GET
    suspend fun updateMovie(@Url url: String): Response<MovieUpdateResponse>

    @GET
    suspend fun markMovieAs(
        @Url url: String,
        @Query("mark") mark: Int,
        @Query("pr") pr: Int
    ): Response<MarkMovieAsResponse>

    @GET
    suspend fun markSeasonAsWatched(
        @Url url: String,
        @Query("mark") mark: Int,
        @Query("season") season: Int,
        @Query("episode") episode: Int,
        @Query("all") all: Int,
        @Query("pr") pr: Int
    ): Response<MarkSeasonAsWatchedResponse>

    @FormUrlEncoded
    @POST
    suspend fun changePassword(
        @Url url: String,
        @Field("ch_data") chData: String
    ): Response<ChangePasswordResponse>

    @FormUrlEncoded
    @POST
    suspend fun deleteAccount(
        @Url url: String,
        @Field("ch_data") chData: String
    ): Response<DeleteAccountResponse>

    /**
     * All three values go into the form body, with pin and deviceId URL-encoded as strings and pr
     * sent as its decimal text.
     */
    @FormUrlEncoded
    @POST
    suspend fun disconnectDevice(
        @Url url: String,
        @Field("pr") pr: Int,
        @Field("pin") pin: String,
        @Field("deviceId") deviceId: String
    ): Response<DisconnectDeviceResponse>

    @GET
    suspend fun getConnectedDevices(
        @Url url: String,
        @Query("pr") pr: Int
    ): Response<DevicesResponse>


    @FormUrlEncoded
    @POST
    suspend fun authorizeQr(
        @Url url: String,
        @Field("qr_data") qrData: String
    ): Response<QrAuthResponse>

    /**
     * The whole UserProfile object is serialized by the converter into the body, unlike the pin
     * methods below, which send form fields.
     */
    @POST
    suspend fun updateProfile(
        @Url url: String,
        @Body profile: UserProfile
    ): Response<UpdateProfileResponse>

    @FormUrlEncoded
    @POST
    suspend fun addProfile(
        @Url url: String,
        @Field("profileName") profileName: String,
        @Field("profileImage") profileImage: String,
        @Field("profileType") profileType: Int
    ): Response<AddProfileResponse>

    @GET
    suspend fun profilesAvatars(
        @Url url: String,
        @Query("chp") chp: Int,
        @Query("adp") adp: Int
    ): Response<ProfilesAvatarsResponse>

    @POST
    suspend fun deleteProfile(@Url url: String): Response<DeleteProfileResponse>

    @FormUrlEncoded
    @POST
    suspend fun deleteComment(
        @Url url: String,
        @Field("comment_id") commentId: String,
        @Field("pr") pr: Int
    ): Response<DeleteCommentResponse>

    @FormUrlEncoded
    @POST
    suspend fun pinComment(
        @Url url: String,
        @Field("comment_id") commentId: String,
        @Field("unpin") unpin: Int,
        @Field("pr") pr: Int
    ): Response<PinCommentResponse>

    /**
     * pr goes into the URL query even though this is a POST, and the request body is empty.
     */
    @POST
    suspend fun deleteFastItem(
        @Url url: String,
        @Query("pr") pr: Int
    ): Response<DeleteFastItemResponse>

    //MY_LISTS
    @GET
    suspend fun getLists(
        @Url url: String,
        @Query("type") type: String,
        @Query("pr") pr: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<GetListsResponse>

    /**
     * When description is null, Retrofit leaves the field out of the form instead of sending an
     * empty value.
     */
    @FormUrlEncoded
    @POST
    suspend fun addList(
        @Url url: String,
        @Field("pr") pr: Int,
        @Field("title") title: String,
        @Field("description") description: String?,
        @Field("visibility") visibility: String
    ): Response<AddListResponse>

    /**
     * The three pin methods send different form fields but all return UpdateProfileResponse.
     */
    @FormUrlEncoded
    @POST
    suspend fun removeProfilePin(
        @Url url: String,
        @Field("pin") pin: String
    ): Response<UpdateProfileResponse>

    @FormUrlEncoded
    @POST
    suspend fun updateProfilePin(
        @Url url: String,
        @Field("password") password: String,
        @Field("pin") pin: String
    ): Response<UpdateProfileResponse>

    @FormUrlEncoded
    @POST
    suspend fun loginProfile(
        @Url url: String,
        @Field("pin") pin: String
    ): Response<UpdateProfileResponse>

    /**
     * Each null argument drops its query parameter: listId = 12, shareToken = null and pr = 1 send
     * list_id=12&pr=1.
     */
    @GET
    suspend fun getListDetail(
        @Url url: String,
        @Query("list_id") listId: Long?,
        @Query("share_token") shareToken: String?,
        @Query("pr") pr: Int?
    ): Response<GetListDetailResponse>

    /**
     * Paging is by limit and offset, all required: limit = 20 and offset = 40 ask for the third
     * page of 20.
     */
    @GET
    suspend fun getListItems(
        @Url url: String,
        @Query("list_id") listId: Long,
        @Query("pr") pr: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<GetListItemsResponse>

    /**
     * Null fields are left out of the form, so only the changed values are sent. A list repeats
     * its field for each element, so coverItems = listOf(4, 9) sends cover_items=4&cover_items=9.
     * An empty list sends nothing and so looks the same as null to the server. pr and list_id are
     * always present, so the form never ends up empty.
     */
    @FormUrlEncoded
    @POST
    suspend fun updateList(
        @Url url: String,
        @Field("pr") pr: Int,
        @Field("list_id") listId: Long,
        @Field("title") title: String?,
        @Field("description") description: String?,
        @Field("visibility") visibility: String?,
        @Field("cover_items") coverItems: List<Int>?,
        @Field("ordered_items") orderedItems: List<Int>?
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST
    suspend fun deleteList(
        @Url url: String,
        @Field("pr") pr: Int,
        @Field("list_id") listId: Long
    ): Response<BaseResponse>

    /**
     * Removal names both the list and the item, both as Long, while addListItem identifies content
     * by Int content_id and content_type.
     */
    @FormUrlEncoded
    @POST
    suspend fun removeListItem(
        @Url url: String,
        @Field("pr") pr: Int,
        @Field("list_id") listId: Long,
        @Field("item_id") itemId: Long
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST
    suspend fun addListItem(
        @Url url: String,
        @Field("pr") pr: Int,
        @Field("list_id") listId: Long,
        @Field("content_id") contentId: Int,
        @Field("content_type") contentType: Int
    ): Response<BaseResponse>

    /**
     * Only the address is sent, so any token or profile value must already be in url.
     */
    @GET
    suspend fun logout(@Url url: String): Response<LogOutResponse>

    // Like List
    @FormUrlEncoded
    @POST
    suspend fun likeList(
        @Url url: String,
        @Field("pr") pr: Int,
        @Field("list_id") listId: Long
    ): Response<LikeListResponse>

    // Comments
    @GET
    suspend fun getComments(
        @Url url: String,
        @Query("ficha") ficha: Int,
        @Query("fichaType") fichaType: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("pr") pr: Int,
        @Query("season_number") seasonNumber: Int? = null,
        @Query("episode_number") episodeNumber: Int? = null
    ): Response<CommentsResponse>

    /**
     * Replies are keyed by a String parent_id, which matches the String comment ids used by the
     * delete, pin and like calls.
     */
    @GET
    suspend fun getCommentsReplies(
        @Url url: String,
        @Query("parent_id") parentId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("pr") pr: Int
    ): Response<CommentsResponse>

    /**
     * A null parentId, seasonNumber or episodeNumber leaves that field out of the form, and the
     * two numbers default to null, so they are absent unless the caller sets them.
     */
    @FormUrlEncoded
    @POST
    suspend fun addComment(
        @Url url: String,
        @Field("ficha") ficha: Int,
        @Field("text") text: String,
        @Field("parent_id") parentId: String?,
        @Field("pr") pr: Int,
        @Field("fichaType") fichaType: Int,
        @Field("season_number") seasonNumber: Int? = null,
        @Field("episode_number") episodeNumber: Int? = null
    ): Response<AddCommentResponse>

    /**
     * The form carries only the comment id and pr.
     */
    @FormUrlEncoded
    @POST
    suspend fun likeComment(
        @Url url: String,
        @Field("comment_id") commentId: String,
        @Field("pr") pr: Int
    ): Response<LikeCommentResponse>

    // Firebase Cloud Messaging token update
    @POST
    suspend fun updateFcmToken(@Url url: String): Response<UpdateFcmResponse>

}
