package app.compose

import androidx.compose.runtime.Composable
import j0.b_2
import j0.n_2

/**
 * Shows [content] wrapped in the theme with its color set.
 */
@Composable
fun showContent(content: @Composable () -> Unit) {
    n_2.a(b_2.c(), content = content)
}
