/*
 * Checks InterstitialAdManager's availability against the last show time that SharePrefManager
 * stores. An ad is available at first and not right after a recorded show. It becomes available
 * again once the record is 61 seconds old.
 */
package cat.app.mobile.stcdev.lottolaos

import android.app.Activity
import cat.app.mobile.stcdev.lottohanoy.sharepref.SharePrefManager
import cat.app.mobile.stcdev.lottolaos.admob.InterstitialAdManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun interstitialWaitsAMinuteAfterTheLastAdShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val manager = InterstitialAdManager(InterstitialAdManager.AD_UNIT_ID_NAWTANG)
        assertTrue(manager.isAvailable(activity))
        SharePrefManager(activity).saveLastTimeShowAd(System.currentTimeMillis())
        assertFalse(manager.isAvailable(activity))
        // 61 seconds rather than exactly 60 keeps the check clear of the one-minute boundary.
        SharePrefManager(activity).saveLastTimeShowAd(System.currentTimeMillis() - 61_000)
        assertTrue(manager.isAvailable(activity))
    }
}
