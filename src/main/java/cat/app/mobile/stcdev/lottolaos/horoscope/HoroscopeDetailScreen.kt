/*
 * Shows the detail for one horoscope when the shared app UI state reports success, and a loading
 * message box for any other status. The success branch uses ConstraintLayout to stack a back-only
 * top bar titled with the day, a scrolling list of work, finance and love entries, and a banner ad
 * pinned to the bottom. The list is stretched between the top bar and the ad, so it gives up space
 * as the ad reports its height. HoroItem renders each entry as a bold, primary-coloured title
 * above body text.
 */
package cat.app.mobile.stcdev.lottolaos.horoscope

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusHoroscope
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_horo_2
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

@Composable
fun HoroscopeDetailScreen(back: () -> Unit,uiState: AppScreenUiState, modifier: Modifier = Modifier) {

    // The type check lets the day, work, finance and love fields below be read straight from the
    // success status.
    if (uiState.statusHoroscope is StatusHoroscope.success){
        ConstraintLayout(modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)) {
            val (topBar, list,ad) = createRefs()

            val day = uiState.statusHoroscope.day
            TopBarWithOnlyBack(
                title = day,
                { back() },
                modifier = Modifier.constrainAs(topBar){
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )

            val work = uiState.statusHoroscope.work
            val finance = uiState.statusHoroscope.finance
            val love = uiState.statusHoroscope.love

            LazyColumn(modifier = Modifier.constrainAs(list){
                top.linkTo(topBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With both vertical edges linked and fillToConstraints height, the list takes all
                // space between the top bar and the ad; for example, when adHeight becomes 50 the
                // list ends 50 dp above the screen bottom.
                bottom.linkTo(ad.top)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }) {
                // Three fixed items in a set order; each title comes from a string resource and
                // each body from the status.
                item{
                    HoroItem(title = stringResource(R.string.horoscope_title_work), desc = work)
                }
                item{
                    HoroItem(title = stringResource(R.string.horoscope_title_finance), desc = finance)
                }
                item{
                    HoroItem(title = stringResource(R.string.horoscope_title_love), desc = love)
                }
            }

            // The banner reports its height once loaded; the slot is sized to match
            var adHeight by remember { mutableIntStateOf(0) }
            AdmobBanner2(id = stringResource(ad_unit_banner_horo_2),
                setAdHeight = { adHeight = it },
                modifier = Modifier.constrainAs(ad){
                    bottom.linkTo(parent.bottom)
                    // The reported number is used directly as dp; until the callback fires it
                    // stays 0, so the ad's top sits on the parent's bottom and the list reaches
                    // the screen edge.
                    height = Dimension.value(adHeight.dp)
                }
            )

        }
    } else {
        // Every status other than success lands here, so the screen shows only the loading box.
        MessageBoxLoading()
    }

}

@Composable
fun HoroItem(title: String, desc: String, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then full width and 8 dp padding around both texts.
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(8.dp)) {
        Text(
            text = title,
            modifier = modifier,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold
        )
        Text(text = desc, color = MaterialTheme.colorScheme.onBackground)
    }
}
