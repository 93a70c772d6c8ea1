/*
 * Single-method contract turning an input stream into partners; being a fun interface, it accepts
 * lambdas.
 */
package app.partners

import java.io.InputStream

internal fun interface PartnerParser {
    fun parse(inputStream: InputStream): ArrayList<AgapPartner>
}
