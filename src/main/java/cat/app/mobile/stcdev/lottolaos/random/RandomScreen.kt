/*
 * RandomScreen shows a background image picked from a fixed set of ten, an anchored adaptive
 * banner ad at the top, and seven number slots laid out one, three and three. On first composition
 * a LaunchedEffect calls generateRandomNumbers, and its callback stores seven pools of two-digit
 * strings in state. Tapping the button clears the highlight flags, hides the button and starts one
 * coroutine per slot, each given its pool, its displayed text and its highlight flag. The
 * interstitial manager is a top-level value, so it is shared across compositions, and it is loaded
 * with the current Activity whenever the button is on screen.
 */
package cat.app.mobile.stcdev.lottolaos.random

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cat.app.mobile.stcdev.lottolaos.admob.InterstitialAdManager
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_random
import coil.compose.AsyncImage
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * This is created once when the file is first used, so every composition of RandomScreen shares
 * this one manager instance.
 */
val interstitialAdManager_Random = InterstitialAdManager(InterstitialAdManager.AD_UNIT_ID_RANDOM)

/**
 * Picks one of ten fixed image addresses by a uniform random index, so two calls can return
 * different images.
 */
fun randomImg(): String {
    // Adding or removing an entry needs no other change, because the random bound reads l.size.
    val l: MutableList<String> = emptyList<String>().toMutableList()
    l.add("https://img-host.example/img/lucky_random_img/img_1.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_2.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_3.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_4.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_5.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_6.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_7.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_8.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_9.jpeg")
    l.add("https://img-host.example/img/lucky_random_img/img_10.jpeg")
    // The upper bound is exclusive, so with ten URLs the index is 0..9.
    // The system property lotto.api, when set, points the images at that server (stubs/server).
    return l[Random.nextInt(0, l.size)]
        .replace("https://img-host.example/", System.getProperty("lotto.api") ?: "https://img-host.example/")
}

@Composable
fun RandomScreen(modifier: Modifier = Modifier) {
    // This is true until the button is tapped, and the tap sets it to false. Among the seven roll
    // calls, only playList1 receives this state.
    val isShowButton = remember { mutableStateOf(true) }
    // These are the per-slot highlight flags. When a flag is true, its slot's text uses the
    // theme's seed color instead of black. All seven are reset to false at the start of every
    // roll.
    val l1State = remember { mutableStateOf(false) }
    val l2State = remember { mutableStateOf(false) }
    val l3State = remember { mutableStateOf(false) }
    val l4State = remember { mutableStateOf(false) }
    val l5State = remember { mutableStateOf(false) }
    val l6State = remember { mutableStateOf(false) }
    val l7State = remember { mutableStateOf(false) }
    // The pools stay empty until the LaunchedEffect callback fills them. They use remember, not
    // rememberSaveable, so a new composition loses them and the effect builds fresh ones.
    val list1 = remember { mutableStateOf(emptyList<String>()) }
    val list2 = remember { mutableStateOf(emptyList<String>()) }
    val list3 = remember { mutableStateOf(emptyList<String>()) }
    val list4 = remember { mutableStateOf(emptyList<String>()) }
    val list5 = remember { mutableStateOf(emptyList<String>()) }
    val list6 = remember { mutableStateOf(emptyList<String>()) }
    val list7 = remember { mutableStateOf(emptyList<String>()) }
    // The Unit key runs this once per entry into composition. generateRandomNumbers is
    // synchronous, so all seven pools are assigned before the effect finishes.
    LaunchedEffect(Unit) {
        generateRandomNumbers(randomScreenCallback = { lnum1,lnum2,lnum3,lnum4,lnum5,lnum6,lnum7 ->
            list1.value = lnum1
            list2.value = lnum2
            list3.value = lnum3
            list4.value = lnum4
            list5.value = lnum5
            list6.value = lnum6
            list7.value = lnum7
        })
    }
    // Background
    Box(modifier = modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        // rememberSaveable keeps the chosen image across a configuration change, while the number
        // states declared with remember start over.
        val img = rememberSaveable { mutableStateOf(randomImg()) }
        AsyncImage(
            model = img.value, contentDescription = null,
            modifier = modifier.fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        // Each slot shows "--" until a roll writes to its output state. Because these use
        // remember, they also return to "--" after a configuration change.
        val output1 = remember { mutableStateOf("--") }
        val output2 = remember { mutableStateOf("--") }
        val output3 = remember { mutableStateOf("--") }
        val output4 = remember { mutableStateOf("--") }
        val output5 = remember { mutableStateOf("--") }
        val output6 = remember { mutableStateOf("--") }
        val output7 = remember { mutableStateOf("--") }
        Box(
            modifier = modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // This is read here because stringResource is composable and cannot be called inside
            // the non-composable factory lambda below.
            val mAdViewUnitId = stringResource(ad_unit_banner_random)
            val configuration = LocalConfiguration.current
            // screenWidthDp is passed as the ad width, so the anchored adaptive banner is sized
            // for the full screen width in the current orientation.
            val screenWidth = configuration.screenWidthDp
            // The factory runs once when this AndroidView enters composition, so the ad is
            // requested once rather than on each recomposition. onRelease destroys the AdView when
            // the view leaves composition.
            AndroidView(
                factory = { context ->
                    AdView(context).apply {
                        val adaptiveSize =
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, screenWidth)
                        setAdSize(adaptiveSize)
                        adUnitId = mAdViewUnitId
                        loadAd(AdRequest.Builder().build())
                    }
                },
                modifier = modifier
                    .fillMaxWidth(),
                onRelease = { it.destroy() }
            )
        }
        // This box is the last child of the outer Box, so the number slots and the button draw on
        // top of the image and the banner.
        Box(modifier = modifier
            .fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // Row one holds only slot one, with the gray rounded background and bold weight on
                // the Text itself. Rows two and three put the background on the whole row instead.
                Row(modifier = modifier.padding(8.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center) {
                    Text(text = output1.value,
                        modifier = modifier
                            .background(color = Color.Gray.copy(alpha = 0.4f), RoundedCornerShape(15.dp))
                            .padding(8.dp),
                        fontSize = 60.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        color = if (l1State.value) cat.app.mobile.stcdev.lottolaos.ui.theme.seed else Color.Black)
                    }
                // Each of the three Texts has weight(1f), so each takes one third of the row's
                // width. For example, a 300 dp wide row gives each slot 100 dp.
                Row(modifier = modifier.padding(8.dp).fillMaxWidth()
                    .background(color = Color.Gray.copy(alpha = 0.4f), RoundedCornerShape(15.dp))
                    .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center) {
                    Text(text = output2.value,
                        modifier = modifier.weight(1f),
                        fontSize = 60.sp,
                        textAlign = TextAlign.Center,
                        color = if (l2State.value) cat.app.mobile.stcdev.lottolaos.ui.theme.seed else Color.Black)
                    Text(text = output3.value,
                        modifier = modifier.weight(1f),
                        fontSize = 60.sp,
                        textAlign = TextAlign.Center,
                        color = if (l3State.value) cat.app.mobile.stcdev.lottolaos.ui.theme.seed else Color.Black)
                    Text(text = output4.value,
                        modifier = modifier.weight(1f),
                        fontSize = 60.sp,
                        textAlign = TextAlign.Center,
                        color = if (l4State.value) cat.app.mobile.stcdev.lottolaos.ui.theme.seed else Color.Black)
                }
                // All three children carry weight(1f) and so fill the row, which leaves no spare
                // width for the Start arrangement to place.
                Row(modifier = modifier.padding(8.dp).fillMaxWidth()
                    .background(color = Color.Gray.copy(alpha = 0.4f), RoundedCornerShape(15.dp))
                    .padding(8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start) {
                    Text(text = output5.value,
                        modifier = modifier.weight(1f),
                        fontSize = 60.sp,
                        textAlign = TextAlign.Center,
                        color = if (l5State.value) cat.app.mobile.stcdev.lottolaos.ui.theme.seed else Color.Black)
                    Text(text = output6.value,
                        modifier = modifier.weight(1f),
                        fontSize = 60.sp,
                        textAlign = TextAlign.Center,
                        color = if (l6State.value) cat.app.mobile.stcdev.lottolaos.ui.theme.seed else Color.Black)
                    Text(text = output7.value,
                        modifier = modifier.weight(1f),
                        fontSize = 60.sp,
                        textAlign = TextAlign.Center,
                        color = if (l7State.value) cat.app.mobile.stcdev.lottolaos.ui.theme.seed else Color.Black)
                    }
            }
            // The roll runs in this scope, so it stops when the screen leaves composition.
            val rollScope = rememberCoroutineScope()
            // The button, and the interstitial load call inside this branch, are only composed
            // while isShowButton is true.
            if (isShowButton.value) {
                // The cast assumes the composition is hosted directly by an Activity context. The
                // same activity is passed to the first roll call.
                val activity = (LocalContext.current as Activity)
                interstitialAdManager_Random.load(activity)
                Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    // The flags are cleared before any coroutine starts, so every slot begins the
                    // roll in black. Setting isShowButton to false removes the button, so a second
                    // tap cannot start overlapping rolls while it stays hidden.
                    Button(onClick = {
                        l1State.value = false
                        l2State.value = false
                        l3State.value = false
                        l4State.value = false
                        l5State.value = false
                        l6State.value = false
                        l7State.value = false
                        isShowButton.value = false
                        rollScope.launch {
                            // The seven launches run concurrently in rollScope, and each one works
                            // on its own pool, output and flag. Only the first also receives the
                            // Activity and the button-visibility state.
                            playList1(activity,list1, output1, l1State, isShowButton)
                        }
                        rollScope.launch {
                            playList2(list2, output2, l2State)
                        }
                        rollScope.launch {
                            playList3(list3, output3, l3State)
                        }
                        rollScope.launch {
                            playList4(list4, output4, l4State)
                        }
                        rollScope.launch {
                            playList5(list5, output5, l5State)
                        }
                        rollScope.launch {
                            playList6(list6, output6, l6State)
                        }
                        rollScope.launch {
                            playList7(list7, output7, l7State)
                        }
                    },
                                        modifier = modifier.fillMaxWidth().padding(8.dp),
                                        content = { randomButtonContent() })
                }
            }
        }
    }
}

// Builds seven pools of two-digit strings ("00".."99") of different sizes and hands them to the callback.
private fun generateRandomNumbers(
    randomScreenCallback: (List<String>,
                           List<String>,
                           List<String>,
                           List<String>,
                           List<String>,
                           List<String>,
                           List<String>
                            ) -> Unit) {
    // The pools get 500, 100, 150, 200, 250, 300 and 350 entries in that order, so each slot draws
    // from a different amount of data.
    val list1: MutableList<String> = emptyList<String>().toMutableList()
    val list2: MutableList<String> = emptyList<String>().toMutableList()
    val list3: MutableList<String> = emptyList<String>().toMutableList()
    val list4: MutableList<String> = emptyList<String>().toMutableList()
    val list5: MutableList<String> = emptyList<String>().toMutableList()
    val list6: MutableList<String> = emptyList<String>().toMutableList()
    val list7: MutableList<String> = emptyList<String>().toMutableList()
    // (0..99) includes both ends, so every value from 0 to 99 can appear. Values are drawn
    // independently, so duplicates within a pool are expected.
    for (i in 1..500) {
        val n = (0..99).random()
        // Single-digit values get a leading zero so every entry is two characters wide. For
        // example, 7 becomes "07", while 42 stays "42".
        if (n.toString().length == 1) {
            list1.add("0$n")
        } else {
            list1.add("$n")
        }
    }
    // This is the same zero-padding loop as above, but it produces 100 entries for slot two.
    for (i in 1..100) {
        val n = (0..99).random()
        if (n.toString().length == 1) {
            list2.add("0$n")
        } else {
            list2.add("$n")
        }
    }
    // This loop produces 150 entries for slot three.
    for (i in 1..150) {
        val n = (0..99).random()
        if (n.toString().length == 1) {
            list3.add("0$n")
        } else {
            list3.add("$n")
        }
    }
    // This loop produces 200 entries for slot four.
    for (i in 1..200) {
        val n = (0..99).random()
        if (n.toString().length == 1) {
            list4.add("0$n")
        } else {
            list4.add("$n")
        }
    }
    // This loop produces 250 entries for slot five.
    for (i in 1..250) {
        val n = (0..99).random()
        if (n.toString().length == 1) {
            list5.add("0$n")
        } else {
            list5.add("$n")
        }
    }
    // This loop produces 300 entries for slot six.
    for (i in 1..300) {
        val n = (0..99).random()
        if (n.toString().length == 1) {
            list6.add("0$n")
        } else {
            list6.add("$n")
        }
    }
    // This loop produces 350 entries for slot seven.
    for (i in 1..350) {
        val n = (0..99).random()
        if (n.toString().length == 1) {
            list7.add("0$n")
        } else {
            list7.add("$n")
        }
    }
    // The callback runs synchronously on the caller's thread. Inside RandomScreen that is the
    // LaunchedEffect coroutine, which assigns the seven lists to state in this order.
    randomScreenCallback(list1, list2, list3, list4, list5, list6, list7)
}
