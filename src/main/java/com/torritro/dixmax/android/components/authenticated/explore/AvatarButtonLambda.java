/*
 * Provides the language selector's top bar and its leading slot as Function2 callbacks for
 * Compose. Only the argument order of the constructor selects the kind. (NavController, boolean)
 * gives kind 0, which passes the same pair on to languageSelectorTopBar. (boolean, NavController)
 * gives kind 1, which builds its content inline: with flag set it shows AppBarNavigationButton
 * wired to a remembered NavigateBackAction of kind 6, and otherwise an image.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Language selector top bar (kind 0) or its leading element (kind 1): a back button when
 * {@code flag} is set, otherwise an image.
 */
public final class AvatarButtonLambda implements Function2 {
    /**
     * 0 or 1, set only by the constructor that ran; any non-zero value takes the inline branch.
     */
    public final int kind;
    public final NavController navController;
    public final boolean flag;

    public AvatarButtonLambda(NavController navController, boolean flag) {
        kind = 0;
        this.navController = navController;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return LanguageSelectorScreenKt.languageSelectorTopBar(this.navController, flag, composer,
                            intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The second argument is false only when the low two changed bits equal 2. For
                    // example, changed = 2 gives 2 & 3 = 2, so the else branch calling
                    // composer.v() runs; changed = 3 gives 3, so the content is built.
                    if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                        if (flag) {
                            // Each branch starts with composer.M and its own constant and ends
                            // with composer.E; keep that pair together when editing a branch.
                            composer.M(2129530577);
                            NavController navController = this.navController;
                            // A new callback is built only when composer.l reports navController
                            // as changed or composer.g returns Composer.Companion.a. Otherwise the
                            // instance returned by composer.g is reused, so the button keeps the
                            // same callback across calls.
                            boolean changed = composer.l(navController);
                            Object remembered = composer.g();
                            if (changed || remembered == Composer.Companion.a) {
                                // Kind 6 of NavigateBackAction calls navController.f() when
                                // clicked. The new instance is handed to composer.F so that later
                                // passes find it through composer.g.
                                remembered = new NavigateBackAction(navController, 6);
                                composer.F(remembered);
                            }
                            AppBarLayoutKt.AppBarNavigationButton((Function0) remembered, composer, 0);
                            composer.E();
                        } else {
                            composer.M(2129614618);
                            ImageKt.a(PainterResources_androidKt.a(composer, 2131230932),
                                    StringResources_androidKt.a(composer, 2131820596),
                                    SizeKt.o(Modifier.Companion.c, 64), null, null, 0.0F, composer, 384, 120);
                            composer.E();
                        }
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Swapping the two arguments relative to the other constructor is what selects kind 1.
     */
    public AvatarButtonLambda(boolean flag, NavController navController) {
        kind = 1;
        this.flag = flag;
        this.navController = navController;
    }
}
