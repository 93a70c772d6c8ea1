/*
 * Screen states; Error carries its texts and sets neither the loading nor the loaded flag.
 */
package app.ui.clicks

sealed class ViewState(val loading: Boolean, val loaded: Boolean) {
    object Loading : ViewState(true, false)
    object Loaded : ViewState(false, true)
    data class Error(val errorTitle: String, val errorMessage: String) : ViewState(false, false)
}
