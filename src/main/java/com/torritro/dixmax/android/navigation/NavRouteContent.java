/*
 * Function2 body for Compose content whose kind selects one of four screens, with three untyped
 * fields cast to that screen's inputs on each call. Kind 0 draws HomeScreen, kind 1 wraps
 * ScrollToTopFabContent in AnimatedVisibilityKt.c, and kind 2 draws LoadingProfileScreen. Any
 * other kind draws CoinsTasksScreen with four action callbacks. Each branch draws only when
 * composer.D accepts the low bits of the change mask, and calls composer.v otherwise. Helper
 * objects are made and handed to composer.F when composer.g returns Composer.Companion.a, or, in
 * the last branch, when a composer.l or composer.L check on an input is true.
 */
package com.torritro.dixmax.android.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel;
import com.torritro.dixmax.android.components.authenticated.bottomnav.NavLambdaDispatcher;
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.CoinsTasksScreenKt;
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.HomeScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.LoadingProfileScreenKt;
import com.torritro.dixmax.android.core.models.CoinsTasksUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavRouteContent implements Function2 {
    /**
     * Any value other than 0, 1 or 2 falls through to the CoinsTasksScreen branch.
     */
    public final int kind;
    /**
     * The three inputs are stored as Object and cast according to kind, so they must match it.
     * Kind 0 takes NavHostController, NotificationViewModel and MutableState. Kind 1 takes a State
     * holding a Boolean, a CoroutineScope and a LazyListState. Kind 2 takes NavHostController,
     * String and Integer. Any other kind takes CoinsTasksViewModel, Context and a State holding
     * CoinsTasksUiState. A mismatch raises ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The first input comes before kind in the argument list, followed by the second and third
     * inputs.
     */
    public NavRouteContent(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        NavHostController navHostController;
        NotificationViewModel notificationViewModel;
        MutableState mutableState;
        LazyListState lazyListState;
        String str;
        // Both arguments are cast before any branch runs. A non-Composer first argument, or a null
        // or non-Integer mask, fails immediately.
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                navHostController = (NavHostController) this.first;
                notificationViewModel = (NotificationViewModel) this.second;
                mutableState = (MutableState) this.third;
                // With changed = 2, the low bit is 0 and (2 & 3) != 2 is false; with changed = 3,
                // they are 1 and true.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.g();
                    // The NestedNavigationsKt$rootGraph$56$2$1$1 wrapping the MutableState is
                    // built only when g returns Composer.Companion.a. Whichever object results
                    // becomes HomeScreen's Function1 argument.
                    if (remembered == Composer.Companion.a) {
                        remembered = new NestedNavigationsKt$rootGraph$56$2$1$1(mutableState);
                        composer.F(remembered);
                    }
                    HomeScreenKt.HomeScreen(navHostController, notificationViewModel, (Function1) remembered, null, composer, 384);
                } else {
                    composer.v();
                }
                break;
            case 1:
                State state = (State) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                lazyListState = (LazyListState) this.third;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // The State must hold a non-null Boolean, because unboxing a null throws
                    // NullPointerException here.
                    boolean visible = ((Boolean) state.getValue()).booleanValue();
                    EnterTransition enterTransition = EnterExitTransitionKt.f(null, 3);
                    Object enterLambda = composer.g();
                    // Composer.Companion.a is read once into empty and compared by identity for
                    // both the enter and the exit lambda.
                    Composer$Companion$Empty$1 empty = Composer.Companion.a;
                    if (enterLambda == empty) {
                        enterLambda = new NavLambdaDispatcher(26);
                        composer.F(enterLambda);
                    }
                    // NavLambdaDispatcher(26) is turned into a transition by
                    // EnterExitTransitionKt.o and joined to the EnterTransition through b. The
                    // exit side below is built the same way from NavLambdaDispatcher(27) and
                    // EnterExitTransitionKt.q.
                    EnterTransition combinedEnter = enterTransition.b(EnterExitTransitionKt.o((Function1) enterLambda));
                    ExitTransition exitTransition = EnterExitTransitionKt.g(null, 3);
                    Object exitLambda = composer.g();
                    if (exitLambda == empty) {
                        exitLambda = new NavLambdaDispatcher(27);
                        composer.F(exitLambda);
                    }
                    // The Boolean read from the State and the combined enter and exit transitions
                    // go to AnimatedVisibilityKt.c. So does a ScrollToTopFabContent holding the
                    // scope and list state, wrapped by ComposableLambdaKt.b. The integer arguments
                    // are passed unchanged.
                    AnimatedVisibilityKt.c(visible, null, combinedEnter,
                            exitTransition.b(EnterExitTransitionKt.q((Function1) exitLambda)), null,
                            ComposableLambdaKt.b(-1822769152, new ScrollToTopFabContent(coroutineScope, lazyListState), composer), composer, 200064, 18);
                } else {
                    composer.v();
                }
                break;
            case 2:
                navHostController = (NavHostController) this.first;
                str = (String) this.second;
                // amount stays a boxed Integer and is passed on without unboxing, so a null value
                // reaches LoadingProfileScreen as it is.
                Integer amount = (Integer) this.third;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    LoadingProfileScreenKt.LoadingProfileScreen(navHostController, str, amount, null, composer, 0, 8);
                } else {
                    composer.v();
                }
                break;
            default:
                CoinsTasksViewModel coinsTasksViewModel = (CoinsTasksViewModel) this.first;
                Context context = (Context) this.second;
                State state2 = (State) this.third;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // The current CoinsTasksUiState is read once per accepted pass and becomes
                    // CoinsTasksScreen's first argument.
                    CoinsTasksUiState coinsTasksUiState = (CoinsTasksUiState) state2.getValue();
                    // The non-short-circuit | makes both composer.l calls run on every pass,
                    // whatever the first returns. The NavigationActions with code 2 is rebuilt
                    // when either result is true or when g returns empty2.
                    boolean firstChanged = composer.l(coinsTasksViewModel) | composer.l(context);
                    // All four actions follow one pattern in a fixed order: g is read, and a new
                    // object is made and passed to F when its check is true or g returned empty2.
                    // The first and third actions are NavigationActions with codes 2 and 3. The
                    // second and fourth are CooldownTimerAction with codes 0 and 1.
                    Object firstAction = composer.g();
                    Composer$Companion$Empty$1 empty2 = Composer.Companion.a;
                    if (firstChanged || firstAction == empty2) {
                        firstAction = new NavigationActions(coinsTasksViewModel, 2, context);
                        composer.F(firstAction);
                    }
                    Function0 function0 = (Function0) firstAction;
                    boolean secondChanged = composer.l(coinsTasksViewModel);
                    Object secondAction = composer.g();
                    if (secondChanged || secondAction == empty2) {
                        secondAction = new CooldownTimerAction(coinsTasksViewModel, 0);
                        composer.F(secondAction);
                    }
                    Function0 function02 = (Function0) secondAction;
                    // This check combines composer.l on the view model with composer.L on the
                    // State, again using | so both run. Its action captures the State instead of
                    // the Context.
                    boolean thirdChanged = composer.l(coinsTasksViewModel) | composer.L(state2);
                    Object thirdAction = composer.g();
                    if (thirdChanged || thirdAction == empty2) {
                        thirdAction = new NavigationActions(coinsTasksViewModel, 3, state2);
                        composer.F(thirdAction);
                    }
                    Function0 function03 = (Function0) thirdAction;
                    boolean fourthChanged = composer.l(coinsTasksViewModel);
                    Object fourthAction = composer.g();
                    if (fourthChanged || fourthAction == empty2) {
                        fourthAction = new CooldownTimerAction(coinsTasksViewModel, 1);
                        composer.F(fourthAction);
                    }
                    // The four callbacks reach CoinsTasksScreen in the order they were created.
                    CoinsTasksScreenKt.CoinsTasksScreen(coinsTasksUiState, function0, function02, function03, (Function0) fourthAction, composer, 0);
                } else {
                    composer.v();
                }
                break;
        }
        return Unit.a;
    }
}
