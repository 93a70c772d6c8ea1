/*
 * Holds a mutable Context, which starts as the given Application.
 */
package ads.banner2

import android.app.Application
import android.content.Context

class AppContextHolder(
    application: Application
) {

    var context: Context = application
}
