package com.torritro.dixmax.android.core.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Módulo de aplicación — bindings globales disponibles en todo el grafo de Hilt.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    // CoroutineScope con el ciclo de vida de la app, no de un ViewModel.
    // SupervisorJob para que el fallo de una coroutina hija no cancele las demás.
    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope {
        val job = SupervisorJob()
        // Dispatchers.Default keeps app-wide collectors, such as the API host observer, off the
        // main thread.
        return CoroutineScope(Dispatchers.Default + job)
    }
}
