/*
 * Pairs a status and message with a Daftarulang payload that may be null, so callers must check
 * it.
 */
package bralerix.com.ppdb.datamodel

data class ResponseDaftarulang(
    val status: String,
    val message: String,
    val data: Daftarulang?
)
