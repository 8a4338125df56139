/*
 * Sends re-registration requests through DaftarUlangService, turning each string argument into a
 * text/plain multipart part. Every form and lookup method wraps its service call in kirim, which
 * returns the server's body or an error ResponseDaftarulang. The three print methods instead pass
 * a file name and a service call to simpanPdf and return its Boolean. The form methods pass their
 * arguments in parameter order, and that order must match the service's.
 */
package bralerix.com.ppdb.repository

import android.content.Context
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import bralerix.com.ppdb.api.DaftarUlangService
import bralerix.com.ppdb.datamodel.ResponseDaftarulang

/**
 * Re-registration calls over DaftarUlangService, with the error mapping of DatadiriRepository:
 * nothing throws to the caller; failures come back as status "error" with null data, or as false
 * for the downloads, which are saved to the Download folder.
 */
class DaftarUlangRepository(
    private val apiService: DaftarUlangService
) {
    /**
     * Wraps a string as a UTF-8 text/plain body; for example, "12345" becomes a five-byte part.
     * Every text field in this class goes through here.
     */
    private fun String.part(): RequestBody = toRequestBody("text/plain".toMediaType())

    /**
     * The request is a suspend lambda, so it runs inside the try. Building the parts and any
     * Retrofit or network exception are both caught there and become an error response.
     */
    private suspend fun kirim(call: suspend () -> Response<ResponseDaftarulang>): ResponseDaftarulang {
        return try {
            val response = call()
            if (response.isSuccessful) {
                // A successful reply with no body, such as a 204, still comes back as an error
                // response.
                response.body() ?: ResponseDaftarulang("error", "Empty response body", null)
            } else {
                // Every non-2xx status, whether 404 or 500, gets this same fixed message; the
                // server's error body is never read.
                ResponseDaftarulang("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            // An exception without a message is reported as "Unknown error".
            ResponseDaftarulang("error", e.message ?: "Unknown error", null)
        }
    }

    /**
     * Sends only the registration number, as a single part.
     */
    suspend fun migrasi(nmrpendaftaran: String): ResponseDaftarulang = kirim {
        apiService.migrasi(nmrpendaftaran.part())
    }

    /**
     * Looks up the re-registration record by email, sent as one part.
     */
    suspend fun caridaftarulang(email: String): ResponseDaftarulang = kirim {
        apiService.caridaftarulang(email.part())
    }

    /**
     * Takes thirty required fields of the student's own data. A blank field is still sent, as an
     * empty part, not left out.
     */
    suspend fun createdaftarulang(
        email: String,
        namasiswa: String,
        kewarganegaraan: String,
        anakke: String,
        jlhsaudara: String,
        citacita: String,
        hobi: String,
        tempattinggalsiswa: String,
        provinsi: String,
        kordinatrumah: String,
        kodepos: String,
        transportasi: String,
        jarak: String,
        waktu: String,
        biayasekolah: String,
        kebkhusus: String,
        kebdisabilitas: String,
        tkra: String,
        paud: String,
        hepatitisb: String,
        polio: String,
        bcg: String,
        campak: String,
        dpt: String,
        covid: String,
        nokip: String,
        nokks: String,
        nopkh: String,
        nokk: String,
        kepalakeluarga: String
    ): ResponseDaftarulang = kirim {
        // The service method here is dusimpandiri. Its thirty parts are passed by position, so
        // reordering either list would send values under the wrong fields.
        apiService.dusimpandiri(
            email.part(), namasiswa.part(), kewarganegaraan.part(), anakke.part(),
            jlhsaudara.part(), citacita.part(), hobi.part(), tempattinggalsiswa.part(),
            provinsi.part(), kordinatrumah.part(), kodepos.part(), transportasi.part(),
            jarak.part(), waktu.part(), biayasekolah.part(), kebkhusus.part(),
            kebdisabilitas.part(), tkra.part(), paud.part(), hepatitisb.part(),
            polio.part(), bcg.part(), campak.part(), dpt.part(), covid.part(),
            nokip.part(), nokks.part(), nopkh.part(), nokk.part(), kepalakeluarga.part()
        )
    }

    /**
     * Unlike the mother's and guardian's versions, this one also sends kepalakeluarga, second
     * after email, making twenty parts instead of nineteen.
     */
    suspend fun dusimpandaftarulangayah(
        email: String,
        kepalakeluarga: String,
        namaayah: String,
        statusayah: String,
        warganegaraayah: String,
        nikayah: String,
        tempatlahirayah: String,
        tanggallahirayah: String,
        pendidikanayah: String,
        pekerjaanayah: String,
        penghasilanayah: String,
        nohpayah: String,
        domisiliayah: String,
        statustempattinggalayah: String,
        provinsiayah: String,
        kabkotaayah: String,
        kecamatanayah: String,
        desakelurahanayah: String,
        alamatayah: String,
        kodepos: String
    ): ResponseDaftarulang = kirim {
        apiService.dusimpandaftarulangayah(
            email.part(), kepalakeluarga.part(), namaayah.part(), statusayah.part(),
            warganegaraayah.part(), nikayah.part(), tempatlahirayah.part(),
            tanggallahirayah.part(), pendidikanayah.part(), pekerjaanayah.part(),
            penghasilanayah.part(), nohpayah.part(), domisiliayah.part(),
            statustempattinggalayah.part(), provinsiayah.part(), kabkotaayah.part(),
            kecamatanayah.part(), desakelurahanayah.part(), alamatayah.part(),
            kodepos.part()
        )
    }

    /**
     * Sends nineteen parts: the email, seventeen fields for the mother and the postcode.
     */
    suspend fun dusimpandaftarulangibu(
        email: String,
        namaibu: String,
        statusibu: String,
        warganegaraibu: String,
        nikibu: String,
        tempatlahiribu: String,
        tanggallahiribu: String,
        pendidikanibu: String,
        pekerjaanibu: String,
        penghasilanibu: String,
        nohpibu: String,
        domisiliibu: String,
        statustempattinggalibu: String,
        provinsiibu: String,
        kabkotaibu: String,
        kecamatanibu: String,
        desakelurahanibu: String,
        alamatibu: String,
        kodepos: String
    ): ResponseDaftarulang = kirim {
        apiService.dusimpandaftarulangibu(
            email.part(), namaibu.part(), statusibu.part(), warganegaraibu.part(),
            nikibu.part(), tempatlahiribu.part(), tanggallahiribu.part(),
            pendidikanibu.part(), pekerjaanibu.part(), penghasilanibu.part(),
            nohpibu.part(), domisiliibu.part(), statustempattinggalibu.part(),
            provinsiibu.part(), kabkotaibu.part(), kecamatanibu.part(),
            desakelurahanibu.part(), alamatibu.part(), kodepos.part()
        )
    }

    /**
     * Sends nineteen parts, in the same layout as the mother's version but with the guardian's
     * fields.
     */
    suspend fun dusimpandaftarulangwali(
        email: String,
        namawali: String,
        statuswali: String,
        warganegarawali: String,
        nikwali: String,
        tempatlahirwali: String,
        tanggallahirwali: String,
        pendidikanwali: String,
        pekerjaanwali: String,
        penghasilanwali: String,
        nohpwali: String,
        domisiliwali: String,
        statustempattinggalwali: String,
        provinsiwali: String,
        kabkotawali: String,
        kecamatanwali: String,
        desakelurahanwali: String,
        alamatwali: String,
        kodepos: String
    ): ResponseDaftarulang = kirim {
        apiService.dusimpandaftarulangwali(
            email.part(), namawali.part(), statuswali.part(), warganegarawali.part(),
            nikwali.part(), tempatlahirwali.part(), tanggallahirwali.part(),
            pendidikanwali.part(), pekerjaanwali.part(), penghasilanwali.part(),
            nohpwali.part(), domisiliwali.part(), statustempattinggalwali.part(),
            provinsiwali.part(), kabkotawali.part(), kecamatanwali.part(),
            desakelurahanwali.part(), alamatwali.part(), kodepos.part()
        )
    }

    /**
     * A document that was not chosen goes as an empty part of its name, since the server takes
     * all five parts.
     */
    suspend fun uploadDokumen(
        email: String,
        akte: MultipartBody.Part?,
        kk: MultipartBody.Part?,
        ijazah: MultipartBody.Part?,
        su_per: MultipartBody.Part?,
        kip: MultipartBody.Part?
    ): ResponseDaftarulang = kirim {
        // With two arguments, createFormData makes a plain text field rather than a file part.
        // Defined inside the lambda, it is only called while the request is being built.
        fun kosong(name: String) = MultipartBody.Part.createFormData(name, "")
        apiService.uploadBerkas(
            email.part(), akte ?: kosong("akte"), kk ?: kosong("kk"), ijazah ?: kosong("ijazah"),
            su_per ?: kosong("su_per"), kip ?: kosong("kip")
        )
    }

    /**
     * For an email e, the file name is formulir_daftarulang_ followed by e. The email is also sent
     * to the server as a part.
     */
    suspend fun cetakformulirdu(email: String, context: Context): Boolean =
        simpanPdf("formulir_daftarulang_$email", context) { apiService.cetakFormulirdu(email.part()) }

    /**
     * Differs from the other print methods only in its file name prefix and the service call it
     * makes.
     */
    suspend fun cetaksuper(email: String, context: Context): Boolean =
        simpanPdf("surat_pernyataan_$email", context) { apiService.cetakSuper(email.part()) }

    /**
     * Calls the service's tandalulus and saves the result under the tanda_lulus_ prefix followed
     * by the email.
     */
    suspend fun cetaktandalulus(email: String, context: Context): Boolean =
        simpanPdf("tanda_lulus_$email", context) { apiService.tandalulus(email.part()) }
}
