/*
 * Holds one mutable placeholder string shared across the process.
 */
package ads.admob

object DefaultStrings {
  var placeholder: String = ""
}
