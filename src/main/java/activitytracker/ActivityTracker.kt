package activitytracker

import activity.lifecycle.ActivityProvider

/**
 * The activity provider, under the name the ads dependencies give it.
 */
typealias ActivityTracker = ActivityProvider
