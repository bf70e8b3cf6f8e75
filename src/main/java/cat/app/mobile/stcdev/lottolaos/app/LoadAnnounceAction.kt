/*
 * No-argument callable that asks the view model to load announcements.
 */
package cat.app.mobile.stcdev.lottolaos.app

internal class LoadAnnounceAction(
    private val appViewModel: AppViewModel,
) : () -> Unit {
    override fun invoke() {
        appViewModel.loadAnnounce()
    }
}
