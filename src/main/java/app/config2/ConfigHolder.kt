/*
 * Holds a settings object and copies a user id into it, ignoring null.
 */
package app.config2

import m5.j_2

class ConfigHolder {

    val settings = j_2(0)

    fun setUserId(id: String?) {
        id?.let { settings.c = id }
    }
}
