/*
 * Same envelope as the list response, but data holds one nullable MataPelajaran.
 */
package bralerix.com.ppdb.datamodel

data class MataPelajaranResponseTabel(
    val status: String,
    val message: String,
    val data: MataPelajaran?
)
