package cat.app.mobile.stcdev.lottolaos.all_lotto

// Default content type of a lazy list item
object ItemsNullContentType : (Any?) -> Any? {

    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
