/*
 * Wraps the view model's Laos today-list load as a no-argument callback.
 */
package cat.app.mobile.stcdev.lottolaos.app

internal class AppLoadLottoRankLaosTodayListRef(
	private val viewModel: AppViewModel,
) : Function0<Unit> {
	override fun invoke(): Unit {
		viewModel.loadLottoRankLaosTodayList()
	}
}
