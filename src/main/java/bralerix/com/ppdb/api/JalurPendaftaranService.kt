/*
 * Declares the registration-path endpoints. Two GETs have Gson read a JSON array straight into a
 * list, and three multipart POSTs look up data for one jalur value.
 */
package bralerix.com.ppdb.api

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import bralerix.com.ppdb.datamodel.JalurPendaftaran
import bralerix.com.ppdb.datamodel.JalurPendaftaranResponse
import bralerix.com.ppdb.datamodel.PendaftaranResponse
import bralerix.com.ppdb.datamodel.SaratJalur

interface JalurPendaftaranService {
    @GET("user/daftarjalur")
    suspend fun jalurpendaftaran(): Response<List<JalurPendaftaran>>

    /**
     * id is substituted into the URL path. For example, id "3" requests user/daftarsarat/3.
     */
    @GET("user/daftarsarat/{id}")
    suspend fun jalursarat(@Path("id") id: String): Response<List<SaratJalur>>

    @Multipart
    @POST("user/carijalur")
    suspend fun cariJalur(
        @Part("jalur") jalur: RequestBody
    ): Response<JalurPendaftaranResponse>

    @Multipart
    @POST("user/waktupendaftaran")
    suspend fun waktuPendaftaran(
        @Part("jalur") jalur: RequestBody
    ): Response<PendaftaranResponse>

    /**
     * Same request shape as waktuPendaftaran, sent to the separate du route.
     */
    @Multipart
    @POST("user/waktupendaftarandu")
    suspend fun waktuPendaftarandu(
        @Part("jalur") jalur: RequestBody
    ): Response<PendaftaranResponse>
}
