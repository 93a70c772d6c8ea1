/*
 * Lets a caller read an auction's result or check for a winner.
 */
package app.auction

interface AuctionResultProvider<AdT> {
    fun getResult(): AuctionResult2<AdT>
    fun hasWinner(): Boolean
}
