/*
 * Slot contents for the create-list screen: a RowScope button label, a slot that draws nothing,
 * and a title field's label and placeholder, each using string resources and the theme textColor.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.textColor

/**
 * The RowScope receiver means this can only be called inside a Row-scoped lambda, such as a
 * Material button's content.
 */
@Composable
internal fun RowScope.CreateListButtonText() {
  Text(
    text = stringResource(R.string.create),
    color = textColor,
  )
}

// Slot content that intentionally renders nothing.
@Composable
internal fun CreateListEmptyContent() {
}

@Composable
internal fun ListTitleLabel() {
  Text(
    text = stringResource(R.string.list_title),
    color = textColor,
  )
}

@Composable
internal fun ListTitlePlaceholder() {
  // The 0.8 alpha dims the placeholder so it reads differently from the full-color label.
  Text(
    text = stringResource(R.string.add_a_title),
    color = textColor.copy(alpha = 0.8f),
  )
}
