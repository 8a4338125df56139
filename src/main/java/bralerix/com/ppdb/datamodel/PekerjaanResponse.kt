/*
 * Wraps a status string, a message string and a non-null list of Pekerjaan.
 */
package bralerix.com.ppdb.datamodel

data class PekerjaanResponse(val status: String, val message:String, val data : List<Pekerjaan>)
