/*
 * Callback that navigates to the update-today route string without the Laos or Thgov suffix.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class AppNawtangRankDetailNavigate(
	private val nav: NavHostController,
) : Function0<Unit> {
	override fun invoke(): Unit {
		nav.navigate("nawtang_update_today")
	}
}
