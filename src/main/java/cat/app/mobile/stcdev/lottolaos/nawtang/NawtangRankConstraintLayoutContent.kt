package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabRowKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.util.TopBarViewKt
import kotlinx.coroutines.channels.Channel

/**
 * ConstraintLayout content: the top bar above a column holding the tab row and
 * the horizontal pager, followed by a side effect that snapshots the constraints.
 */
internal class NawtangRankConstraintLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
    private val title: String,
    private val back: () -> Unit,
    private val dirty: Int,
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val selectedTabIndex: MutableIntState,
    private val popup: Function2<Composer?, Int, Unit?>,
    private val uiState: AppScreenUiState,
    private val selectedRankType: Function4<SelectedRankType?, String, String, Boolean, Unit?>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        sourceInformation(composer, "C401@17605L14,403@17676L692:ConstraintLayout.kt#fysre8")
        // The body is skipped only when the composer is skipping and the flags equal 2; any other
        // flag value forces a full pass.
        if ((i and 0x000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -638189833,
                    i,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)",
                )
            }
            // Written on every pass that runs the body, so readers of contentTracker see each
            // recomposition.
            contentTracker.value = Unit
            // Only an Unknown source is switched to Content; a source set earlier is left
            // unchanged.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            val constraintLayoutScope = scope
            // reset() clears the previous pass's references so that createRefs hands them out
            // afresh and in the same order each time.
            constraintLayoutScope.reset()
            // component1 is the top bar and component2 the body; the body constraints link to
            // component1, so this order must stay.
            val (component1, component2) = constraintLayoutScope.createRefs()
            val topBarBase: Modifier = Modifier
            TopBarViewKt.TopBarWithOnlyBack(
                title,
                back,
                constraintLayoutScope.constrainAs(
                    topBarBase,
                    component1,
                    NawtangRankTopBarConstraints,
                ),
                composer,
                dirty and 14 or (dirty shr 3 and 112),
                0,
            )
            val bodyBase = modifier
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            // The body constraints are rebuilt only when component1 differs from the last pass or
            // nothing has been remembered yet; otherwise the same lambda is reused.
            val changed = composer.changed(component1)
            var bodyConstraints = composer.rememberedValue()
            if (changed || bodyConstraints === Composer.Empty) {
                bodyConstraints = NawtangRankBodyConstraints(component1)
                composer.updateRememberedValue(bodyConstraints)
            }
            composer.endReplaceableGroup()
            val bodyModifier = constraintLayoutScope.constrainAs(bodyBase, component2, bodyConstraints as Function1<ConstrainScope, Unit>)
            composer.startReplaceableGroup(-483455358)
            sourceInformation(composer, "CC(Column)P(2,3,1)76@3817L61,77@3883L133:Column.kt#2w3rfo")
            val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val resolvedCompositionLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(bodyModifier)
            // Stops early if the applier has the wrong type, before any node is created.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updaterConstructorImpl = Updater.constructor_impl(composer)
            Updater.set_impl_2(
                updaterConstructorImpl,
                columnMeasurePolicy,
                ComposeUiNode.SetMeasurePolicy,
            )
            Updater.set_impl_2(
                updaterConstructorImpl,
                resolvedCompositionLocals,
                ComposeUiNode.SetResolvedCompositionLocals,
            )
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insert or when it differs from the
            // remembered one, so an unchanged pass applies nothing.
            if (updaterConstructorImpl.inserting || updaterConstructorImpl.rememberedValue() != compositeKeyHash) {
                updaterConstructorImpl.updateRememberedValue(compositeKeyHash)
                updaterConstructorImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, 276693608, "C78@3931L9:Column.kt#2w3rfo")
            val columnScope: ColumnScope = ColumnScopeInstance
            // The TabRow's selected index comes from the pager's current page, not from
            // selectedTabIndex, so the highlight follows the pager.
            val currentPage = pagerState.currentPage
            TabRowKt.TabRow_pAZo6Ak(
                currentPage,
                bodyBase.fillMaxWidth(),
                0L,
                0L,
                null,
                null,
                composableLambda(
                    composer,
                    2143757726,
                    true,
                    NawtangRankTabs(pagerState, selectedTabIndex),
                ) as Function2<Composer, Int, Unit>,
                composer,
                0x00180000,
                0x003c,
            )
            PagerKt.HorizontalPager_xYaah8o(
                pagerState,
                bodyBase.fillMaxWidth(),
                null,
                null,
                0,
                0.0f,
                null,
                null,
                false,
                false,
                null,
                null,
                composableLambda(
                    composer,
                    -1574405431,
                    true,
                    NawtangRankPagerContent(popup, uiState, selectedRankType, dirty),
                ) as Function4<PagerScope, Int, Composer, Int, Unit>,
                composer,
                0x00000000,
                0x0180,
                0x0ffc,
            )
            // The closing calls must mirror the opening calls in reverse: marker, content group,
            // node, Layout group, Column group.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The snapshot is taken after the refs and constraints above are set, so it describes
            // this pass.
            EffectsKt.SideEffect(
                NawtangRankConstraintSetSender(scope, start, end, channel),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing in the group is re-emitted; the previous content stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
