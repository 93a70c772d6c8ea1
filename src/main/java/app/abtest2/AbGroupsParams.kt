/*
 * Keeps the latest stored A/B groups from the manager's stream and attaches them to each analytics
 * event as one comma-separated value under ab_groups.
 */
package app.abtest2

import events.CustomEvent
import analytics.listener.EventListener2
import app.abtest.AbTestManager

class AbGroupsParams(abTestManager: AbTestManager) : EventListener2 {

    var groups: Collection<String> = emptyList()

    init {
        abTestManager.observeStoredGroups()
            .subscribe { groups = it.values }
    }

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        val builder = StringBuilder()
        // No groups gives an empty string; groups a and b give a,b.
        groups.forEach {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(it)
        }
        eventBuilder.putValue(builder.toString(), "ab_groups")
    }
}
