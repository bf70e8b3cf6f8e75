/*
 * Key function returning null for every item it is given.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

data object LottoSetTHScreenItemsDefaultKey : (Any?) -> Nothing? {

    override operator fun invoke(item: Any?) = null
}
