/*
 * Renders the announcements screen from an AnnounceUiState and triggers the caller's load callback
 * once when the screen is shown. Empty and loading states both show a loading box, and errors show
 * a network error box. Only the success state builds a Scaffold with a back-only top bar, showing
 * either a fixed empty message or a scrolling list of dated announcements.
 */
package cat.app.mobile.stcdev.lottolaos.announce

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.app.AnnounceUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusAnnounce
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

@Composable
fun AnnounceScreen(
    load: () -> Unit,
    back: () -> Unit,
    announceUiState: AnnounceUiState,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition. The new state then arrives through announceUiState.
    LaunchedEffect(Unit) {
        load()
    }
    // The is checks smart-cast statusAnnounce, which lets the success branch read list directly.
    when (announceUiState.statusAnnounce) {
        is StatusAnnounce.empty -> {
            // Empty is treated like loading, so the user sees a loader before load has changed the
            // state.
            MessageBoxLoading()
        }

        is StatusAnnounce.loading -> {
            MessageBoxLoading()
        }

        is StatusAnnounce.success -> {
            // Only the success state gets the top bar, so the loading and error views have no back
            // button here.
            Scaffold(
                topBar = {
                    TopBarWithOnlyBack(stringResource(R.string.msg_announce), { back() })
                },
                content = {
                    if (announceUiState.statusAnnounce.list.isEmpty()) {
                        // Showing the "not found" or "empty" state.
                        Box(
                            modifier = modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // This message is a literal, not a string resource like the title, so
                            // it does not follow the app's localisation.
                            Text("ไม่พบประกาศในขณะนี้")
                        }
                    }else{
                        // padding(it) applies the Scaffold content padding so the first item
                        // starts below the top bar. The empty-state Box does not apply it.
                        LazyColumn(
                            modifier = modifier
                                .background(MaterialTheme.colorScheme.background)
                                .fillMaxSize()
                                .padding(it)
                        ) {
                            // Each announcement becomes its own lazy item, in list order.
                            for (announce in announceUiState.statusAnnounce.list) {
                                item {
                                    Column(
                                        modifier = modifier
                                            .fillMaxWidth()
                                            .padding(16.dp),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Text(
                                            text = "${announce.date_announce}",
                                            modifier = modifier.padding(8.dp),
                                            color = MaterialTheme.colorScheme.primary,
                                            fontWeight = FontWeight.Bold
                                        )
                                        // String templates turn a null field into the text "null"
                                        // rather than leaving it blank.
                                        Text(
                                            text = "${announce.desc}",
                                            modifier = modifier.padding(8.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }

        is StatusAnnounce.error -> {
            // The error state shows only the error box and gives no retry here.
            MessageBoxNetworkError()
        }

        else -> {}
    }
}
