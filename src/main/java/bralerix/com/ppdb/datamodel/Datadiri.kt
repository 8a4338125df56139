/*
 * Holds one record as an immutable value of thirty-two non-null String properties, with no parsing
 * or checks, so even the tgl_ fields stay plain text.
 */
package bralerix.com.ppdb.datamodel

/**
 * Kotlin derives equals, hashCode, toString, copy and component1 to component32 from these
 * properties in declared order, so reordering them changes positional construction and
 * destructuring.
 */
data class Datadiri(
        val nmr_Pendaftaran: String,
        val NISN: String,
        val nama: String,
        val nama_Ayah: String,
        val nama_Ibu: String,
        val tempat_Lahir: String,
        val tgl_Lahir: String,
        val Alamat: String,
        val jalan: String,
        val kelurahan: String,
        val kecamatan: String,
        val kota: String,
        val pekerjaan_Ayah: String,
        val pekerjaan_Ibu: String,
        val telepon: String,
        val NIK: String,
        val JK: String,
        val thn_Lulus: String,
        val status: String,
        val gambar: String,
        val EDP: String,
        val jalur: String,
        val NJalur: String,
        val asal_Sekolah: String,
        val tgl_Pengumuman: String,
        val jadwal: String,
        val tgl_Tes: String,
        val jadwal_2: String,
        val CBT: String,
        val jadwal_3: String,
        val tgl_Tes_2: String,
        val rilis: String
)
