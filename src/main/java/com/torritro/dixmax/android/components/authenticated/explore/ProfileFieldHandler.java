/*
 * Adapts ProfileViewModel updates to a one-argument callback. Kinds 0 and 5 expect a String and go
 * to the add-profile and edit-profile text handlers. Every other kind unboxes a Boolean and goes
 * to one of the add-profile or edit-profile flag handlers. Any value above 6 or below 0 reaches
 * onEditProfileFifthFlagChanged.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Profile field change callback; {@code kind} selects which field.
 */
public final class ProfileFieldHandler implements Function1 {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileFieldHandler(ProfileViewModel model, int kind) {
        this.kind = kind;
        viewModel = model;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Casting null to String succeeds, so a null value reaches the text handler
                // unchanged.
                return AddProfileScreenKt.onAddProfileTextChanged(viewModel, (String) value);
            case 1:
                {
                    boolean booleanValue = (Boolean) value;
                    return AddProfileScreenKt.onAddProfileFlagChanged(viewModel, booleanValue);
                }
            case 2:
                {
                    boolean booleanValue = (Boolean) value;
                    return EditProfileScreenKt.onEditProfileFirstFlagChanged(viewModel, booleanValue);
                }
            case 3:
                {
                    boolean booleanValue = (Boolean) value;
                    return EditProfileScreenKt.onEditProfileSecondFlagChanged(viewModel, booleanValue);
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) value;
                    return EditProfileScreenKt.onEditProfileThirdFlagChanged(viewModel, booleanValue);
                }
            case 5:
                return EditProfileScreenKt.onEditProfileTextChanged(viewModel, (String) value);
            case 6:
                {
                    boolean booleanValue = (Boolean) value;
                    return EditProfileScreenKt.onEditProfileFourthFlagChanged(viewModel, booleanValue);
                }
            // The default branch also catches out-of-range kinds, so they are treated as a Boolean
            // update.
            default:
                {
                    boolean booleanValue = (Boolean) value;
                    return EditProfileScreenKt.onEditProfileFifthFlagChanged(viewModel, booleanValue);
                }
        }
    }
}
