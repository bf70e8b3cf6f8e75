/*
 * Returns null for every item, so using it as a content-type function gives every row a null type.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

object LottoMalayItemDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }

}
