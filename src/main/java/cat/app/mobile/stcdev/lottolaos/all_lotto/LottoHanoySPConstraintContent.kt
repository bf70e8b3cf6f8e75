/*
 * Composes a lottery result card inside a ConstraintLayout scope: a date on top, two result texts
 * stacked below it, and a fixed label to the left of each result. Each call writes the tracker
 * state that LottoHanoySPMeasurePolicy reads, resets the scope and builds fresh references and
 * constraints. After composition, a SideEffect snapshots the scope's constraints. The first
 * snapshot seeds the start and end states, and later snapshots go out through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP
import kotlinx.coroutines.channels.Channel

class LottoHanoySPConstraintContent (
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val lottoHanoySP: LottoHanoySP,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // Writes the tracker that LottoHanoySPMeasurePolicy reads while measuring, which ties this
        // content pass to that measure pass.
        contentTracker.value = Unit
        // The source is only raised from Unknown to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints left from the previous pass, so that createRefs
        // hands out fresh ones and the snapshot taken below holds only this pass's constraints.
        scope.reset()
        // Five references are destructured, one for each Text below.
        val (dateRef, resultOneRef, resultTwoRef, upperLabelRef, lowerLabelRef) = scope.createRefs()
        with(scope) {
            Text(
                text = lottoHanoySP.date.toString(),
                modifier = Modifier.padding(8.dp).constrainAs(dateRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = Color.Gray,
                fontSize = 16.sp
            )
            Text(
                text = lottoHanoySP.result_1.toString(),
                modifier = modifier.padding(8.dp).constrainAs(resultOneRef) {
                    // Result one sits under the date, and result two sits under result one,
                    // forming a vertical chain.
                    top.linkTo(dateRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 34.sp
            )
            Text(
                text = lottoHanoySP.result_2.toString(),
                modifier = modifier.padding(8.dp).constrainAs(resultTwoRef) {
                    top.linkTo(resultOneRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 34.sp
            )
            Text(
                text = "3 ตัวบน",
                modifier = modifier.constrainAs(upperLabelRef) {
                    // Linking the label's top and bottom to the result centres it vertically on
                    // that row, and linking its end to the result's start places it just to the
                    // left.
                    top.linkTo(resultOneRef.top)
                    end.linkTo(resultOneRef.start)
                    bottom.linkTo(resultOneRef.bottom)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp
            )
            Text(
                text = "2 ตัวล่าง",
                modifier = modifier.constrainAs(lowerLabelRef) {
                    top.linkTo(resultTwoRef.top)
                    end.linkTo(resultTwoRef.start)
                    bottom.linkTo(resultTwoRef.bottom)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp
            )
        }
        // The first pass seeds both states; later passes hand the new set over the channel.
        SideEffect {
            // Cloning keeps the snapshot unchanged when the next pass calls reset on the scope.
            val set = RawConstraintSet(scope.containerObject.clone())
            // Both states are non-null only after the first pass has seeded them.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                start.value = set
                // On the first pass, start and end point to the same set.
                end.value = start.value
            }
        }
    }

}
