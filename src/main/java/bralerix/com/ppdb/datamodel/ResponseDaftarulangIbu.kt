/*
 * Pairs a status and message with a DaftarulangIbu payload that may be null, so callers must check
 * it.
 */
package bralerix.com.ppdb.datamodel

data class ResponseDaftarulangIbu(
    val status: String,
    val message: String,
    val data: DaftarulangIbu?
)
