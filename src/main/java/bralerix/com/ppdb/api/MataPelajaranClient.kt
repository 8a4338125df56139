/*
 * Provides one shared MataPelajaranService for the app, built on an OkHttp client that logs each
 * call's request line and response status.
 */
package bralerix.com.ppdb.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MataPelajaranClient {
    private val http = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    /**
     * Built on the first getInstance() call; Kotlin's default lazy is synchronized, so concurrent
     * first calls still share one instance.
     */
    private val service: MataPelajaranService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(http)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MataPelajaranService::class.java)
    }

    fun getInstance(): MataPelajaranService = service
}
