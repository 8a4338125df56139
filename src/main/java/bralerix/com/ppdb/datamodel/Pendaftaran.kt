/*
 * Holds six non-null String fields; data class equality and copy cover all six.
 */
package bralerix.com.ppdb.datamodel

data class Pendaftaran(
    val Jalur: String,
    val mulai: String,
    val selesai: String,
    val Pengumuman: String,
    val Daftar_Ulang_Mulai: String,
    val Daftar_Ulang_Selesai: String
)
