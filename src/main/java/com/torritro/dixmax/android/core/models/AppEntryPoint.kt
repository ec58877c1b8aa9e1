package com.torritro.dixmax.android.core.models

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point de Hilt para inyección manual.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    /**
     * Proveedor del Manager de persistencia de [AppConfig].
     */
    fun appConfigDataManager(): com.torritro.dixmax.android.core.persistence.AppConfigDataManager
}
