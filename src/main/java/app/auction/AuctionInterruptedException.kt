/*
 * Thrown when the unique top-priority adapter wins, ending the auction early.
 */
package app.auction

class AuctionInterruptedException : Exception("Auction is interrupted")
