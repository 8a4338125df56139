/*
 * Holds one immutable record of nineteen String fields, with equals, hashCode, toString, copy and
 * componentN generated from all of them.
 */
package bralerix.com.ppdb.datamodel

/**
 * Every field is non-null with no default, so each construction must supply all nineteen values;
 * no value is parsed or checked here.
 */
data class DaftarulangAyah (

    val Kepala_Keluarga: String,
    val Nama_Ayah: String,
    val Status_Ayah: String,
    val Kewarganegaraan_Ayah: String,
    val NIK_Ayah: String,
    val Tempat_Lahir_Ayah: String,
    val Tanggal_Lahir_Ayah: String,
    val Pendidikan_Ayah: String,
    val Pekerjaan_Ayah: String,
    val Penghasilan_Ayah: String,
    val No_Hp_Ayah: String,
    val Domisili_Ayah: String,
    val Status_Tempat_Tinggal_Ayah: String,
    val Provinsi_Ayah: String,
    val Kab_Kota_Ayah: String,
    val Kecamatan_Ayah: String,
    val Desa_Kelurahan_Ayah: String,
    val Alamat_Ayah: String,
    val Kodepos_Ayah: String


)
