/*
 * Defines a fixed palette of Swatch colors and a long list of role names that point at them, all
 * top-level constants in the theme package. Screens use the role names directly, while
 * DarkColorScheme in Theme.kt takes Swatch01, White and Black for Material3. Many roles share one
 * swatch, so changing a swatch recolours every alias set to it, and changing an alias moves only
 * that role.
 */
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
 * The alpha byte is F4 rather than FF, so this card gray, and Swatch17 below, is slightly
 * translucent.
 */
val Swatch14 = Color(0xF4242424)
val Swatch15 = Color(0xFF171717)
val Swatch16 = Color(0xFF424242)
val Swatch17 = Color(0xF42E2E2E)
val Swatch18 = Color(0xFF9E9E9E)
val Swatch19 = Color(0xFF1A1A1A)


/**
 * Color.Unspecified lets a Compose component fall back to its own default colour.
 */
val Unspecified = Color.Unspecified

/**
 * These are plain functions with fixed results; surfaceColor gives White, unlike the SurfaceColor
 * value, which is Swatch19.
 */
fun surfaceColor() = White
fun accentColor() = Swatch11

// Named roles of the screens: a dark theme with the gold accent (Swatch01) and light text.
// Names that differ only in case from another get their own JVM getter name.
val Accent = Swatch01
val AccentColor = Swatch01
val ColorAccent = Swatch01
@get:JvmName("accentLower")
val accent = Swatch01
val TVPrimaryGold = Swatch01
val PlayingColor = Swatch14
val colorSelector = Swatch01
val enabledButtonColor = Swatch01
val IndicatorColor = Swatch01
val FabContainerColor = Swatch01
val OnAccent = Black
val OnAccentColor = Black
val ColorOnAccent = Black
val ButtonContentColor = Black
val ButtonTextColor = Black
val OnPrimaryColor = Black
val PrimaryColor = Swatch01
val ColorPurple = Swatch09
val blueButton = Swatch04
val red = Swatch13
val NativeIosRed = Swatch12
val DeleteBackground = Swatch13
val PriorityBadgeColor = Swatch02
val PendingBadgeColor = Swatch03
val BadgeBackground = Swatch12
val InfoBarColor = Swatch07
val QualityText = Swatch05
// The login and register cards: dark cards, so the dark scheme's light field text reads on them.
@get:JvmName("whiteLower")
val white = Swatch14
/**
 * Like lower-case white, this is the dark card gray Swatch14, not White.
 */
val ColorWhite = Swatch14
val PrimaryText = White
val PrimaryTextColor = White
@get:JvmName("primaryTextColorLower")
val primaryTextColor = White
val TextPrimary = White
val TitleTextColor = White
val textColor = White
/**
 * Main body text is Swatch10, a light gray rather than the pure White of titles and primary text.
 */
val BodyText = Swatch10
val PrimaryContent = Swatch10
val TVTextLight = Swatch10
val NativeIosText = White
val ForegroundColor = Swatch10
val ButtonLabelColor = White
val MenuContentColor = Swatch10
val TabRowContentColor = White
val IconColor = Swatch10
@get:JvmName("iconColorLower")
val iconColor = Swatch10
val IconTint = Swatch10
val SecondaryText = Swatch18
val SecondaryTextColor = Swatch18
@get:JvmName("secondaryTextColorLower")
val secondaryTextColor = Swatch18
val TextSecondary = Swatch18
val ColorTextSecondary = Swatch18
val NativeIosSecondaryText = Swatch18
/**
 * Muted text and hints use Swatch11, the same colour that accentColor() returns.
 */
val SubtleTextColor = Swatch11
val Muted = Swatch11
val MutedColor = Swatch11
val MutedText = Swatch11
// Also the play buttons' label on AccentColor.
val NeutralColor = Black
val inputHintColor = Swatch11
val TabUnselectedColor = Swatch11
val TabSelectedColor = Swatch01
/**
 * Disabled controls, tracks, borders and dividers share Swatch16.
 */
val colorDisabled = Swatch16
val disabledButtonColor = Swatch16
val disabledButtonBackground = Swatch16
val SwitchUncheckedThumb = Swatch18
val SwitchTrack = Swatch16
val TrackColor = Swatch16
// Lighter than the cards, so the progress fill (ButtonContentColor, black) shows on it.
val IndicatorTrackColor = Swatch18
val BorderColor = Swatch16
val DividerColor = Swatch16
val TVDivider = Swatch16
val FieldIndicator = Swatch11
val BackgroundColor = Swatch15
val ColorBackground = Swatch15
/**
 * The iOS-style background is pure Black rather than the Swatch15 of BackgroundColor.
 */
val NativeIosBackground = Black
val BottomNavBackground = Swatch19
val AppBarTopColor = Swatch15
val AppBarScrolledColor = Swatch19
val SurfaceColor = Swatch19
val CardBackground = Swatch14
val ColorCardBg = Swatch14
val cardContainerColor = Swatch14
val containerColor = Swatch14
val ItemBackgroundColor = Swatch14
/**
 * Input fields and option rows share Swatch17, separate from the card colour.
 */
val OptionBackground = Swatch17
val IconCircleColor = Swatch17
val FieldBackground = Swatch17
val InputBackgroundColor = Swatch17
val InputFieldColor = Swatch17
val SheetBackground = Swatch19
val SheetBackgroundColor = Swatch19
val colorSheetBackground = Swatch19
val ModalBackground = Swatch19
val modalBackgroundColor = Swatch19
/**
 * Alpha 0x99 lets content behind these overlays and the glass panel show through.
 */
val TVGlassPanel = Color(0x99242424)
val Overlay = Color(0x99000000)
val OverlayColor = Color(0x99000000)
val transparent = Color.Transparent
