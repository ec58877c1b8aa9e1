/*
 * Stores every argument of one PlayButton call, including the MutableState and both callbacks, so
 * invoke can repeat the call with the Composer it is given.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes the play button composable with the captured arguments. */
public final class PlayButtonComposable implements Function2 {

    public final MutableState playing;
    public final Modifier modifier;
    public final int mode;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final int count;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final ImageVector icon;
    public final int changedBits;
    /**
     * Forwarded untouched, unlike changedBits.
     */
    public final int defaultBits;

    /**
     * Parameter order must match the call in invoke; the two Function0 values and the two booleans
     * sit side by side, so swapping either pair still compiles.
     */
    public PlayButtonComposable(MutableState playing, Modifier modifier, int mode,
                                Function0 onPlay, Function0 onPause, int count, String label, boolean enabled, boolean visible, ImageVector icon, int changedBits, int defaultBits) {
        this.playing = playing;
        this.modifier = modifier;
        this.mode = mode;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.count = count;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.icon = icon;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here the bit-0-set value goes to a rather than to updateChangedFlags as in the sibling
        // wrappers; a stored 6 is passed as 7, and the Integer argument is never used.
        int flags = RecomposeScopeImplKt.a(this.changedBits | 1);
        PlayButtonKt.PlayButton(this.playing, this.modifier, this.mode, this.onPlay, this.onPause,
                this.count, this.label, this.enabled, this.visible, this.icon, composer, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
