/*
 * A key function that ignores its argument and always returns null.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

private object LottoTHGovNullKey : Function1<Any?, Nothing?> {
    override fun invoke(value: Any?): Nothing? {
        return null
    }
}
