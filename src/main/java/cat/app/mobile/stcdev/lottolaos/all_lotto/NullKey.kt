package cat.app.mobile.stcdev.lottolaos.all_lotto

// Default content type: no item has one.
object NullKey : (Any?) -> Any? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(it: Any?): Any? = null
}
