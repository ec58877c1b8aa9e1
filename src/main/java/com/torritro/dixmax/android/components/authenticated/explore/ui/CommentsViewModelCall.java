/*
 * Wraps a comments view model and four query values in a zero-argument Kotlin function. Each call
 * to invoke forwards them unchanged to CommentsViewModel.createPagingSource, so every call builds
 * a new result from the values captured at construction.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import kotlin.jvm.functions.Function0;

public final class CommentsViewModelCall implements Function0 {
   public final CommentsViewModel $this_asPagingSourceFactory;
   public final int $$PagingSourceType;
   public final int $$PagingSourceEpisode;
   /**
    * Nullable, as is the parent id below; a null reaches createPagingSource as-is, with no default
    * put in its place.
    */
   public final Integer $$PagingSourceMediaId;
   public final Integer $$PagingSourceParentId;

   public CommentsViewModelCall(CommentsViewModel viewModel, int type, int episode, Integer mediaId, Integer parentId) {
      this.$this_asPagingSourceFactory = viewModel;
      this.$$PagingSourceType = type;
      this.$$PagingSourceEpisode = episode;
      this.$$PagingSourceMediaId = mediaId;
      this.$$PagingSourceParentId = parentId;
   }

   @Override
   public final Object invoke() {
      // The values never change after construction, so repeated calls always pass the same
      // arguments.
      return CommentsViewModel.createPagingSource(this.$this_asPagingSourceFactory, this.$$PagingSourceType, this.$$PagingSourceEpisode, this.$$PagingSourceMediaId, this.$$PagingSourceParentId);
   }
}
