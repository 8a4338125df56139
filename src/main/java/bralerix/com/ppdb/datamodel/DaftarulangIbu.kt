/*
 * Groups eighteen read-only String values into one immutable record with value-based equality.
 */
package bralerix.com.ppdb.datamodel

/**
 * All fields are non-null Strings, so dates, numbers and postcodes stay unparsed and unchecked,
 * and copy and componentN follow the declaration order.
 */
data class DaftarulangIbu(
    val Nama_Ibu: String,
    val Status_Ibu: String,
    val Kewarganegaraan_Ibu: String,
    val NIK_Ibu: String,
    val Tempat_Lahir_Ibu: String,
    val Tanggal_Lahir_Ibu: String,
    val Pendidikan_Ibu: String,
    val Pekerjaan_Ibu: String,
    val Penghasilan_Ibu: String,
    val No_Hp_Ibu: String,
    val Domisili_Ibu: String,
    val Status_Tempat_Tinggal_Ibu: String,
    val Provinsi_Ibu: String,
    val Kab_Kota_Ibu: String,
    val Kecamatan_Ibu: String,
    val Desa_Kelurahan_Ibu: String,
    val Alamat_Ibu: String,
    val Kodepos_Ibu: String
)
