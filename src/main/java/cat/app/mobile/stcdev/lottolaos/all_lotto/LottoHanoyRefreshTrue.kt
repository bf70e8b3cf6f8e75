/*
 * Adapts a Boolean refresh callback into a no-argument action that passes true.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoHanoyRefreshTrue(
    private val refresh: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        refresh(true)
    }
}
