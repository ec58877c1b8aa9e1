package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LanguageItem;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback for a language item; {@code kind} selects the handler.
 */
public final class LanguageItemClickAction implements Function0 {
    /**
     * 0 is the row's click, any other value the radio button's; both call onLangClick.
     */
    public final int kind;
    public final LanguageItem item;
    public final boolean flag;
    public final ProfileViewModel profileViewModel;
    public final LanguageViewModel languageViewModel;
    public final NavController navController;
    public final UserProfile profile;

    public LanguageItemClickAction(LanguageItem item, boolean flag, ProfileViewModel profileViewModel,
            LanguageViewModel languageViewModel, NavController controller, UserProfile profile, int kind) {
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.profileViewModel = profileViewModel;
        this.languageViewModel = languageViewModel;
        navController = controller;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals before dispatch; both branches pass the same six values to
        // onLangClick, as the row and its radio button do.
        int kind = this.kind;
        NavController navController = this.navController;
        UserProfile profile = this.profile;
        LanguageItem item = this.item;
        boolean flag = this.flag;
        ProfileViewModel profileViewModel = this.profileViewModel;
        LanguageViewModel languageViewModel = this.languageViewModel;
        switch (kind) {
            case 0:
                LanguageSelectorScreenKt.onLangClick(item, flag, profileViewModel,
                        languageViewModel, navController, profile);
                return Unit.INSTANCE;
            default:
                LanguageSelectorScreenKt.onLangClick(item, flag, profileViewModel,
                        languageViewModel, navController, profile);
                return Unit.INSTANCE;
        }
    }
}
