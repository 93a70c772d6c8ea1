/*
 * Contract for deleting user data, reported as a Completable that completes or errors.
 */
package app.userdata

import io.reactivex.rxjava3.core.Completable

internal interface UserDataCleaner  {
    fun deleteUserData(): Completable
}
