/*
 * Dagger Factory whose get builds a new NotificationViewModel through its no-argument constructor
 * on each call, with no injected inputs. The nested InstanceHolder is empty.
 */
package com.torritro.dixmax.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  @Override
  public NotificationViewModel get() {
    return new NotificationViewModel();
  }

  public static final class InstanceHolder {
  }
}
