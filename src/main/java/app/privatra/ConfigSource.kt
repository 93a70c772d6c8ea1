package app.privatra

import com.lorrafen.lanvitec.config.ConfigDeserializer
import com.google.gson.g

interface ConfigSource {

    /**
     * Both loaders return rv.i_2. parseConfig accepts a null type and deserializer.
     */
    fun loadConfig(configDeserializer: ConfigDeserializer): rv.i_2
    fun setConfigName(name: String)
    val config: ew.d_2
    fun parseConfig(type: Class<*>?, deserializer: g?): rv.i_2
}
