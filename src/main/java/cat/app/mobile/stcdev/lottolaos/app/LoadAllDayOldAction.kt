/*
 * Callable that passes the force flag straight to appViewModel.loadLottoAllDayOld.
 */
package cat.app.mobile.stcdev.lottolaos.app

internal class LoadAllDayOldAction(
    private val appViewModel: AppViewModel,
) : (Boolean) -> Unit {
    override fun invoke(force: Boolean) {
        appViewModel.loadLottoAllDayOld(force)
    }
}
