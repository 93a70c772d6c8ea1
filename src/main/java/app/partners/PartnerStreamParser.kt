/*
 * Adapts a PartnerParser to a Kotlin function type so it can be handed to an Rx map.
 */
package app.partners

import java.io.InputStream

internal class PartnerStreamParser(private val parser: PartnerParser) :
    (InputStream) -> ArrayList<AgapPartner> {
    override fun invoke(inputStream: InputStream): ArrayList<AgapPartner> =
        parser.parse(inputStream)
}
