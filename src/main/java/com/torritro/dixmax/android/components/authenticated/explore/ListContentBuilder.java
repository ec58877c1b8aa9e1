/*
 * Captures what one of two lazy lists needs and later fills a LazyListScope with it. Kind 0, from
 * the NavController-first constructor, forwards to AppConfigurationScreenKt.appConfigListContent.
 * Kind 1, from the LazyPagingItems-first constructor, forwards to
 * CommentsSheetKt.commentsListContent. The Object fields change meaning with the kind (for
 * example, first is a NavController or LazyPagingItems, and second a MutableState or Context), so
 * invoke casts each one according to which constructor ran. The delegate's result is returned as
 * is.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavController;
import androidx.paging.compose.LazyPagingItems;

import com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.CommentsSheetKt;
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Builds lazy list content for the app configuration screen (kind 0) or the comments sheet (kind 1).
 */
public final class ListContentBuilder implements Function1 {
    /**
     * Fixed by the constructor; any value but 0 is read as the comments list.
     */
    public final int kind;
    public final Object first;
    /**
     * firstState, mutableState, secondState and thirdState keep the same type in both kinds and
     * are passed without casts; only the Object fields change meaning.
     */
    public final State firstState;
    public final MutableState mutableState;
    public final Object fourth;
    public final State secondState;
    public final Object fifth;
    public final State thirdState;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 stores a MutableState in second and in third and a String in fourth, which invoke
     * reads back as fourthState, fifthState and text.
     */
    public ListContentBuilder(NavController first, MutableState firstState, MutableState mutableState, String fourth,
            MutableState secondState, AppConfigViewModel fifth, MutableState thirdState, MutableState second,
            MutableState third) {
        kind = 0;
        this.first = first;
        this.firstState = firstState;
        this.mutableState = mutableState;
        this.fourth = fourth;
        this.secondState = secondState;
        this.fifth = fifth;
        this.thirdState = thirdState;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (kind) {
            case 0:
                {
                    NavController navController = (NavController) this.first;
                    String text = (String) this.fourth;
                    AppConfigViewModel appConfigViewModel = (AppConfigViewModel) this.fifth;
                    State fourthState = (State) this.second;
                    State fifthState = (State) this.third;
                    LazyListScope scope = (LazyListScope) scopeArg;
                    // The argument order mixes typed fields with recast ones; keep it in step with
                    // the constructor mapping when adding a field.
                    return AppConfigurationScreenKt.appConfigListContent(navController, firstState, mutableState, text,
                            secondState, appConfigViewModel, thirdState, fourthState, fifthState, scope);
                }
            default:
                {
                    // Kind 1 reads first as the paged items, second as Context, third as the view
                    // model, fourth as the FocusRequester and fifth as a further MutableState.
                    LazyPagingItems items = (LazyPagingItems) this.first;
                    Context context = (Context) this.second;
                    CommentsViewModel commentsViewModel = (CommentsViewModel) this.third;
                    FocusRequester focusRequester = (FocusRequester) this.fourth;
                    MutableState otherState = (MutableState) this.fifth;
                    LazyListScope scope = (LazyListScope) scopeArg;
                    // Here mutableState comes before the three States, whereas kind 0 passes
                    // firstState before mutableState.
                    return CommentsSheetKt.commentsListContent(items, context, commentsViewModel, mutableState,
                            firstState, secondState, thirdState, focusRequester, otherState, scope);
                }
        }
    }

    public ListContentBuilder(LazyPagingItems first, Context second, CommentsViewModel third, MutableState mutableState,
            State firstState, State secondState, State thirdState, FocusRequester fourth, MutableState fifth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mutableState = mutableState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
