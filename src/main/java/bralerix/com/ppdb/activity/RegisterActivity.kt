/*
 * Creates an email-and-password account in Firebase Authentication after checking the form on the
 * device. daftar rejects the form when any field is blank or the two passwords differ. It shows
 * the loading overlay while the request runs and hides it when the request completes, whatever the
 * result. On success it opens the student home and closes every activity below it in the task, so
 * Back cannot lead to the start or sign-in screens.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth

import bralerix.com.ppdb.databinding.ActivityRegisterBinding

/**
 * Creates a student account; the new student goes on to the student home.
 */
class RegisterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var firebaseAuth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAuth = FirebaseAuth.getInstance()

        binding.btnBack.setOnClickListener { finish() }
        binding.tvBackToLogin.setOnClickListener { finish() }
        binding.btnRegisterSubmit.setOnClickListener { daftar() }
    }

    private fun daftar() {
        val nama = binding.etFullName.text.toString().trim()
        val email = binding.etEmailRegister.text.toString().trim()
        // Neither password is trimmed, so the comparison below is exact, spaces included.
        val password = binding.etPasswordRegister.text.toString()
        val konfirmasi = binding.etConfirmPassword.text.toString()
        if (nama.isEmpty() || email.isEmpty() || password.isEmpty() || konfirmasi.isEmpty()) {
            Toast.makeText(this, "Semua kolom harus diisi", Toast.LENGTH_SHORT).show()
            return
        }
        if (password != konfirmasi) {
            Toast.makeText(this, "Password dan konfirmasi tidak sama", Toast.LENGTH_SHORT).show()
            return
        }
        binding.loadingOverlay.visibility = View.VISIBLE
        // The listener is tied to this activity and is dropped if the activity stops before
        // Firebase answers.
        firebaseAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this) { task ->
            binding.loadingOverlay.visibility = View.GONE
            if (task.isSuccessful) {
                startActivity(Intent(this, CalonSiswaActivity::class.java))
                finishAffinity()
            } else {
                Toast.makeText(this, task.exception?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
