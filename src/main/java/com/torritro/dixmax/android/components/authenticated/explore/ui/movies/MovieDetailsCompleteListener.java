/*
 * Google Play services Task listener that carries a view model, two int values and a Context. On
 * completion it forwards them with the finished Task to a static MovieDetailsViewModel callback:
 * the subscribe one for kind 0, the unsubscribe one otherwise.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Listener de finalización de la tarea de alerta.
public final class MovieDetailsCompleteListener implements OnCompleteListener {
   public final MovieDetailsViewModel viewModel;
   public final int firstIndex;
   public final int secondIndex;
   public final Context context;
   public final int kind;
   @Override
   public void onComplete(Task task) {
      // onComplete runs for success, failure and cancellation alike, so any outcome check is left
      // to the callbacks; this listener does none.
      switch (this.kind) {
         case 0: MovieDetailsViewModel.onSubscribeMovieAlertComplete((MovieDetailsViewModel)this.viewModel, (int)this.firstIndex, (int)this.secondIndex, (Context)this.context, (Task)task);
            return;
         default: MovieDetailsViewModel.onUnsubscribeMovieAlertComplete((MovieDetailsViewModel)this.viewModel, (int)this.firstIndex, (int)this.secondIndex, (Context)this.context, (Task)task);
            return;
      }
   }
   
   /**
    * int0 and int1 are stored unchanged as firstIndex and secondIndex and are passed on in that
    * order.
    */
   public MovieDetailsCompleteListener(final MovieDetailsViewModel $viewModel, final int int0, final int int1, final Context $context, final int kind) {
      this.kind = kind;
      this.viewModel = $viewModel;
      this.firstIndex = int0;
      this.secondIndex = int1;
      this.context = $context;
   }
}
