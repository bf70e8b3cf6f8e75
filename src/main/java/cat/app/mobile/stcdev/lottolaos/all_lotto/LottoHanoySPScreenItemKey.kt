package cat.app.mobile.stcdev.lottolaos.all_lotto

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP

/**
 * Callable object of [LottoHanoySPScreen] for an item key.
 *
 * [items] - Supply as the function parameter for the key.
 */
internal class LottoHanoySPScreenItemKey(
    private val keyAction: (LottoHanoySP) -> Any?,
    private val items: List<LottoHanoySP>
) : (Int) -> Any? {
    /**
     * index must lie in 0 until items.size, otherwise the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = keyAction(items[index])
}
