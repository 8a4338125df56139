/*
 * Shows an about screen. It inflates its view binding, sends the toolbar's navigation click to the
 * back dispatcher, and writes the installed app's version name into a label.
 */
package bralerix.com.ppdb.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bralerix.com.ppdb.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupVersionInfo()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupVersionInfo() {
        // Queries the package manager for this app's own package, with flag 0 so no extra package
        // data is requested.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = packageInfo.versionName
        // The label is the fixed prefix "Versi" plus the version name, e.g. "Versi 1.2" when
        // versionName is 1.2.
        binding.tvAppVersion.text = "Versi $version"
    }
}
