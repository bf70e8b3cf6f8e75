/*
 * Maps an index to key(items[index]); an index outside the list throws IndexOutOfBoundsException.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoy

private class LottoHanoyItemKey(
    private val key: (Any) -> Any,
    private val items: List<LottoHanoy>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
