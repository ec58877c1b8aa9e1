/*
 * Two play buttons that report a press to the caller through a shared MutableState before running
 * the caller's action. PlayButton is a plain Material button over a faint accent background;
 * PlayLongClickButton adds a long-click action and switches its colours by the playing flag.
 * Neither resets isPressed, so the caller owns turning it back to false.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.OnAccentColor
import com.torritro.dixmax.android.ui.theme.PlayingColor

@Composable
fun PlayButton(
    isPressed: MutableState<Boolean>,
    modifier: Modifier,
    cornerRadius:Int = 8,
    onClick: () -> Unit ,
    fontSize:Int,
    label: String,
    icon: ImageVector
) {

    val backgroundColor= AccentColor.copy(alpha = 0.2f)


    // isPressed is written before onClick runs, so the action already sees the pressed state.
    Button(
        modifier = modifier,
        onClick = {
            isPressed.value = true
            onClick()
        },
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor
        ),
        content = {
            PlayButtonContent( icon,label,fontSize)
        }
    )
}

@Composable
fun PlayLongClickButton(isPressed: MutableState<Boolean>,
    modifier: Modifier,
    cornerRadius:Int = 8,
    onClick: () -> Unit ,
    onLongClick:()->Unit,
    fontSize:Int=16,
    label: String,
    enabled:Boolean=true,
    playing:Boolean=false,
    icon: ImageVector = Icons.Filled.PlayArrow
) {

    // playing swaps the pair: accent tint on PlayingColor while playing, otherwise OnAccentColor
    // on AccentColor.
    val tint = if (playing) AccentColor else OnAccentColor
    val backgroundColor=if(playing)PlayingColor else AccentColor

    // Fully qualified because material3.Button is imported in this file; this call needs the
    // project's own Button, which takes onLongClick.
    com.torritro.dixmax.android.interfaces.components.Button(
        modifier = modifier,
        onClick =  {
            isPressed.value = true
            onClick()
        },
        onLongClick= {
            isPressed.value = true
            onLongClick()
        },
        enabled = enabled ,
        shape = RoundedCornerShape(cornerRadius),
        shadowElevation=0.dp,
        containerColor = backgroundColor,
        contentColor = tint,
        content = {
            IconTextRow(playing,icon,fontSize,label)
        }
    )
}
