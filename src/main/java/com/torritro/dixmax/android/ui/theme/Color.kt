package com.torritro.dixmax.android.ui.theme

import androidx.compose.ui.graphics.Color

val Swatch01 = Color(0xFFC6892D)
val Swatch02 = Color(0xFFFF5722)
val Swatch03 = Color(0xFFFFC107)
val Swatch04 = Color(0xFF3F51B5)
val Swatch05 = Color(0xFF4CAF50)
val Swatch06 = Color(0xFF34C0EB)
val Swatch07 = Color(0xFF1AAAE7)
val Swatch09 = Color(0xFF881FB5)
val Black = Color(0xFF000000)
val White = Color(0xFFFFFFFF)
val Swatch10 = Color(0xFFE6E6E6)
val Swatch11 = Color(0xFF888888)
val Swatch12 = Color(0xFFF74D4D)
val Swatch13 = Color(0xFFE82323)
/**
 * The alpha byte is F4 rather than FF, so this colour and Swatch17 are slightly translucent.
 */
val Swatch14 = Color(0xF4242424)
val Swatch15 = Color(0xFF171717)
val Swatch16 = Color(0xFF424242)
val Swatch17 = Color(0xF42E2E2E)
val Swatch18 = Color(0xFF9E9E9E)
val Swatch19 = Color(0xFF1A1A1A)


val Unspecified = Color.h

/**
 * These functions always return fixed colours, the same as reading the vals directly.
 */
fun surfaceColor() = White
fun accentColor() = Swatch11
