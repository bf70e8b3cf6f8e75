/*
 * Renders one pager page as a three-column grid of LottoImg items that share the gid at that
 * page's index; onWinnerImageClick stores the tapped image name and raises the popup flag shared
 * with the caller.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoImg

@Composable
internal fun PagerScope.NawtangPagerPageContent(
    modifier: Modifier,
    gids: IntArray,
    list: List<LottoImg>,
    userClickedImg: MutableState<String>,
    popupState: MutableState<Boolean>,
    page: Int,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Indexes gids by page, so gids needs at least as many entries as the pager has pages.
        val gid = gids[page]
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier.fillMaxWidth(),
        ) {
            // Seven images, for example, fill rows of 3, 3 and 1.
            items(list) { lottoImg ->
                NawtangItem(
                    loto = lottoImg,
                    gid = gid,
                    modifier = modifier,
                    onWinnerImageClick = { imgName ->
                        userClickedImg.value = imgName
                        popupState.value = true
                    }
                )
            }
        }
    }
}
