/*
 * Wraps a navigation callback as a no-argument function that simply calls it.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class BackAction(
    private val onNavEvent: () -> Unit
) : Function0<Unit> {

    override fun invoke() { onNavEvent() }
}
