/*
 * Carries Nmr_Pendaftaran, Mata_Pelajaran, KKM, nilai and Semester, each held as a String.
 */
package bralerix.com.ppdb.datamodel

data class NilaiPost(
    val Nmr_Pendaftaran: String,
    val Mata_Pelajaran: String,
    val KKM: String,
    val nilai: String,
    val Semester: String,
)
