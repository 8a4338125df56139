/*
 * Immutable data class of twenty non-null strings, so all must be given at construction and
 * equals, hashCode and copy use every field.
 */
package bralerix.com.ppdb.datamodel

/**
 * NIK_Wali, Tanggal_Lahir_Wali and Kodepos_Wali stay plain strings, so no format is checked here.
 */
data class DaftarulangWali (
    val Status_Wali : String,
    val Nama_Wali : String,
    val Kewarganegaraan_Wali : String,
    val NIK_Wali : String,
    val Tempat_Lahir_Wali : String,
    val Tanggal_Lahir_Wali : String,
    val Pendidikan_Wali : String,
    val Pekerjaan_Wali : String,
    val Penghasilan_Wali : String,
    val No_Hp_Wali : String,
    val Domisili_Wali : String,
    val Provinsi_Wali : String,
    val Kab_Kota_Wali : String,
    val Kecamatan_Wali : String,
    val Desa_Kelurahan_Wali : String,
    val Alamat_Wali : String,
    val Kodepos_Wali : String,
    val Asal_Sekolah : String,
    val Upload : String,
    val Madrasah : String
)
