/*
 * Places one Hanoi result card inside a ConstraintLayout scope it is given, doing by hand what the
 * layout's own content lambda does. It marks the content tracker, resets the scope, creates five
 * refs and lays out five Text items, then reports changed helpers. The file-level suppressions let
 * it call the scope's non-public reset and helpersHashCode. Unlike the VIP card, it builds its
 * constraint lambdas inline, and the date is pinned to the top start corner instead of being
 * centred.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoy
import cat.app.mobile.stcdev.lottolaos.ui.theme.seed_hanoy_color

/**
 * One result card: the date, the two results, and a label centred over each result.
 */
internal class ColumnItemHanoyContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val hanoy: LottoHanoy,
    private val modifier: Modifier
) {

    /**
     * NonRestartableComposable gives this call no restart scope of its own, so a state read inside
     * it recomposes the enclosing caller instead.
     */
    @NonRestartableComposable
    @Composable
    operator fun invoke() {
        // Written on every run, so anything reading the tracker learns that the content was
        // composed again.
        contentTracker.value = Unit
        // Captured before reset so the check at the end can tell whether this block changed the
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs of the previous run so createRefs starts fresh on every composition.
        scope.reset()
        with(scope) {
            with(scope) {
                // Destructuring yields exactly these five refs, in this order; a new child needs
                // its own ref here.
                val (
                    title_date,
                    title_result,
                    title_result_2,
                    title_3_up,
                    title_2_down
                ) = createRefs()
                // The date starts from a fresh Modifier, so the caller's modifier reaches only the
                // results and labels. Its two 4.dp margins keep it off the card's top and start
                // edges.
                Text(
                    modifier = Modifier.padding(8.dp).constrainAs(title_date) {
                        start.linkTo(parent.start, 4.dp)
                        top.linkTo(parent.top, 4.dp)
                    },
                    text = "${hanoy.date}",
                    fontSize = 16.sp,
                    color = Color.Gray
                )
                // Top and bottom are both linked, so the first result sits between the date and
                // the card's bottom edge.
                Text(
                    modifier = modifier.padding(8.dp).constrainAs(title_result) {
                        start.linkTo(parent.start)
                        // Margin and gone margin are both 4.dp, so the spacing holds even if the
                        // date is gone.
                        top.linkTo(title_date.bottom, 4.dp, 4.dp)
                        // The 8.dp padding plus this 4.dp margin keep the results clear of the
                        // card's bottom edge.
                        bottom.linkTo(parent.bottom, 4.dp)
                        horizontalBias = .5f
                    },
                    text = "${hanoy.result_1}",
                    fontSize = 34.sp,
                    color = seed_hanoy_color
                )
                Text(
                    modifier = modifier.padding(8.dp).constrainAs(title_result_2) {
                        // Starts at the first result's end and ends at the parent's end, so both
                        // results share the row.
                        start.linkTo(title_result.end)
                        top.linkTo(title_result.top)
                        // The bottom link matches the first result's, so both results sit in the
                        // same vertical span.
                        bottom.linkTo(parent.bottom, 4.dp)
                        end.linkTo(parent.end)
                        horizontalBias = .5f
                    },
                    text = "${hanoy.result_2}",
                    fontSize = 34.sp,
                    color = seed_hanoy_color
                )
                Text(
                    modifier = modifier.constrainAs(title_3_up) {
                        start.linkTo(title_result.start)
                        // Spans the first result with bias 0.5, so the label is centred over it and
                        // tied to its top.
                        top.linkTo(title_result.top, 4.dp)
                        end.linkTo(title_result.end)
                        horizontalBias = .5f
                    },
                    text = "3 ตัวบน",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp
                )
                // Mirrors the upper label: its start, end and top are tied to the second result
                // rather than the first.
                Text(
                    modifier = modifier.constrainAs(title_2_down) {
                        start.linkTo(title_result_2.start)
                        // Same centring as the label above, but over the second result.
                        top.linkTo(title_result_2.top, 4.dp)
                        end.linkTo(title_result_2.end)
                        horizontalBias = .5f
                    },
                    text = "2 ตัวล่าง",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp
                )

            }
        }
        // Notifies only after the composition commits, and only when the helpers actually changed.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect is itself composable, so calling it inside the if adds the effect only in
            // compositions where the hash differs.
            SideEffect(onHelpersChanged)
        }
    }
}

