package app.abtest

import abtestlog.AbTestLog
import android.content.Context
import app.abtest2.AbGroupsUpdater
import app.abtest2.AbTestStorage
import app.abtest3.AbTestConfigImpl
import app.privatra.LanviTecManager
import app.settings3.GroupKeyTransformer
import app.settings3.SettingsStore
import com.lorrafen.abtest.config.AbTestConfigDeserializerV1
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import util.holder.SingletonHolder

/**
 * Keeps the groups in the settings: the server's groups arrive with each config, and
 * assignGroup adds or replaces one; the latest write wins.
 */
internal class AbTestManagerImpl(context: Context) : AbTestManager {

    private val settings = SettingsStore(context)
    private val groupsUpdater = AbGroupsUpdater(AbTestStorage(settings))

    init {
        LanviTecManager.getInstance()
            .parseConfig(AbTestConfigImpl::class.java, AbTestConfigDeserializerV1())
            .subscribeBy(
                onError = { throwable -> AbTestLog.logError(throwable) },
                onNext = { config -> saveGroups(config.getTests().mapValues { (_, test) -> test.group }) }
            )
    }

    override fun observeAllGroups(): Observable<Map<String, String>> = observeStoredGroups().distinctUntilChanged()

    override fun observeStoredGroups(): Observable<Map<String, String>> = settings.observeGroups()

    override fun assignGroup(testName: String, groupName: String) = saveGroups(mapOf(testName to groupName))

    override fun getGroup(testName: String): String? = storedGroups()[testName]

    // Read at once from the settings: waiting on the groups stream, which is subscribed on
    // computation, could deadlock when the caller is itself on computation.
    private fun storedGroups(): Map<String, String> = GroupKeyTransformer(settings)(
        settings.prefs.getString(SettingsStore.KEY_CURRENT_AB_GROUPS, null) ?: "{}"
    )

    @Synchronized
    private fun saveGroups(groups: Map<String, String>) {
        groupsUpdater(groups)
        settings.saveGroups(SettingsStore.KEY_CURRENT_AB_GROUPS, storedGroups() + groups, true)
    }

    companion object AbTestManagerHolder : SingletonHolder<AbTestManager, Context>(::AbTestManagerImpl) {
        @JvmField val holder = this
        fun getInstance(): AbTestManager = requireValue()
    }
}
