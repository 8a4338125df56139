package bralerix.com.ppdb.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Lazily built client for personal data calls, reading its base address from ApiConfig.
 */
object DatadiriClient {
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // BASIC level logs only the request line and the response status, never the personal data.
        level = HttpLoggingInterceptor.Level.BASIC
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)  // Tambahkan logger
        .build()

    private val service: DatadiriService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DatadiriService::class.java)
    }

    fun getInstance(): DatadiriService = service
}
