/*
 * Wraps the view model's today rank list load as a no-argument callback.
 */
package cat.app.mobile.stcdev.lottolaos.app

internal class AppLoadLottoRankTodayListRef(
	private val viewModel: AppViewModel,
) : Function0<Unit> {
	override fun invoke(): Unit {
		viewModel.loadLottoRankTodayList()
	}
}
