package bralerix.com.ppdb.api

/**
 * Shared base address; Retrofit needs it to end with a slash so relative paths join under it.
 */
object ApiConfig {
    const val BASE_URL = "https://api.sekolah.example/"
}
