/*
 * A second injection qualifier, so two bindings of the same type can be requested separately.
 */
package com.torritro.dixmax.android.core.helpers

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UserPreferencesDataStore
