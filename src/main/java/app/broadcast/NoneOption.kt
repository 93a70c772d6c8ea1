/*
 * Single empty Option; as Option<Nothing> it fits any Option type through covariance.
 */
package app.broadcast

object NoneOption : Option<Nothing>()
