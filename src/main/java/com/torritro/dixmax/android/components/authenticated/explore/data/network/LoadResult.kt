/*
 * Error extends LoadResult<Nothing>; because T is covariant, an Error fits wherever any
 * LoadResult<T> is expected.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

/**
 * Outcome of one page load in ListsViewModel: the loaded data, or the error that replaced it.
 */
sealed class LoadResult<out T> {
    data class Success<T>(val data: T) : LoadResult<T>()
    data class Error(val throwable: Throwable) : LoadResult<Nothing>()
}
