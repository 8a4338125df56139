/*
 * Holds three non-null strings; data-class equality compares all three, not only Kode_Sekolah.
 */
package bralerix.com.ppdb.datamodel

data class Sekolah(
    val nama_Sekolah: String,
    val Akreditasi: String,
    val Kode_Sekolah: String
)
