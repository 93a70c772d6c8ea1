/*
 * Bundle extensions for Size and SizeF values, limited to API 21; each body calls Bundle's own
 * member of the same name, which Kotlin picks over the extension.
 */
package app.bundle

import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun Bundle.putSize(key: String, value: Size?) {
    this.putSize(key, value)
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun Bundle.putSizeF(key: String, value: SizeF?) {
    this.putSizeF(key, value)
}
