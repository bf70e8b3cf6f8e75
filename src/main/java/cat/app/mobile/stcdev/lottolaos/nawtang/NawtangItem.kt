/*
 * Loads loto.img through Coil's AsyncImage at full width with 4 dp padding. With
 * ContentScale.FillWidth the image is scaled to that width. A row from another group emits no
 * node, so it takes no space on the page.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoImg
import coil.compose.AsyncImage

/**
 * One cell of a group's page: the image when it belongs to the page's group, nothing otherwise.
 * A tap hands its link on.
 */
@Composable
internal fun NawtangItem(loto: LottoImg, gid: Int, modifier: Modifier, onWinnerImageClick: (String) -> Unit) {
    // Example: on the page for gid 2, a row with gid 3 draws nothing.
    if (loto.gid == gid) {
        AsyncImage(
            model = loto.img,
            contentDescription = loto.title,
            modifier = modifier.fillMaxWidth().padding(4.dp).clickable { onWinnerImageClick(loto.img) },
            contentScale = ContentScale.FillWidth
        )
    }
}
