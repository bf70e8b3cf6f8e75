/*
 * Callback that pops the top entry off the nav back stack.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class AppNawtangRankDetailPopBack(
	private val nav: NavHostController,
) : Function0<Unit> {
	override fun invoke(): Unit {
		nav.popBackStack()
	}
}
