@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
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
    private val changedBits: Int,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val hanoy: LottoHanoy,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        val p1 = currentComposer
        val p2 = 0
        sourceInformation(p1, "C401@17605L14,403@17676L692:ConstraintLayout.kt#fysre8")
        // The body is skipped only when the masked change bits equal 2 and the composer allows
        // skipping. Otherwise every child below is emitted again.
        if ((p2 and 0x0000000b) != 2 || !p1.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -638189833,
                    p2,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)",
                )
            }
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
            val createRefs = scope.createRefs()
            val component1 = createRefs.component1()
            val component2 = createRefs.component2()
            val component3 = createRefs.component3()
            val component4 = createRefs.component4()
            val component5 = createRefs.component5()
            // If date is null, the template renders the literal text "null", not an empty line.
            val text = "${hanoy.date}"
            val modifier1 =
                scope.constrainAs(
                    modifier =
                        Modifier.padding(8.dp),
                    ref = component1,
                    constrainBlock = {
                        top.linkTo(anchor = parent.top)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                    },
                )
            val gray = Color.Gray
            Text(
                text = text,
                modifier = modifier1,
                color = gray,
                fontSize = 16.sp,
            )
            val text1 = "${hanoy.result_1}"
            // The results get the caller's modifier plus 8 dp padding. The two labels get the
            // caller's modifier unpadded.
            val modifier2 = modifier.padding(8.dp)
            p1.startReplaceableGroup(1157296644)
            val rememberSourceInformation = "CC(remember)P(1):Composables.kt#9igjgp"
            sourceInformation(p1, rememberSourceInformation)
            // The lambda captures component1, so it is rebuilt only when that reference changes. A
            // reused lambda that kept an old reference would link to the wrong anchor.
            val rememberedValue = p1.changed(component1)
            var rememberedValue1 = p1.rememberedValue()
            if (rememberedValue or
                (rememberedValue1 == Composer.Empty)
            ) {
                var anon =
                    object : Function1<ConstrainScope, Unit> {
                        override fun invoke(
                            p0: ConstrainScope,
                        ) {
                            p0.top.linkTo(anchor = component1.bottom)
                            p0.start.linkTo(anchor = p0.parent.start)
                            p0.end.linkTo(anchor = p0.parent.end)
                        }
                    }
                rememberedValue1 = anon
                p1.updateRememberedValue(rememberedValue1)
            }
            // The remembered slot holds either the lambda just built or one from an earlier pass,
            // so this cast always sees a Function1.
            var function1 = rememberedValue1 as Function1<ConstrainScope, Unit>
            p1.endReplaceableGroup()
            val modifier3 =
                scope.constrainAs(
                    modifier = modifier2,
                    ref = component2,
                    constrainBlock = function1,
                )
            Text(
                text = text1,
                modifier = modifier3,
                color = seed_hanoy_color,
                fontSize = 34.sp,
            )
            val text2 = "${hanoy.result_2}"
            val modifier4 = modifier.padding(8.dp)
            p1.startReplaceableGroup(1157296644)
            sourceInformation(p1, rememberSourceInformation)
            // This is keyed on component2 because that is the only reference this lambda captures.
            val rememberedValue2 = p1.changed(component2)
            var rememberedValue3 = p1.rememberedValue()
            if (rememberedValue2 or
                (rememberedValue3 == Composer.Empty)
            ) {
                var anon =
                    object : Function1<ConstrainScope, Unit> {
                        override fun invoke(
                            p0: ConstrainScope,
                        ) {
                            p0.top.linkTo(anchor = component2.bottom)
                            p0.start.linkTo(anchor = p0.parent.start)
                            p0.end.linkTo(anchor = p0.parent.end)
                        }
                    }
                rememberedValue3 = anon
                p1.updateRememberedValue(rememberedValue3)
            }
            var function2 = rememberedValue3 as Function1<ConstrainScope, Unit>
            p1.endReplaceableGroup()
            val modifier5 =
                scope.constrainAs(
                    modifier = modifier4,
                    ref = component3,
                    constrainBlock = function2,
                )
            Text(
                text = text2,
                modifier = modifier5,
                color = seed_hanoy_color,
                fontSize = 34.sp,
            )
            val color = MaterialTheme.colorScheme.onSurface
            p1.startReplaceableGroup(1157296644)
            sourceInformation(p1, rememberSourceInformation)
            // The label is pinned to component2's top, bottom and start. Its end touches the
            // result's start, so it sits to the left at the same height.
            val rememberedValue4 = p1.changed(component2)
            var rememberedValue5 = p1.rememberedValue()
            if (rememberedValue4 or
                (rememberedValue5 == Composer.Empty)
            ) {
                var anon =
                    object : Function1<ConstrainScope, Unit> {
                        override fun invoke(
                            p0: ConstrainScope,
                        ) {
                            p0.top.linkTo(anchor = component2.top)
                            p0.end.linkTo(anchor = component2.start)
                            p0.bottom.linkTo(anchor = component2.bottom)
                        }
                    }
                rememberedValue5 = anon
                p1.updateRememberedValue(rememberedValue5)
            }
            // Reusing function2 is safe because the previous value was already handed to
            // constrainAs.
            function2 = rememberedValue5 as Function1<ConstrainScope, Unit>
            p1.endReplaceableGroup()
            val modifier6 =
                scope.constrainAs(
                    modifier = modifier,
                    ref = component4,
                    constrainBlock = function2,
                )
            Text(
                text = "3 ตัวบน",
                modifier = modifier6,
                color = color,
                fontSize = 14.sp,
            )
            val color1 = MaterialTheme.colorScheme.onSurface
            p1.startReplaceableGroup(1157296644)
            sourceInformation(p1, rememberSourceInformation)
            // Same layout as the first label, anchored to component3 so it follows result_2.
            val rememberedValue6 = p1.changed(component3)
            var rememberedValue7 = p1.rememberedValue()
            if (rememberedValue6 or
                (rememberedValue7 == Composer.Empty)
            ) {
                var anon =
                    object : Function1<ConstrainScope, Unit> {
                        override fun invoke(
                            p0: ConstrainScope,
                        ) {
                            p0.top.linkTo(anchor = component3.top)
                            p0.end.linkTo(anchor = component3.start)
                            p0.bottom.linkTo(anchor = component3.bottom)
                        }
                    }
                rememberedValue7 = anon
                p1.updateRememberedValue(rememberedValue7)
            }
            function2 = rememberedValue7 as Function1<ConstrainScope, Unit>
            p1.endReplaceableGroup()
            val modifier7 =
                scope.constrainAs(
                    modifier = modifier,
                    ref = component5,
                    constrainBlock = function2,
                )
            Text(
                text = "2 ตัวล่าง",
                modifier = modifier7,
                color = color1,
                fontSize = 14.sp,
            )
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The content emitted on the previous pass stays in place unchanged.
            p1.skipToGroupEnd()
        }
    }
}

/**
 * The Hanoi card's body inside the card's own ConstraintLayout.
 */
@Composable
internal fun ConstraintLayoutScope.columnItemConstraints(it: LottoHanoy, modifier: Modifier) {
    twinContent { tracker, source, start, end, channel ->
        ColumnItemLottoHanoyContent(tracker, source, this, 0, start, end, channel, it, modifier)()
    }
}

/** The call form these lines were written in: constrainAs with the modifier as first argument. */
private fun ConstraintLayoutScope.constrainAs(
    modifier: Modifier,
    ref: ConstrainedLayoutReference,
    constrainBlock: ConstrainScope.() -> Unit,
) = modifier.constrainAs(ref, constrainBlock)
