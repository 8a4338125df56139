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
        // BODY level writes full request and response bodies, including form fields, to the log.
        level = HttpLoggingInterceptor.Level.BODY  // Biar semua log muncul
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
