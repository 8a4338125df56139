/*
 * Status and message envelope around one Keterampilan; data may be null.
 */
package bralerix.com.ppdb.datamodel

data class KeterampilanResponse(
    val status: String,
    val message: String,
    val data: Keterampilan?
)
