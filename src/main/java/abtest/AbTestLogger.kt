package abtest

import app.analytics6.EventSink

/**
 * The analytics the A/B test tracker reports to, as AdsComponents builds it. Nothing calls a member
 * of it, so it has none.
 */
internal class AbTestLogger(analytics: EventSink)
