/*
 * Adapts the refresh callback into a no-argument action that passes false.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class RefreshFalseAction(
    private val onRefresh: (Boolean) -> Unit
) : Function0<Unit> {

    override fun invoke(): Unit { onRefresh(false) }
}
