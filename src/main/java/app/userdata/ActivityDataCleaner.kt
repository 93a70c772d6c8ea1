package app.userdata

/**
 * Wipes this app's own data, as the last step of the user's "delete my data" request.
 */
internal interface ActivityDataCleaner {
    fun clearUserData()
}
