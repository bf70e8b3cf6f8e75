/*
 * Supplies fresh, remembered plumbing for card bodies written against ConstraintLayout's inline
 * content, so they can run inside a layout that provides none of it. Each piece is remembered once
 * per call site, so the same objects survive recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Runs a card body written as ConstraintLayout's own inline content (the classes that take its
 * content tracker, composition source, constraint sets and channel) inside a plain
 * ConstraintLayout, handing it instances of those of its own.
 */
@Composable
internal fun ConstraintLayoutScope.twinContent(
    body: @Composable ConstraintLayoutScope.(
        MutableState<Unit>,
        Ref<CompositionSource>,
        MutableState<RawConstraintSet?>,
        MutableState<RawConstraintSet?>,
        Channel<RawConstraintSet>
    ) -> Unit
) {
    // The source starts as Unknown so the body can claim it as Content, and both sets start null
    // so the body's first SideEffect fills them. The conflated channel keeps only the newest set
    // not yet received.
    body(
        remember { mutableStateOf(Unit) },
        remember { Ref<CompositionSource>().apply { value = CompositionSource.Unknown } },
        remember { mutableStateOf(null) },
        remember { mutableStateOf(null) },
        remember { Channel(Channel.CONFLATED) }
    )
}
