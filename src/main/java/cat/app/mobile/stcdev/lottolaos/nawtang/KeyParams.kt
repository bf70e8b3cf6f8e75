package cat.app.mobile.stcdev.lottolaos.nawtang

/**
 * Position in LazyList
 */
data class KeyParams(
    val params: String = "",
    val index: Int,
    val scrollOffset: Int,
)
