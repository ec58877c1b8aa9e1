/*
 * Declares the Retrofit calls for login, password reset and fire login. Each call takes its full
 * address through @Url, so callers build every path. Login and reset post form-encoded fields, and
 * fire login is a GET with a pr query.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.data.network

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface LoginClient {

    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("username") email: String,
        @Field("password") password: String
    ): Response<LoginResponse>

    @FormUrlEncoded
    @POST
    suspend fun forgetPassword(
        @Url url: String,
        @Field("email") email: String
    ): Response<ForgetPasswordResponse>

    @GET
    suspend fun fireLogin(
        @Url url: String,
        @Query("pr") profileId: Int
    ): Response<FireLoginResponse>

}
