package cat.app.mobile.stcdev.lottolaos.all_lotto

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP

/**
 * Provides a null content type for every item of [LazyListScope.items].
 */
internal object LottoHanoySPScreenNoKeyItems : (LottoHanoySP) -> Any? {

    /**
     * Returns null for every item, so all rows share one content type.
     */
    override fun invoke(item: LottoHanoySP): Any? {
        return null
    }
}
