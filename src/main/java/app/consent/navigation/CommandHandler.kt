/*
 * Single-method contract that receives and acts on each ConsentCommand.
 */
package app.consent.navigation

interface CommandHandler {
    fun handle(command: ConsentCommand)
}
