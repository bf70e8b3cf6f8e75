/*
 * One menu entry as a numeric id and a label, shown as title.
 */
package cat.app.mobile.stcdev.lottolaos.resource

import cat.app.mobile.stcdev.lottolaos.R

data class NawtangMenu (
    val id : Int,
    val name : String
    ) {
    val title get() = name
    /**
     * Every entry returns the same drawable, whatever its id.
     */
    val img get() = R.drawable.ic_menu_pic
}
