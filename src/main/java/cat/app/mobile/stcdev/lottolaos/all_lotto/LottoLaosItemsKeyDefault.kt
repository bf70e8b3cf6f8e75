/*
 * A single shared key function that returns null for every item, including null.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

public object LottoLaosItemsKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
