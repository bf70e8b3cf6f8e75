// Stand-in for the Google Mobile Ads SDK (not served here): a banner view that shows a plain
// labelled placeholder of its size. No ad is ever fetched.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

/**
 * Unlike the SDK's AdView, which is a ViewGroup, this is a TextView showing placeholder text.
 */
class AdView(context: Context) : TextView(context) {
    private var size: AdSize? = null
    var adUnitId: String = ""
    var adListener: AdListener? = null

    init {
        text = "AD"
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.LTGRAY)
    }

    fun setAdSize(adSize: AdSize) {
        size = adSize
        minHeight = (adSize.height * resources.displayMetrics.density).toInt()
    }

    /** No fill: the listener hears at once that nothing loaded. */
    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(LoadAdError.noFill())
    }

    /** Called when the banner leaves the screen: it hears of no more loads. */
    fun destroy() {
        adListener = null
    }
}
