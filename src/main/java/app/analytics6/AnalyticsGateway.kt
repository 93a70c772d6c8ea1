/*
 * Combines event sending and extras management with reading ML event counts.
 */
package app.analytics6

interface AnalyticsGateway : AnalyticsStore, MlEventSource
