/*
 * Server reply with status, message and a nullable list of Sekolah.
 */
package bralerix.com.ppdb.datamodel

data class SekolahResponseTabel(val status: String, val message: String, val data: List<Sekolah>?)
