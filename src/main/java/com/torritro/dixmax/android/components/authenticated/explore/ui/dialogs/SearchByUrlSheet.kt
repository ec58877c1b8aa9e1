package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.primaryTextColor
import com.torritro.dixmax.android.ui.theme.secondaryTextColor

/**
 * The secondary text color sets this description apart from primary-colored content.
 */
@Composable
fun SearchByUrlTextContent() {
    Text(stringResource(R.string.search_by_url_description), color = secondaryTextColor)
}

@Composable
fun SearchByUrlIconContent() {
    // Unlike the other icons in these dialogs, this one has a content description: screen readers
    // announce the search placeholder string.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_link),
        contentDescription = stringResource(R.string.search_by_url_placeholder),
        modifier = Modifier.size(24.dp),
        tint = primaryTextColor
    )
}
