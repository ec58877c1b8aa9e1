/*
 * Declares the Dagger Factory type for ForgetPasswordViewModel, carrying scope and qualifier
 * metadata annotations, with get as its only member.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  @Override
  public ForgetPasswordViewModel get() {
    throw null;
  }
}
