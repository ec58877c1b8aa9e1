/*
 * Defines a Material3 typography override and standalone text styles that carry their own colours.
 */
package com.torritro.dixmax.android.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Only bodyLarge is set; every other style keeps Material3's default.
 */
val AppTypography = Typography(
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
    )
)

// Text styles of the coins and tasks cards.
val TVTextBodyStrong = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 16.sp, color = Swatch10)
/**
 * This style carries its own Swatch18 colour, so text using it ignores the surrounding content
 * colour.
 */
val TVTextOverline = TextStyle(fontWeight = FontWeight.Medium, fontSize = 12.sp, letterSpacing = 1.sp, color = Swatch18)
