/*
 * Shows a scrollable menu of lotto screens and navigates to the route paired with each entry.
 * Titles and routes come from two string arrays that are matched by position. The layout has three
 * parts: a top bar with a back action, the list of entries, and an ad banner pinned to the bottom.
 * The banner reports its own height through a callback into local state, which then sets the
 * banner's slot height. `LottoMenuItem` draws each entry as an empty button with the title text
 * laid over it.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_other_menu
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

@Composable
fun LottoMenuScreen(
    uiState: AppScreenUiState,
    navController: NavController,
    modifier: Modifier = Modifier
){
    val context = LocalContext.current

    // Both arrays are read from resources on every recomposition, and `rememberUpdatedState` hands
    // out the latest list.
    val menuItems by rememberUpdatedState(
        context.resources.getStringArray(R.array.lotto_all_menu_items).toList()
    )
    // Routes are matched to titles by index, so this array needs at least as many entries as
    // `menuItems` for the lookup below to find a route for every title.
    val destItems by rememberUpdatedState(
        context.resources.getStringArray(R.array.lotto_all_menu_items_nav).toList()
    )

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        val (topBar, menuList, adBanner) = createRefs()

        // Top Bar
        TopBarWithOnlyBack(
            title = stringResource(R.string.title_lotto_all_menu),
            back = { navController.popBackStack()},
            modifier = Modifier
                .constrainAs(topBar) {
                    // The back button calls `popBackStack`, so it returns to whichever screen
                    // opened this menu.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // `fillToConstraints` stretches the bar across the full width between its
                    // start and end links.
                    width = Dimension.fillToConstraints
                }
        )

        LazyColumn(
            modifier = Modifier
                .constrainAs(menuList) {
                    // Because the list is linked between the top bar and the banner and fills both
                    // ways, it takes all the space left over and scrolls inside it.
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(adBanner.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            menuItems.forEachIndexed { index, item ->
                val dest = destItems[index]
                item {
                    LottoMenuItem(
                        title = item,
                        goto = { navController.navigate(dest) }
                    )
                }
            }
        }

        // To control banner ads dynamics height.
        var adHeight by remember { mutableIntStateOf(0) }

        // Ad banner
        AdmobBanner2(
            id = stringResource(ad_unit_banner_other_menu),
            modifier = Modifier
                .constrainAs(adBanner) {
                    // The height starts at 0, so the banner takes no space until `setAdHeight`
                    // reports a value. A reported value of 50 gives a 50.dp slot, and the list
                    // above shrinks to match.
                    bottom.linkTo(parent.bottom)
                    height = Dimension.value(adHeight.dp)
                },
            setAdHeight = { adHeight = it }
        )
    }
}

@Composable
fun LottoMenuItem(
    goto: () -> Unit,
    title: String,
    modifier: Modifier = Modifier
){
    // The Box stacks its children, and the Text is declared later, so it is drawn on top of the
    // Button.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart ){

        // The button has an empty content slot, so its label comes only from the Text overlay.
        Button(
            onClick = goto,
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                .height(40.dp),
            shape = RoundedCornerShape(15.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary
            ),
        ) {}

        Text(
            modifier = modifier
                .fillMaxSize()
                .padding(start = 24.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                .background(Color.Transparent),
            text = title,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 20.sp,
            textAlign = TextAlign.Start
        )
    }
}
