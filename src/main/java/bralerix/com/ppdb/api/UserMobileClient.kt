package bralerix.com.ppdb.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object UserMobileClient {
    /**
     * BASIC level logs only the request line and the response status, not the fields sent to the
     * user endpoints.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build()
    /**
     * Created on first use and then cached; Retrofit resolves the relative paths below against
     * this base URL.
     */
    private val service: UserMobileService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserMobileService::class.java)
    }

    fun getInstance(): UserMobileService = service
}
