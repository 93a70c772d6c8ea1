/*
 * Combines the stored attempt settings and the in-memory attempt counter in one type.
 */
package app.jaltevo

interface JalteVoState : AttemptSettings, AttemptCounter
