/*
 * Two reusable buttons: a themed filled button that shows a text label, and a clickable row that
 * pairs a tinted icon with text. Both take the click handler from the caller and keep no state of
 * their own.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.ButtonContentColor

@Composable
// Unmangled on the JVM, so the Java restart callback ButtonComposable can call it.
@JvmName("TextButton")
fun TextButton(
    modifier: Modifier,
    enabled: Boolean ,
    text: String,
    backgroundColor: Color = MaterialTheme.colorScheme.tertiary,
    contentColor: Color = ButtonContentColor,
    onClick: () -> Unit
) {

    // Height always comes from AppTheme.dimens.buttonHeight. Only the container colour is set in
    // buttonColors; contentColor is not passed there but handed to ButtonLabel together with the
    // text.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(AppTheme.dimens.buttonHeight),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        content = {
            ButtonLabel(text, contentColor)
        }
    )
}

@Composable
fun IconLabelButton(
    modifier: Modifier,
    icon: ImageVector,
    contentDescription: String,
    text: String,
    onClick: () -> Unit
) {
    // clickable follows the caller's modifier, so any padding the caller adds there lies outside
    // the tap area, while the whole row, icon and text alike, reacts to a tap.
    Row(
        modifier = modifier
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            icon,
            contentDescription,
            tint = MaterialTheme.colorScheme.primary
        )
        // Icon and text both use the theme's primary colour, and the start padding keeps
        // spacingSmall between them.
        Text(text,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier
                .then(
                    Modifier
                        .padding(start = AppTheme.dimens.spacingSmall)))
    }
}
