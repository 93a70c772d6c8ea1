/*
 * A content provider used only for its onCreate, which Android calls at process start before
 * Application.onCreate. It uses that call to initialise the module registry with the application
 * context. Every data operation returns null or 0, so queries against it yield nothing.
 */
package com.lorrafen.modules

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import modules.ModuleRegistry

internal class ModulesInitializer : ContentProvider() {

    /**
     * When context is null, registry initialisation is skipped but true is still returned, so the
     * provider counts as loaded either way.
     */
    override fun onCreate(): Boolean = context?.let { initContext ->
        ModuleRegistry.getInstance().init(initContext.applicationContext)
        true
    } ?: true

    // region Not used part of content provider
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
    //  endregion
}
