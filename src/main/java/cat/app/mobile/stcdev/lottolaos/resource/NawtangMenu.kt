package cat.app.mobile.stcdev.lottolaos.resource

/**
 * The id matches this entry's position in NawtangMenuResource.menuList.
 */
data class NawtangMenu (
    val id : Int,
    val name : String
    )
