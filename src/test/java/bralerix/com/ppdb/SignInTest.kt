package bralerix.com.ppdb

import bralerix.com.ppdb.activity.CalonSiswaActivity
import org.junit.Test

class SignInTest : AppTest() {
    @Test
    fun studentReachesTheStudentHome() {
        signIn("daftar@siswa.example", CalonSiswaActivity::class.java)
    }
}
