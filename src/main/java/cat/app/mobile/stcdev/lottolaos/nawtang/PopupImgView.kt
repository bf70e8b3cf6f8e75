/*
 * Shows a full-screen image popup, with a dimmed black layer over whatever lies beneath and the
 * image at linkImg drawn above it. Tapping calls hidePopup, so the caller keeps the visibility
 * state.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

@Composable
fun PopupImgView(
    linkImg: String,
    hidePopup: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Box paints its children in order, so the dimming Column comes first and the image sits above
    // it. Swapping them would hide the image.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // สีดำโปร่งใสพื้นหลัง
        Column(
            modifier = modifier
                .fillMaxSize()
                .alpha(0.9f)
                .background(Color.Black),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

        }

        // รูป Popup
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            // The image fills the popup, so a tap anywhere closes it. Inside shrinks a larger
            // image to fit but never enlarges a smaller one.
            AsyncImage(
                contentDescription = null,
                modifier = modifier
                    .fillMaxSize()
                    .clickable { hidePopup() },
                model = linkImg,
                alignment = Alignment.Center,
                contentScale = ContentScale.Inside
            )

        }

    }
}
