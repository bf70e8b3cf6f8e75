/*
 * Callback signalling that an ad flow finished, whether or not an ad appeared.
 */
package cat.app.mobile.stcdev.lottolaos.admob

interface OnShowAdListener {
    fun onShowComplete()
}
