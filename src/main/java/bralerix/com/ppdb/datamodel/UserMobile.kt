/*
 * User record from the server; LoginActivity reads its role to choose a home screen.
 */
package bralerix.com.ppdb.datamodel

data class UserMobile(val uid: String, val token: String, val email: String, val role: String)
