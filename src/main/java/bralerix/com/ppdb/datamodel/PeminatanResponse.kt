/*
 * Wraps status and message with a single Peminatan, which may be null.
 */
package bralerix.com.ppdb.datamodel

data class PeminatanResponse(val status: String, val message:String, val data : Peminatan?)
