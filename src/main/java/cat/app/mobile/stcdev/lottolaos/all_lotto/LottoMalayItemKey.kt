/*
 * Converts an item-based key function to an index-based one by applying key to items[index].
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

class LottoMalayItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }

}
