/*
 * Sets User-Agent on every request to "<package>/android/<version name>", for example
 * "com.app/android/1.2.0". The string is built once at construction using Locale.US.
 */
package app.gzip

import android.content.Context
import app.util.android.getVersionName
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale

internal class UserAgentInterceptor(context: Context) : Interceptor {
    private val userAgent: String = String.format(
        Locale.US,
        "%s/android/%s",
        context.packageName,
        context.getVersionName()
    )

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
