/*
 * Captures every value the comments sheet body needs and replays them into
 * CommentsSheetKt.commentsSheetContent when called as a three-argument composable with a
 * ColumnScope, a Composer and changed flags. Nothing is computed here: invoke passes the fifteen
 * stored values in constructor order, followed by the three call arguments.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;

import com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel;

import kotlin.jvm.functions.Function3;

public final class CommentsSheetContent implements Function3 {
    public final LazyPagingItems items;
    /**
     * The three flag states arrive as MutableState but are kept as read-only State, and are handed
     * on without being read here.
     */
    public final State firstFlagState;
    public final State secondFlagState;
    public final State thirdFlagState;
    public final Context context;
    public final CommentsViewModel viewModel;
    public final MutableState textState;
    public final String query;
    public final FocusRequester focusRequester;
    public final MutableState indexState;
    public final int width;
    public final int height;
    /**
     * count and truncated are boxed Integer and may hold null, unlike width and height; they are
     * forwarded without unboxing, so a null reaches commentsSheetContent as is.
     */
    public final Integer count;
    public final Integer truncated;
    public final MutableState commentState;

    /**
     * Parameters map one to one onto fields. When adding a value, keep the field, this constructor
     * and the argument list in invoke in the same order, since commentsSheetContent takes them by
     * position.
     */
    public CommentsSheetContent(LazyPagingItems lazyPagingItems, MutableState firstFlagState, MutableState secondFlagState, MutableState thirdFlagState, Context context, CommentsViewModel commentsViewModel, MutableState textState, String query, FocusRequester focusRequester, MutableState indexState, int width, int height, Integer count, Integer truncated, MutableState commentState) {
        this.items = lazyPagingItems;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.thirdFlagState = thirdFlagState;
        this.context = context;
        this.viewModel = commentsViewModel;
        this.textState = textState;
        this.query = query;
        this.focusRequester = focusRequester;
        this.indexState = indexState;
        this.width = width;
        this.height = height;
        this.count = count;
        this.truncated = truncated;
        this.commentState = commentState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // scopeArg must be a ColumnScope and changedArg an Integer; any other type throws
        // ClassCastException, and a null changedArg throws NullPointerException on intValue().
        return CommentsSheetKt.commentsSheetContent(this.items, this.firstFlagState, this.secondFlagState, this.thirdFlagState, this.context, this.viewModel, this.textState, this.query, this.focusRequester, this.indexState, this.width, this.height, this.count, this.truncated, this.commentState, (ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
