/*
 * Builds the children of a constrained screen layout on each composition: a top bar, a date line,
 * a swipe-to-refresh body and an optional ad banner. It first resets the shared
 * ConstraintLayoutScope and creates fresh references, then attaches each child's constraints. The
 * body's constraints refer to the date and banner references. A SideEffect then hands the finished
 * scope to LottoSetTH10ScreenConstraintSetEffect, which shares the start, end and channel states
 * with this class. Refresh requests go out through the refresh callback, with a flag that tells
 * which control sent them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH10
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_10ku
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.channels.Channel

internal class LottoSetTH10ScreenContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val back: () -> Unit,
    private val refresh: (refresh: Boolean) -> Unit,
    private val refreshingState: MutableState<Boolean>,
    private val uiState: AppScreenUiState,
    private val dateState: MutableState<String>
) {
    @Composable
    fun Content() {
        contentTracker.value = Unit

        // Only an Unknown source is replaced, so a source already set elsewhere is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the references and constraints from the previous pass, so createRefs and
        // constrainAs start from an empty scope each time.
        scope.reset()

        with(scope) {
            // All five references are created up front because the body's constraints name the
            // banner before the banner itself is composed.
            val (topMenu, date, body, list, banner) = createRefs()

            // The top bar asks for a refresh with false and the swipe gesture with true, so the
            // callback can tell the two sources apart.
            TopBar(
                stringResource(id = R.string.title_set_th_10), back = { back() },
                refresh = { refresh(false) },
                modifier = Modifier.constrainAs(topMenu) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )

            // Reading the state here makes this composition run again whenever the date text
            // changes.
            val dateStateString = dateState.value

            Text(
                text = dateStateString, modifier = Modifier
                    .background(MaterialTheme.colorScheme.tertiaryContainer)
                    .padding(8.dp)
                    .constrainAs(date) {
                        top.linkTo(topMenu.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }, color = MaterialTheme.colorScheme.onTertiaryContainer, textAlign = TextAlign.Center
            )

            // The swipe state is remembered across compositions, but its refreshing flag is set
            // from refreshingState on every pass.
            val state = rememberSwipeRefreshState(refreshingState.value)

            SwipeRefresh(
                state = state, onRefresh = { refresh(true) }, modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(body, DateConstraints(date, uiState, banner))
            ) {
                // DateAndListContent is built and then invoked at once, so its content is emitted
                // inside the SwipeRefresh lambda.
                DateAndListContent(uiState, scope, list, body, dateState)()
            }

            // When the status is an error, no banner is composed and the banner reference gets no
            // constraints of its own.
            if (uiState.statusLottoSetTH10 !is StatusLottoSetTH10.error) {
                // This remembered int state starts at 0 and is passed to both the height setter
                // and the banner's constraint object.
                var bannerHeight = remember {
                    mutableIntStateOf(0)
                }

                AdmobBanner2(
                    stringResource(id = ad_unit_banner_10ku),
                    setAdHeight = AdHeightUpdater(bannerHeight),
                    modifier = Modifier.constrainAs(
                        banner, AdHeightConstraint(bannerHeight)
                    )
                )
            }

            // SideEffect runs only after this composition commits, so the snapshot it takes
            // includes every constrainAs call above.
            SideEffect(LottoSetTH10ScreenConstraintSetEffect(scope, start, end, channel))
        }
    }
}
