// Stand-in for the school's admission (PPDB) API server, for tests and local runs.
// It answers every call of the app's Retrofit services (api/*Service.kt) from in-memory state
// seeded from stubs/server/seed.json; nothing is written back to the seed file.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer

typealias Rec = MutableMap<String, Any?>

/** An uploaded file kept in memory. */
class Upload(val name: String, val type: String, val bytes: ByteArray)

/** A finished answer: HTTP code, content type, body. */
private class Out(val code: Int, val type: String, val body: ByteArray)

/** Request parameters (text parts, form fields or JSON object keys) under normalised names, plus files. */
private class Req(val p: Map<String, String>, val f: Map<String, Upload>, val json: JsonElement?) {
    operator fun get(name: String) = p[norm(name)] ?: ""
}

/** Parameter names are compared without case and underscores, so "nama_ayah", "namaayah" and "Nama_Ayah" match. */
private fun norm(k: String) = k.lowercase().replace("_", "")

private fun str(v: Any?): String = when (v) {
    null -> ""
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

private fun Map<String, Any?>.s(k: String) = str(this[k])

private fun keys(s: String) = s.trim().split(Regex("\\s+"))

/** JSON keys of the Datadiri record (the property names in datamodel/Datadiri.kt; Gson maps them as they are). */
private val DATADIRI = keys("""nmr_Pendaftaran NISN nama nama_Ayah nama_Ibu tempat_Lahir tgl_Lahir Alamat jalan
    kelurahan kecamatan kota pekerjaan_Ayah pekerjaan_Ibu telepon NIK JK thn_Lulus status gambar EDP jalur NJalur
    asal_Sekolah tgl_Pengumuman jadwal tgl_Tes jadwal_2 CBT jadwal_3 tgl_Tes_2 rilis""")

/** Fields createdatadiri takes from its parts (part names normalise to the same text as these keys). */
private val DIRI_INPUT = keys("""NISN nama nama_Ayah nama_Ibu tempat_Lahir tgl_Lahir Alamat jalan kelurahan kecamatan
    kota pekerjaan_Ayah pekerjaan_Ibu telepon NIK JK thn_Lulus""")

private val DU_DIRI = keys("""nama_Siswa kewarganegaraan anak_Ke jlh_Saudara cita_Cita hobi tempat_Tinggal_Siswa provinsi
    kordinat_Rumah kodepos transportasi jarak waktu biaya_Sekolah keb_Khusus keb_Disabilitas tk_RA paud hepatitis_B polio
    bcg campak dpt covid no_KIP no_KKS no_PKH no_KK kepala_Keluarga""")
private val PARENT = keys("""nama status kewarganegaraan nik tempat_Lahir tanggal_Lahir pendidikan pekerjaan penghasilan
    no_Hp domisili status_Tempat_Tinggal provinsi kab_Kota kecamatan desa_Kelurahan alamat kodepos""")

/** Parent/guardian keys as Daftarulang declares them: nik_Ayah but NIK_Ibu, and the guardian's capitalised (NIK_Wali, Nama_Wali). */
private fun parentKeys(sfx: String) = PARENT.map { k ->
    when {
        k == "nik" -> if (sfx == "Ayah") "nik_Ayah" else "NIK_$sfx"
        sfx == "Wali" -> k.replaceFirstChar { it.uppercase() } + "_Wali"
        else -> "${k}_$sfx"
    }
}
private val DU_AYAH = listOf("kepala_Keluarga") + parentKeys("Ayah")
private val DU_IBU = parentKeys("Ibu")
private val DU_WALI = parentKeys("Wali")
private val BERKAS = keys("akte kk ijazah su_per kip")
private val SEKOLAH = keys("nama_Sekolah Akreditasi Kode_Sekolah")
private val JALUR = keys("kode_Jalur nama_Jalur deskripsi tanggal migrasi")

private fun pick(m: Map<String, Any?>, ks: List<String>) = ks.associateWith { m.s(it) }

/** Form flag in Isian -> key under which the student's answers are kept. */
private val FORMS = linkedMapOf("NRAP" to "nilai", "LEAD" to "kepemimpinan", "PRES" to "prestasi", "RNK" to "ranking",
    "TAHF" to "hafalan", "jurusan" to "peminatan", "keterampilan" to "keterampilan")

/** The seed file in the working directory or the nearest parent that has one. */
fun defaultSeed(): File {
    var d: File? = File(System.getProperty("user.dir")).absoluteFile
    while (d != null) {
        val f = File(d, "stubs/server/seed.json")
        if (f.isFile) return f
        d = d.parentFile
    }
    return File("stubs/server/seed.json")
}

class StubServer(dataFile: File = defaultSeed(), private val port: Int = 0) {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    @Suppress("UNCHECKED_CAST")
    private val seed = gson.fromJson(dataFile.readText(), Map::class.java) as Map<String, Any?>
    @Suppress("UNCHECKED_CAST")
    private fun list(k: String) = (seed[k] as? List<Rec>).orEmpty()
    private val routes = list("jalur")
    private val schools = list("sekolah")
    private val subjects = list("mataPelajaran")
    private val jobs = (seed["pekerjaan"] as? List<*>).orEmpty().map { str(it) }
    private val staff = list("panitia").associate { it.s("email").lowercase() to it.s("role") }
    private val schoolName = seed.s("namaSekolah").ifBlank { "Sekolah" }
    private val students = list("siswa").map { blankStudent().apply { putAll(it) } }.toMutableList()
    private val devices = mutableMapOf<String, Rec>()
    private val files = mutableMapOf<String, Upload>()
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    /** Date used for the registration windows; null means the real date. */
    @Volatile var today: LocalDate? = null

    val baseUrl: String get() = "http://127.0.0.1:${http?.address?.port ?: port}/"
    val imgUrl: String get() = baseUrl + "img/"

    fun start(): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
    }

    /** The live record of a student (Datadiri keys plus kept answers), for tests to read or change. */
    @Synchronized fun student(email: String): MutableMap<String, Any?>? =
        students.firstOrNull { email.isNotBlank() && it.s("EDP").equals(email.trim(), true) }

    /** Copies of the device records that createusermobile stored (uid, token, email, role). */
    @Synchronized fun devices(): List<Map<String, Any?>> = devices.values.map { LinkedHashMap(it) }

    /** A stored upload (photo or document) by file name. */
    @Synchronized fun file(name: String): Upload? = files[name]

    private fun byNumber(n: String) = students.firstOrNull { n.isNotBlank() && it.s("nmr_Pendaftaran") == n.trim() }
    private fun find(key: String) = student(key) ?: byNumber(key)
    private fun route(kode: String) = routes.firstOrNull { kode.isNotBlank() && it.s("kode_Jalur").equals(kode.trim(), true) }
    private fun school(nama: String) = schools.firstOrNull { nama.isNotBlank() && it.s("nama_Sekolah").equals(nama.trim(), true) }
    private fun now() = today ?: LocalDate.now()

    private fun blankStudent(): Rec = DATADIRI.associateWith<String, Any?> { "" }.toMutableMap().apply {
        put("status", "DAFTAR"); put("jadwal", "BELUM"); put("jadwal_2", "BELUM"); put("jadwal_3", "BELUM")
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private fun handle(ex: HttpExchange) {
        val out = try {
            val req = parse(ex)
            val path = ex.requestURI.rawPath.trim('/')
            synchronized(this) { dispatch(ex.requestMethod.uppercase(), path, req) }
        } catch (e: Exception) {
            json(env("error", "Kesalahan server: ${e.message}"), 500)
        }
        try {
            ex.responseHeaders.set("Content-Type", out.type)
            ex.sendResponseHeaders(out.code, if (out.body.isEmpty()) -1 else out.body.size.toLong())
            ex.responseBody.use { it.write(out.body) }
        } finally {
            ex.close()
        }
    }

    private fun parse(ex: HttpExchange): Req {
        val body = ex.requestBody.readBytes()
        val ct = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val p = HashMap<String, String>()
        val f = HashMap<String, Upload>()
        var json: JsonElement? = null
        fun form(text: String) = text.split('&').filter { it.isNotEmpty() }.forEach {
            val kv = it.split('=', limit = 2)
            p[norm(URLDecoder.decode(kv[0], "UTF-8"))] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
        ex.requestURI.rawQuery?.let { form(it) }
        when {
            ct.startsWith("multipart/", true) -> {
                val boundary = ct.toMediaTypeOrNull()?.parameter("boundary") ?: throw IllegalArgumentException("no boundary")
                MultipartReader(Buffer().write(body), boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val cd = part.headers["Content-Disposition"].orEmpty()
                        val name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: ""
                        val fileName = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1)
                        val bytes = part.body.readByteArray()
                        if (fileName != null) f[norm(name)] = Upload(fileName, part.headers["Content-Type"] ?: "application/octet-stream", bytes)
                        else p[norm(name)] = String(bytes, Charsets.UTF_8)
                    }
                }
            }
            ct.startsWith("application/x-www-form-urlencoded", true) -> form(String(body, Charsets.UTF_8))
            body.isNotEmpty() -> {
                json = gson.fromJson(String(body, Charsets.UTF_8), JsonElement::class.java)
                if (json?.isJsonObject == true) json!!.asJsonObject.entrySet().forEach { (k, v) ->
                    p[norm(k)] = if (v.isJsonNull) "" else if (v.isJsonPrimitive) v.asString else v.toString()
                }
            }
        }
        return Req(p, f, json)
    }

    private fun env(status: String, message: String, data: Any? = null) =
        linkedMapOf("status" to status, "message" to message, "data" to data)

    private fun json(v: Any?, code: Int = 200) = Out(code, "application/json; charset=utf-8", gson.toJson(v).toByteArray())

    private fun dispatch(method: String, path: String, r: Req): Out {
        if (method == "GET") return when {
            path == "user/daftarjalur" -> json(routes.map { jalurOut(it) })
            path.startsWith("user/daftarsarat/") -> {
                val rt = route(URLDecoder.decode(path.removePrefix("user/daftarsarat/"), "UTF-8"))
                json((rt?.get("sarat") as? List<*>).orEmpty().map {
                    linkedMapOf("Kode_Jalur" to rt!!.s("kode_Jalur"), "Jalur" to rt.s("nama_Jalur"), "sarat" to str(it))
                })
            }
            path == "user/sekolahlist" -> json(env("success", "Daftar sekolah", schools.map { pick(it, SEKOLAH) }))
            path == "user/pekerjaanlist" -> json(env("success", "Daftar pekerjaan", jobs.map { mapOf("Pekerjaan" to it) }))
            path.startsWith("img/") -> files[URLDecoder.decode(path.removePrefix("img/"), "UTF-8")]
                ?.let { Out(200, it.type, it.bytes) } ?: json(env("error", "Berkas tidak ditemukan"), 404)
            else -> json(env("error", "Tidak ada: GET /$path"), 404)
        }
        if (method != "POST") return json(env("error", "Metode tidak didukung"), 405)
        return when (path) {
            "user/caridatadiri" -> cariDatadiri(r)
            "user/createdatadiri" -> createDatadiri(r)
            "user/udpatejalur" -> updateJalur(r)
            "user/udpateasalsekolah" -> updateSekolah(r)
            "user/cariisian" -> cariIsian(r)
            "user/carirankmaksimal" -> rankMaksimal(r)
            "user/simpanranking" -> simpanRanking(r)
            "user/cetakformulir" -> cetakFormulir(r)
            "user/carijalur" -> route(r["jalur"])?.let { json(env("success", "Jalur ditemukan", jalurOut(it))) }
                ?: json(env("error", "Jalur tidak ditemukan"))
            "user/waktupendaftaran" -> waktu(r, false)
            "user/waktupendaftarandu" -> waktu(r, true)
            "user/matapelajaranlist" -> mataPelajaran(r)
            "user/savenilai" -> simpanNilai(r)
            "user/simpanhafalan" -> simpanHafalan(r)
            "user/simpanprestasi" -> simpanPrestasi(r)
            "user/simpanpeminatan" -> simpanPilihan(r, "jurusan", 3, "Peminatan")
            "user/simpanketerampilan" -> simpanPilihan(r, "keterampilan", 6, "Keterampilan")
            "user/createusermobile" -> createUser(r)
            "user/cariuser" -> cariUser(r)
            "daftarulang/caridaftarulang" -> cariDaftarUlang(r)
            "daftarulang/simpandaftarulangdiri" -> simpanDaftarUlang(r, DU_DIRI, "Data diri daftar ulang", wajib = false)
            "daftarulang/simpandaftarulangayah" -> simpanDaftarUlang(r, DU_AYAH, "Data ayah")
            "daftarulang/simpandaftarulangibu" -> simpanDaftarUlang(r, DU_IBU, "Data ibu")
            "daftarulang/simpandaftarulangwali" -> simpanDaftarUlang(r, DU_WALI, "Data wali")
            "daftarulang/simpandaftarulangupload" -> uploadBerkas(r)
            "daftarulang/migrasi" -> migrasi(r)
            "daftarulang/cetakformulirdu" -> cetakDaftarUlang(r)
            "daftarulang/cetakformulirsuper" -> cetakPernyataan(r)
            "daftarulang/tandalulus" -> tandaLulus(r)
            else -> json(env("error", "Tidak ada: POST /$path"), 404)
        }
    }

    // ---------------------------------------------------------------- data diri and route

    private fun datadiri(s: Rec) = pick(s, DATADIRI)

    private fun jalurOut(rt: Rec) = pick(rt, JALUR)

    private fun cariDatadiri(r: Req): Out {
        val s = find(r["email"].ifBlank { r.p.values.firstOrNull().orEmpty() })
            ?: return json(env("error", "Data diri tidak ditemukan"))
        return json(env("success", "Data diri ditemukan", datadiri(s)))
    }

    private fun createDatadiri(r: Req): Out {
        val missing = (DIRI_INPUT + "edp").filter { r[it].isBlank() }
        if (missing.isNotEmpty()) return json(env("validasi", "Data belum lengkap: " + missing.joinToString(", ")))
        val foto = r.f["gambar"]
        if (foto == null || foto.bytes.isEmpty()) return json(env("validasi", "Foto wajib diunggah"))
        val email = r["edp"].trim()
        val old = student(email)
        if (old != null && old.s("status") != "DAFTAR")
            return json(env("error", "Data diri sudah tidak bisa diubah", datadiri(old)))
        for (k in listOf("NISN", "NIK")) students.firstOrNull { it !== old && it.s(k) == r[k].trim() }
            ?.let { return json(env("validasi", "$k sudah terdaftar")) }
        val s = old ?: blankStudent().apply {
            put("EDP", email)
            val pre = "PPDB${now().year}"
            var n = students.size + 1
            while (byNumber(pre + "%04d".format(n)) != null) n++
            put("nmr_Pendaftaran", pre + "%04d".format(n))
            students += this
        }
        DIRI_INPUT.forEach { s[it] = r[it].trim() }
        files.remove(s.s("gambar"))
        val ext = foto.name.substringAfterLast('.', "jpg").filter { it.isLetterOrDigit() }.ifBlank { "jpg" }
        val name = "${s.s("nmr_Pendaftaran")}_${System.currentTimeMillis()}.$ext"
        files[name] = Upload(name, foto.type.takeIf { it.startsWith("image/") && it != "image/*" } ?: "image/jpeg", foto.bytes)
        s["gambar"] = name
        return json(env("success", if (old == null) "Data diri berhasil disimpan" else "Data diri berhasil diperbarui", datadiri(s)))
    }

    /** Why a student's own data may not be changed now, or null. */
    private fun locked(s: Rec?) = when {
        s == null -> "Data diri tidak ditemukan"
        s.s("status") != "DAFTAR" -> "Data sudah tidak bisa diubah"
        else -> null
    }

    private fun updateJalur(r: Req): Out {
        val s = find(r["edp"])
        locked(s)?.let { return json(env("error", it)) }
        val rt = route(r["jalur"]) ?: return json(env("error", "Jalur tidak ditemukan"))
        if (window(rt, false) != "masih") return json(env("error", "Pendaftaran jalur ${rt.s("nama_Jalur")} tidak sedang dibuka"))
        s!!["jalur"] = rt.s("kode_Jalur")
        s["NJalur"] = rt.s("nama_Jalur")
        s["tgl_Pengumuman"] = rt.s("pengumuman")
        return json(env("success", "Jalur ${rt.s("nama_Jalur")} berhasil dipilih", datadiri(s)))
    }

    private fun updateSekolah(r: Req): Out {
        val s = find(r["edp"])
        locked(s)?.let { return json(env("error", it)) }
        val sch = school(r["asalsekolah"]) ?: return json(env("error", "Asal sekolah tidak terdaftar"))
        s!!["asal_Sekolah"] = sch.s("nama_Sekolah")
        return json(env("success", "Asal sekolah berhasil disimpan", datadiri(s)))
    }

    /** "belum", "masih" or "selesai" for the route's registration (or re-registration) window today. */
    private fun window(rt: Rec, du: Boolean): String {
        val from = LocalDate.parse(rt.s(if (du) "daftarUlangMulai" else "mulai"))
        val to = LocalDate.parse(rt.s(if (du) "daftarUlangSelesai" else "selesai"))
        return when { now() < from -> "belum"; now() > to -> "selesai"; else -> "masih" }
    }

    private fun waktu(r: Req, du: Boolean): Out {
        val rt = route(r["jalur"]) ?: return json(env("error", "Jalur tidak ditemukan"))
        val st = window(rt, du)
        val what = if (du) "Daftar ulang" else "Pendaftaran"
        val msg = when (st) { "belum" -> "$what belum dimulai"; "masih" -> "$what sedang dibuka"; else -> "$what sudah selesai" }
        return json(env(st, msg, linkedMapOf(
            "Jalur" to rt.s("kode_Jalur"),
            "mulai" to rt.s(if (du) "daftarUlangMulai" else "mulai"),
            "selesai" to rt.s(if (du) "daftarUlangSelesai" else "selesai"),
            "Pengumuman" to rt.s("pengumuman"),
            "Daftar_Ulang_Mulai" to rt.s("daftarUlangMulai"),
            "Daftar_Ulang_Selesai" to rt.s("daftarUlangSelesai"))))
    }

    private fun filled(v: Any?) = when (v) { null -> false; is Collection<*> -> v.isNotEmpty(); is Map<*, *> -> v.isNotEmpty(); else -> str(v).isNotBlank() }

    private fun cariIsian(r: Req): Out {
        val rt = route(r["jalur"]) ?: return json(env("error", "Jalur tidak ditemukan"))
        val s = find(r["edp"]) ?: return json(env("error", "Data diri tidak ditemukan"))
        val asks = rt["isian"] as? Map<*, *>
        val out = linkedMapOf<String, String>()
        FORMS.keys.forEach { out[it] = if (str(asks?.get(it)) == "1") "1" else "0" }
        FORMS.forEach { (flag, store) -> out[flag + "C"] = if (filled(s[store])) "1" else "0" }
        return json(env("success", "Isian jalur ${rt.s("nama_Jalur")}", out))
    }

    // ---------------------------------------------------------------- route forms

    /** The student behind a form save, or the reason it may not be saved. */
    private fun formOwner(key: String, flag: String): Pair<Rec?, String?> {
        val s = find(key)
        locked(s)?.let { return null to it }
        val rt = route(s!!.s("jalur")) ?: return null to "Pilih jalur pendaftaran terlebih dahulu"
        if (str((rt["isian"] as? Map<*, *>)?.get(flag)) != "1") return null to "Jalur ${rt.s("nama_Jalur")} tidak meminta isian ini"
        return s to null
    }

    private fun rankMaksimal(r: Req): Out {
        val sch = school(r["asalsekolah"]) ?: return json(env("error", "Asal sekolah tidak terdaftar"))
        return json(env("success", "Ranking maksimal ${sch.s("nama_Sekolah")}", linkedMapOf("Nmr_Pendaftaran" to "",
            "ranking" to sch.s("rankMaksimal"), "Semester" to "", "Madrasah" to sch.s("nama_Sekolah"))))
    }

    private fun simpanRanking(r: Req): Out {
        val (s, err) = formOwner(r["nmrpendaftaran"], "RNK")
        if (s == null) return json(env("error", err!!))
        val max = school(s.s("asal_Sekolah"))?.s("rankMaksimal")?.toIntOrNull() ?: Int.MAX_VALUE
        // The app sends "1-<rank>X2-<rank>X...X5-<rank>", one entry per semester.
        val entries = r["ranking"].split('X').map { it.substringBefore('-').trim() to it.substringAfter('-', "").trim() }
        if (entries.size < 5) return json(env("validasi", "Ranking kelima semester wajib diisi"))
        entries.forEach { (sem, v) ->
            val n = v.toIntOrNull() ?: return json(env("validasi", "Ranking semester $sem belum diisi"))
            if (n < 1 || n > max) return json(env("validasi", "Ranking semester $sem harus 1 sampai $max"))
        }
        val rec = linkedMapOf("Nmr_Pendaftaran" to s.s("nmr_Pendaftaran"), "ranking" to r["ranking"],
            "Semester" to entries.joinToString(",") { it.first }, "Madrasah" to s.s("asal_Sekolah"))
        s["ranking"] = rec
        return json(env("success", "Ranking berhasil disimpan", rec))
    }

    private fun mataPelajaran(r: Req): Out {
        val asal = r["asalsekolah"].trim()
        val list = subjects.filter { it.s("sekolah").isBlank() || it.s("sekolah").equals(asal, true) }
            .map { linkedMapOf("Kode_Mata_Pelajaran" to it.s("Kode_Mata_Pelajaran"), "Mata_Pelajaran" to it.s("Mata_Pelajaran")) }
        return json(if (list.isEmpty()) env("error", "Mata pelajaran tidak ditemukan", list) else env("success", "Daftar mata pelajaran", list))
    }

    private val NILAI = keys("Nmr_Pendaftaran Mata_Pelajaran KKM nilai Semester")

    private fun simpanNilai(r: Req): Out {
        val items = r.json?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { o ->
            val m = o.asJsonObject.entrySet().associate { (k, v) -> norm(k) to (if (v.isJsonNull) "" else v.asString) }
            NILAI.associateWith { m[norm(it)].orEmpty().trim() }
        }.orEmpty()
        if (items.isEmpty()) return json(env("validasi", "Tidak ada nilai yang dikirim"))
        val (s, err) = formOwner(items[0].getValue("Nmr_Pendaftaran"), "NRAP")
        if (s == null) return json(env("error", err!!))
        items.forEach {
            val v = it.getValue("nilai").replace(',', '.').toDoubleOrNull()
            if (it.getValue("Mata_Pelajaran").isBlank() || it.getValue("Semester").isBlank() || v == null || v < 0 || v > 100)
                return json(env("validasi", "Nilai ${it["Mata_Pelajaran"]} harus angka 0 sampai 100"))
        }
        @Suppress("UNCHECKED_CAST")
        val kept = (s["nilai"] as? List<Map<String, Any?>>).orEmpty().filter { old ->
            items.none { it["Semester"] == old.s("Semester") && it["Mata_Pelajaran"] == old.s("Mata_Pelajaran") }
        }
        s["nilai"] = kept + items.map { it + ("Nmr_Pendaftaran" to s.s("nmr_Pendaftaran")) }
        return json(env("success", "Nilai semester ${items[0]["Semester"]} berhasil disimpan", items.last()))
    }

    private fun simpanHafalan(r: Req): Out {
        val (s, err) = formOwner(r["nmr_pendaftaran"], "TAHF")
        if (s == null) return json(env("error", err!!))
        if ((r["jlhhafalan"].toIntOrNull() ?: 0) < 1) return json(env("validasi", "Pilih minimal satu juz hafalan"))
        val rec = linkedMapOf("Hafalan" to r["hafalan"], "Jalur" to s.s("jalur"))
        s["hafalan"] = rec + ("jlh_Hafalan" to r["jlhhafalan"])
        return json(env("success", "Hafalan berhasil disimpan", rec))
    }

    private val PRESTASI = keys("Nmr_Pendaftaran Nama_Perlombaan Tahun Penyelenggara Tingkat Juara Jenis_Penyelenggara Satuan_Lomba")

    private fun simpanPrestasi(r: Req): Out {
        val (s, err) = formOwner(r["Nmr_Pendaftaran"], "PRES")
        if (s == null) return json(env("error", err!!))
        val rec = PRESTASI.associateWith { r[it].trim() }
        rec.filterValues { it.isBlank() }.keys.firstOrNull()?.let { return json(env("validasi", "Kolom $it wajib diisi")) }
        @Suppress("UNCHECKED_CAST")
        s["prestasi"] = (s["prestasi"] as? List<Any?>).orEmpty() + rec
        return json(env("success", "Prestasi berhasil disimpan", rec))
    }

    /** Peminatan (3 ranked choices) and keterampilan (6) share one shape: Nmr_Pendaftaran, Pilihan_1..n, Status. */
    private fun simpanPilihan(r: Req, flag: String, n: Int, what: String): Out {
        val (s, err) = formOwner(r["Nmr_Pendaftaran"], flag)
        if (s == null) return json(env("error", err!!))
        val picks = (1..n).map { r["Pilihan_$it"].trim() }
        if (picks.any { it.isBlank() }) return json(env("validasi", "Semua $n pilihan $what wajib diisi"))
        if (picks.toSet().size < n) return json(env("validasi", "Pilihan $what tidak boleh sama"))
        val rec = linkedMapOf<String, String>("Nmr_Pendaftaran" to s.s("nmr_Pendaftaran"))
        picks.forEachIndexed { i, v -> rec["Pilihan_${i + 1}"] = v }
        rec["Status"] = r["Status"]
        s[FORMS.getValue(flag)] = rec
        return json(env("success", "$what berhasil disimpan", rec))
    }

    // ---------------------------------------------------------------- device accounts

    private fun createUser(r: Req): Out {
        val email = r["email"].trim()
        if (email.isBlank() || r["token"].isBlank()) return json(env("error", "Email dan token wajib diisi"))
        val rec = linkedMapOf<String, Any?>("uid" to r["uid"], "token" to r["token"], "email" to email, "role" to r["role"])
        devices[email.lowercase()] = rec
        return json(env("success", "Token berhasil disimpan", rec))
    }

    private fun cariUser(r: Req): Out {
        val email = r["email"].ifBlank { r.p.values.firstOrNull().orEmpty() }.trim()
        if (email.isBlank()) return json(env("error", "User tidak ditemukan"))
        val dev = devices[email.lowercase()]
        return json(env("success", "User ditemukan", linkedMapOf("uid" to dev?.s("uid").orEmpty(),
            "token" to dev?.s("token").orEmpty(), "email" to email, "role" to (staff[email.lowercase()] ?: "siswa"))))
    }

    // ---------------------------------------------------------------- re-registration

    private fun released(s: Rec?, st: String) = s != null && s.s("status") == st && s.s("rilis") == "Rilis"

    @Suppress("UNCHECKED_CAST")
    private fun duRecord(s: Rec) = s.getOrPut("daftarulang") { linkedMapOf<String, Any?>() } as Rec

    private fun duOut(s: Rec): Map<String, String> {
        val d = duRecord(s)
        val out = linkedMapOf("email" to s.s("EDP"), "nmr_Pendaftaran" to s.s("nmr_Pendaftaran"))
        (DU_DIRI + DU_AYAH + DU_IBU + DU_WALI + BERKAS).forEach { out[it] = d.s(it) }
        out["upload"] = if (filled(d["akte"])) "1" else "0"
        out["asal_Sekolah"] = s.s("asal_Sekolah")
        return out
    }

    private fun cariDaftarUlang(r: Req): Out {
        val s = find(r["email"]) ?: return json(env("error", "Data tidak ditemukan"))
        if (duRecord(s).isEmpty()) return json(env("error", "Data daftar ulang belum diisi"))
        return json(env("success", "Data daftar ulang ditemukan", duOut(s)))
    }

    /** Who may re-register: a released LULUS student; otherwise the refusal message. */
    private fun duOwner(key: String): Pair<Rec?, String?> {
        val s = find(key) ?: return null to "Data tidak ditemukan"
        return if (released(s, "LULUS")) s to null else null to "Daftar ulang hanya untuk siswa yang dinyatakan lulus"
    }

    /** Every part must come; for the parents' and guardian's forms (wajib) none may be blank either. */
    private fun simpanDaftarUlang(r: Req, fields: List<String>, what: String, wajib: Boolean = true): Out {
        val (s, err) = duOwner(r["email"])
        if (s == null) return json(env("error", err!!))
        // Part names equal the keys without case and underscores, except kota<x> for kab_Kota_<x>.
        fun part(k: String) = r.p[norm(k)] ?: r.p[norm(k).replace("kabkota", "kota")]
        val missing = fields.filter { part(it) == null || (wajib && part(it)!!.isBlank()) }
        if (missing.isNotEmpty()) return json(env("validasi", "Data belum lengkap: " + missing.joinToString(", ")))
        val d = duRecord(s)
        fields.forEach { k -> d[k] = part(k)!!.trim() }
        return json(env("success", "$what berhasil disimpan", duOut(s)))
    }

    private fun uploadBerkas(r: Req): Out {
        val (s, err) = duOwner(r["email"])
        if (s == null) return json(env("error", err!!))
        BERKAS.filter { it != "kip" && r.f[norm(it)]?.bytes?.isNotEmpty() != true }.takeIf { it.isNotEmpty() }
            ?.let { return json(env("validasi", "Berkas belum lengkap: " + it.joinToString(", "))) }
        val d = duRecord(s)
        BERKAS.forEach { k ->
            val up = r.f[norm(k)]?.takeIf { it.bytes.isNotEmpty() } ?: return@forEach
            files.remove(d.s(k))
            val ext = up.name.substringAfterLast('.', "bin").filter { it.isLetterOrDigit() }.ifBlank { "bin" }
            val name = "du_${s.s("nmr_Pendaftaran")}_${k}_${System.currentTimeMillis()}.$ext"
            files[name] = Upload(name, up.type, up.bytes)
            d[k] = name
        }
        return json(env("success", "Berkas berhasil diunggah", duOut(s)))
    }

    private fun migrasi(r: Req): Out {
        val s = find(r["nmrpendaftaran"]) ?: return json(env("error", "Nomor pendaftaran tidak ditemukan"))
        if (!released(s, "TIDAK LULUS")) return json(env("error", "Migrasi hanya untuk siswa yang dinyatakan tidak lulus"))
        val rt = route(s.s("jalur"))
        if (rt?.s("migrasi") != "Ya") return json(env("error", "Jalur ini tidak mengizinkan migrasi"))
        s["status"] = "DAFTAR"; s["rilis"] = ""; s["jalur"] = ""; s["NJalur"] = ""; s["tgl_Pengumuman"] = ""
        return json(env("success", "Migrasi berhasil, silakan pilih jalur baru", null))
    }

    // ---------------------------------------------------------------- printed documents

    private fun label(k: String) = k.replace('_', ' ').replaceFirstChar { it.uppercase() }

    private fun pdfOut(title: String, lines: List<String>) = Out(200, "application/pdf", pdf(schoolName, title, lines))

    private fun identity(s: Rec) = listOf("No. Pendaftaran: ${s.s("nmr_Pendaftaran")}", "Nama: ${s.s("nama")}",
        "NISN: ${s.s("NISN")}", "Jalur: ${s.s("NJalur")}", "Asal Sekolah: ${s.s("asal_Sekolah")}")

    private fun cetakFormulir(r: Req): Out {
        val s = find(r["nmrpendaftaran"]) ?: return json(env("error", "Nomor pendaftaran tidak ditemukan"), 404)
        return pdfOut("FORMULIR PENDAFTARAN PESERTA DIDIK BARU", identity(s) + listOf(
            "NIK: ${s.s("NIK")}", "Jenis Kelamin: ${s.s("JK")}", "Tempat, Tgl Lahir: ${s.s("tempat_Lahir")}, ${s.s("tgl_Lahir")}",
            "Alamat: ${s.s("jalan")}, ${s.s("kelurahan")}, ${s.s("kecamatan")}, ${s.s("kota")}", "Telepon: ${s.s("telepon")}",
            "Nama Ayah: ${s.s("nama_Ayah")} (${s.s("pekerjaan_Ayah")})", "Nama Ibu: ${s.s("nama_Ibu")} (${s.s("pekerjaan_Ibu")})",
            "Tahun Lulus: ${s.s("thn_Lulus")}", "Email: ${s.s("EDP")}", "Status: ${s.s("status")}"))
    }

    private fun printable(r: Req, st: String): Pair<Rec?, Out?> {
        val s = find(r["email"]) ?: return null to json(env("error", "Data tidak ditemukan"), 404)
        return if (released(s, st)) s to null else null to json(env("error", "Dokumen belum tersedia untuk siswa ini"), 400)
    }

    private fun cetakDaftarUlang(r: Req): Out {
        val (s, err) = printable(r, "LULUS")
        if (s == null) return err!!
        val d = duOut(s)
        val shown = keys("""nama_Siswa kewarganegaraan anak_Ke jlh_Saudara tempat_Tinggal_Siswa provinsi kodepos no_KK kepala_Keluarga
            no_KIP nama_Ayah nik_Ayah pekerjaan_Ayah no_Hp_Ayah nama_Ibu NIK_Ibu pekerjaan_Ibu no_Hp_Ibu Nama_Wali No_Hp_Wali""")
        return pdfOut("FORMULIR DAFTAR ULANG", identity(s) + shown.map { "${label(it)}: ${d[it]}" } +
            ("Berkas: " + BERKAS.filter { d[it].orEmpty().isNotBlank() }.joinToString(", ").ifBlank { "-" }))
    }

    private fun cetakPernyataan(r: Req): Out {
        val (s, err) = printable(r, "LULUS")
        if (s == null) return err!!
        val d = duRecord(s)
        val wali = d.s("nama_Ayah").ifBlank { d.s("Nama_Wali") }.ifBlank { s.s("nama_Ayah") }
        return pdfOut("SURAT PERNYATAAN", listOf("Yang bertanda tangan di bawah ini, orang tua/wali dari:") + identity(s) + listOf(
            "Nama Orang Tua/Wali: $wali", "",
            "menyatakan bahwa anak tersebut bersedia mematuhi seluruh tata tertib $schoolName",
            "dan bahwa seluruh data yang diserahkan saat pendaftaran adalah benar.", "",
            "Tanggal: ${now()}", "", "(.................................)"))
    }

    private fun tandaLulus(r: Req): Out {
        val (s, err) = printable(r, "LULUS")
        if (s == null) return err!!
        return pdfOut("TANDA LULUS SELEKSI", listOf("Panitia PPDB $schoolName menerangkan bahwa:") + identity(s) +
            listOf("", "dinyatakan LULUS seleksi penerimaan peserta didik baru.",
                "Silakan melakukan daftar ulang sesuai jadwal jalur ${s.s("NJalur")}.", "", "Tanggal cetak: ${now()}"))
    }
}

/** A one-page PDF of Helvetica text lines, written by hand (no PDF library). */
fun pdf(header: String, title: String, lines: List<String>): ByteArray {
    fun esc(t: String) = t.map { if (it.code in 32..126) it else '?' }.joinToString("")
        .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val all = lines.flatMap { l -> if (l.isEmpty()) listOf("") else l.chunked(95) }.take(46)
    val text = StringBuilder("BT\n/F1 10 Tf 56 800 Td (${esc(header)}) Tj\n/F1 15 Tf 0 -26 Td (${esc(title)}) Tj\n")
    text.append("/F1 10 Tf 15 TL 0 -10 Td\n")
    all.forEach { text.append("T* (${esc(it)}) Tj\n") }
    text.append("ET")
    val objs = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objs.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

/** Runs the stand-in: --port N (default 8080), --data FILE (default stubs/server/seed.json). */
fun main(args: Array<String>) {
    var port = 8080
    var data: File? = null
    var i = 0
    while (i < args.size) {
        when (args[i]) {
            "--port" -> port = args.getOrNull(++i)?.toIntOrNull() ?: error("--port needs a number")
            "--data" -> data = File(args.getOrNull(++i) ?: error("--data needs a file"))
            else -> error("unknown option ${args[i]} (use --port N, --data FILE)")
        }
        i++
    }
    val server = StubServer(data ?: defaultSeed(), port).start()
    println("Stub admission API server at ${server.baseUrl}")
    Thread.currentThread().join()
}
