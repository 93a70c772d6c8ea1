/*
 * Forwards each command to delegate when one is set, otherwise appends it to pending, preserving
 * arrival order.
 */
package app.consent.navigation

import java.util.LinkedList

class BufferedCommandHandler : CommandHandler {

    var delegate: CommandHandler? = null

    val pending = LinkedList<ConsentCommand>()

    override fun handle(command: ConsentCommand) {
        val delegate = delegate
        if (delegate != null) {
            delegate.handle(command)
        } else {
            pending.add(command)
        }
    }

}
