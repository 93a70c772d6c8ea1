// Stands in for Compose Material (androidx.compose.material:material), which is not served: the theme's
// colours, a surface, an icon and an icon button, built on compose foundation and ui.
package androidx.compose.material

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role

/** The theme's colours: what a surface is filled with, and what is drawn on it. */
class Colors(val surface: Color, val onSurface: Color)

fun lightColors(): Colors = Colors(surface = Color.White, onSurface = Color.Black)

private val LocalColors = compositionLocalOf { lightColors() }

/** The colour icons are tinted with; a surface sets it to its on-colour. */
private val LocalContentColor = compositionLocalOf { Color.Black }

/** Gives [content] the theme's [colors]. */
@Composable
fun MaterialTheme(colors: Colors, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColors provides colors, content = content)
}

/** Fills its bounds with the theme's surface colour; its children get at least its size. */
@Composable
fun Surface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val colors = LocalColors.current
    Box(modifier.background(colors.surface), propagateMinConstraints = true) {
        CompositionLocalProvider(LocalContentColor provides colors.onSurface, content = content)
    }
}

/** Draws [imageVector] at its own size, tinted with the content colour. */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(imageVector, contentDescription, modifier, colorFilter = ColorFilter.tint(LocalContentColor.current))
}

/** A clickable box with a button's role, its [content] centred. */
@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.clickable(onClick = onClick, role = Role.Button), contentAlignment = Alignment.Center) {
        content()
    }
}
