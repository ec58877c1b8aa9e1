/*
 * Wraps a Function1 callback and a Comment into a no-argument action whose invoke forwards both to
 * one of six CommentsSheetKt handlers chosen by kind, returning that handler's result unchanged.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs;

import com.torritro.dixmax.android.core.models.Comment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentSheetAction implements Function0 {
    /**
     * Values 0 to 4 each have their own case; 5 and any other value, including negatives, reach
     * invokeReplyAction.
     */
    public final int kind;
    /**
     * Passed untouched to whichever handler kind selects; invoke here never calls it directly.
     */
    public final Function1 callback;
    public final Comment comment;

    public CommentSheetAction(Function1 callback, Comment comment, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.comment = comment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommentsSheetKt.invokeReplyLikeClick(this.callback, this.comment);
            case 1:
                return CommentsSheetKt.invokeReplyPinClick(this.callback, this.comment);
            case 2:
                return CommentsSheetKt.invokeCommentClick(this.callback, this.comment);
            case 3:
                return CommentsSheetKt.invokeLikeClick(this.callback, this.comment);
            case 4:
                return CommentsSheetKt.invokeDeleteReply(this.callback, this.comment);
            default:
                return CommentsSheetKt.invokeReplyAction(this.callback, this.comment);
        }
    }
}
