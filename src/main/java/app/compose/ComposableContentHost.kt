package app.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Shows [content] wrapped in the theme with its color set.
 */
@Composable
fun showContent(content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors(), content = content)
}
