package com.torritro.dixmax.android.components.authenticated.explore.domain

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository

import javax.inject.Inject

class EpisodesUseCase @Inject constructor(
    private val repository: ExploreRepository
) {

    /**
     * Forwards movieId to repository.episodes unchanged; nothing is checked or cached here.
     */
    suspend operator fun invoke(movieId: Int) = repository.episodes(movieId)

}
