/*
 * Closed set of navigation commands: go back, launch an Intent, or show a Fragment class with
 * optional arguments.
 */
package app.consent.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

sealed class ConsentCommand {
    object Back : ConsentCommand()
    data class OpenActivity(val intent: Intent) : ConsentCommand()
    data class OpenFragment(val screen: KClass<out Fragment>, val args: Bundle?) : ConsentCommand()
}
