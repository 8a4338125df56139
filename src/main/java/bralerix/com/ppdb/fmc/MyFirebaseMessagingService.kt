/*
 * Uploads each new FCM token for the signed-in Firebase user to the backend and turns incoming FCM
 * messages into local high-priority notifications. The upload runs in an IO coroutine and only
 * logs its outcome. Message text comes from the data payload first and falls back to the
 * notification block.
 */
package bralerix.com.ppdb.fmc

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import bralerix.com.ppdb.R
import bralerix.com.ppdb.api.UserMobileClient
import bralerix.com.ppdb.datamodel.UserMobile
import bralerix.com.ppdb.repository.UserMobileRepository

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val repository = UserMobileRepository(UserMobileClient.getInstance())
    private val TAG = "MyFirebaseMsgService"
    // Fungsi ini otomatis terpanggil jika ada Token baru
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Jika user sudah login, kirim update token di sini juga
        sendTokenToServer(token)
    }
    /**
     * Nothing is sent before login, so a token issued earlier is not uploaded from here. The call
     * is fire-and-forget, and a failure is only logged and never retried.
     */
    private fun sendTokenToServer(token: String) {
        val userId = FirebaseAuth.getInstance().currentUser?.uid
        val email = FirebaseAuth.getInstance().currentUser?.email

        // Hanya kirim jika User ID dan email ada
        if (userId != null && email != null) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The positional order is uid, token, email, role, and the role is fixed to
                    // "user".
                    val userMobileRequest = UserMobile(userId,token,email,"user")
                    // Panggil API
                    val response = repository.createusermobile(userMobileRequest)

                    // Only the exact status "success" counts as saved. Any other value goes to the
                    // error log.
                    if (response.status == "success") {
                        Log.d("FCM_SERVER", "Token berhasil disimpan: ${response.message}")
                    } else {
                        Log.e("FCM_SERVER", "Gagal menyimpan token: ${response.message}")
                    }
                } catch (e: Exception) {
                    Log.e("FCM_SERVER", "Error koneksi saat simpan token: ${e.message}")
                }
            }
        }
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Pesan Diterima Dari: ${remoteMessage.from}")

        // Cek apakah pesan punya data tambahan (payload)
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Data Payload: ${remoteMessage.data}")
        }

        // Cek apakah pesan punya body notification
        remoteMessage.notification?.let {
            Log.d(TAG, "Notification Body: ${it.body}")
        }
        // 1. Cek apakah pesan punya data/notifikasi
        val title = remoteMessage.data["title"] ?: remoteMessage.notification?.title
        val message = remoteMessage.data["message"] ?: remoteMessage.notification?.body

        // 2. Jika ada isinya, tampilkan Notifikasi
        if (title != null && message != null) {
            showNotification(title, message)
        }
    }

    /**
     * The ID comes from the clock, and toInt keeps only the low 32 bits of the milliseconds, so it
     * can be negative. Two messages in the same millisecond share an ID, and the second replaces
     * the first.
     */
    private fun showNotification(title: String, message: String) {
        val channelId = "high_importance_channel"
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val notificationIcon = R.drawable.ic_notification

        // Channels exist only from API 26 on. Creating an existing channel ID again does not add a
        // second channel, so doing it on every message is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, "Notifikasi PPDB", NotificationManager.IMPORTANCE_HIGH))
        }
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(notificationIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        // Tampilkan notifikasi dengan ID unik (biar gak saling timpa)
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
