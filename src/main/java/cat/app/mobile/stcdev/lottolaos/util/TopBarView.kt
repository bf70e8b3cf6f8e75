/*
 * Builds the app's title bar and two full-screen message boxes. The three public bar functions
 * only choose which of back and refresh to pass on. A missing action becomes an empty slot of a
 * button's size, so the title keeps its place either way. The loading and network-error boxes
 * differ only in their text and colour.
 */
package cat.app.mobile.stcdev.lottolaos.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cat.app.mobile.stcdev.lottolaos.R

/**
 * The title bar of every screen: back on the left when the screen has it, the title, and
 * refresh on the right when the screen has it.
 */
@Composable
fun TopBar(title: String, back: () -> Unit, refresh: () -> Unit, modifier: Modifier = Modifier) {
    TopBarRow(title, back, refresh, modifier)
}

@Composable
fun TopBarWithOnlyBack(title: String, back: () -> Unit, modifier: Modifier = Modifier) {
    TopBarRow(title, back, null, modifier)
}

@Composable
fun TopBarWithOnlyRefresh(title: String, refresh: () -> Unit, modifier: Modifier = Modifier) {
    TopBarRow(title, null, refresh, modifier)
}

@Composable
private fun TopBarRow(title: String, back: (() -> Unit)?, refresh: (() -> Unit)?, modifier: Modifier) {
    // The bar is 56 dp high on the primary colour. SpaceBetween puts the two buttons at the ends,
    // and the weighted title takes the rest.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TopBarButton(back, R.drawable.baseline_arrow_back, "back")
        // Example: on a 360 dp screen, the title gets 360 − 8 − 48 − 48 = 256 dp, including its
        // own 16 dp of padding. A longer title ends in an ellipsis on one line.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp)
        )
        TopBarButton(refresh, R.drawable.baseline_refresh, "refresh")
    }
}

@Composable
private fun TopBarButton(onClick: (() -> Unit)?, icon: Int, description: String) {
    if (onClick == null) {
        // 48 dp matches an IconButton's touch target, so the title is laid out the same with or
        // without this button.
        Box(Modifier.size(48.dp))
    } else {
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(icon),
                contentDescription = description,
                tint = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.size(40.dp)
            )
        }
    }
}

@Composable
fun MessageBoxLoading() {
    MessageBox(stringResource(R.string.loading), MaterialTheme.colorScheme.onBackground)
}

@Composable
fun MessageBoxNetworkError() {
    MessageBox(stringResource(R.string.error_network), MaterialTheme.colorScheme.error)
}

@Composable
private fun MessageBox(text: String, color: androidx.compose.ui.graphics.Color) {
    // A list, so that a pull-to-refresh around the box still sees a scroll and can retry.
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            // fillParentMaxSize makes the single item as large as the list's viewport, so the text
            // sits in the middle of the screen.
            Box(Modifier.fillParentMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                Text(text = text, color = color, fontSize = 16.sp)
            }
        }
    }
}
