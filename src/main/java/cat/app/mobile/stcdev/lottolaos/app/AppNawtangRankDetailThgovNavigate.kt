/*
 * Callback that navigates to the Thgov update-today route string on the nav controller.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class AppNawtangRankDetailThgovNavigate(
	private val nav: NavHostController,
) : Function0<Unit> {
	override fun invoke(): Unit {
		nav.navigate("nawtang_update_today_thgov")
	}
}
