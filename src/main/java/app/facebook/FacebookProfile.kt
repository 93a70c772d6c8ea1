/*
 * Holds a Facebook user's name, profile url, id and optional email.
 */
package app.facebook

data class FacebookProfile(
    val name: String,
    val url: String,
    val id: String,
    val email: String?
)
