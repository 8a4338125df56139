/*
 * Holds five immutable, non-null string fields; none is parsed into another type here.
 */
package bralerix.com.ppdb.datamodel

data class JalurPendaftaran(
    val kode_Jalur:String,
    val nama_Jalur:String,
    val deskripsi:String,
    val tanggal:String,
    val migrasi:String

)
