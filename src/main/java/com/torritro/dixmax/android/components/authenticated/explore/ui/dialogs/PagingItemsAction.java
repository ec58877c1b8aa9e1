/*
 * Turns a LazyPagingItems into a no-argument action that calls CommentsSheetKt.refreshItems for
 * kind 0 and reloadItems for any other kind, returning that call's result.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;

public final class PagingItemsAction implements Function0 {
    public final int kind;
    public final LazyPagingItems items;

    public PagingItemsAction(LazyPagingItems lazyPagingItems, int kind) {
        this.kind = kind;
        this.items = lazyPagingItems;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommentsSheetKt.refreshItems(this.items);
            default:
                return CommentsSheetKt.reloadItems(this.items);
        }
    }
}
