/*
 * Tests signing in and out. loginScreen walks from the start screen to the login screen, and login
 * also fills both fields and presses the button. assertStays checks that a refused attempt started
 * no screen, left the login screen open and signed nobody in. Student and committee accounts go
 * through signIn to their own homes. A student signs out from the drawer and returns to the start
 * screen with the task cleared.
 */
package bralerix.com.ppdb

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import bralerix.com.ppdb.activity.CalonSiswaActivity
import bralerix.com.ppdb.activity.LoginActivity
import bralerix.com.ppdb.activity.MainActivity
import bralerix.com.ppdb.activity.PanitiaActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SignInTest : AppTest() {
    private fun loginScreen(): LoginActivity {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.btnLogin).performClick()
        return next(main, LoginActivity::class.java)
    }

    /** From the app's start to the login screen, with the fields filled and the button pressed. */
    private fun login(email: String, password: String): LoginActivity {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitFor { true }
        return login
    }

    private fun assertStays(login: Activity) {
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun studentReachesTheStudentHome() {
        signIn("daftar@siswa.example", CalonSiswaActivity::class.java)
    }

    @Test
    fun committeeAccountReachesTheCommitteeHome() {
        signIn("panitia@sekolah.example", PanitiaActivity::class.java)
    }

    @Test
    fun wrongPasswordShowsTheMessageAndStays() {
        account("salah.sandi@siswa.example")
        val login = login("salah.sandi@siswa.example", "bukan-sandinya")
        // This is the auth layer's failure message for a wrong password, shown unchanged in the
        // toast.
        assertEquals("The password is invalid or the user does not have a password.", toast())
        assertStays(login)
    }

    @Test
    fun emptyFieldIsRefusedAndNothingSent() {
        // The account exists, so the refusal comes from the empty-field check and not from a
        // missing user.
        account("kosong@siswa.example")
        val login = login("kosong@siswa.example", "")
        assertEquals("Email dan password harus diisi", toast())
        assertStays(login)
    }

    @Test
    fun googleSignInStopsAtTheHostWithoutPlayServices() {
        val login = loginScreen()
        login.findViewById<View>(R.id.btnGoogleLogin).performClick()
        waitFor("the Google failure") { toast() != null }
        // Google sign-in needs Play Services, so the toast must carry the error text of that API.
        // The toast is also passed as the assertion message, so a mismatch shows the actual text.
        assertTrue(toast(), toast()!!.contains("Auth.Api.Identity.SignIn.API is not available on this device"))
        assertStays(login)
    }

    @Test
    fun studentSignsOutFromTheDrawer() {
        val home = signIn("keluar@siswa.example", CalonSiswaActivity::class.java)
        home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        assertNull(FirebaseAuth.getInstance().currentUser)
        val intent = shadowOf(home).peekNextStartedActivity()
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so that after sign-out no earlier screen of the
        // signed-in user stays on the back stack.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        next(home, MainActivity::class.java)
        assertTrue(home.isFinishing)
    }
}
