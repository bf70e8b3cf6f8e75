/*
 * Supplies a constant page count of 2 as a no-argument function.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

internal object PagerPageCount : () -> Int {

    override fun invoke(): Int {
        return 2
    }
}
