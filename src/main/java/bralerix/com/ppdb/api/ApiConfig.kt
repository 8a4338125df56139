package bralerix.com.ppdb.api

/**
 * Shared base address; Retrofit needs it to end with a slash so relative paths join under it.
 * The JVM system properties ppdb.baseUrl and ppdb.imgUrl point the app at another server.
 */
object ApiConfig {
    val BASE_URL: String = System.getProperty("ppdb.baseUrl", "https://api.sekolah.example/")
    val IMG_URL: String = System.getProperty("ppdb.imgUrl", "https://api-pmb.school.example/img/")
}
