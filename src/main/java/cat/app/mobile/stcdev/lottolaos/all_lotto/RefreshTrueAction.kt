/*
 * Adapts the refresh callback into a no-argument action that passes true.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class RefreshTrueAction(
    private val onRefresh: (Boolean) -> Unit
) : Function0<Unit> {

    override fun invoke(): Unit { onRefresh(true) }
}
