/*
 * Builds a screen with a back-only top bar, a scrolling menu list and a bottom ad banner,
 * positioned by a ConstraintLayout. The list titles and their navigation routes come from two
 * string arrays that are paired by index. The banner reports its height through a callback into
 * local state, and that state sets the banner's constrained height.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.admob.InterstitialAdManager
import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoMenuItem
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_nawtang_menu
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

/**
 * Being top-level, this single instance is created once for the process and is not tied to any
 * composition.
 */
val interstitialAdManager = InterstitialAdManager(InterstitialAdManager.AD_UNIT_ID_NAWTANG)

@Composable
fun NawtangMenuScreen(navController: NavController, modifier: Modifier = Modifier) {
	ConstraintLayout(
		modifier = Modifier
			.fillMaxSize()
			.background(MaterialTheme.colorScheme.background)) {
		val (topBar, list, banner) = createRefs()
		TopBarWithOnlyBack(
			"\u0e41\u0e19\u0e27\u0e17\u0e32\u0e07",
			back = {
				navController.popBackStack()
			},
			modifier = Modifier
				.constrainAs(topBar) {
					top.linkTo(parent.top)
					start.linkTo(parent.start)
					end.linkTo(parent.end)
					width = Dimension.fillToConstraints
				}
		)
		val context = LocalContext.current
		// The array is read again and wrapped in a new list on every recomposition;
		// rememberUpdatedState only holds the latest value.
		val menuItems by rememberUpdatedState(
			context.resources.getStringArray(R.array.title_nawtang_all).asList()
		)
		val destItems by rememberUpdatedState(
			context.resources.getStringArray(R.array.nav_nawtang_all).asList()
		)
		// The caller's modifier is applied to the list, not to the root layout.
		LazyColumn(
			modifier = modifier
				.padding(8.dp)
				.constrainAs(list) {
					top.linkTo(topBar.bottom)
					start.linkTo(parent.start)
					end.linkTo(parent.end)
					width = Dimension.fillToConstraints
				}
		) {
			// The loop runs over the title indices, so the route array must have at least as many
			// entries or the lookup on the next lines throws.
			for (index in menuItems.indices) {
				val menu = menuItems[index]
				val dest = destItems[index]
				item {
					LottoMenuItem(
						goto = {
							navController.navigate(route = dest)
						},
						title = menu
					)
				}
			}
		}
		// The banner starts at 0 dp; once it reports, say, 50, the state change recomposes it at
		// 50.dp.
		var adHeight by remember { mutableIntStateOf(0) }
		val adUnit = stringResource(ad_unit_banner_nawtang_menu)
		AdmobBanner2(adUnit, setAdHeight = { adHeight = it }, modifier = Modifier
			.constrainAs(banner) {
				bottom.linkTo(parent.bottom)
				height = Dimension.value(adHeight.dp)
			})
	}
}
