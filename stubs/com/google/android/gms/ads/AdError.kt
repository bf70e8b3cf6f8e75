// Stand-in for the Google Mobile Ads SDK (not served here): the errors and callbacks the app
// implements. Every load ends in LoadAdError.noFill().
package com.google.android.gms.ads

/**
 * Unlike the SDK's AdError, this has no domain or cause.
 */
open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    companion object {
        fun noFill() = LoadAdError(3, "No fill.")
    }
}

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdLoaded() {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
