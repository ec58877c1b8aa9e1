/*
 * Members injector for DixMaxApp whose injectMembers body is empty, so calling it changes nothing
 * on the instance.
 */
package com.torritro.dixmax.android;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DixMaxApp_MembersInjector implements MembersInjector<DixMaxApp> {
    @Override
    public void injectMembers(DixMaxApp dixMaxApp) {
    }
}
