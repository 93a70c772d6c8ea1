/*
 * State codes for Session, where FINISHED is terminal for a Session instance.
 */
package session

internal object SessionIds {

    const val SESSION_STATE_STARTED = 101
    const val SESSION_STATE_MAY_STOP = 102
    const val SESSION_STATE_SUSPENDED = 103
    const val SESSION_STATE_FINISHED = 104

}
