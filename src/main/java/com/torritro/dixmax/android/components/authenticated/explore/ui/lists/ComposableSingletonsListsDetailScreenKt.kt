/*
 * Labels for the list detail screen's download and delete buttons. Both use the theme textColor
 * and AppTheme.dimens.smallTextSize converted to sp, so the two labels stay the same size and
 * color.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.textColor

/**
 * As a RowScope extension, this is only callable inside Row-scoped content.
 */
@Composable
internal fun RowScope.DownloadButtonText() {
  Text(
    text = stringResource(R.string.download),
    color = textColor,
    fontSize = AppTheme.dimens.smallTextSize.sp
  )
}

@Composable
internal fun RowScope.DeleteButtonText() {
  Text(
    text = stringResource(R.string.delete),
    color = textColor,
    fontSize = AppTheme.dimens.smallTextSize.sp
  )
}
