/*
 * Stores a composable's arguments together with its changed and default flag words so that Compose
 * can run it again through a restart helper. Kind 0 restarts the edit-profile screen and kind 1
 * the loading-profile screen, both from (NavController, String, Integer, ProfileViewModel). Any
 * other kind restarts a comment item from (Modifier, Comment, Function0, Function0). The two int
 * fields reach the helper as they were given at construction, next to the new composer and the
 * incoming changed value.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.CommentsSheetKt;
import com.torritro.dixmax.android.core.models.Comment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of several composables; {@code kind} selects which one.
 */
public final class ProfileScreenLambda implements Function2 {
    /**
     * Set only by the constructor, from its last argument.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * changedFlags and defaultFlags are passed through untouched; nothing here reads or changes
     * their bits.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ProfileScreenLambda(Object first, Object second, Object third, Object fourth, int changedFlags,
            int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    NavController navController = (NavController) this.first;
                    String text = (String) this.second;
                    // Read as a boxed Integer, so a null value passes the cast and reaches the
                    // helper as null.
                    Integer index = (Integer) this.third;
                    ProfileViewModel viewModel = (ProfileViewModel) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return EditProfileScreenKt.restartEditProfileScreen(navController, text, index, viewModel,
                            changedFlags, defaultFlags, composer, intValue);
                }
            // Uses the same casts as kind 0; only the target helper differs.
            case 1:
                {
                    NavController navController = (NavController) this.first;
                    String text = (String) this.second;
                    Integer index = (Integer) this.third;
                    ProfileViewModel viewModel = (ProfileViewModel) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return LoadingProfileScreenKt.restartLoadingProfileScreen(navController, text, index, viewModel,
                            changedFlags, defaultFlags, composer, intValue);
                }
            // Any value other than 0 and 1 lands here. The four object slots must then hold a
            // Modifier, a Comment and two Function0 values, or the casts throw.
            default:
                {
                    Modifier modifier = (Modifier) this.first;
                    Comment comment = (Comment) this.second;
                    Function0 firstAction = (Function0) this.third;
                    Function0 secondAction = (Function0) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return CommentsSheetKt.restartCommentItem(modifier, comment, firstAction, secondAction,
                            changedFlags, defaultFlags, composer, intValue);
                }
        }
    }
}
