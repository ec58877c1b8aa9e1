package com.torritro.dixmax.android.core.network

// Valor que indica una respuesta exitosa de la API.
val API_RESPONSE_SUCCESS: String = "success"
