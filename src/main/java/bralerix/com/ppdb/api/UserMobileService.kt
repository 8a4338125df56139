/*
 * Declares suspend calls that create a UserMobile record and look a user up from an EmailRequest,
 * both returning the raw Response<UserMobileResponse> for callers to check.
 */
package bralerix.com.ppdb.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bralerix.com.ppdb.datamodel.EmailRequest
import bralerix.com.ppdb.datamodel.UserMobile
import bralerix.com.ppdb.datamodel.UserMobileResponse

interface UserMobileService {

    @POST("user/createusermobile")
    suspend fun createUserMobile(@Body post: UserMobile?): Response<UserMobileResponse>

    @POST("user/cariuser")
    suspend fun cariUser(
        @Body request: EmailRequest
    ): Response<UserMobileResponse>
}
