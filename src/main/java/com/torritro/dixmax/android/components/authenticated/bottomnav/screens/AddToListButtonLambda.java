/*
 * Serves as a two-case Compose callback for the add-to-list flow. Case 0 passes a Ficha,
 * NavController, state, flag and MovieDetailsViewModel straight to AddToListContent. Case 1 draws
 * a button only when flag is true. The button's click handler reads a Boolean MutableState, runs
 * one of two Function0 callbacks depending on it, then resets the state to false. The handler is
 * rebuilt only when the state or either callback changed, and the button label is the stored
 * string.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.ButtonLabelContent;
import com.torritro.dixmax.android.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddToListButtonLambda implements Function2 {
    // Selects which of the two lambda bodies runs
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final MutableState state;
    public final boolean flag;
    public final Object third;

    /**
     * Case 0 constructor. The trailing int is not stored.
     */
    public AddToListButtonLambda(Ficha ficha, NavController navController, MutableState mutableState, boolean z, MovieDetailsViewModel movieDetailsViewModel, int i) {
        this.caseIndex = 0;
        this.first = ficha;
        this.second = navController;
        this.state = mutableState;
        this.flag = z;
        this.third = movieDetailsViewModel;
    }

    /**
     * Case 1 constructor: first gets the third argument, second gets the fourth, and third gets
     * the button label text.
     */
    public AddToListButtonLambda(boolean z, MutableState mutableState, Function0 function0, Function0 function02, String str) {
        this.caseIndex = 1;
        this.flag = z;
        this.state = mutableState;
        this.first = function0;
        this.second = function02;
        this.third = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.caseIndex != 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // The same mask test as other callbacks: with intValue 2 the second argument is false,
            // with 3 it is true. When D returns false, v runs and nothing is drawn.
            if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                if (this.flag) {
                    composer.M(2120156613);
                    final MutableState mutableState = this.state;
                    // The L results for the state and both callbacks are OR-ed together, so a
                    // change to any one of the three leads to a new click handler.
                    boolean L = composer.L(mutableState);
                    final Function0 function02 = (Function0) this.first;
                    boolean L2 = L | composer.L(function02);
                    final Function0 function0 = (Function0) this.second;
                    boolean L3 = L2 | composer.L(function0);
                    Object g = composer.g();
                    // A new handler is built when any input changed or when g returned
                    // Composer.Companion.a. Otherwise the object from g is reused as the handler.
                    if (L3 || g == Composer.Companion.a) {
                        g = new Function0() {
                            @Override
                            public final Object invoke() {
                                MutableState<Boolean> mutableState2 = mutableState;
                                // When the state is true the callback held in second, the fourth
                                // constructor argument, runs. Otherwise the one in first, the
                                // third argument, runs.
                                if (mutableState2.getValue().booleanValue()) {
                                    function0.invoke();
                                } else {
                                    function02.invoke();
                                }
                                // The state is reset after either callback. A second click without
                                // anything setting it true again takes the false branch.
                                mutableState2.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            }
                        };
                        // Only a newly built handler is passed to F.
                        composer.F(g);
                    }
                    Function0 function03 = (Function0) g;
                    PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                    // ButtonLabelContent receives the third field as the label text along with
                    // case number 3.
                    ButtonKt.a(function03, null, false, null, ButtonDefaults.a(ColorKt.t, 0L, composer, 14), null, null, null, ComposableLambdaKt.b(1034537693, new ButtonLabelContent((String) this.third, 3), composer), composer, 805306368, 494);
                } else {
                    // When flag is false only this M call is made and no button is drawn. The E
                    // call below runs for both branches.
                    composer.M(2118324048);
                }
                composer.E();
            } else {
                composer.v();
            }
            return Unit.INSTANCE;
        }
        Ficha ficha = (Ficha) this.first;
        NavController navController = (NavController) this.second;
        MovieDetailsViewModel movieDetailsViewModel = (MovieDetailsViewModel) this.third;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Case 0 only forwards its fields. The Integer argument is checked for null and replaced
        // by RecomposeScopeImplKt.a(1).
        AddToListModalKt.AddToListContent(ficha, navController, this.state, this.flag, movieDetailsViewModel, composer2, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
