/*
 * Pairs a status and message with a Hafalan payload that may be null.
 */
package bralerix.com.ppdb.datamodel

data class HafalanResponse(val status: String, val message:String, val data: Hafalan?)
