/*
 * Pairs a status and message with a DaftarulangWali payload that may be null, so callers must
 * check it.
 */
package bralerix.com.ppdb.datamodel

data class ResponseDaftarulangWali(
    val status: String,
    val message: String,
    val data: DaftarulangWali?
)
