/*
 * Carries a status and message with a JalurPendaftaran payload that can be null.
 */
package bralerix.com.ppdb.datamodel

data class JalurPendaftaranResponse(val status: String, val message:String, val data: JalurPendaftaran?)
