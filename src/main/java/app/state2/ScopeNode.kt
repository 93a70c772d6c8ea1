package app.state2

import ui.node.Observer
import ui.scope.Provider

/**
 * Node that provides values through its [scope].
 */
internal interface ScopeNode : Reader, Observer {

    /**
     * When this scope contains the changed key, the invalidation walk stops here.
     */
    val scope: Provider
}
