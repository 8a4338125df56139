package bralerix.com.ppdb.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The service is built lazily on first use and then reused for the app's lifetime.
 */
object DaftarUlangClient {
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // BASIC level logs only the request line and the response status, never the form fields.
        level = HttpLoggingInterceptor.Level.BASIC
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)  // Tambahkan logger
        .build()

    private val service: DaftarUlangService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DaftarUlangService::class.java)
    }

    fun getInstance(): DaftarUlangService = service
}
