/*
 * Holds eight non-null String fields; every value, Tahun included, is typed as String rather than
 * a number.
 */
package bralerix.com.ppdb.datamodel

data class Prestasi(
    val Nmr_Pendaftaran: String,
    val Nama_Perlombaan: String,
    val Tahun: String,
    val Penyelenggara: String,
    val Tingkat: String,
    val Juara: String,
    val Jenis_Penyelenggara: String,
    val Satuan_Lomba: String
)
