/*
 * Runs the committee home screen, where the toolbar button opens a side drawer whose items either
 * open AboutActivity or sign the user out. After any item is picked, the drawer is closed and the
 * selection is reported as handled.
 */
package bralerix.com.ppdb.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat

import com.google.firebase.auth.FirebaseAuth

import bralerix.com.ppdb.databinding.ActivityPanitiaBinding
import bralerix.com.ppdb.R

class PanitiaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPanitiaBinding
    private lateinit var firebaseAuth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanitiaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAuth = FirebaseAuth.getInstance()

        val drawerLayout = binding.drawerLayoutPanitia
        val toolbar = binding.panitiaToolbar
        val navigationView = binding.navigationViewPanitia

        // The toolbar's navigation icon is the only control here that opens the drawer, sliding it
        // in from the start edge.
        toolbar.setNavigationOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }

        navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_home -> {
                    // Sudah berada di halaman utama Panitia
                }

                R.id.nav_verifikasi_pendaftar -> {

                }
                R.id.nav_aboutpanitia -> {
                    val intent = Intent(this, AboutActivity::class.java)
                    startActivity(intent)
                }
                R.id.nav_logout_panitia -> {
                    signOut()
                }
            }
            // This runs for every item, including those that start nothing, so the drawer never
            // stays open after a tap.
            drawerLayout.closeDrawer(GravityCompat.START)
            // Returning true marks the tapped item as the selected one in the navigation view.
            true
        }
    }

    /**
     * Clears the Firebase session before showing MainActivity, and finishes this screen so Back
     * cannot return to it.
     */
    private fun signOut() {
        firebaseAuth.signOut()
        Toast.makeText(this, "Logged out successfully.", Toast.LENGTH_SHORT).show()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
