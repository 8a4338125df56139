/*
 * Wraps JalurPendaftaranService calls in plain results. The list lookups fall back to an empty
 * list on HTTP failure or a null body, but they let exceptions reach the caller. The three search
 * calls send the string as a text/plain body and catch every Exception. Each failure becomes a
 * response with status "error", a message and null data.
 */
package bralerix.com.ppdb.repository

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import bralerix.com.ppdb.api.JalurPendaftaranService
import bralerix.com.ppdb.datamodel.JalurPendaftaran
import bralerix.com.ppdb.datamodel.JalurPendaftaranResponse
import bralerix.com.ppdb.datamodel.PendaftaranResponse
import bralerix.com.ppdb.datamodel.SaratJalur

class JalurPendaftaranRepository(private val apiService: JalurPendaftaranService) {
    /**
     * An unsuccessful request and a genuinely empty list look the same to the caller.
     */
    suspend fun jalurlist(): List<JalurPendaftaran> {
            val response =apiService.jalurpendaftaran()
            if (response.isSuccessful) {
                return response.body() ?: emptyList()
            } else {
                return emptyList()
            }
    }
    /**
     * The id is passed to jalursarat unchanged, with the same empty-list fallback.
     */
    suspend fun saratlist(id:String): List<SaratJalur> {
        val response =apiService.jalursarat(id)
        if (response.isSuccessful) {
            return response.body() ?: emptyList()
        } else {
            return emptyList()
        }
    }
    /**
     * Every HTTP failure gets the same fixed message, so the status code is lost. For example, a
     * 500 still reads "Jalur tidak ditemukan.".
     */
    suspend fun cariwaktupendaftaran(jalur: String): PendaftaranResponse {
        try {
            val jalurnya = jalur.toRequestBody("text/plain".toMediaType())
            // Memanggil fungsi interface
            val response = apiService.waktuPendaftaran(jalurnya)
            if (response.isSuccessful) {
                // A 2xx reply without a body is reported as an error.
                return response.body() ?: PendaftaranResponse("error", "Empty response body", null)
            } else {
                // Tangani kasus HTTP error (misal: 404, 500)
                return PendaftaranResponse("error", "Jalur tidak ditemukan.", null)
            }
        } catch (e: Exception) {
            // Tangani error jaringan atau lainnya
            return PendaftaranResponse("error", e.message ?: "Unknown error", null)
        }
    }
    /**
     * Same flow as above, but it calls waktuPendaftarandu.
     */
    suspend fun cariwaktupendaftarandu(jalur: String): PendaftaranResponse {
        try {
            val jalurnya = jalur.toRequestBody("text/plain".toMediaType())
            // Memanggil fungsi interface
            val response = apiService.waktuPendaftarandu(jalurnya)


            if (response.isSuccessful) {
                return response.body() ?: PendaftaranResponse("error", "Empty response body", null)

            } else {
                // Tangani kasus HTTP error (misal: 404, 500)
                return PendaftaranResponse("error", "Jalur tidak ditemukan.", null)

            }
        } catch (e: Exception) {
            // Tangani error jaringan atau lainnya
            return PendaftaranResponse("error", e.message ?: "Unknown error", null)
        }
    }
    /**
     * Same error mapping, returning JalurPendaftaranResponse. An exception with no message yields
     * "Unknown error".
     */
    suspend fun cariJalur(jalur: String): JalurPendaftaranResponse {
        try {
            val jalurnya = jalur.toRequestBody("text/plain".toMediaType())
            // Memanggil fungsi interface
            val response = apiService.cariJalur(jalurnya)
            if (response.isSuccessful) {
                return response.body() ?: JalurPendaftaranResponse("error", "Empty response body", null)
            } else {
                // Tangani kasus HTTP error (misal: 404, 500)
                return JalurPendaftaranResponse("error", "Jalur tidak ditemukan.", null)
            }
        } catch (e: Exception) {
            // Tangani error jaringan atau lainnya
            return JalurPendaftaranResponse("error", e.message ?: "Unknown error", null)
        }
    }
}
