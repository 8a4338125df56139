package bralerix.com.ppdb.datamodel

// Model untuk response API
data class RankingKelasRespone(
    val status: String,
    val message: String,
    val data: RankingKelas?
)
