package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState

/**
 * 廣告高度更新回呼器：將廣告高度值存入共享狀態，供 Ad 區域的約束使用
 *
 */
class AdHeightUpdater(
    private val adHeightDelegate : MutableIntState
) : ( Int ) -> Unit {

    override fun invoke(
        adHeight : Int
    ) {

        // AdConstraint reads this value as the ad area's height.
        adHeightDelegate.intValue = adHeight
    }
}
