/*
 * Writes seven string lists into seven Compose states in one call, so the holder can be passed
 * wherever a seven-argument function is expected.
 */
package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState

/**
 * ตัวช่วยอัปเดตสถานะของ list1–list7 ด้วยรายการใหม่ที่ได้รับ
 */
internal class RandomScreenListsUpdater(
    private val list1State: MutableState<List<String>>,
    private val list2State: MutableState<List<String>>,
    private val list3State: MutableState<List<String>>,
    private val list4State: MutableState<List<String>>,
    private val list5State: MutableState<List<String>>,
    private val list6State: MutableState<List<String>>,
    private val list7State: MutableState<List<String>>,
) : Function7<List<String>, List<String>, List<String>, List<String>, List<String>, List<String>, List<String>, Unit> {
    /**
     * Arguments map to states by position, from ls1 to list1State through ls7 to list7State, and
     * each list replaces the old value as given.
     */
    override fun invoke(
        ls1: List<String>,
        ls2: List<String>,
        ls3: List<String>,
        ls4: List<String>,
        ls5: List<String>,
        ls6: List<String>,
        ls7: List<String>,
    ) {
        list1State.value = ls1
        list2State.value = ls2
        list3State.value = ls3
        list4State.value = ls4
        list5State.value = ls5
        list6State.value = ls6
        list7State.value = ls7
    }
}
