/*
 * Builds a horizontally scrolling row of filled menu buttons from two string-array resources, one
 * holding the visible titles and one holding navigation routes. HomeScreenTopMenuView pairs the
 * two arrays by index and passes each title, along with a lambda that navigates to its route, to
 * RowItem. RowItem draws a button sized to fit around its label, so wider titles get wider
 * buttons.
 */
package cat.app.mobile.stcdev.lottolaos.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import cat.app.mobile.stcdev.lottolaos.R

@Composable
fun HomeScreenTopMenuView(navController: NavController, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // getStringArray runs on every recomposition, and rememberUpdatedState holds the latest list
    // it returns.
    val menuItems by rememberUpdatedState(newValue = context.resources.getStringArray(R.array.top_bar_menu_items).toList())
    val destItems by rememberUpdatedState(newValue = context.resources.getStringArray(R.array.top_bar_menu_items_nav).toList())
    LazyRow(
        modifier = modifier
            .padding(start = 4.dp, top = 4.dp, end = 4.dp)
    ) {
        // The routes array needs at least as many entries as the titles array, or destItems[index]
        // throws IndexOutOfBoundsException when that item is composed.
        menuItems.forEachIndexed { index, title ->
            item {
                // Menu titles and navigation routes are paired by position
                val dest = destItems[index]
                // dest is captured per item, so tapping the second title navigates to the second
                // route.
                RowItem(
                    goto = { navController.navigate(dest) },
                    title = title
                )
            }
        }
    }
}

@Composable
fun RowItem(goto: () -> Unit, title: String, modifier: Modifier = Modifier) {
    Box(contentAlignment = Alignment.Center) {
        ConstraintLayout(
            modifier = modifier
                .padding(horizontal = 4.dp)
        ) {
            // The text is the anchor and the button is positioned relative to it.
            val (circle, text) = createRefs()
            val colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
            // The button has no content of its own; the label is the Text declared after it, which
            // is drawn on top.
            Button(
                onClick = { goto() },
                modifier = Modifier
                    // The button reaches 8dp beyond the text on every side
                    .constrainAs(circle) {
                        // With these negative margins and fillToConstraints, a text 60dp wide
                        // gives a button 76dp wide.
                        this.top.linkTo(text.top, margin = (-8).dp)
                        this.start.linkTo(text.start, margin = (-8).dp)
                        this.end.linkTo(text.end, margin = (-8).dp)
                        this.bottom.linkTo(text.bottom, margin = (-8).dp)
                        this.width = Dimension.fillToConstraints
                        this.height = Dimension.fillToConstraints
                    },
                colors = colors
            ) {}
            Text(
                text = title,
                modifier = Modifier
                    .background(Color.Transparent)
                    .constrainAs(text) {
                        // Tying the text to the parent on all sides makes the layout wrap the
                        // text.
                        top.linkTo(parent.top)
                        this.start.linkTo(parent.start)
                        this.end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 20.sp
            )
        }
    }
}
