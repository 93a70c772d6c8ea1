package com.lorrafen.config.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import o8.InvalidTypeAdapter
import o8.InvalidTypes

/**
 * Wraps the delegate [TypeAdapter] into an [InvalidTypeAdapter].
 */
class InvalidTypeParserFactory : TypeAdapterFactory {

    /**
     * Invalid types, resolved on first use.
     */
    val invalidTypes = lazy(InvalidTypes.instance)

    /**
     * Every type requested from this Gson gets wrapped. The factory itself is handed to the
     * adapter.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the delegate is not wrapped again.
        val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<T?>
        return InvalidTypeAdapter(delegate, this)
    }
}
