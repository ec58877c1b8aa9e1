/*
 * Builds the networking singletons for Hilt: an OkHttpClient that carries the session-expiry
 * interceptor, one Retrofit instance on top of it with Gson conversion, and the register, login
 * and explore API clients generated from that Retrofit. Because every client comes from the same
 * Retrofit and OkHttpClient, every call they make passes through that interceptor. The fixed base
 * URL is what relative endpoint paths resolve against.
 */
package com.torritro.dixmax.android.core.network

import com.torritro.dixmax.android.components.authenticated.explore.data.network.ExploreClient
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginClient
import com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Módulo de red — provee OkHttpClient, Retrofit y todos los clientes de la API.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    // ── Retrofit ──────────────────────────────────────────────────────────────────

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl("https://mydomain.com/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    // ── API clients ───────────────────────────────────────────────────────────────

    @Provides
    @Singleton
    fun provideRegisterClient(retrofit: Retrofit): RegisterClient =
        retrofit.create(RegisterClient::class.java)

    @Provides
    @Singleton
    fun provideLoginClient(retrofit: Retrofit): LoginClient =
        retrofit.create(LoginClient::class.java)

    /**
     * Each client is a Retrofit-generated proxy and is created once because of the singleton
     * scope.
     */
    @Provides
    @Singleton
    fun provideExploreClient(
        retrofit: Retrofit
    ): ExploreClient = retrofit.create(ExploreClient::class.java)

    // Se registra como interceptor global → cubre todos los clientes.
    @Provides
    @Singleton
    fun provideOkHttpClient(
        sessionExpiryInterceptor: SessionExpiryInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .apply {
            // Registered as an application interceptor, so it runs once per call, before redirects
            // and retries.
            interceptors().add(sessionExpiryInterceptor)
        }
        .build()
}
