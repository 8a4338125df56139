/*
 * Pairs a status and message with a DaftarulangAyah payload that may be null, so callers must
 * check it.
 */
package bralerix.com.ppdb.datamodel

data class ResponseDaftarulangAyah(
    val status: String,
    val message: String,
    val data: DaftarulangAyah?
)
