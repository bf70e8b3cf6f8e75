/*
 * Composes one Hanoi adhoc card inside a ConstraintLayout scope and publishes its constraints as
 * RawConstraintSet snapshots. Each run marks the content tracker, claims the composition source,
 * resets the scope and creates five refs. It places three stacked Text rows with a label to the
 * left of each result. After the composition applies, the scope's container is cloned and either
 * seeds both start and end or is sent down the channel. The start, end and channel objects must be
 * shared with whatever reads them, since this class only writes to them.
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

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyAdhoc

import kotlinx.coroutines.channels.Channel

/**
 * Content of the ConstraintLayout for one Hanoi adhoc result: the date,
 * both result numbers and their labels.
 */
class LottoHanoyAdhocCardContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val adhoc: LottoHanoyAdhoc,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        // Written on every call, so readers of the tracker see each recomposition of this content.
        contentTracker.value = Unit
        // Set only while still Unknown, so a source recorded earlier is never overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the previous pass's refs and constraints before new ones are created, so repeated
        // compositions don't accumulate them.
        scope.reset()

        // Position fixes the roles: refAdhoc is the date, refFirstLetter and refSecondLetter are
        // the two results, and refThree and refTwo are their labels.
        val (
            refAdhoc,
            refFirstLetter, refSecondLetter, refThree, refTwo
        ) = scope.createRefs()

        with(scope) {
            // Only the date starts from a fresh Modifier, so the caller's modifier applies to the
            // results and labels alone.
            Text(
                adhoc.date.toString(),
                Modifier.padding(8.dp).constrainAs(refAdhoc) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = Color.Gray,
                fontSize = 16.sp,
            )
            // Linked to both parent edges, each result is centred horizontally, with its top under
            // the row above.
            Text(
                adhoc.result_1.toString(),
                modifier.padding(8.dp).constrainAs(refFirstLetter) {
                    top.linkTo(refAdhoc.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 34.sp,
            )
            Text(
                adhoc.result_2.toString(),
                modifier.padding(8.dp).constrainAs(refSecondLetter) {
                    top.linkTo(refFirstLetter.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 34.sp,
            )

            // The label sits left of its result: its end is linked to the result's start, and its
            // top and bottom to the result's, centering it vertically.
            Text(
                "3 ตัวบน",
                modifier.constrainAs(refThree) {
                    top.linkTo(refFirstLetter.top)
                    end.linkTo(refFirstLetter.start)
                    bottom.linkTo(refFirstLetter.bottom)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
            // Same placement as the label above, but against the second result.
            Text(
                "2 ตัวล่าง",
                modifier.constrainAs(refTwo) {
                    top.linkTo(refSecondLetter.top)
                    end.linkTo(refSecondLetter.start)
                    bottom.linkTo(refSecondLetter.bottom)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
        }

        // Runs only after this composition is applied, so the captured container holds the
        // constraints added above.
        SideEffect {
            // Cloned because later passes reset and refill the same container, and the stored or
            // sent set must not change with it.
            val compositionCount = scope.containerObject.clone()
            // On the first pass both states get the same set. Later sets go through the channel
            // instead.
            if (start.value == null || end.value == null) {
                start.value = RawConstraintSet(compositionCount)
                // end gets start's reference, so both hold one instance and stay non-null, and
                // every later pass takes the channel branch.
                end.value = start.value
            } else {
                // trySend never suspends, which a SideEffect block requires.
                channel.trySend(RawConstraintSet(compositionCount))
            }
        }
    }
}
