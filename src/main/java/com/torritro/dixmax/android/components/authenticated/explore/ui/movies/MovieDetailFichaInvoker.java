/*
 * Pairs a Ficha with an owner whose type depends on kind. On invoke it either calls updateMovie
 * with owner as a MovieDetailsViewModel for kind 0, or hands the Ficha to owner as a Function1
 * through invokeFichaCallback.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Función para invocar a otra
public final class MovieDetailFichaInvoker implements Function0 {
   public final Object owner;
   public final Ficha ficha;
   public final int kind;
   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: return MovieDetailScreenKt.updateMovie((MovieDetailsViewModel)this.owner, (Ficha)this.ficha);
         default: return MoviesCatalogGridKt.invokeFichaCallback((Function1)this.owner, (Ficha)this.ficha);
      }
   }
   
   /**
    * owner is untyped, so a wrong type for the chosen kind fails only when invoke casts it.
    */
   public MovieDetailFichaInvoker(final Object owner, final Ficha ficha, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.ficha = ficha;
   }
}
