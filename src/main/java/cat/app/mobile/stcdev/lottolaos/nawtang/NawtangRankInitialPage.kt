/*
 * Supplies the fixed page index 2.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

object NawtangRankInitialPage: Function0<Int> {
    override fun invoke(): Int {
        return 2
    }
}
