package bralerix.com.ppdb.datamodel

/**
 * Every field, including the date, year and phone values, is a non-null String, so an absent value
 * has to be supplied as some string. Property names mirror the data keys verbatim, so renaming one
 * changes what it maps to.
 */
data class Datadiri(
        val Nmr_Pendaftaran: String,
        val NISN: String,
        val Nama: String,
        val Nama_Ayah: String,
        val Nama_Ibu: String,
        val Tempat_Lahir: String,
        val Tgl_Lahir: String,
        val Alamat: String,
        val Jalan: String,
        val Kelurahan: String,
        val Kecamatan: String,
        val Kota: String,
        val Pekerjaan_Ayah: String,
        val Pekerjaan_Ibu: String,
        val Telepon: String,
        val NIK: String,
        val JK: String,
        val Thn_Lulus: String,
        val Status: String,
        val Gambar: String,
        val EDP: String,
        val Jalur: String,
        val NJalur: String,
        val Asal_Sekolah: String,
        val Tgl_Pengumuman: String,
        val Jadwal: String,
        val Tgl_Tes: String,
        val Jadwal_2: String,
        val CBT: String,
        val Jadwal_3: String,
        val Tgl_Tes_2: String,
        val Rilis: String
)
