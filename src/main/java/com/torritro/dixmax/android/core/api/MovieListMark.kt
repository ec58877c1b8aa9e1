package com.torritro.dixmax.android.core.api

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PendingActions
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.filled.RssFeed
import androidx.compose.ui.graphics.vector.ImageVector
import com.torritro.dixmax.android.R

sealed class MovieListMark(
        val id: Int,
        val labelResource: Int = R.string.menu_add_to_mark,
        val icon: ImageVector = Icons.AutoMirrored.Filled.PlaylistAdd
) {
    /**
     * The ids 0 to 5 must stay distinct, because each one identifies a single mark.
     */
    object Watched : MovieListMark(3, R.string.mark_watched, Icons.Default.RemoveRedEye)
    object Pending : MovieListMark(4, R.string.mark_pending, Icons.Default.PendingActions)
    object Favorite : MovieListMark(2, R.string.mark_favorite, Icons.Default.FavoriteBorder)
    object Following : MovieListMark(1, R.string.mark_following, Icons.Default.RssFeed)
    /**
     * None keeps the default label and icon (add to a mark); Remove passes 0 as the label, which
     * is never a valid Android resource id, so it must not be resolved as a string.
     */
    object None : MovieListMark(0)
    object Remove : MovieListMark(5, 0)
}
