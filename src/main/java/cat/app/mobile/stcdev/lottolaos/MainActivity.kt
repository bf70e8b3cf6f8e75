/*
 * Starts an ad load once per activity creation, then sets the Compose content, and asks for the ad
 * at every start. The manager instance lives only as long as this activity.
 */
package cat.app.mobile.stcdev.lottolaos

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import cat.app.mobile.stcdev.lottolaos.admob.AppOpenAdManager
import cat.app.mobile.stcdev.lottolaos.app.App

/**
 * The launcher: hosts App(). An app-open ad is loaded at start and shown whenever the app comes
 * to the foreground.
 */
class MainActivity : ComponentActivity() {
    private val appOpenAdManager = AppOpenAdManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appOpenAdManager.loadAd(this)
        setContent {
            MaterialTheme {
                App()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreate and runs again each time the activity becomes visible, and this
        // class starts no new load on those later starts.
        appOpenAdManager.showAdIfAvailable(this)
    }
}
