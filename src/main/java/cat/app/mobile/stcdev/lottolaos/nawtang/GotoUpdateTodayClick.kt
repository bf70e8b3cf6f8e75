/*
 * Click callback that runs the given update action on each call.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

internal class GotoUpdateTodayClick(
    private val gotoUpdateToday: () -> Unit
) : () -> Unit {
    override fun invoke() {
        gotoUpdateToday()
    }
}
