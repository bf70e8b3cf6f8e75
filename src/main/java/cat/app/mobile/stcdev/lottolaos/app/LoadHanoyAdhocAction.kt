/*
 * Callable that passes the force flag straight to appViewModel.loadLottoHanoyAdhoc.
 */
package cat.app.mobile.stcdev.lottolaos.app

internal class LoadHanoyAdhocAction(
    private val appViewModel: AppViewModel,
) : (Boolean) -> Unit {
    override fun invoke(force: Boolean) {
        appViewModel.loadLottoHanoyAdhoc(force)
    }
}
