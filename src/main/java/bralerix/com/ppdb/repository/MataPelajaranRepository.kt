/*
 * Sends subject, grade, memorisation, achievement, interest and skill data to the injected service
 * and turns its HTTP responses into values the caller can use. The two error styles differ.
 * getMataPelajaran and simpanNilai map failure to an empty list or null, and they let exceptions
 * from the service call reach the caller. The four save methods catch every Exception and always
 * return a response object, using status "error" and a message for empty bodies, non-success codes
 * and thrown exceptions.
 */
package bralerix.com.ppdb.repository

import okhttp3.RequestBody
import bralerix.com.ppdb.api.MataPelajaranService
import bralerix.com.ppdb.datamodel.HafalanResponse
import bralerix.com.ppdb.datamodel.Keterampilan
import bralerix.com.ppdb.datamodel.KeterampilanResponse
import bralerix.com.ppdb.datamodel.MataPelajaran
import bralerix.com.ppdb.datamodel.NilaiPost
import bralerix.com.ppdb.datamodel.NilaiResponse
import bralerix.com.ppdb.datamodel.Peminatan
import bralerix.com.ppdb.datamodel.PeminatanResponse
import bralerix.com.ppdb.datamodel.Prestasi
import bralerix.com.ppdb.datamodel.PrestasiResponse

class MataPelajaranRepository(private val apiService: MataPelajaranService) {

    /**
     * A non-success status, a null body and a null data field all give an empty list, so the
     * caller cannot tell "no subjects for this school" from a failed request.
     */
    suspend fun getMataPelajaran(asal_sekolah: String?): List<MataPelajaran> {
        val response = apiService.getmatapelajaran(asal_sekolah)
        return if (response.isSuccessful) {
            response.body()?.data ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Returns null both on a non-success status and on a successful call with no body.
     */
    suspend fun simpanNilai(nilaiList: List<NilaiPost?>?): NilaiResponse? {
        val response = apiService.simpanNilai(nilaiList)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    /**
     * The four RequestBody parts are forwarded unchanged. Failure is never null: an empty body, a
     * non-success code and an exception each yield status "error", with messages that tell the
     * three cases apart.
     */
    suspend fun SimpanHafalan(nmr_pendaftaran: RequestBody?, jalur: RequestBody?, hafalan: RequestBody?, jlhhafalan: RequestBody?): HafalanResponse {
        return try {
            val response = apiService.simpanHafalan(nmr_pendaftaran, jalur, hafalan, jlhhafalan)
            if (response.isSuccessful) {
                response.body() ?: HafalanResponse("error", "Empty response body", null)
            } else {
                HafalanResponse("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            // When the exception has no message, the text falls back to "Unknown error", so the
            // message field is always non-null here.
            HafalanResponse("error", e.message ?: "Unknown error", null)
        }
    }

    /**
     * A null Prestasi is passed to the service as is. The outcome follows the same three-way
     * "error" mapping as SimpanHafalan.
     */
    suspend fun simpanPrestasi(prestasi: Prestasi?): PrestasiResponse {
        return try {
            val response = apiService.simpanPrestasi(prestasi)
            if (response.isSuccessful) {
                response.body() ?: PrestasiResponse("error", "Empty response body", null)
            } else {
                PrestasiResponse("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            PrestasiResponse("error", e.message ?: "Unknown error", null)
        }
    }

    /**
     * Follows the same error-mapping pattern as simpanPrestasi.
     */
    suspend fun simpanPeminatan(peminatan: Peminatan?): PeminatanResponse {
        return try {
            val response = apiService.simpanPeminatan(peminatan)
            if (response.isSuccessful) {
                response.body() ?: PeminatanResponse("error", "Empty response body", null)
            } else {
                PeminatanResponse("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            PeminatanResponse("error", e.message ?: "Unknown error", null)
        }
    }

    /**
     * Same mapping as the other save methods: the server body on success, or a
     * KeterampilanResponse with status "error" otherwise.
     */
    suspend fun simpanKeterampilan(keterampilan: Keterampilan?): KeterampilanResponse {
        return try {
            val response = apiService.simpanKeterampilan(keterampilan)
            if (response.isSuccessful) {
                response.body() ?: KeterampilanResponse("error", "Empty response body", null)
            } else {
                KeterampilanResponse("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            KeterampilanResponse("error", e.message ?: "Unknown error", null)
        }
    }


}
