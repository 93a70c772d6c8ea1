package app.privatra

import com.google.gson.Gson
import java.lang.reflect.Type
import meltezo.LanviTecConfigDto as LanviTecConfig

/**
 * Always parses into LanviTecConfig, using the deserializer the caller registered.
 */
internal class LanviTecConfigParser(private val gson: Gson?) : (String) -> Any? {

    private val type: Type = LanviTecConfig::class.java
    override fun invoke(json: String): Any? = checkNotNull(gson).fromJson<LanviTecConfig>(json, type)
}
