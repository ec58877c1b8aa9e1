/*
 * Passes explore, comment, profile, account and device calls on to injected collaborators, and
 * each method returns whatever its delegate returns. Every method except movieStatus calls
 * ExploreRepository with its arguments in the same order and unchanged. movieStatus is the one
 * call routed to MovieDetailsUseCase. Nothing here validates, caches or orders calls, so any rule
 * about call order or argument ranges has to live in the delegates.
 */
package com.torritro.dixmax.android.components.authenticated.explore.domain

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain.MovieDetailsUseCase
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.sources.CatalogSource

import javax.inject.Inject

/**
 * Holds no state beyond the two constructor-injected references, so each call's result depends
 * only on its delegate.
 */
class ExploreUseCase @Inject constructor(
    private val repository: ExploreRepository,
    private val movieDetailsUseCase: MovieDetailsUseCase,

) {

    /**
     * With only source and type given, this requests page 0 with an empty query and no types list.
     * Arguments reach repository.catalog in the same order.
     */
    suspend operator fun invoke(
        page: Int = 0,
        source: CatalogSource,
        type: Int,
        query: String = "",
        types: List<Int> = emptyList(),
    ) = repository.catalog(page, source, type, query, types)

    suspend fun continueWatching() = repository.continueWatching()

    /**
     * onlyMine is passed by name and defaults to false, so a bare fastItems() forwards onlyMine =
     * false.
     */
    suspend fun fastItems(onlyMine: Boolean = false) =
        repository.fastItems(onlyMine = onlyMine)

    suspend fun randomMovie() = repository.randomMovie()

    suspend fun latestFast(type: Int) = repository.latestFast(type)

    /**
     * fichaId and season are both Int and passed positionally, so swapping them at a call site
     * would still compile and reach the repository unnoticed.
     */
    suspend fun deleteFastItem(fichaId: Int, season: Int) =
        repository.deleteFastItem(fichaId, season)

    /**
     * Same ordering hazard as deleteFastItem: itemId comes first and type second, and both are
     * Int.
     */
    suspend fun removeContinueWatching(itemId: Int, type: Int) =
        repository.removeContinueWatching(itemId, type)

    suspend fun obfuscatedUserId() = repository.obfuscatedUserId()

    suspend fun isPremium() = repository.isPremium()

    suspend fun likeComment(commentId: String) = repository.likeComment(commentId)
    /**
     * parentId, season and episode may each be null and are forwarded as given.
     */
    suspend fun addComment(
        contentId: Int,
        type: Int,
        comment: String,
        parentId: String?,
        season: Int?,
        episode: Int?
    ) = repository.addComment(contentId, type, comment, parentId, season, episode)

    /**
     * episode is a nullable Int and is forwarded unchanged together with season.
     */
    suspend fun getComments(
        contentId: Int,
        type: Int,
        limit: Int,
        offset: Int,
        season: Int?,
        episode: Int?
    ) = repository.getComments(contentId, type, limit, offset, season, episode)

    /**
     * limit and offset are not bounds-checked here, so zero or negative values reach the
     * repository exactly as given.
     */
    suspend fun getReplies(commentId: String, limit: Int, offset: Int) =
        repository.getReplies(commentId, limit, offset)

    suspend fun deleteComment(commentId: String) = repository.deleteComment(commentId)

    suspend fun alertFichas(type: Int) = repository.alertFichas(type)

    suspend fun topTen() = repository.topTen()

    /**
     * Both flags may be true or both false at once; no combination is rejected before forwarding.
     */
    suspend fun profilesAvatars(isChildProfile: Boolean, isAdultProfile: Boolean) =
        repository.profilesAvatars(isChildProfile, isAdultProfile)

    suspend fun deleteProfile(profileId: Int) = repository.deleteProfile(profileId)

    suspend fun userProfile(profileId: Int) = repository.userProfile(profileId)
    /**
     * Takes no profile id, unlike userProfile just above, which needs one.
     */
    suspend fun userProfiles() = repository.userProfiles()

    suspend fun pinComment(id: String, unpin: Boolean) =
        repository.pinComment(id, unpin)

    suspend fun addProfile(name: String, profileType: Int, profileImage: String) =
        repository.addProfile(name, profileType, profileImage)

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

    suspend fun loginProfile(pin: String, profileId: Int) =
        repository.loginProfile(pin, profileId)

    suspend fun tab(id: String) = repository.tab(id)

    suspend fun updateProfile(userProfile: UserProfile) = repository.updateProfile(userProfile)

    /**
     * The pin and password strings are forwarded without any emptiness or format check.
     */
    suspend fun updateProfilePin(pin: String, password: String, profileId: Int) =
        repository.updateProfilePin(pin, password, profileId)

    suspend fun removeProfilePin(pin: String, profileId: Int) =
        repository.removeProfilePin(pin, profileId)

    /**
     * Both arguments default to null and are passed on as they are, even when both are null. The
     * repository decides which one applies.
     */
    suspend fun disconnectDevice(pin: String? = null, deviceId: String? = null) =
        repository.disconnectDevice(pin, deviceId)

    suspend fun getConnectedDevices() = repository.getConnectedDevices()

    /**
     * This is the only call not routed through ExploreRepository, so any change to
     * movieDetailsUseCase.movieStatus changes what this returns.
     */
    suspend fun movieStatus(id: Int, type: Int) = movieDetailsUseCase.movieStatus(id, type)

}
