/*
 * Joins status queries and event sending into one controller contract.
 */
package ads.controller3

internal interface AdsController : AdsStatus, EventSink
