// Stand-in for Kamel's image loading (io.kamel.image, not served here): hands the loading on to
// Coil and shows the caller's loading and failure content meanwhile. The loaded image takes the
// space the caller's modifier gives the box, where its contentScale and alignment apply.
package io.kamel.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import io.kamel.core.Resource

@Composable
fun asyncPainterResource(data: Any): Resource<Painter> = Resource(
    rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(data).size(Size.ORIGINAL).build()
    )
)

@Composable
fun KamelImage(
    resource: Resource<Painter>,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    onLoading: @Composable BoxScope.(Float) -> Unit = {},
    onFailure: @Composable BoxScope.(Throwable) -> Unit = {},
) {
    Box(modifier, contentAlignment = alignment) {
        // While loading, onLoading always gets 0f in this stub, whereas Kamel passes the
        // download's progress fraction.
        when (val state = resource.painter.state) {
            is AsyncImagePainter.State.Success ->
                Image(resource.painter, contentDescription, Modifier.fillMaxSize(), alignment, contentScale)
            is AsyncImagePainter.State.Error -> onFailure(state.result.throwable)
            else -> onLoading(0f)
        }
    }
}
