package rate

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import app.analytics6.Analytics
import app.analytics6.EventSink
import app.identity.AppIdentityProvider
import app.privatra.LanviTecManager
import app.rate.SharedPrefsRateStorage
import com.lorrafen.rate.config.RateConfigAdapter
import com.lorrafen.rate.ui.RateActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ratedialog.DefaultRateConfig
import ratedialog.RateConfig
import util.holder.SingletonHolder

/**
 * The rate dialog: its remote config, the show counters and the dialog state (1 shown, 2 closed,
 * 3 rated, 4 canceled).
 */
class RateModule private constructor(val context: Context) {

    companion object : SingletonHolder<RateModule, Context>({ RateModule(it.applicationContext) }) {
        @JvmStatic
        fun getInstance(): RateModule = getOrCreate(AppIdentityProvider.getInstance().application)
    }

    val storage = SharedPrefsRateStorage(context)

    /**
     * The defaults until the remote config brings a "rate" object.
     */
    var settings: RateConfig = DefaultRateConfig()
        private set

    private val states = PublishSubject.create<Int>()
    val dialogState: Observable<Int> get() = states

    init {
        LanviTecManager.getInstance().parseConfig(DefaultRateConfig::class.java, RateConfigAdapter())
            .subscribe({ settings = it }, { })
    }

    fun setDialogState(state: Int) = states.onNext(state)

    fun getEventLogger(): EventSink = Analytics

    fun getRateStage(): Int = storage.getRateCount()

    /**
     * Counts the impression that the view limit and the interval read, then opens the dialog.
     */
    fun showRateDialog(): Boolean {
        storage.prefs.edit {
            putInt("rate_view_count", storage.getRateViewCount() + 1)
            putInt("last_dialog_impression", storage.getRateCount())
        }
        context.startActivity(Intent(context, RateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        setDialogState(1)
        return true
    }
}
