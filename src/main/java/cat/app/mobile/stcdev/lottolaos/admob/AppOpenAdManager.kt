/*
 * Keeps at most one app-open ad ready and shows it on demand. loadAd fetches an ad and stamps its
 * load time, and an ad counts as available only while it is under four hours old.
 * showAdIfAvailable either shows the cached ad or, when none is usable, reports completion at once
 * and starts a fresh load. Dismissal or a failed show clears the ad, resets the showing flag,
 * notifies the listener and reloads, so loading and showing alternate; a successful show records
 * its time in shared preferences.
 */
package cat.app.mobile.stcdev.lottolaos.admob

import android.app.Activity
import android.content.Context
import cat.app.mobile.stcdev.lottohanoy.sharepref.SharePrefManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    /**
     * Set just before show and cleared by the full-screen callbacks; while it is true, further
     * show calls return without calling the listener.
     */
    var isShowingAd = false

    private var loadTime: Long = 0

    fun loadAd(context: Context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return
        }

        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000001",
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    loadTime = System.currentTimeMillis()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                }
            }
        )
    }

    /**
     * Overload that passes a listener which does nothing, for calls that need no completion
     * signal.
     */
    fun showAdIfAvailable(
        activity: Activity) {
        showAdIfAvailable(
            activity,
            object : OnShowAdListener {
                override fun onShowComplete() {
                }
            })
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = System.currentTimeMillis() - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // With numHours 4 the limit is 14,400,000 ms; an ad loaded five hours ago gives a larger
        // difference, so it is treated as expired.
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdListener: OnShowAdListener) {
        if (isShowingAd) {
            return
        }

        // With no usable ad, the caller is released immediately and a load begins for the next
        // call.
        if (!isAdAvailable()) {
            onShowAdListener.onShowComplete()
            loadAd(activity)
            return
        }

        appOpenAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdListener.onShowComplete()
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdListener.onShowComplete()
                    loadAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    SharePrefManager(activity).saveLastTimeShowAd(System.currentTimeMillis())
                }
            }
        isShowingAd = true
        appOpenAd?.show(activity)
    }
}
