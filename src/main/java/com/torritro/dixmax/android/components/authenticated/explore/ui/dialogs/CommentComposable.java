/*
 * Routes one of three comment composables in CommentsSheetKt by kind, passing the stored Comment
 * together with the Composer and the unboxed changed flags.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs;

import androidx.compose.runtime.Composer;

import com.torritro.dixmax.android.core.models.Comment;

import kotlin.jvm.functions.Function2;

public final class CommentComposable implements Function2 {
    /**
     * 0 selects likeIcon, 1 selects optionsMenuLabel, and every other value selects pinIcon.
     */
    public final int kind;
    public final Comment comment;

    public CommentComposable(Comment comment, int kind) {
        this.kind = kind;
        this.comment = comment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return CommentsSheetKt.likeIcon(this.comment, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return CommentsSheetKt.optionsMenuLabel(this.comment, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return CommentsSheetKt.pinIcon(this.comment, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
