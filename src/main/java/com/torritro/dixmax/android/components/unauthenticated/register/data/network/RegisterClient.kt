/*
 * Retrofit interface that posts one form-encoded field, reg_data, to a URL supplied per call;
 * Response gives a null body on failure.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.data.network

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface RegisterClient {

    @FormUrlEncoded
    @POST()
    suspend fun register(
        @Url url: String,
        @Field("reg_data") regData: String
    ): Response<RegisterResponse>
}
