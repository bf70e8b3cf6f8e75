/*
 * Turns a list index into its item's key by passing items[index] to key.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

private class LottoTHGovItemKeyAt(
    private val key: Function1<Any?, Any>,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
