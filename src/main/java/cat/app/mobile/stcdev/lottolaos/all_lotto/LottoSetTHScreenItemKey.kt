/*
 * Maps a list index to its item's key; out-of-range indexes throw.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

class LottoSetTHScreenItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override operator fun invoke(index: Int) = key(items[index])
}
