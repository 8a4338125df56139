/*
 * Tests the registration screen, reached from the start screen through the login screen's register
 * link. submit fills the four fields and presses the button. A new student must land on the
 * student home, signed in. An empty field, unequal passwords and an email already taken must each
 * give their own toast and leave no user, no new screen and no account. Both back controls must
 * finish the screen.
 */
package bralerix.com.ppdb

import android.view.View
import android.widget.EditText
import bralerix.com.ppdb.activity.CalonSiswaActivity
import bralerix.com.ppdb.activity.LoginActivity
import bralerix.com.ppdb.activity.MainActivity
import bralerix.com.ppdb.activity.RegisterActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RegisterTest : AppTest() {
    /** From the app's start through the login screen's register link. */
    private fun register(): RegisterActivity {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.btnLogin).performClick()
        val login = next(main, LoginActivity::class.java)
        login.findViewById<View>(R.id.tvRegister).performClick()
        return next(login, RegisterActivity::class.java)
    }

    private fun submit(reg: RegisterActivity, nama: String, email: String, password: String, konfirmasi: String) {
        reg.findViewById<EditText>(R.id.etFullName).setText(nama)
        reg.findViewById<EditText>(R.id.etEmailRegister).setText(email)
        reg.findViewById<EditText>(R.id.etPasswordRegister).setText(password)
        reg.findViewById<EditText>(R.id.etConfirmPassword).setText(konfirmasi)
        reg.findViewById<View>(R.id.btnRegisterSubmit).performClick()
        waitFor { true }
    }

    @Test
    fun newStudentReachesTheStudentHome() {
        val reg = register()
        submit(reg, "Siti Baru", "akun.baru@siswa.example", "rahasia1", "rahasia1")
        next(reg, CalonSiswaActivity::class.java)
        assertEquals("akun.baru@siswa.example", FirebaseAuth.getInstance().currentUser?.email)
        // The loading overlay must be hidden again once registration succeeds.
        assertEquals(View.GONE, reg.findViewById<View>(R.id.loadingOverlay).visibility)
    }

    @Test
    fun emptyFieldUnequalPasswordsAndTakenEmailAreRefused() {
        // The taken email must exist before the screen opens, so the third submit is refused by
        // the account creation itself.
        account("sudah.ada@siswa.example")
        val reg = register()
        submit(reg, "", "tolak@siswa.example", "rahasia1", "rahasia1")
        assertEquals("Semua kolom harus diisi", toast())
        submit(reg, "Tolak", "tolak@siswa.example", "rahasia1", "rahasia2")
        assertEquals("Password dan konfirmasi tidak sama", toast())
        submit(reg, "Ada", "sudah.ada@siswa.example", "rahasia1", "rahasia1")
        // This text is createUserWithEmailAndPassword's failure message for a duplicate email,
        // shown unchanged as the toast.
        assertEquals("The email address is already in use by another account.", toast())
        // No next screen, no current user and a screen that is not finishing together show that
        // every refusal kept the user on the form.
        assertNull(shadowOf(reg).nextStartedActivity)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(reg.isFinishing)
        // nothing was created under the refused email
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("tolak@siswa.example", "rahasia1").isSuccessful)
    }

    @Test
    fun backButtonsReturnToLogin() {
        val a = register()
        a.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(a.isFinishing)
        val b = register()
        b.findViewById<View>(R.id.tvBackToLogin).performClick()
        assertTrue(b.isFinishing)
    }
}
