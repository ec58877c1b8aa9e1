/*
 * Grid slot contents: "title" and "opening" text labels plus photo-library and camera icons, all
 * drawn in the theme textColor. The icons pass a null contentDescription, so screen readers treat
 * them as decorative.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.textColor

/**
 * Unlike the detail-screen button labels, these texts keep the default font size rather than a
 * theme dimension.
 */
@Composable
internal fun GridTitleText() {
  Text(
    text = stringResource(R.string.title),
    color = textColor,
  )
}

@Composable
internal fun GridOpeningText() {
  Text(
    text = stringResource(R.string.opening),
    color = textColor,
  )
}

@Composable
internal fun PhotoLibraryIcon() {
  Icon(
    imageVector = Icons.Filled.PhotoLibrary,
    contentDescription = null,
    tint = textColor
  )
}

@Composable
internal fun PhotoCameraIcon() {
  Icon(
    imageVector = Icons.Filled.PhotoCamera,
    contentDescription = null,
    tint = textColor
  )
}
