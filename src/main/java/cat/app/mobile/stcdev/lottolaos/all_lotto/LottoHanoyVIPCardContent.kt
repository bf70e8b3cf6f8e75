/*
 * Composes one Hanoi VIP card inside a ConstraintLayout scope and hands its constraints on as
 * snapshots. Each call writes the content tracker, marks the composition source, resets the scope
 * and creates five refs. It lays out the date, two results and two labels. After the composition
 * applies, a SideEffect clones the scope's container into a RawConstraintSet. The first set fills
 * start and end and each later one goes to the channel, so these three objects must come from the
 * same owner that consumes them.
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
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyVIP
import cat.app.mobile.stcdev.lottolaos.ui.theme.seed_hanoy_vip_color
import kotlinx.coroutines.channels.Channel

/**
 * Holds no state of its own: every field is handed in, and invoke reads or writes them on each
 * composition.
 */
class LottoHanoyVIPCardContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val vip: LottoHanoyVIP,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // Set on each call, so readers of the tracker learn of every recomposition.
        contentTracker.value = Unit
        // Only an Unknown source is claimed as Content; a source already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references from the previous composition so createRefs() hands out this pass's
        // five again.
        scope.reset()

        // Roles follow position: the date, the first result, the second result, then the label of
        // each result.
        val (dateRef, resultOneRef, resultTwoRef, upperLabelRef, lowerLabelRef) = scope.createRefs()

        with(scope) {
            Text(
                text = vip.date.toString(),
                modifier = Modifier
                    .padding(8.dp)
                    .constrainAs(dateRef) {
                // The top link plus both side links centre the date along the card's top edge.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                },
                color = Color.Gray,
                fontSize = 16.sp
            )

            // Result rows use the caller's modifier; the date row deliberately starts from a fresh
            // Modifier.
            Text(
                text = vip.result_1.toString(),
                modifier = modifier.padding(8.dp).constrainAs(resultOneRef) {
                    // Rows stack vertically: date, result_1, result_2.
                    top.linkTo(dateRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = seed_hanoy_vip_color,
                fontSize = 34.sp
            )

            Text(
                text = vip.result_2.toString(),
                modifier = modifier.padding(8.dp).constrainAs(resultTwoRef) {
                    top.linkTo(resultOneRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = seed_hanoy_vip_color,
                fontSize = 34.sp
            )

            // Linking both top and bottom centres the label on the result row; ending at its start
            // puts it to the left.
            Text(
                text = "3 ตัวบน",
                modifier = modifier.constrainAs(upperLabelRef) {
                    // กำหนดตำแหน่ง (ตัวอย่าง: อยู่ข้าง start ของ resultOne)
                    top.linkTo(resultOneRef.top)
                    // Without this bottom link the label would line up with the result's top only,
                    // not its centre.
                    bottom.linkTo(resultOneRef.bottom)
                    end.linkTo(resultOneRef.start)  // อยู่ทางซ้าย
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp
            )

            // Same placement as the upper label, but against the second result.
            Text(
                text = "2 ตัวล่าง",
                modifier = modifier.constrainAs(lowerLabelRef) {
                    top.linkTo(resultTwoRef.top)
                    bottom.linkTo(resultTwoRef.bottom)
                    end.linkTo(resultTwoRef.start)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp
            )
        }
        // On first composition both start and end get the same set, so there is nothing to
        // transition; later sets go through the channel. trySend never suspends inside the effect;
        // if the channel cannot accept, the set is dropped.
        SideEffect {
            // ครั้งแรกเก็บ constraint set ไว้ ครั้งต่อไปส่งผ่าน channel
            val set = RawConstraintSet(scope.containerObject.clone())
            // Either state being null resets both to this set, so a caller that clears only one
            // starts over from the current constraints.
            if ((start.value == null) || (end.value == null)) {
                start.value = set

                end.value = start.value
            } else {
                channel.trySend(set)
            }
        }
    }
}
