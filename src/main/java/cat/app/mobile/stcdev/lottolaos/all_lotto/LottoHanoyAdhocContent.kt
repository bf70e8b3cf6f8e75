@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyAdhoc

@Composable
fun LottoHanoyAdhocContent(contentTracker: MutableState<Unit>, scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, adhoc: LottoHanoyAdhoc, modifier: Modifier) {
    // Writing here changes the state measure reads, so layout reruns after every recomposition of
    // this content.
    contentTracker.value = Unit
    // Captured before reset so any helper change made during this pass can be detected at the end.
    val helpersHashCode = scope.helpersHashCode
    // Clears refs from the previous pass; createRefs then hands out refs in the same order each
    // time.
    scope.reset()
    val (textRefDate, textRefIndex1, textRefIndex2, textRefIndex3, textRefIndex4) = scope.createRefs()
    val modifier1 = with(scope) {
        Modifier.padding(8.dp).constrainAs(textRefDate) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
    val date = adhoc.date
    val modifier2 = with(scope) {
        modifier.padding(8.dp).constrainAs(
            ref = textRefIndex1,
            constrainBlock = remember(textRefDate) {
                ColumnItemFirstConstraint(textRefDate)
            }
        )
    }
    val color = MaterialTheme.colorScheme.onSurface
    val fontSize = adhoc.result_1
    val modifier3 = with(scope) {
        modifier.padding(8.dp).constrainAs(
            ref = textRefIndex2,
            constrainBlock = remember(textRefIndex1) {
                ColumnItemSecondConstraint(textRefIndex1)
            }
        )
    }
    val fontSize2 = adhoc.result_2

    val modifier4 = with(scope) {
        modifier.constrainAs(
            ref = textRefIndex3,
            constrainBlock = remember(textRefIndex1) {
                ColumnItemUpperLabelConstraint(textRefIndex1)
            }
        )
    }

    val color2 = MaterialTheme.colorScheme.onSurface
    val fontSize3 = "3 ตัวบน"
    val modifier5 = with(scope) {
        modifier.constrainAs(
            ref = textRefIndex4,
            constrainBlock = remember(textRefIndex2) {
                ColumnItemLowerLabelConstraint(textRefIndex2)
            }
        )
    }

    Text(
        text = date.toString(),
        color = Color.Gray,
        fontSize = 16.sp,
        modifier = modifier1
    )

    Text(
        text = fontSize.toString(),
        color = color,
        fontSize = 34.sp,
        modifier = modifier2
    )

    Text(
        text = fontSize2.toString(),
        color = color,
        fontSize = 34.sp,
        modifier = modifier3
    )

    Text(
        text = fontSize3,
        color = color2,
        fontSize = 14.sp,
        modifier = modifier4
    )

    Text(
        text = "2 ตัวล่าง",
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp,
        modifier = modifier5
    )


    // onHelpersChanged is wrapped in SideEffect so it runs only after this composition is applied,
    // not mid-composition.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
