/*
 * Shows an adaptive banner ad in Compose by hosting a platform ad view, sizing it to the screen
 * width and reporting its height back to the caller.
 */
package cat.app.mobile.stcdev.lottolaos.admob

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun AdmobBanner2(
    id: String,
    setAdHeight: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Width in dp from the current configuration; a change in it gives a new remember key below.
    val currentWidth = LocalConfiguration.current.screenWidthDp
    // AndroidView to host the Google AdView
    AndroidView(
        factory = remember(currentWidth, id, setAdHeight) {
            { context: Context ->
                AdView(context).apply {
                    val adaptiveSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, currentWidth)
                    setAdSize(adaptiveSize)
                    adUnitId = id
                    loadAd(AdRequest.Builder().build())
                    // The height is reported as soon as the view is built, before the ad request
                    // finishes, so the caller can reserve space; AdSize heights are in dp.
                    setAdHeight(adaptiveSize.height)
                }
            }
        },
        modifier = modifier.fillMaxWidth(),
        onRelease = { it.destroy() }
    )
}
