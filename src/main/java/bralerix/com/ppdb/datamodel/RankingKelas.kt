/*
 * Holds four non-null strings; ranking is text, so numeric ordering needs parsing.
 */
package bralerix.com.ppdb.datamodel

data class RankingKelas(
    val Nmr_Pendaftaran: String,
    val ranking: String,
    val Semester: String,
    val Madrasah: String
)
