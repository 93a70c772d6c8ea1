package app.privatra

import com.google.gson.JsonDeserializer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface ConfigSource {
    /**
     * Both loaders return an Observable. parseConfig accepts a null type and deserializer.
     */
    fun loadConfig(configDeserializer: JsonDeserializer<*>?): Observable<*>
    fun setConfigName(name: String?)
    val config: PublishSubject<Unit>
    fun <T> parseConfig(type: Class<T>?, deserializer: JsonDeserializer<T>?): Observable<T>
}
