/*
 * Adapts a back callback into a function object that forwards each invocation.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoLaosBackAction(private val back: () -> Unit) : () -> Unit {
    override fun invoke() {
        back()
    }
}
