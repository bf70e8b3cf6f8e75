/*
 * Callable that passes the force flag straight to appViewModel.loadLottoAllDay.
 */
package cat.app.mobile.stcdev.lottolaos.app

internal class LoadAllDayAction(
    private val appViewModel: AppViewModel,
) : (Boolean) -> Unit {
    override fun invoke(force: Boolean) {
        appViewModel.loadLottoAllDay(force)
    }
}
