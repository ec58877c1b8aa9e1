/*
 * Injection qualifier that separates bindings of the same type; BINARY retention keeps it in class
 * files only.
 */
package com.torritro.dixmax.android.core.helpers

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AppConfigPreferencesDataStore
