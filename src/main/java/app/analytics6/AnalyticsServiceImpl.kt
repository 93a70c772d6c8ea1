/*
 * Builds the analytics stack and forwards event sends and ML count reads to the AnalyticsManager
 * it creates. Construction gathers shared instances and builds an event manager and a session
 * manager over the same identity provider and network client. It then opens a Room database for
 * event counts and wires an ML count controller over that database and the event manager. The
 * FACTORY companion passes the constructor to a SingletonHolder that takes a Context.
 */
package app.analytics6

import android.content.Context
import androidx.room.Room
import com.lorrafen.analytics.event.Event
import com.lorrafen.analytics.ml.db.EventsCountDatabase
import com.lorrafen.fcm.TokenManager
import lanvitec.app.AppComponents
import app.gzip.DefaultNetworkClient
import consent5.ConsentManager
import app.privatra.LanviTecManager
import analytics.storage.EventInfoStorage
import analytics.AnalyticsEventManager
import app.identity.AppIdentityProvider
import analytics.controller.AnalyticsManager
import analytics.ml.EventCountRepositoryImpl
import analytics.events.AnalyticsEventMapper
import analytics.ml.MlEventCountControllerImpl
import session.events.SessionManager
import util.holder.SingletonHolder
import stats.StatsTracker

class AnalyticsServiceImpl(context: Context) :
        EventSink,
        MlEventSource {

    private val delegate: AnalyticsManager

    init {
        val lanviTecManager = LanviTecManager.FACTORY.getInstance()
        val consentTracker = ConsentManager.FACTORY.getInstance()
        val identityTracker = AppIdentityProvider.getInstance()
        val tokenManager = TokenManager.factory.getOrCreate(context)
        val appComponents = AppComponents.requireValue()
        val connectionManager = DefaultNetworkClient.getInstance(context)
        val eventInfoStorage = EventInfoStorage(context)

        // The same identity provider and network client are passed to
        // SessionManager below.
        val eventManager = AnalyticsEventManager(
                context,
                identityTracker,
                eventInfoStorage,
                connectionManager
        )
        val sessionTracker = SessionManager(
                context,
                connectionManager,
                consentTracker,
                appComponents.campaignRepository,
                identityTracker
        )
        val statsTracker = StatsTracker()

        // Room connects to this named database file lazily, on first access rather than in
        // build().
        val databaseHelper = Room.databaseBuilder(context, EventsCountDatabase::class.java, "easy_analytics_events_count.db").build()
        val eventsCountRepository = EventCountRepositoryImpl(
                databaseHelper.countDao(),
                AnalyticsEventMapper()
        )
        // The ML controller and the AnalyticsManager below share this eventManager instance, so
        // both work on the same event state.
        val mlCountModel = MlEventCountControllerImpl(lanviTecManager, eventManager, eventsCountRepository)

        // Every tracker, session and counter is reached only through this delegate, and the two
        // overrides below do nothing but forward to it.
        delegate = AnalyticsManager(
                context,
                lanviTecManager,
                consentTracker,
                tokenManager,
                appComponents.lifecycleTracker,
                eventManager,
                sessionTracker,
                statsTracker,
                mlCountModel
        )
    }


    override suspend fun getMlEvents(): List<Pair<String, Int>> {
        return delegate.getMlEvents()
    }

    override fun send(event: Event) {
        delegate.send(event)
    }


    companion object FACTORY: SingletonHolder<AnalyticsServiceImpl, Context>(::AnalyticsServiceImpl)

}
