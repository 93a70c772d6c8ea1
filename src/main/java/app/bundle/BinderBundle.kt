/*
 * Bundle extension for putBinder, limited to API 18; the call inside resolves to Bundle's own
 * member, since Kotlin prefers members over extensions.
 */
package app.bundle

import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
internal fun Bundle.putBinder(key: String, value: IBinder?) {
    this.putBinder(key, value)
}
