/*
 * Maps an index to the key computed for the item at that position.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

class ItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
