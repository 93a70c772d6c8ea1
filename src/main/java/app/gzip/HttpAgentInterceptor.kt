package app.gzip

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.Callable
import app.tasks.StartupTask

public class HttpAgentInterceptor(context: Context) : Interceptor {

    /**
     * Assigned during init, because the startWith item and the task both emit synchronously on
     * subscribe.
     */
    private lateinit var userAgent: String

    init {
        // Starts with the system agent so the value is set synchronously, then updates it from the task
        Observable.fromCallable(StartupTask(context, 2) as Callable<String>)
            .onErrorReturnItem(System.getProperty("http.agent") ?: "")
            .startWithItem(System.getProperty("http.agent") ?: "")
            .doOnError(UserAgentErrorHandler)
            .onErrorReturnItem("")
            .doOnNext(UserAgentSetter())
            .subscribe()
    }

    private inner class UserAgentSetter : (String) -> Unit {
        override fun invoke(value: String) {
            userAgent = value
        }
    }

    /**
     * Adds User-Agent header to the original request and calls [chain.proceed]
     *
     * @param chain Chain
     * @return Response
     * @throws IOException IOException
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val modifiedRequest = originalRequest
            .newBuilder()
            .header(USER_AGENT_HEADER, userAgent)
            .build()
        return chain.proceed(modifiedRequest)
    }

    private companion object {
        const val USER_AGENT_HEADER = "User-Agent"
    }
}
