/*
 * Builds one lazily created Retrofit service for the path endpoints and gives that same instance
 * to every caller of getInstance. The logging OkHttp client is built when the object is first
 * touched, and the service is built on the first getInstance call.
 */
package bralerix.com.ppdb.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object JalurPendaftaranClient {
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // Logs only the request line and the response status of every call.
        level = HttpLoggingInterceptor.Level.BASIC
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)  // Tambahkan logger
        .build()

    /**
     * by lazy is synchronized by default, so concurrent first calls still build only one service.
     */
    private val service: JalurPendaftaranService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(JalurPendaftaranService::class.java)
    }

    fun getInstance(): JalurPendaftaranService = service
}
