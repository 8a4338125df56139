/*
 * Status and message envelope whose data is one nullable NilaiPost.
 */
package bralerix.com.ppdb.datamodel

data class NilaiResponse(
    val status: String,
    val message: String,
    val data: NilaiPost?
)
