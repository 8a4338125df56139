/*
 * Wraps a remote registration service so that callers receive result objects instead of
 * exceptions. Each suspend method forwards its prepared RequestBody or multipart parts to
 * DatadiriService. A 2xx reply is mapped to its body, while a non-2xx code, a missing body or a
 * thrown exception becomes an error object with status "error" and null data. The two list loaders
 * instead return a Result holding distinct names for autocomplete fields. The print call passes
 * its API call to the top-level simpanPdf, which streams the returned PDF into the public Download
 * folder and reports success as a Boolean.
 */
package bralerix.com.ppdb.repository

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import bralerix.com.ppdb.api.DatadiriService
import bralerix.com.ppdb.datamodel.DatadiriResponse
import bralerix.com.ppdb.datamodel.EmailRequest
import bralerix.com.ppdb.datamodel.IsianRespon
import bralerix.com.ppdb.datamodel.RankingKelasRespone

/**
 * Holds no state besides the injected service, so its methods are independent and can be called in
 * any order from a coroutine.
 */
class DatadiriRepository(
    private val apiService: DatadiriService
) {


    // ==========================================
    // BAGIAN CRUD UTAMA (DATA DIRI)
    // ==========================================
    suspend fun createdatadiri(
        nmr_pendaftaran: RequestBody,
        nisn: RequestBody,
        nama: RequestBody,
        nama_ayah: RequestBody,
        nama_ibu: RequestBody,
        tempat_lahir: RequestBody,
        tgl_lahir: RequestBody,
        alamat: RequestBody,
        jalan: RequestBody,
        kelurahan: RequestBody,
        kecamatan: RequestBody,
        kota: RequestBody,
        pekerjaan_ayah: RequestBody,
        pekerjaan_ibu: RequestBody,
        telepon: RequestBody,
        nik: RequestBody,
        jk: RequestBody,
        thn_lulus: RequestBody,
        status: RequestBody,
        edp: RequestBody,
        gambar: MultipartBody.Part

    ): DatadiriResponse {
        // Failures thrown by the service call or while reading its reply are caught here and
        // turned into an error object built from "error", a message and null.
        return try {
            val response = apiService.createDatadiri(
                nmr_pendaftaran,
                nisn,
                nama,
                nama_ayah,
                nama_ibu,
                tempat_lahir,
                tgl_lahir,
                alamat,
                jalan,
                kelurahan,
                kecamatan,
                kota,
                pekerjaan_ayah,
                pekerjaan_ibu,
                telepon,
                nik,
                jk,
                thn_lulus,
                status,
                edp,
                gambar
            )

            // Only 2xx codes count as success; any 4xx or 5xx reply is reduced to one fixed
            // message, so the server's own error text is not passed on.
            if (response.isSuccessful) {
                // A 2xx reply with no body, for example a 204, becomes an error object instead of
                // a null return.
                response.body()
                    ?: DatadiriResponse("error", "Empty response body", null)
            } else {
                DatadiriResponse("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            // Fallback "Unknown error" bila pesan exception null
            DatadiriResponse("error", e.message ?: "Unknown error", null)
        }
    }

    /**
     * Sends the chosen jalur for the record identified by edp, with the same success, empty-body
     * and exception mapping as createdatadiri.
     */
    suspend fun Updatejalur(

        jalur: RequestBody,
        edp: RequestBody,
    ): DatadiriResponse {
        return try {
            val response = apiService.Updatejalur(

                jalur,
                edp,
            )

            if (response.isSuccessful) {
                response.body()
                    ?: DatadiriResponse("error", "Empty response body", null)
            } else {
                DatadiriResponse("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            // Fallback "Unknown error" bila pesan exception null
            DatadiriResponse("error", e.message ?: "Unknown error", null)
        }
    }

    /**
     * Same mapping as Updatejalur, but sends the school of origin for the edp record.
     */
    suspend fun Updateasalsekolah(
      asalsekolah: RequestBody,
        edp: RequestBody,
    ): DatadiriResponse {
        return try {
            val response = apiService.Updateasalsekolah(
                asalsekolah,
                edp,
            )

            if (response.isSuccessful) {
                response.body()
                    ?: DatadiriResponse("error", "Empty response body", null)
            } else {
                DatadiriResponse("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            // Fallback "Unknown error" bila pesan exception null
            DatadiriResponse("error", e.message ?: "Unknown error", null)
        }
    }

    /**
     * Takes a plain String, so the email is wrapped in EmailRequest here before the call.
     */
    suspend fun caridatadiri(email: String): DatadiriResponse {
        return try {
            val request = EmailRequest(email)
            val response = apiService.cariDatadiri(request)

            if (response.isSuccessful) {
                // Operator Elvis (?:) aman digunakan di sini untuk mencegah null pointer
                response.body()
                    ?: DatadiriResponse("error", "Empty response body", null)
            } else {
                // Every non-2xx code, including server faults, is reported as data not found, so
                // this message cannot tell a missing record from a failing server.
                DatadiriResponse("error", "Data diri Tidak ditemukan", null)
            }
        } catch (e: Exception) {
            // Fallback "Error Server" bila pesan exception null
            DatadiriResponse("error", e.message ?: "Error Server", null)
        }
    }

    /**
     * Queries by school of origin and mirrors caridatadiri, but returns RankingKelasRespone with
     * the same not-found text for any non-2xx reply.
     */
    suspend fun carirankmak(asalsekolah: RequestBody): RankingKelasRespone {
        return try {
            val response = apiService.cariRankmaksimal(asalsekolah)

            if (response.isSuccessful) {
                // Operator Elvis (?:) aman digunakan di sini untuk mencegah null pointer
                response.body()
                    ?: RankingKelasRespone("error", "Empty response body", null)
            } else {
                RankingKelasRespone("error", "Data diri Tidak ditemukan", null)
            }
        } catch (e: Exception) {
            // Fallback "Error Server" bila pesan exception null
            RankingKelasRespone("error", e.message ?: "Error Server", null)
        }
    }

    /**
     * A null exception message becomes "Unknown error".
     */
    suspend fun SimpanRanking(

        nmrpendaftaran: RequestBody,
        ranking: RequestBody,

        ): RankingKelasRespone {
        // Stores the ranking for a registration number; the failure mapping matches createdatadiri
        // except for the result type.
        return try {
            val response = apiService.simpanRanking(

                nmrpendaftaran,
                ranking,

            )

            if (response.isSuccessful) {
                response.body()
                    ?: RankingKelasRespone("error", "Empty response body", null)
            } else {
                RankingKelasRespone("error", "Error Koneksi pada Server", null)
            }
        } catch (e: Exception) {
            RankingKelasRespone("error", e.message ?: "Unknown error", null)
        }
    }
    //------------------------------------------------------------------------------------------------------
    suspend fun getDaftarPekerjaan(): Result<List<String>> {
        // Unlike the methods above, failures here come back as Result.failure, so the caller reads
        // them through onSuccess/onFailure or getOrNull instead of a status field.
        return try {
            val response = apiService.getPekerjaan()

            if (response.isSuccessful) {
                val apiResponse = response.body()

                // The status must equal "success" exactly and data must be non-null; after these
                // checks apiResponse is smart-cast, which is why data is read without a safe call.
                // For example, data [Guru, null, Petani, Guru] becomes [Guru, Petani], with each
                // name placed by its first occurrence.
                if (apiResponse?.status == "success" && apiResponse.data != null) {

                    // --- LOGIKA PEMBERSIH DUPLIKAT ---
                    // 1. Buang item null, lalu ambil nama pekerjaan sebagai List<String>
                    val daftarPekerjaanBerulang = apiResponse.data.filterNotNull().map { it.Pekerjaan }

                    // 2. Ubah ke Set (menghapus yang sama, urutan tetap) lalu diubah jadi List lagi
                    val dataUntukAutocomplete = daftarPekerjaanBerulang.toSet().toList()

                    // 3. Kembalikan data yang sudah bersih
                    Result.success(dataUntukAutocomplete)

                } else {
                    // A null body or any status other than "success" ends here; the server's
                    // message is used when present, otherwise a fixed text.
                    Result.failure(Exception(apiResponse?.message ?: "Data kosong atau status gagal."))
                }
            } else {
                // The HTTP code is kept in the message, for example "Kode: 500", since no body is
                // read on this path.
                Result.failure(Exception("Gagal mengambil data. Kode: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Exceptions from the call or from parsing are wrapped, not rethrown, so the caller
            // sees them through the same failure channel.
            Result.failure(e)
        }
    }
    suspend fun cariisian(jalur: RequestBody,edp: RequestBody,asalSekolah: RequestBody): IsianRespon {
        return try {
            val response = apiService.cariIsian(jalur,edp,asalSekolah)

            if (response.isSuccessful) {
                // Operator Elvis (?:) aman digunakan di sini untuk mencegah null pointer
                response.body()
                    ?: IsianRespon("error", "Empty response body", null)
            } else {
                IsianRespon("error", "Data diri Tidak ditemukan", null)
            }
        } catch (e: Exception) {
            // Fallback "Error Server" bila pesan exception null
            IsianRespon("error", e.message ?: "Error Server", null)
        }
    }

    //-----------------------------------------------------------------------------
    suspend fun getDaftarSekolah(): Result<List<String>> {
        return try {
            val response = apiService.getSekolah()

            if (response.isSuccessful) {
                val apiResponse = response.body()

                // Same checks as getDaftarPekerjaan; the chain keeps only nama_Sekolah, so [SMP 1,
                // SMP 2, SMP 1] yields [SMP 1, SMP 2].
                if (apiResponse?.status == "success" && apiResponse.data != null) {
                    // 1. Buang item null, ambil hanya kolom nama_Sekolah, lalu ubah ke Set untuk membuang duplikat
                    val namaSekolahUnik = apiResponse.data
                        .filterNotNull()
                        .map { it.nama_Sekolah }
                        .toSet()
                        .toList()

                    Result.success(namaSekolahUnik)
                } else {
                    Result.failure(Exception(apiResponse?.message ?: "Data kosong atau status gagal."))
                }
            } else {
                Result.failure(Exception("Gagal mengambil data. Kode: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    //-----------------------------------------------------------
    suspend fun cetakformulir(
        nmrpendaftaran: String,
        context: Context
    ): Boolean = simpanPdf("formulir_${nmrpendaftaran}", context) {
        // Panggil API untuk mendapatkan ResponseBody (File PDF)
        // Gunakan RequestBody agar sesuai dengan yang didefinisikan di Retrofit
        val nmrPendaftaranBody = nmrpendaftaran.toRequestBody("text/plain".toMediaType())
        // This lambda runs inside simpanPdf's try on Dispatchers.IO, so a failed request yields
        // false instead of an exception; the file name starts with formulir_ plus the registration
        // number.
        apiService.cetakFormulir(nmrPendaftaranBody)
    }
}

/**
 * Saves the PDF that the call answers to the Download folder as name_time.pdf, for the print calls
 * of this repository and DaftarUlangRepository.
 */
@Suppress("DEPRECATION")
internal suspend fun simpanPdf(
    name: String,
    context: Context,
    call: suspend () -> Response<ResponseBody>
): Boolean = withContext(Dispatchers.IO) {
    // Exceptions from the call, the resolver or the copy all land in the catch below, so the
    // function reports false instead of throwing.
    try {
        val response = call()

        if (response.isSuccessful) {
            // A 2xx reply without a body returns false from the whole withContext block, not only
            // from this branch.
            val body = response.body() ?: return@withContext false
            // The millisecond timestamp keeps repeated prints from overwriting each other, e.g.
            // name formulir_123 gives formulir_123_<millis>.pdf.
            val fileName = "${name}_${System.currentTimeMillis()}.pdf"
            // Declared without a value and assigned once in each branch below; it is nullable
            // because the MediaStore path can yield no stream.
            val fos: OutputStream?

            // Proses Simpan ke Folder Download
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Untuk Android 10 ke atas
                val resolver = context.contentResolver
                // With RELATIVE_PATH set to the Download directory, the entry is placed in the
                // shared Download collection without a file path, and the MIME type marks it as a
                // PDF.
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                // insert returns null if the provider refuses the entry, and openOutputStream may
                // also return null; either case leaves fos null.
                val downloadUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                fos = downloadUri?.let { resolver.openOutputStream(it) }
            } else {
                // Untuk Android 9 ke bawah (membutuhkan izin WRITE_EXTERNAL_STORAGE jika targetSDK < 30)
                val fullDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // On older versions the file is written directly by path, which throws if the
                // folder cannot be written; that exception is caught below.
                val file = File(fullDirectory, fileName)
                fos = FileOutputStream(file)
            }

            // Tulis byte stream dari response ke file
            if (fos == null) return@withContext false
            // use closes both the output and the response stream even when copyTo fails, so the
            // HTTP connection is released.
            fos.use { output ->
                body.byteStream().use { input ->
                    input.copyTo(output)
                }
            }
            // Reached only after the whole body has been copied.
            true
        } else {
            false
        }
    } catch (e: Exception) {
        // The cause is only printed, so callers learn just true or false.
        e.printStackTrace()
        false
    }
}
