/*
 * Packs one of two zero-argument actions into a single Function0, so either can be passed where a
 * callback is expected. Each constructor records a kind tag and stores its arguments in shared,
 * loosely typed fields. invoke() switches on the tag, casts the fields back and forwards them to
 * the matching top-level function, returning whatever that function returns. A tag that does not
 * fit the stored values would fail with a ClassCastException inside invoke(), not at construction.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.TvShowDetailLayoutKt;
import com.torritro.dixmax.android.core.models.SelectedItem;

import kotlin.jvm.functions.Function0;

public final class ListsActionLambda implements Function0 {
   // Selects which action invoke() runs
   public final int kind;
   public final boolean flag;
   public final NavController navController;
   public final Object itemOrViewModel;
   public final Object viewModelOrFicha;

   public ListsActionLambda(final boolean flag, final NavController navController, final SelectedItem item, final AddListViewModel viewModel) {
      this.kind = 0;
      this.flag = flag;
      this.navController = navController;
      this.itemOrViewModel = item;
      this.viewModelOrFicha = viewModel;
   }

   public ListsActionLambda(final boolean flag, final MovieDetailsViewModel viewModel, final Ficha ficha, final NavController navController) {
      this.kind = 1;
      this.flag = flag;
      this.itemOrViewModel = viewModel;
      this.viewModelOrFicha = ficha;
      this.navController = navController;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return CreateListScreenKt.onItemClick(this.flag, this.navController, (SelectedItem)this.itemOrViewModel, (AddListViewModel)this.viewModelOrFicha);
         default:
            return TvShowDetailLayoutKt.playSeasonEpisode(this.flag, (MovieDetailsViewModel)this.itemOrViewModel, (Ficha)this.viewModelOrFicha, this.navController);
      }
   }
}
