/*
 * Converts an item-based contentType function to the index-based form by applying it to
 * items[index].
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

class LottoMalayItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
