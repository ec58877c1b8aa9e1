package com.torritro.dixmax.android.components.authenticated.explore.domain

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain.MovieDetailsUseCase
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.sources.CatalogSource

import javax.inject.Inject

/**
 * Thin facade over ExploreRepository. Apart from movieStatus, each member passes its arguments
 * through unchanged and returns the repository's result, so validation and error handling live
 * below this layer.
 */
class ExploreUseCase @Inject constructor(
    private val repository: ExploreRepository,
    private val movieDetailsUseCase: MovieDetailsUseCase,

) {

    /**
     * With only source and type given, this requests page 0 with an empty query and no genre
     * filter. Arguments reach repository.catalog in the same order.
     */
    suspend operator fun invoke(
        page: Int = 0,
        source: CatalogSource,
        type: Int,
        query: String = "",
        genres: List<Int> = emptyList(),
    ) = repository.catalog(page, source, type, query, genres)

    suspend fun continueWatching() = repository.continueWatching()

    suspend fun fastItems(onlyFavorites: Boolean = false) =
        repository.fastItems(fast = onlyFavorites)

    suspend fun randomMovie() = repository.randomMovie()

    suspend fun latestFast(count: Int) = repository.latestFast(count)

    suspend fun deleteFastItem(itemId: Int, type: Int) =
        repository.deleteFastItem(itemId, type)

    suspend fun removeContinueWatching(itemId: Int, type: Int) =
        repository.removeContinueWatching(itemId, type)

    suspend fun obfuscatedUserId() = repository.obfuscatedUserId()

    suspend fun isPremium() = repository.isPremium()

    suspend fun likeComment(commentId: String) = repository.likeComment(commentId)
    /**
     * replyTo, score and part may each be null and are forwarded as given.
     */
    suspend fun addComment(
        contentId: Int,
        type: Int,
        comment: String,
        replyTo: String?,
        score: Int?,
        part: Int?
    ) = repository.addComment(contentId, type, comment, replyTo, score, part)

    /**
     * moreLikesFirst is a nullable Int, not a Boolean, and is forwarded unchanged together with
     * part.
     */
    suspend fun getComments(
        contentId: Int,
        type: Int,
        page: Int,
        pageSize: Int,
        part: Int?,
        moreLikesFirst: Int?
    ) = repository.getComments(contentId, type, page, pageSize, part, moreLikesFirst)

    suspend fun getReplies(commentId: String, page: Int, pageSize: Int) =
        repository.getReplies(commentId, page, pageSize)

    suspend fun deleteComment(commentId: String) = repository.deleteComment(commentId)

    suspend fun alertFichas(id: Int) = repository.alertFichas(id)

    suspend fun topTen() = repository.topTen()

    suspend fun profilesAvatars(insertClose: Boolean, isKid: Boolean) =
        repository.profilesAvatars(insertClose, isKid)

    suspend fun deleteProfile(profileId: Int) = repository.deleteProfile(profileId)

    suspend fun userProfile(page: Int) = repository.userProfile(page)
    suspend fun userProfiles() = repository.userProfiles()

    suspend fun pinComment(id: String, isMediaComment: Boolean) =
        repository.pinComment(id, isMediaComment)

    suspend fun addProfile(name: String, avatar: Int, type: String) =
        repository.addProfile(name, avatar, type)

    suspend fun deleteAccount(password: String) = repository.deleteAccount(password)

    suspend fun changePassword(currentPassword: String, newPassword: String) =
        repository.changePassword(currentPassword, newPassword)

    suspend fun logout() = repository.logout()

    suspend fun taskRewardStatus() = repository.taskRewardStatus()

    suspend fun coinsTaskRewardStatus() = repository.coinsTaskRewardStatus()

    suspend fun authorizeQr(code: String) = repository.authorizeQr(code)

    suspend fun updateFcmToken(token: String) = repository.updateFcmToken(token)

    suspend fun myHome() = repository.myHome()

    suspend fun tvSoaps() = repository.tvSoaps()

    suspend fun loginProfile(profileType: String, type: Int) =
        repository.loginProfile(profileType, type)

    suspend fun tab(id: String) = repository.tab(id)

    suspend fun updateProfile(userProfile: UserProfile) = repository.updateProfile(userProfile)

    suspend fun updateProfilePin(pin: String, type: String, profileId: Int) =
        repository.updateProfilePin(pin, type, profileId)

    suspend fun removeProfilePin(pin: String, profileId: Int) =
        repository.removeProfilePin(pin, profileId)

    /**
     * Both identifiers default to null and are passed on as they are, even when both are null. The
     * repository decides which one applies.
     */
    suspend fun disconnectDevice(deviceId: String? = null, deviceToken: String? = null) =
        repository.disconnectDevice(deviceId, deviceToken)

    suspend fun getConnectedDevices() = repository.getConnectedDevices()

    /**
     * This is the only call routed through MovieDetailsUseCase instead of the repository. Status
     * lookups therefore follow that use case's logic.
     */
    suspend fun movieStatus(id: Int, type: Int) = movieDetailsUseCase.movieStatus(id, type)

}
