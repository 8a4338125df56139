/*
 * Status and message envelope carrying a non-nullable list of MataPelajaran records.
 */
package bralerix.com.ppdb.datamodel

data class MataPelajaranResponse(
    val status: String,
    val message: String,
    val data: List<MataPelajaran>
)
