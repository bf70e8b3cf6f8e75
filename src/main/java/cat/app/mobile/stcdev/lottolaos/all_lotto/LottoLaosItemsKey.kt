/*
 * Returns key applied to the item at the given index; out-of-range indexes throw.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

class LottoLaosItemsKey(private val key: (Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
