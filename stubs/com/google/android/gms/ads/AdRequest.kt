// Stand-in for the Google Mobile Ads SDK (not served here): an ad request carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        /**
         * This builder sets nothing; the SDK's builder also takes keywords and a content URL.
         */
        fun build() = AdRequest()
    }
}
