/*
 * Signs a user in to Firebase Authentication, either with email and password or with a Google ID
 * token, then asks the app's server for that account's record to choose the home screen. Both
 * paths hand their pending Firebase task to masuk. On success, masuk passes the signed-in email to
 * bukaBeranda, which fetches the record in a coroutine tied to this activity, starts the chosen
 * home and finishes this screen. Google sign-in takes two steps: beginSignIn yields a pending
 * intent, and the googleSignIn launcher reads the credential from that intent's result.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

import kotlinx.coroutines.launch

import bralerix.com.ppdb.R
import bralerix.com.ppdb.api.UserMobileClient
import bralerix.com.ppdb.databinding.ActivityLoginBinding
import bralerix.com.ppdb.repository.UserMobileRepository

/**
 * Sign-in by email and password or with Google; a committee account goes on to its own home, any
 * other to the student home.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var signInClient: SignInClient
    private val repository = UserMobileRepository(UserMobileClient.getInstance())

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Its callback runs only after the Google button has
     * launched it, so signInClient and firebaseAuth are set by then.
     */
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        try {
            // getSignInCredentialFromIntent throws ApiException when the user cancels or the
            // result carries no credential. The catch below shows that as a toast instead of
            // crashing.
            val credential = signInClient.getSignInCredentialFromIntent(result.data)
            // The null second argument means no access token is given, so Firebase signs in with
            // the Google ID token alone.
            masuk(firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(credential.googleIdToken, null)))
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAuth = FirebaseAuth.getInstance()
        signInClient = Identity.getSignInClient(this)

        binding.btnLogin.setOnClickListener {
            val email = binding.etEmail.text.toString().trim()
            // The password is not trimmed, so leading or trailing spaces count as part of it; only
            // the email is trimmed.
            val password = binding.etPassword.text.toString()
            if (email.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "Email dan password harus diisi", Toast.LENGTH_SHORT).show()
            } else {
                masuk(firebaseAuth.signInWithEmailAndPassword(email, password))
            }
        }
        binding.btnGoogleLogin.setOnClickListener {
            val request = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(getString(R.string.default_web_client_id))
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                .build()
            signInClient.beginSignIn(request)
                .addOnSuccessListener { result ->
                    googleSignIn.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
                }
                .addOnFailureListener { e ->
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                }
        }
        binding.tvRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    private fun masuk(task: Task<AuthResult>) {
        // Passing the activity ties the listener to it, so the listener is dropped if the activity
        // stops before the task completes.
        task.addOnCompleteListener(this) {
            if (it.isSuccessful) {
                bukaBeranda(firebaseAuth.currentUser?.email)
            } else {
                Toast.makeText(this, it.exception?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The server's user record tells the role; a committee account opens PanitiaActivity.
     */
    private fun bukaBeranda(email: String?) {
        lifecycleScope.launch {
            val response = repository.cariuser(email)
            // Only a role exactly equal to "panitia" opens the committee home. Any other role, or
            // a null data field from a failed lookup, opens CalonSiswaActivity.
            val beranda = if (response.data?.role == "panitia") PanitiaActivity::class.java else CalonSiswaActivity::class.java
            startActivity(Intent(this@LoginActivity, beranda))
            // Finishing removes the login screen, so Back from the home screen does not return to
            // it.
            finish()
        }
    }
}
