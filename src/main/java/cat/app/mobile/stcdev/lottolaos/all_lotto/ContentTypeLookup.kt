/*
 * Maps a list index to a content type by applying the given function to the item at that index.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val realItem = items[index]
        return contentType(realItem)
    }
}
