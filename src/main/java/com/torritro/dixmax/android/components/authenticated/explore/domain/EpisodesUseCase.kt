package com.torritro.dixmax.android.components.authenticated.explore.domain

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository

import javax.inject.Inject

class EpisodesUseCase @Inject constructor(
    private val repository: ExploreRepository
) {

    /**
     * Forwards episodeId to repository.episodes unchanged; nothing is checked or cached here.
     */
    suspend operator fun invoke(episodeId: Int) = repository.episodes(episodeId)

}
