/*
 * Supplies two fixed size sets behind the Dimensions interface: each set holds raw numbers, and
 * default getters in the interface turn them into dp values or Int text sizes. Theme.kt picks
 * smallDimensions for narrow screens and normalDimensions otherwise, and screens read the derived
 * getters through AppTheme.dimens. The raw names do not match their roles; for example, none (16)
 * becomes horizontalPadding.
 */
package com.torritro.dixmax.android.ui.theme

import androidx.compose.ui.unit.dp

/**
 * This set is also the default of LocalDimensions when no provider is set.
 */
val normalDimensions = object : Dimensions {
    override val count = 14
    override val small = 8f
    override val medium = 24f
    override val large = 100f
    override val extraLarge = 24f
    override val wide = 110f
    override val wider = 220f
    override val widest = 56f
    override val tiny = 30f
    override val tinier = 40f
    override val half = 164f
    override val quarter = 32f
    override val double = 480f
    override val triple = 64f
    override val pill = 140f
    override val pillCount = 16
    override val none = 16f
    override val base = 4f
    override val tag = 28f
    override val chip = 140f
    override val codeCount: Int = 130
    override val ratio = 78.75f
}

/**
 * Smaller values for screens up to 360 dp wide; for example, buttonHeight is 50.dp here against
 * 56.dp in the normal set.
 */
val smallDimensions = object : Dimensions {
    override val count = 12
    override val small = 6f
    override val medium = 22f
    override val large = 80f
    override val extraLarge = 22f
    override val wide = 96f
    override val wider = 196f
    override val widest = 50f
    override val tiny = 26f
    override val tinier = 38f
    override val half = 140f
    override val quarter = 28f
    override val double = 360f
    override val triple = 58f
    override val pill = 126f
    override val pillCount = 14
    override val none = 14f
    override val base = 3f
    override val tag = 24f
    override val chip = 120f
    override val codeCount: Int = 120
    override val ratio = 74.75f
}

/**
 * A set of sizes; AppTheme picks one by screen width. The screens read the named sizes below.
 */
interface Dimensions {
    val count: Int
    val small: Float
    val medium: Float
    val large: Float
    val extraLarge: Float
    val wide: Float
    val wider: Float
    val widest: Float
    val tiny: Float
    val tinier: Float
    val half: Float
    val quarter: Float
    val double: Float
    val triple: Float
    val pill: Float
    val pillCount: Int
    val none: Float
    val base: Float
    val tag: Float
    val chip: Float
    val codeCount: Int
    val ratio: Float

    /**
     * Text sizes stay plain Int, so callers convert them, giving 12 or 14 for smallTextSize; the
     * other getters wrap their number in dp on every read.
     */
    val smallTextSize get() = count
    val titleTextSize get() = pillCount
    val spacingSmall get() = small.dp
    val iconSize get() = extraLarge.dp
    val cardWidth get() = wide.dp
    /**
     * cardHeight and itemCardHeight both come from wider: 220.dp normally and 196.dp on small
     * screens.
     */
    val cardHeight get() = wider.dp
    val itemCardHeight get() = wider.dp
    val posterHeight get() = half.dp
    val buttonHeight get() = widest.dp
    val actionIconSize get() = tiny.dp
    val playIconSize get() = tinier.dp
    val topPadding get() = quarter.dp
    val horizontalPadding get() = none.dp
    val bottomPadding get() = triple.dp
    val coverSize get() = large.dp
    val profileSize get() = codeCount.dp
    val itemCardWidth get() = pill.dp
    val episodeImageWidth get() = chip.dp
    val episodeImageHeight get() = ratio.dp
    val commentIconSize get() = tag.dp
}
