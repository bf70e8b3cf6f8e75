/*
 * Maps a list index to a key by applying the function to that item.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val realItem = items[index]
        return key(realItem)
    }
}
