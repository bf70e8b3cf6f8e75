/*
 * Holds a fixed, id-ordered menu list with positional lookup.
 */
package cat.app.mobile.stcdev.lottolaos.resource

data class NawtangMenuResource(
    val menuList : List<NawtangMenu> = listOf(
        NawtangMenu(0, ""),
        NawtangMenu(1, "นิเคอิ"),
        NawtangMenu(2, "หุ้นไทย"),
        NawtangMenu(3, "รวม"),
        NawtangMenu(4, "รวมฮานอย"),
        NawtangMenu(5, "มาเลย์"),
        NawtangMenu(6, "ลาว"),
        NawtangMenu(7, "3 รัฐ"),
        NawtangMenu(8, "ดาวโจนส์"),
        NawtangMenu(9, ""),
        NawtangMenu(10, "รัฐบาลไทย")
    )
) {
    /**
     * Indexes by list position, not by NawtangMenu.id, so get(3) returns the entry labelled "รวม".
     * Ids outside 0..10 throw, and a custom list must keep ids equal to positions.
     */
    operator fun get(id: Int) = menuList[id]
}
