/*
 * Declares the suspend Retrofit calls that fetch the mata pelajaran list for an asal_sekolah and
 * save nilai, peminatan, prestasi, keterampilan and hafalan records. Each call returns the raw
 * retrofit2.Response, so an HTTP error status does not throw and callers must check isSuccessful
 * and body themselves. Only the list request is form-encoded, only hafalan is multipart, and the
 * other saves send Gson-serialized JSON bodies.
 */
package bralerix.com.ppdb.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import bralerix.com.ppdb.datamodel.HafalanResponse
import bralerix.com.ppdb.datamodel.Keterampilan
import bralerix.com.ppdb.datamodel.KeterampilanResponse
import bralerix.com.ppdb.datamodel.MataPelajaranResponse
import bralerix.com.ppdb.datamodel.NilaiPost
import bralerix.com.ppdb.datamodel.NilaiResponse
import bralerix.com.ppdb.datamodel.Peminatan
import bralerix.com.ppdb.datamodel.PeminatanResponse
import bralerix.com.ppdb.datamodel.Prestasi
import bralerix.com.ppdb.datamodel.PrestasiResponse

interface MataPelajaranService {
    @FormUrlEncoded
    @POST("user/matapelajaranlist")
    suspend fun getmatapelajaran(@Field("asal_sekolah") asal_sekolah: String?): retrofit2.Response<MataPelajaranResponse>

    @POST("user/savenilai")
    suspend fun simpanNilai(@Body nilaiList: List<NilaiPost?>?): retrofit2.Response<NilaiResponse>

    @POST("user/simpanpeminatan")
    suspend fun simpanPeminatan(@Body post: Peminatan?): retrofit2.Response<PeminatanResponse>

    @POST("user/simpanprestasi")
    suspend fun simpanPrestasi(@Body post: Prestasi?): retrofit2.Response<PrestasiResponse>

    @POST("user/simpanketerampilan")
    suspend fun simpanKeterampilan(@Body post: Keterampilan?): retrofit2.Response<KeterampilanResponse>

    /**
     * Each RequestBody becomes its own named part, so the caller sets each part's content type
     * when building it.
     */
    @Multipart
    @POST("user/simpanhafalan")
    suspend fun simpanHafalan(
        @Part("nmr_pendaftaran") nmr_pendaftaran: RequestBody?,
        @Part("jalur") jalur: RequestBody?,
        @Part("hafalan") hafalan: RequestBody?,
        @Part("jlhhafalan") jlhhafalan: RequestBody?
    ): retrofit2.Response<HafalanResponse>
}
