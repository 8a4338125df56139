/*
 * Declares the Retrofit endpoints for re-registration as suspend POSTs sent as multipart form data
 * under the daftarulang/ path. The guardian, mother, father and student sections each go as a
 * separate call keyed by email and return ResponseDaftarulang through the Gson converter that
 * DaftarUlangClient installs. The print and pass calls return a raw ResponseBody marked
 * @Streaming, so the caller reads the bytes itself. Each method returns Response, so an HTTP error
 * status arrives as an unsuccessful Response, while a network failure is thrown.
 */
package bralerix.com.ppdb.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

import bralerix.com.ppdb.datamodel.ResponseDaftarulang

/**
 * Every method here must be called from a coroutine because each one is a suspend function.
 */
interface DaftarUlangService {

    @Multipart
    @POST("daftarulang/simpandaftarulangwali")
    suspend fun dusimpandaftarulangwali(
        @Part("email") email: RequestBody,
        @Part("namawali") namawali: RequestBody,
        @Part("statuswali") statuswali: RequestBody,
        @Part("kewarganegaraanwali") kewarganegaraanwali: RequestBody,
        @Part("nikwali") nikwali: RequestBody,
        @Part("tempatlahirwali") tempatlahirwali: RequestBody,
        @Part("tanggallahirwali") tanggallahirwali: RequestBody,
        @Part("pendidikanwali") pendidikanwali: RequestBody,
        @Part("pekerjaanwali") pekerjaanwali: RequestBody,
        @Part("penghasilanwali") penghasilanwali: RequestBody,
        @Part("nohpwali") nohpwali: RequestBody,
        @Part("domisiliwali") domisiliwali: RequestBody,
        @Part("statustempattinggalwali") statustempattinggalwali: RequestBody,
        @Part("provinsiwali") provinsiwali: RequestBody,
        @Part("kotawali") kotawali: RequestBody,
        @Part("kecamatanwali") kecamatanwali: RequestBody,
        @Part("desakelurahanwali") desakelurahanwali: RequestBody,
        @Part("alamatwali") alamatwali: RequestBody,
        @Part("kodeposwali") kodeposwali: RequestBody
    ): Response<ResponseDaftarulang>

    /**
     * Same 19-part layout as the wali call, with the ibu suffix. The quoted names are what the
     * server receives, so renaming a parameter changes nothing, but editing a quoted string
     * changes the field key.
     */
    @Multipart
    @POST("daftarulang/simpandaftarulangibu")
    suspend fun dusimpandaftarulangibu(
        @Part("email") email: RequestBody,
        @Part("namaibu") namaibu: RequestBody,
        @Part("statusibu") statusibu: RequestBody,
        @Part("kewarganegaraanibu") kewarganegaraanibu: RequestBody,
        @Part("nikibu") nikibu: RequestBody,
        @Part("tempatlahiribu") tempatlahiribu: RequestBody,
        @Part("tanggallahiribu") tanggallahiribu: RequestBody,
        @Part("pendidikanibu") pendidikanibu: RequestBody,
        @Part("pekerjaanibu") pekerjaanibu: RequestBody,
        @Part("penghasilanibu") penghasilanibu: RequestBody,
        @Part("nohpibu") nohpibu: RequestBody,
        @Part("domisiliibu") domisiliibu: RequestBody,
        @Part("statustempattinggalibu") statustempattinggalibu: RequestBody,
        @Part("provinsiibu") provinsiibu: RequestBody,
        @Part("kotaibu") kotaibu: RequestBody,
        @Part("kecamatanibu") kecamatanibu: RequestBody,
        @Part("desakelurahanibu") desakelurahanibu: RequestBody,
        @Part("alamatibu") alamatibu: RequestBody,
        @Part("kodeposibu") kodeposibu: RequestBody
    ): Response<ResponseDaftarulang>

    /**
     * Unlike the mother and guardian calls, this one also sends kepalakeluarga, which makes 20
     * parts.
     */
    @Multipart
    @POST("daftarulang/simpandaftarulangayah")
    suspend fun dusimpandaftarulangayah(
        @Part("email") email: RequestBody,
        @Part("kepalakeluarga") kepalakeluarga: RequestBody,
        @Part("namaayah") namaayah: RequestBody,
        @Part("statusayah") statusayah: RequestBody,
        @Part("kewarganegaraanayah") kewarganegaraanayah: RequestBody,
        @Part("nikayah") nikayah: RequestBody,
        @Part("tempatlahirayah") tempatlahirayah: RequestBody,
        @Part("tanggallahirayah") tanggallahirayah: RequestBody,
        @Part("pendidikanayah") pendidikanayah: RequestBody,
        @Part("pekerjaanayah") pekerjaanayah: RequestBody,
        @Part("penghasilanayah") penghasilanayah: RequestBody,
        @Part("nohpayah") nohpayah: RequestBody,
        @Part("domisiliayah") domisiliayah: RequestBody,
        @Part("statustempattinggalayah") statustempattinggalayah: RequestBody,
        @Part("provinsiayah") provinsiayah: RequestBody,
        @Part("kotaayah") kotaayah: RequestBody,
        @Part("kecamatanayah") kecamatanayah: RequestBody,
        @Part("desakelurahanayah") desakelurahanayah: RequestBody,
        @Part("alamatayah") alamatayah: RequestBody,
        @Part("kodeposayah") kodeposayah: RequestBody
    ): Response<ResponseDaftarulang>


    /**
     * Student section with 30 parts. Values that look numeric, such as anakke, jarak or
     * jlhsaudara, still travel as RequestBody text, so the caller converts them before the call.
     */
    @Multipart
    @POST("daftarulang/simpandaftarulangdiri")
    suspend fun dusimpandiri(
        @Part("email") email: RequestBody,
        @Part("namasiswa") namasiswa: RequestBody,
        @Part("kewarganegaraan") kewarganegaraan: RequestBody,
        @Part("anakke") anakke: RequestBody,
        @Part("jlhsaudara") jlhsaudara: RequestBody,
        @Part("citacita") citacita: RequestBody,
        @Part("hobi") hobi: RequestBody,
        @Part("tempattinggalsiswa") tempattinggalsiswa: RequestBody,
        @Part("provinsi") provinsi: RequestBody,
        @Part("kordinatrumah") kordinatrumah: RequestBody,
        @Part("kodepos") kodepos: RequestBody,
        @Part("transportasi") transportasi: RequestBody,
        @Part("jarak") jarak: RequestBody,
        @Part("waktu") waktu: RequestBody,
        @Part("biayasekolah") biayasekolah: RequestBody,
        @Part("kebkhusus") kebkhusus: RequestBody,
        @Part("kebdisabilitas") kebdisabilitas: RequestBody,
        @Part("tkra") tkra: RequestBody,
        @Part("paud") paud: RequestBody,
        @Part("hepatitisb") hepatitisb: RequestBody,
        @Part("polio") polio: RequestBody,
        @Part("bcg") bcg: RequestBody,
        @Part("campak") campak: RequestBody,
        @Part("dpt") dpt: RequestBody,
        @Part("covid") covid: RequestBody,
        @Part("nokip") nokip: RequestBody,
        @Part("nokks") nokks: RequestBody,
        @Part("nopkh") nopkh: RequestBody,
        @Part("nokk") nokk: RequestBody,
        @Part("kepalakeluarga") kepalakeluarga: RequestBody
    ): Response<ResponseDaftarulang>

    /**
     * Lookup keyed only by email. It is still multipart, so the server reads it as a form field
     * and not as a JSON body.
     */
    @Multipart
    @POST("daftarulang/caridaftarulang")
    suspend fun caridaftarulang(
        @Part("email") email: RequestBody
    ): Response<ResponseDaftarulang>

    /**
     * This call is keyed by nmrpendaftaran instead of email.
     */
    @Multipart
    @POST("daftarulang/migrasi")
    suspend fun migrasi(
        @Part("nmrpendaftaran") nmrpendaftaran: RequestBody
    ): Response<ResponseDaftarulang>

    @Multipart
    @POST("daftarulang/tandalulus")
    @Streaming
    suspend fun tandalulus(
        @Part("email") email: RequestBody
    ): Response<ResponseBody>

    /**
     * Same streaming rule as tandalulus: read the body and close it.
     */
    @Multipart
    @POST("daftarulang/cetakformulirsuper")
    @Streaming
    suspend fun cetakSuper(
        @Part("email") email: RequestBody
    ): Response<ResponseBody>

    /**
     * Streams the form the same way, keyed by email.
     */
    @Multipart
    @POST("daftarulang/cetakformulirdu")
    @Streaming
    suspend fun cetakFormulirdu(
        @Part("email") email: RequestBody
    ): Response<ResponseBody>

    @Multipart
    @POST("daftarulang/simpandaftarulangupload")
    suspend fun uploadBerkas(
        @Part("email") email: RequestBody,
        @Part akte: MultipartBody.Part,
        @Part kk: MultipartBody.Part,
        @Part ijazah: MultipartBody.Part,
        @Part su_per: MultipartBody.Part,
        @Part kip: MultipartBody.Part
    ): Response<ResponseDaftarulang>

}
