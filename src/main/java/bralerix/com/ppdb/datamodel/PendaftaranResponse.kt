/*
 * Wraps status and message with a single Pendaftaran, which may be null.
 */
package bralerix.com.ppdb.datamodel

data class PendaftaranResponse(val status: String, val message:String, val data : Pendaftaran?)
