/*
 * Exposes the install time, querying the package manager only on the first read and reusing the
 * value afterward.
 */
package app.session2

import android.app.Application

/**
 * Provides first install time from [PackageManager].
 */
internal class InstallTime(
    context: Application
) : InstallTimeProvider {

    private val lazyInstallTime = lazy(FirstInstallTimeProvider(context))

    override val installTime: Long
        get() = lazyInstallTime.value
}
