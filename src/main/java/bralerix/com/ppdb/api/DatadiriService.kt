/*
 * Declares the Retrofit calls for applicant data under user/. They cover lookup by email, creating
 * the record with a photo, the school and job lists, updating the path and origin school, ranking,
 * and printing the form. Most are multipart POSTs whose values the caller wraps as RequestBody.
 * cetakFormulir streams its raw body.
 */
package bralerix.com.ppdb.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

import bralerix.com.ppdb.datamodel.DatadiriResponse
import bralerix.com.ppdb.datamodel.EmailRequest
import bralerix.com.ppdb.datamodel.IsianRespon
import bralerix.com.ppdb.datamodel.PekerjaanResponse
import bralerix.com.ppdb.datamodel.RankingKelasRespone
import bralerix.com.ppdb.datamodel.SekolahResponseTabel

interface DatadiriService {
    @POST("user/caridatadiri")
    suspend fun cariDatadiri(
        @Body post: EmailRequest
    ): Response<DatadiriResponse>

    /**
     * Sends 20 text parts plus the gambar file part, which names itself. edp also appears as a key
     * in Updatejalur, Updateasalsekolah and cariIsian.
     */
    @Multipart
    @POST("user/createdatadiri")
    suspend fun createDatadiri(
        @Part("nmr_pendaftaran") nmr_pendaftaran : RequestBody,
        @Part("nisn") nisn : RequestBody,
        @Part("nama") nama : RequestBody,
        @Part("nama_ayah") nama_ayah : RequestBody,
        @Part("nama_ibu") nama_ibu : RequestBody,
        @Part("tempat_lahir") tempat_lahir : RequestBody,
        @Part("tgl_lahir") tgl_lahir : RequestBody,
        @Part("alamat") alamat : RequestBody,
        @Part("jalan") jalan : RequestBody,
        @Part("kelurahan") kelurahan : RequestBody,
        @Part("kecamatan") kecamatan : RequestBody,
        @Part("kota") kota : RequestBody,
        @Part("pekerjaan_ayah") pekerjaan_ayah : RequestBody,
        @Part("pekerjaan_ibu") pekerjaan_ibu : RequestBody,
        @Part("telepon") telepon : RequestBody,
        @Part("nik") nik : RequestBody,
        @Part("jk") jk : RequestBody,
        @Part("thn_lulus") thn_lulus : RequestBody,
        @Part("status") status : RequestBody,
        @Part("edp") edp : RequestBody,
        @Part  gambar: MultipartBody.Part
    ): Response<DatadiriResponse>

    @GET("user/sekolahlist")
    suspend fun getSekolah(): Response<SekolahResponseTabel>

    @GET("user/pekerjaanlist")
    suspend fun getPekerjaan(): Response<PekerjaanResponse>

    @Multipart
    @POST("user/udpatejalur")
    suspend fun Updatejalur(
        @Part("jalur") jalur : RequestBody,
        @Part("edp") edp : RequestBody
    ): Response<DatadiriResponse>

    @Multipart
    @POST("user/udpateasalsekolah")
    suspend fun Updateasalsekolah(
        @Part("asalsekolah") asalsekolah : RequestBody,
        @Part("edp") edp : RequestBody
    ): Response<DatadiriResponse>

    /**
     * Takes the same jalur, edp and asalsekolah values that the two update calls above send.
     */
    @Multipart
    @POST("user/cariisian")
    suspend fun cariIsian(
        @Part("jalur") jalur : RequestBody,
        @Part("edp") edp: RequestBody,
        @Part("asalsekolah") asalsekolah : RequestBody
    ): Response<IsianRespon>

    @Multipart
    @POST("user/simpanranking")
    suspend fun simpanRanking(
        @Part("nmrpendaftaran") nmrpendaftaran : RequestBody,
        @Part("ranking") ranking : RequestBody
    ): Response<RankingKelasRespone>

    @Multipart
    @POST("user/carirankmaksimal")
    suspend fun cariRankmaksimal(
        @Part("asalsekolah") asalsekolah : RequestBody
    ): Response<RankingKelasRespone>

    /**
     * The body is streamed, so the caller must read it fully and close it.
     */
    @Multipart
    @POST("user/cetakformulir")
    @Streaming
    suspend fun cetakFormulir(
        @Part("nmrpendaftaran") nmrpendaftaran: RequestBody
    ): Response<ResponseBody>

}
