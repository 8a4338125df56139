/*
 * Registers users and looks them up by email through the injected service. Each method catches any
 * Exception and always returns a UserMobileResponse, so callers must check its status field rather
 * than rely on a thrown error.
 */
package bralerix.com.ppdb.repository

import bralerix.com.ppdb.api.UserMobileService
import bralerix.com.ppdb.datamodel.EmailRequest
import bralerix.com.ppdb.datamodel.UserMobile
import bralerix.com.ppdb.datamodel.UserMobileResponse

class UserMobileRepository (private val apiService: UserMobileService) {

    suspend fun createusermobile(usermobile: UserMobile?): UserMobileResponse {
        return try {
            val response = apiService.createUserMobile(usermobile)
            if (response.isSuccessful) {
                response.body() ?: UserMobileResponse("error", "Empty response body", null)
            } else {
                UserMobileResponse("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            UserMobileResponse("error", e.message ?: "Unknown error", null)
        }
    }

    /**
     * A null email is still wrapped and sent. Any non-success status is reported as "User Tidak
     * ditemukan", so a server error reads the same as a missing user. A thrown exception falls
     * back to "Error Server" when it has no message.
     */
    suspend fun cariuser(email: String?): UserMobileResponse {
        return try {
            val request = EmailRequest(email)  // Ubah string menjadi objek request
            val response = apiService.cariUser(request)
            if (response.isSuccessful) {
                response.body() ?: UserMobileResponse("error", "Empty response body", null)
            } else {
                UserMobileResponse("error", "User Tidak ditemukan", null)
            }
        } catch (e: Exception) {
            UserMobileResponse("error", e.message ?: "Error Server", null)
        }
    }



}
