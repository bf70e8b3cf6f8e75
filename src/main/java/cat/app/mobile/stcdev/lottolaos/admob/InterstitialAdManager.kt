/*
 * Loads and shows a full-screen interstitial ad for one ad unit, rate-limited by the last show
 * time and a count kept in shared preferences. isAvailable decides whether enough time has passed,
 * and load fetches an ad only then and only if none is cached or loading. show either displays the
 * cached ad or calls the listener straight away. After a show it clears the cached ad, and show
 * does not start a new load itself.
 */
package cat.app.mobile.stcdev.lottolaos.admob

import android.app.Activity
import cat.app.mobile.stcdev.lottohanoy.sharepref.SharePrefManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialAdManager(var ad_unit_id : String) {

     companion object {
         var AD_UNIT_ID_NAWTANG = "ca-app-pub-0000000000000000/0000000002"
         var AD_UNIT_ID_RANDOM = "ca-app-pub-0000000000000000/0000000003"
    }

    private var adIsLoading : Boolean = false
    /**
     * Cleared after a failed show or three seconds after a successful one; a non-null value means
     * the next show can display it.
     */
    internal var mInterstitialAd : InterstitialAd? = null


    fun load(activity: Activity) {
        if(!isAvailable(activity)){
            return
        }

        // Guards against overlapping requests and against replacing an ad that has not been shown
        // yet.
        if (!adIsLoading && mInterstitialAd == null) {
            adIsLoading = true
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, ad_unit_id, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    adIsLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    adIsLoading = false
                }
            })
        }

    }

    fun show(
        activity: Activity,
        onShowAdListener: OnShowAdListener,
    ) {

        // Inside the rate-limit window the caller proceeds without an ad, even if one is cached.
        if(!isAvailable(activity)){
            onShowAdListener.onShowComplete()
            return
        }

        if (mInterstitialAd != null) {
            mInterstitialAd?.run {
                fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            mInterstitialAd = null
                            onShowAdListener.onShowComplete()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            // This runs on the main thread. After 3 s the listener fires
                            // there, possibly while the ad is still visible.
                            CoroutineScope(Dispatchers.Main).launch {
                                // Recording the show time restarts the isAvailable window, so both
                                // load and show are blocked until it elapses again.
                                SharePrefManager(activity).saveLastTimeShowAd(System.currentTimeMillis())
                                delay(3000)
                                mInterstitialAd = null
                                onShowAdListener.onShowComplete()
                            }
                        }
                    }
            }

            mInterstitialAd?.show(activity)
            return
        }

        onShowAdListener.onShowComplete()
    }

    fun isAvailable(activity: Activity):Boolean{
        val manager = SharePrefManager(activity)
        val elapsed = System.currentTimeMillis() - manager.lastTimeShowAd
        val currentCount = manager.currentCount
        // The wait is currentCount minutes, with 0 treated as 1: a count of 3 needs an elapsed
        // time of at least 180,000 ms, while a count of 0 or 1 needs 60,000 ms.
        return elapsed >=
                if(currentCount == 0) 1*60*1000
        else currentCount*1*60*1000
    }

}
