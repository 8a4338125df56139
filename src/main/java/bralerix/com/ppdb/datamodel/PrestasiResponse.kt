/*
 * Wraps a status and message with a Prestasi payload that may be null, so callers must check it
 * before use.
 */
package bralerix.com.ppdb.datamodel

data class PrestasiResponse(
    val status: String,
    val message: String,
    val data: Prestasi?
)
