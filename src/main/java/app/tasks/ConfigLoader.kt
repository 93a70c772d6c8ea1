/*
 * Produces the auto-distributor config as a lazy Maybe. Nothing runs until subscription; then a
 * fixed JSON literal is parsed into a tree and handed to Gson, whose registered custom
 * deserializer builds the AbAutoDistributorConfig. subscribeOn moves that work off the caller's
 * thread.
 */
package app.tasks

import android.content.Context

import com.lorrafen.abtest.autodistributor.config.AbAutoDistributorDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable

class ConfigLoader(private val context: Context): ConfigProvider {

    /**
     * Registering the adapter makes fromJson use the custom deserializer for this type instead of
     * Gson's reflection.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(AbAutoDistributorConfig::class.java, AbAutoDistributorDeserializer())
        .create()

    override fun load(): Maybe<AbAutoDistributorConfig> {
        // fromCallable defers parsing to subscription time; a thrown parse exception is delivered
        // as onError, and a null result completes the Maybe empty.
        val source = Maybe.fromCallable(Callable {

            val inputString = "{\"timeout\":5,\"tests\":{\"\":\"baseline\",\"abObjectConfig_android_1_0\":\"baseline\",\"appRateV1_android_1_0\":\"default_93\",\"appRateV2_android_1_0\":\"dilg\",\"appRateV3_android_1_0\":\"Default\",\"appRateV4_android_1_0\":\"default_var_2\"}}"
            val parsedRes = JsonParser.parseString(inputString).asJsonObject;
            gson.fromJson(parsedRes, AbAutoDistributorConfig::class.java)

        })
        // Runs on the io scheduler.
        val scheduler: Scheduler = Schedulers.io()
        return source.subscribeOn(scheduler)
    }
}
