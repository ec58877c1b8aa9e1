/*
 * Stores the arguments of one composable call in fields so that call can be made again later with
 * a fresh Composer; the kind field picks the target. Kinds 0 and 1 run identical code. Both cast
 * the six object slots to a NavHostController, a UserDataManager, an Integer and three lambdas,
 * then call MainScreenKt.mainScreen. Any other kind casts the same slots to image state,
 * description, modifier, transform, alignment and content scale, in that order, and passes them to
 * AsyncImageKt.a. Fields are set only in the constructor. Each slot's runtime type must match the
 * cast for its kind, or invoke throws ClassCastException.
 */
package com.torritro.dixmax.android.components.authenticated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.navigation.NavHostController;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import com.torritro.dixmax.android.core.persistence.UserDataManager;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   /**
    * Chooses the branch in invoke: 0 and 1 take the mainScreen path, and every other value takes
    * the image path.
    */
   public final int kind;
   /**
    * First argument of the restarted call: a NavHostController for kinds 0 and 1, and an
    * AsyncImageState otherwise.
    */
   public final Object host;
   /**
    * Holds a UserDataManager for kinds 0 and 1, and the content description String otherwise.
    */
   public final Object dataManager;
   public final Object key;
   public final Function block;
   public final Object content;
   public final Object slot;
   /**
    * Changed bits from the first call; invoke ORs in 1 before passing them through
    * updateChangedFlags.
    */
   public final int changed;
   /**
    * Second flags word: passed unchanged to mainScreen, but run through updateChangedFlags on the
    * image path.
    */
   public final int changedFlags;

   /**
    * The parameter order differs from the field order: kind comes last here.
    */
   public ComposeContentLambda(Object host, Object dataManager, Object key, Function block, Object content, Object slot, int changed, int changedFlags, int kind) {
      this.kind = kind;
      this.host = host;
      this.dataManager = dataManager;
      this.key = key;
      this.block = block;
      this.content = content;
      this.slot = slot;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   // Restarts the captured composable call when its scope is recomposed.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            NavHostController navController = (NavHostController)this.host;
            UserDataManager userDataManager = (UserDataManager)this.dataManager;
            Integer keyValue = (Integer)this.key;
            Function2 blockLambda = (Function2)this.block;
            Function2 contentLambda = (Function2)this.content;
            ComposableLambdaImpl slotLambda = (ComposableLambdaImpl)this.slot;
            // The Composer comes from the first argument. The second argument is cast to Integer
            // and touched with getClass, which throws on null, but its value is never read.
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // changed | 1 forces the low bit on; for example, a stored 6 becomes 7 before
            // updateChangedFlags.
            MainScreenKt.mainScreen(navController, userDataManager, keyValue, blockLambda, contentLambda, slotLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
            break;
         }
         case 1: {
            NavHostController navController = (NavHostController)this.host;
            UserDataManager userDataManager = (UserDataManager)this.dataManager;
            Integer keyValue = (Integer)this.key;
            Function2 blockLambda = (Function2)this.block;
            Function2 contentLambda = (Function2)this.content;
            ComposableLambdaImpl slotLambda = (ComposableLambdaImpl)this.slot;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            MainScreenKt.mainScreen(navController, userDataManager, keyValue, blockLambda, contentLambda, slotLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
            break;
         }
         default: {
            AsyncImageState imageState = (AsyncImageState)this.host;
            String contentDescription = (String)this.dataManager;
            Modifier modifier = (Modifier)this.key;
            Function1 transform = (Function1)this.block;
            Alignment alignment = (Alignment)this.content;
            ContentScale contentScale = (ContentScale)this.slot;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Unlike the mainScreen branches, both flag words go through updateChangedFlags here.
            AsyncImageKt.a(imageState, contentDescription, modifier, transform, alignment, contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
         }
      }

      // Every branch falls through to here, so the result is always Unit.
      return Unit.INSTANCE;
   }
}
