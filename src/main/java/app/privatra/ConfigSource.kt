package app.privatra

import com.lorrafen.lanvitec.config.ConfigDeserializer
import com.google.gson.JsonDeserializer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface ConfigSource {
    /**
     * Both loaders return an Observable. parseConfig accepts a null type and deserializer.
     */
    fun loadConfig(configDeserializer: ConfigDeserializer?): Observable<*>
    fun setConfigName(name: String?)
    val config: PublishSubject<Unit>
    fun <T> parseConfig(type: Class<T>?, deserializer: JsonDeserializer<T>?): Observable<T>
}
