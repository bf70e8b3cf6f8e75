/*
 * No-argument callable that triggers appViewModel.loadLottoRankTHGovTodayList, for use as a screen
 * callback.
 */
package cat.app.mobile.stcdev.lottolaos.app

internal class LoadTHGovTodayListAction(
    private val appViewModel: AppViewModel,
) : () -> Unit {
    override fun invoke() {
        appViewModel.loadLottoRankTHGovTodayList()
    }
}
