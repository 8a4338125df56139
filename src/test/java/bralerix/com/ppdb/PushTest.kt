/*
 * Tests the app's messaging service on its own, building a fresh instance under Robolectric for
 * each use. An incoming message must become exactly one notification on the high-importance
 * channel, that channel must exist, and the title and text must come from the message. A new token
 * must reach the server's device list only while a user is signed in. The NotificationManager
 * comes from the Robolectric application, so its shadow lists every notification posted.
 */
package bralerix.com.ppdb

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import bralerix.com.ppdb.fmc.MyFirebaseMessagingService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {
    /**
     * This is a getter, so each access builds and creates a new service, and nothing carries over
     * between calls.
     */
    private val service get() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val manager get() = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun message(vararg kv: Pair<String, String>) =
        RemoteMessage.Builder("ppdb@fcm.googleapis.com").setData(mapOf(*kv)).build()

    private fun assertShown(title: String, text: String) {
        val n = shadowOf(manager).allNotifications.single()
        assertEquals("high_importance_channel", n.channelId)
        assertNotNull(manager.getNotificationChannel("high_importance_channel"))
        assertEquals(title, shadowOf(n).contentTitle)
        assertEquals(text, shadowOf(n).contentText)
    }

    @Test
    fun dataMessageIsShownOnTheHighImportanceChannel() {
        // Checks that the manifest registers the service for the messaging event action in this
        // package, so the platform delivers pushes to it.
        val registered = RuntimeEnvironment.getApplication().packageManager
            .queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage("bralerix.com.ppdb"), 0)
        assertEquals(MyFirebaseMessagingService::class.java.name, registered.single().serviceInfo.name)
        service.onMessageReceived(message("title" to "Pengumuman", "message" to "Hasil seleksi sudah terbit"))
        assertShown("Pengumuman", "Hasil seleksi sudah terbit")
    }

    @Test
    fun notificationMessageIsShownAndOneWithoutTextIsNot() {
        service.onMessageReceived(message("title" to "Tanpa isi"))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        // A notification message as FCM delivers it: its parts under gcm.notification.*, no data.
        service.onMessageReceived(message("gcm.notification.e" to "1", "gcm.notification.title" to "Daftar Ulang",
            "gcm.notification.body" to "Jadwal daftar ulang dibuka"))
        assertShown("Daftar Ulang", "Jadwal daftar ulang dibuka")
    }

    @Test
    fun newTokenIsStoredOnlyForASignedInUser() {
        // This call comes before anyone signs in, so its token must not appear among the stored
        // devices.
        service.onNewToken("token-tanpa-user")
        account("token@siswa.example")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("token@siswa.example", "rahasia1")
        val user = FirebaseAuth.getInstance().currentUser!!
        service.onNewToken("token-baru")
        // The token reaches the server later than this call, so the test waits for it. The stored
        // uid must then be the signed-in user's.
        waitFor("the stored token") { server.devices().any { it["email"] == user.email && it["token"] == "token-baru" } }
        assertEquals(user.uid, server.devices().single { it["email"] == user.email }["uid"])
        assertTrue(server.devices().none { it["token"] == "token-tanpa-user" })
    }
}
