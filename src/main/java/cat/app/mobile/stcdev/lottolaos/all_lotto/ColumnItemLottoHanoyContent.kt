@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoy
import cat.app.mobile.stcdev.lottolaos.ui.theme.seed_hanoy_color

import kotlinx.coroutines.channels.Channel

/**
 * Content of one ConstraintLayout entry for a LottoHanoy item. The date sits at the top, result_1
 * and result_2 are stacked below it in the seed colour, and each result has a small label aligned
 * to its left.
 */
internal class ColumnItemLottoHanoyContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val hanoy: LottoHanoy,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // Writing this state invalidates the measure policy, which reads it. Each content pass
        // is then followed by a fresh measure.
        contentTracker.value = Unit
        // This is set only on the first pass. A source already recorded by another path is
        // never overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's references before new ones are created, so only the
        // constraints declared below apply.
        scope.reset()
        val (date, result1, result2, label1, label2) = scope.createRefs()
        with(scope) {
            // If date is null, the template renders the literal text "null", not an empty line.
            Text(
                text = "${hanoy.date}",
                modifier = Modifier.padding(8.dp).constrainAs(
                    ref = date,
                    constrainBlock = {
                        top.linkTo(anchor = parent.top)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                    },
                ),
                color = Color.Gray,
                fontSize = 16.sp,
            )
            // The results get the caller's modifier plus 8 dp padding. The two labels get the
            // caller's modifier unpadded.
            // The lambda captures date, so it is rebuilt only when that reference changes. A
            // reused lambda that kept an old reference would link to the wrong anchor.
            Text(
                text = "${hanoy.result_1}",
                modifier = modifier.padding(8.dp).constrainAs(
                    ref = result1,
                    constrainBlock = remember(date) { ColumnItemFirstConstraint(date) },
                ),
                color = seed_hanoy_color,
                fontSize = 34.sp,
            )
            // This is keyed on result1 because that is the only reference this lambda captures.
            Text(
                text = "${hanoy.result_2}",
                modifier = modifier.padding(8.dp).constrainAs(
                    ref = result2,
                    constrainBlock = remember(result1) { ColumnItemSecondConstraint(result1) },
                ),
                color = seed_hanoy_color,
                fontSize = 34.sp,
            )
            // The label is pinned to result1's top, bottom and start. Its end touches the
            // result's start, so it sits to the left at the same height.
            Text(
                text = "3 ตัวบน",
                modifier = modifier.constrainAs(
                    ref = label1,
                    constrainBlock = remember<ConstrainScope.() -> Unit>(result1) {
                        {
                            top.linkTo(anchor = result1.top)
                            end.linkTo(anchor = result1.start)
                            bottom.linkTo(anchor = result1.bottom)
                        }
                    },
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
            // Same layout as the first label, anchored to result2 so it follows result_2.
            Text(
                text = "2 ตัวล่าง",
                modifier = modifier.constrainAs(
                    ref = label2,
                    constrainBlock = remember<ConstrainScope.() -> Unit>(result2) {
                        {
                            top.linkTo(anchor = result2.top)
                            end.linkTo(anchor = result2.start)
                            bottom.linkTo(anchor = result2.bottom)
                        }
                    },
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
        }
        // The first snapshot seeds both states; later ones go through the channel.
        SideEffect(
            effect = {
                val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
                if (startState.value == null || endState.value == null) {
                    startState.value = rawConstraintSet
                    // Both states hold the same snapshot, so the first layout has no
                    // difference between start and end.
                    endState.value = startState.value
                } else {
                    // trySend never suspends inside the side effect. Its result is not
                    // checked, so a snapshot the channel does not accept is dropped.
                    channel.trySend(element = rawConstraintSet)
                }
            },
        )
    }
}

/**
 * The Hanoi card's body inside the card's own ConstraintLayout.
 */
@Composable
internal fun ConstraintLayoutScope.columnItemConstraints(it: LottoHanoy, modifier: Modifier) {
    twinContent { tracker, source, start, end, channel ->
        ColumnItemLottoHanoyContent(tracker, source, this, start, end, channel, it, modifier)()
    }
}
