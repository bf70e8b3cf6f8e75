// Stand-in for Kamel's io.kamel.core.Resource (not served here): what asyncPainterResource hands
// to KamelImage, here the Coil painter that loads the data.
package io.kamel.core

import coil.compose.AsyncImagePainter

/**
 * Unlike Kamel's sealed Loading/Success/Failure Resource, this only wraps a painter.
 */
class Resource<out T> internal constructor(internal val painter: AsyncImagePainter)
