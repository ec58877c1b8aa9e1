package com.torritro.dixmax.android.core.network

import javax.inject.Qualifier

/**
 * Qualifier para inyectar el CoroutineScope a nivel de aplicación.
 * Úsalo cuando necesites observar un Flow desde un contexto
 * que no es un ViewModel.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
