/*
 * Shows bold, justified text that expands and collapses when tapped. A remembered flag chooses
 * between at most maxLines lines ending in an ellipsis and every line with no limit. With the
 * default of 4, a six-line text shows four lines until a tap reveals all six.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun CustomText(
    text: String,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    maxLines: Int = 4,
    color: Color
) {
    // The remember call keeps the flag only while this call stays in the composition, so leaving
    // and re-entering resets it to collapsed.
    var isExpanded = remember { mutableStateOf(false) }

    Text(
        text = text,
        modifier = Modifier.clickable { 
            isExpanded.value = !isExpanded.value 
        }.padding(8.dp),
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Justify,
        lineHeight = lineHeight,
        overflow = if (isExpanded.value) TextOverflow.Clip else TextOverflow.Ellipsis,
        maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines
    )
}
