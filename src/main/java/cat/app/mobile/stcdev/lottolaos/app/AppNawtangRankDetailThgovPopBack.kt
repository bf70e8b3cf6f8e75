/*
 * Callback that pops the nav back stack, leaving the Thgov rank detail screen.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class AppNawtangRankDetailThgovPopBack(
	private val nav: NavHostController,
) : Function0<Unit> {
	override fun invoke(): Unit {
		nav.popBackStack()
	}
}
