/*
 * Server reply wrapping one UserMobile, or null when none is found.
 */
package bralerix.com.ppdb.datamodel

data class UserMobileResponse(val status: String, val message: String, val data: UserMobile?)
