/*
 * Wraps the given back action as a no-argument callback that forwards each call to it.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoMalayBackHandler(private val back: () -> Unit) : () -> Unit {
    override fun invoke() {
        back()
    }
}
