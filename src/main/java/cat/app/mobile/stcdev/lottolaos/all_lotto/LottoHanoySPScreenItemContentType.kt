package cat.app.mobile.stcdev.lottolaos.all_lotto

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP

/**
 * Callable object of [LottoHanoySPScreen] for an item content type.
 *
 * [items] - Supply as the function parameter for contentType.
 */
internal class LottoHanoySPScreenItemContentType(
    private val contentTypeAction: (LottoHanoySP) -> Any?,
    private val items: List<LottoHanoySP>
) : (Int) -> Any? {
    /**
     * index must lie in 0 until items.size, otherwise the list lookup throws.
     */
    override fun invoke(index: Int): Any? = contentTypeAction(items[index])
}
