package bralerix.com.ppdb.datamodel

/**
 * Tanggal is held as a plain String, so no date format is enforced here.
 */
data class JalurPendaftaran(
    val Kode_Jalur:String,
    val Nama_Jalur:String,
    val Deskripsi:String,
    val Tanggal:String,
    val Migrasi:String

)
