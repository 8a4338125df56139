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

    val instance: DaftarUlangService by lazy {
        // The base address is written out here rather than read from ApiConfig, so changing
        // ApiConfig alone does not move this client.
        Retrofit.Builder()
            .baseUrl("https://api.sekolah.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DaftarUlangService::class.java)
    }
}
