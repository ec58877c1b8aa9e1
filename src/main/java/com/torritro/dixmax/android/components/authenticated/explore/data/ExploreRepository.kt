/*
 * Wraps ExploreService so each suspend call is forwarded one to one, with the same arguments in
 * the same order and the service's nullable response returned unchanged. The only state is the
 * injected service reference. No method validates, caches, retries or converts data, and none
 * depends on another having been called first. Several calls take two or more parameters of the
 * same type, so a swapped argument still compiles and reaches the service.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data

import com.torritro.dixmax.android.components.authenticated.explore.data.network.AddCommentResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.AddListResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.AddProfileResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.AlertFichasResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.BaseResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ChangePasswordResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.CoinsTaskRewardResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.CommentsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ContinueWatchingResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.DeleteAccountResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.DeleteCommentResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.DeleteFastItemResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.DeleteProfileResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.DevicesResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.DisconnectDeviceResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.EpisodesResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ExploreResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ExploreService
import com.torritro.dixmax.android.components.authenticated.explore.data.network.FastItemsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.GetListDetailResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.GetListItemsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.GetListsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.HasFastItemsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.IsPremiumResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.LatestFastItemsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.LikeCommentResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.LikeListResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.LogOutResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.MarkSeasonAsWatchedResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.MovieAlertResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.MyHomeResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ObfuscatedUserIdResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.PinCommentResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ProfilesAvatarsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.QrAuthResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.RandomMovieResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.RemoveContinueWatchingResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.TabResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.TaskRewardResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.TopTenResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.TvSoapsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.UpdateFcmResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.UpdateProfileResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.UserProfileResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.UserProfilesResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.AddMovieResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.FastAvailabilityResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MarkMovieAsResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MovieDetailsResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MovieUpdateResponse
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.sources.CatalogSource
import javax.inject.Inject

/**
 * The constructor takes the service through injection and keeps it as the only field. There is no
 * try or catch anywhere in the class, so any exception thrown by a service call reaches the caller
 * of the matching method here.
 */
class ExploreRepository @Inject constructor(private val api: ExploreService) {
  /**
   * The default query and types are always sent to the service, not left out. Paging starts from
   * whatever page the caller passes.
   */
  suspend fun catalog(
      page: Int,
      source: CatalogSource,
      isTvShow: Int,
      query: String = "",
      types: List<Int> = listOf(),
  ): ExploreResponse? = api.catalog(page, source, isTvShow, query, types)

  /**
   * The slug is forwarded as given. An empty or unknown slug is not rejected here.
   */
  suspend fun tab(slug: String): TabResponse? = api.tab(slug)

  /**
   * parentId is a String while contentId is an Int. A null parentId, seasonId or episodeId is
   * forwarded as null. The comment text is not trimmed or length-checked before it is sent.
   */
  suspend fun addComment(
      contentId: Int,
      contentType: Int,
      comment: String,
      parentId: String?,
      seasonId: Int?,
      episodeId: Int?,
  ): AddCommentResponse? =
    api.addComment(contentId, contentType, comment, parentId, seasonId, episodeId)

  /**
   * description may be null, and privacy is a free String that is not checked against any set of
   * values here.
   */
  suspend fun addList(name: String, description: String?, privacy: String): AddListResponse? =
      api.addList(name, description, privacy)

  /**
   * listId is a Long while the item id and typeId are Ints. Only the two Ints could be swapped
   * without a compile error.
   */
  suspend fun addListItem(listId: Long, id: Int, typeId: Int): BaseResponse? =
    api.addListItem(listId, id, typeId)

  /**
   * Argument order is id, then typeId. Both are Int.
   */
  suspend fun addMovie(id: Int, typeId: Int): AddMovieResponse? = api.addMovie(id, typeId)

  /**
   * name and profileImage are both String, so swapping them compiles. An empty name is forwarded
   * without a check.
   */
  suspend fun addProfile(name: String, profileType: Int, profileImage: String): AddProfileResponse? =
    api.addProfile(name, profileType, profileImage)

  /**
   * The type is forwarded unchanged.
   */
  suspend fun alertFichas(type: Int): AlertFichasResponse? =
    api.alertFichas(type)

  /**
   * The code is sent exactly as given, with no trimming or case change.
   */
  suspend fun authorizeQr(code: String): QrAuthResponse? = api.authorizeQr(code)

  /**
   * The old password comes first. Both are String, and nothing here checks that they differ.
   */
  suspend fun changePassword(oldPassword: String, newPassword: String): ChangePasswordResponse? =
    api.changePassword(oldPassword, newPassword)

  /**
   * Takes no arguments. It returns a different response type from taskRewardStatus, so the two are
   * not interchangeable.
   */
  suspend fun coinsTaskRewardStatus(): CoinsTaskRewardResponse? =
    api.coinsTaskRewardStatus()

  /**
   * Takes no arguments. movieStatus returns the same response type for a single id and type.
   */
  suspend fun continueWatching(): ContinueWatchingResponse? = api.continueWatching()

  /**
   * The password is forwarded as given and is not stored in this class.
   */
  suspend fun deleteAccount(password: String): DeleteAccountResponse? =
    api.deleteAccount(password)

  /**
   * Comment ids are Strings throughout this class, unlike the Int content ids and Long list ids.
   */
  suspend fun deleteComment(commentId: String): DeleteCommentResponse? =
    api.deleteComment(commentId)

  /**
   * Two Ints in the order movieId, season. Reversing them compiles without error.
   */
  suspend fun deleteFastItem(movieId: Int, season: Int): DeleteFastItemResponse? =
      api.deleteFastItem(movieId, season)

  /**
   * A list is addressed by a Long id here and in every other list call.
   */
  suspend fun deleteList(listId: Long): BaseResponse? = api.deleteList(listId)

  /**
   * Profile ids are Int, matching loginProfile, removeProfilePin and userProfile.
   */
  suspend fun deleteProfile(profileId: Int): DeleteProfileResponse? =
    api.deleteProfile(profileId)

  /**
   * Calling with no arguments forwards two nulls. Which of pin or deviceId must be set is left
   * to the service.
   */
  suspend fun disconnectDevice(pin: String? = null, deviceId: String? = null): DisconnectDeviceResponse? =
      api.disconnectDevice(pin, deviceId)

  /**
   * Only movieId is sent. There is no season parameter, so nothing here narrows the result to one
   * season.
   */
  suspend fun episodes(movieId: Int): EpisodesResponse? = api.episodes(movieId)

  /**
   * The Boolean is forwarded unchanged to the service.
   */
  suspend fun fastItems(onlyMine: Boolean): FastItemsResponse? = api.fastItems(onlyMine)

  /**
   * Paging uses a limit and an offset, both given by the caller. Unlike catalog, which takes a
   * page number, nothing here derives the offset from a page.
   */
  suspend fun getComments(
      contentId: Int,
      contentType: Int,
      limit: Int,
      offset: Int,
      seasonId: Int?,
      episodeId: Int?,
  ):
      CommentsResponse? =
      api.getComments(contentId, contentType, limit, offset, seasonId, episodeId)

  /**
   * Takes no arguments. Removing a device goes through disconnectDevice.
   */
  suspend fun getConnectedDevices(): DevicesResponse? = api.getConnectedDevices()

  /**
   * Both id and shareToken are nullable, and nothing here requires either one. A call with both
   * null is still sent to the service.
   */
  suspend fun getListDetail(id: Long?, shareToken: String?): GetListDetailResponse? = api.getListDetail(id, shareToken)

  /**
   * The same limit and offset paging as getComments. Here the list is identified by a non-null
   * Long.
   */
  suspend fun getListItems(id: Long, limit: Int, offset: Int): GetListItemsResponse? =
    api.getListItems(id, limit, offset)

  /**
   * type is a free String and is not checked here before it is sent.
   */
  suspend fun getLists(type: String, limit: Int, offset: Int): GetListsResponse? =
    api.getLists(type, limit, offset)

  /**
   * Returns the same response type as getComments. Replies are located by the parent commentId,
   * not by content id.
   */
  suspend fun getReplies(commentId: String, limit: Int, offset: Int): CommentsResponse? =
    api.getReplies(commentId, limit, offset)

  /**
   * Takes no arguments. The result is not cached, so each call reaches the service.
   */
  suspend fun isPremium(): IsPremiumResponse? = api.isPremium()

  /**
   * type is an Int and is forwarded unchanged.
   */
  suspend fun latestFast(type: Int): LatestFastItemsResponse? = api.latestFast(type)

  /**
   * There is no separate unlike call in this class. Only the commentId is sent.
   */
  suspend fun likeComment(commentId: String): LikeCommentResponse? = api.likeComment(commentId)

  /**
   * As with likeComment, there is no matching unlike method here.
   */
  suspend fun likeList(listId: Long): LikeListResponse? = api.likeList(listId)

  /**
   * Argument order is pin, then profileId, the same as removeProfilePin. updateProfilePin instead
   * puts password between them.
   */
  suspend fun loginProfile(pin: String, profileId: Int): UpdateProfileResponse? =
    api.loginProfile(pin, profileId)

  /**
   * Only the service call is made. No local state is held here, so there is nothing to clear.
   */
  suspend fun logout(): LogOutResponse? = api.logout()

  /**
   * id, type and mark are all Int and positional. Keep this order aligned with the service.
   */
  suspend fun markMovieAs(id: Int, type: Int, mark: Int): MarkMovieAsResponse? =
    api.markMovieAs(id, type, mark)

  /**
   * Five positional Ints, including wholeSeason and mark. Any two can be swapped without a compile
   * error.
   */
  suspend fun markSeasonAsWatched(
      id: Int,
      season: Int,
      episode: Int,
      wholeSeason: Int,
      mark: Int,
  ): MarkSeasonAsWatchedResponse? =
    api.markSeasonAsWatched(id, season, episode, wholeSeason, mark)

  /**
   * The order is id, then type, the same as movieStatus and the alert calls.
   */
  suspend fun movieDetails(id: Int, type: Int): MovieDetailsResponse? =
    api.movieDetails(id, type)

  /**
   * Takes the same id and season pair as movieRequest and requestFastAvailability, but each
   * returns a different response type.
   */
  suspend fun movieHasRequest(id: Int, season: Int): HasFastItemsResponse? =
    api.movieHasRequest(id, season)

  /**
   * Unlike its neighbours, the second Int here is season, not a content type.
   */
  suspend fun movieRequest(id: Int, season: Int): FastItemsResponse? =
    api.movieRequest(id, season)

  /**
   * Returns the same response type as continueWatching, scoped to one id and type.
   */
  suspend fun movieStatus(id: Int, type: Int): ContinueWatchingResponse? =
    api.movieStatus(id, type)

  suspend fun myHome(): MyHomeResponse? = api.myHome()

  suspend fun obfuscatedUserId(): ObfuscatedUserIdResponse? = api.obfuscatedUserId()

  /**
   * action is a Boolean sent as is. The pin and unpin meaning of each value is left to the
   * service.
   */
  suspend fun pinComment(commentId: String, action: Boolean): PinCommentResponse? =
      api.pinComment(commentId, action)

  /**
   * Both flags are forwarded independently. Both true, or both false, is not rejected here.
   */
  suspend fun profilesAvatars(isChildProfile: Boolean, isAdultProfile: Boolean): ProfilesAvatarsResponse? =
    api.profilesAvatars(isChildProfile, isAdultProfile)

  /**
   * Takes no arguments, so each call is a separate request.
   */
  suspend fun randomMovie(): RandomMovieResponse? = api.randomMovie()

  /**
   * movieId comes before type. Both are Int, so a swapped call still compiles.
   */
  suspend fun removeContinueWatching(movieId: Int, type: Int): RemoveContinueWatchingResponse? =
      api.removeContinueWatching(movieId, type)

  /**
   * listId and listItemId are both Long, so reversing them compiles.
   */
  suspend fun removeListItem(listId: Long, listItemId: Long): BaseResponse? =
    api.removeListItem(listId, listItemId)

  /**
   * Returns the same response type as loginProfile and updateProfilePin.
   */
  suspend fun removeProfilePin(pin: String, profileId: Int): UpdateProfileResponse? =
    api.removeProfilePin(pin, profileId)

  /**
   * The order is id, then season.
   */
  suspend fun requestFastAvailability(id: Int, season: Int): FastAvailabilityResponse? =
    api.requestFastAvailability(id, season)

  /**
   * Subscribe, status and unsubscribe all take id then type and share one response type.
   */
  suspend fun subscribeToMovieAlert(id: Int, type: Int): MovieAlertResponse? =
    api.subscribeToMovieAlert(id, type)

  /**
   * This call only reads the subscription state. Nothing here changes it.
   */
  suspend fun subscriptionStatus(id: Int, type: Int): MovieAlertResponse? =
    api.subscriptionStatus(id, type)

  suspend fun taskRewardStatus(): TaskRewardResponse? = api.taskRewardStatus()

  /**
   * Takes no arguments.
   */
  suspend fun topTen(): TopTenResponse? = api.topTen()

  /**
   * Takes no arguments.
   */
  suspend fun tvSoaps(): TvSoapsResponse? = api.tvSoaps()

  /**
   * It is the counterpart of subscribeToMovieAlert, with the same argument order.
   */
  suspend fun unsubscribeToMovieAlert(id: Int, type: Int): MovieAlertResponse? =
    api.unsubscribeToMovieAlert(id, type)

  /**
   * The token is forwarded unchanged. An empty token is not rejected here.
   */
  suspend fun updateFcmToken(fcmToken: String): UpdateFcmResponse? =
    api.updateFcmToken(fcmToken)

  /**
   * Each argument may be null and is forwarded as null. Nothing here tells apart a null list and
   * an empty one, or checks that coverItemIds and orderedItemIds don't overlap.
   */
  suspend fun updateList(
      id: Long,
      name: String?,
      description: String?,
      visibility: String?,
      coverItemIds: List<Int>?,
      orderedItemIds: List<Int>?,
  ): BaseResponse? =
    api.updateList(id, name, description, visibility, coverItemIds, orderedItemIds)

  /**
   * The order is movieId, then typeId, both Int.
   */
  suspend fun updateMovie(movieId: Int, typeId: Int): MovieUpdateResponse? =
    api.updateMovie(movieId, typeId)

  /**
   * The whole UserProfile object is passed to the service, not only its changed fields.
   */
  suspend fun updateProfile(profile: UserProfile): UpdateProfileResponse? =
    api.updateProfile(profile)

  /**
   * Three positional arguments, with pin and password both String. Swapping them compiles without
   * error.
   */
  suspend fun updateProfilePin(pin: String, password: String, profileId: Int): UpdateProfileResponse? =
      api.updateProfilePin(pin, password, profileId)

  /**
   * A single profile is fetched by its Int id. userProfiles fetches them all.
   */
  suspend fun userProfile(profileId: Int): UserProfileResponse? =
    api.userProfile(profileId)

  /**
   * Takes no arguments.
   */
  suspend fun userProfiles(): UserProfilesResponse? = api.userProfiles()
}
