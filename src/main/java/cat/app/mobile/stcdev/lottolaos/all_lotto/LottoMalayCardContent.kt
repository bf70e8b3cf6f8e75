/*
 * Composes one Malaysia card directly as an extension on ConstraintLayoutScope, so the scope's
 * members are called without a receiver and no class wraps the state. It runs the same cycle as
 * the Hanoi card classes: mark the tracker, claim the source, reset, create refs, place the Texts,
 * then publish a cloned constraint set from a SideEffect. The parameters named start and end
 * shadow the constraint anchors inside the constrainAs blocks, which is why those blocks write
 * this.start and this.end.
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
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoMalay
import kotlinx.coroutines.channels.Channel

/**
 * Used in [ConstraintLayout] infrastructure to apply content from a [ConstraintLayoutScope]
 */
@Composable
fun ConstraintLayoutScope.LottoMalayCardContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    malay: LottoMalay,
    modifier: Modifier
) {

    // Writing this state lets the measure policy, which reads it, remeasure after each
    // recomposition of the content.
    contentTracker.value = Unit
    // Only the first source is recorded; a source already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears references from the previous pass so createRefs below starts afresh on each
    // recomposition.
    reset()
    // Position decides the roles: dateText, firstText and secondText are the rows, and
    // firstSubText and secondSubText are the labels.
    val (dateText, firstText, secondText, thirdText, firstSubText, secondSubText, thirdSubText) = createRefs()
    // The date starts from a fresh Modifier and uses ConstrainToParentEdges, so the caller's
    // modifier affects only the results and labels.
    Text(
        text = malay.date.toString(),
        modifier = Modifier
            .padding(8.dp)
            .constrainAs(dateText, ConstrainToParentEdges),
        color = Color.Gray,
        fontSize = 16.sp
    )
    // Each result is tied to both parent edges and sits right below the row above, giving a
    // centred column of the date and the two results.
    Text(
        text = malay.result_1.toString(),
        modifier = modifier
            .padding(8.dp)
            .constrainAs(firstText) {
                top.linkTo(dateText.bottom)
                this.start.linkTo(parent.start)
                this.end.linkTo(parent.end)
            },
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 34.sp
    )

    Text(
        text = malay.result_2.toString(),
        modifier = modifier
            .padding(8.dp)
            .constrainAs(secondText) {
                top.linkTo(firstText.bottom)
                this.start.linkTo(parent.start)
                this.end.linkTo(parent.end)
            },
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 34.sp
    )

    // Top and bottom both link to firstText, which centres this label vertically just before its
    // start edge.
    Text(
        text = "3 ตัวบน",
        modifier = modifier
            .constrainAs(firstSubText) {
                top.linkTo(firstText.top)
                this.end.linkTo(firstText.start)
                bottom.linkTo(firstText.bottom)
            },
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp
    )

    // Same placement as the label above, against secondText.
    Text(
        text = "2 ตัวล่าง",
        modifier = modifier
            .constrainAs(secondSubText) {
                top.linkTo(secondText.top)
                this.end.linkTo(secondText.start)
                bottom.linkTo(secondText.bottom)
            },
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp
    )




    // Runs after the composition applies, so a discarded pass never stores or sends a set.
    SideEffect {
        // Cloned, so later changes to containerObject do not alter the stored or sent set.
        val rawConstraintSet = RawConstraintSet(containerObject.clone())

        // Flow StateCollector behaviour only supports one state change between emissions due to it
        // being replaced by conflation. ConstraintLayout supports multiple state changes (beginning,
        // end, intermediary steps). We need to ensure we emit all states, so instead of using a Flow
        // we always keep at least one state at the start and one state at the end. Only when both
        // states are full we start sending those through a Channel, which we send all states.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, which a SideEffect block cannot do.
            channel.trySend(rawConstraintSet)
        } else {
            // On the first pass start and end hold the same snapshot, so every later pass goes to
            // the channel.
            start.value = rawConstraintSet
            // end takes start's reference, so both point to one object, and the channel branch is
            // taken from then on while both stay set.
            end.value = start.value
        }
    }
}
