/*
 * Holds a fixed description of one ad impression and writes it into analytics events. onEvent lets
 * the impression id add its own fields first, then adds type, network, creative and source under
 * fixed keys. equals and hashCode compare all five properties, so equal descriptions collapse into
 * one entry in sets and maps.
 */
package app.ads.safety

import events.CustomEvent
import ads.impression.ImpressionId
import com.lorrafen.ads.AdNetwork

class SafetyInfoImpl : SafetyInfo {

    override val adType: String
    override val creativeId: String?
    override val adSource: String?
    override val adNetwork: AdNetwork

    override val id: ImpressionId

    constructor(id: ImpressionId, adType: String, creativeId: String?, adSource: String?, adNetwork: AdNetwork) {
        this.id = id
        this.adType = adType
        this.creativeId = creativeId
        this.adSource = adSource
        this.adNetwork = adNetwork
    }

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        id.onEvent(eventBuilder)
        eventBuilder.putValue(adType, "type")
        eventBuilder.putValue(adNetwork, "networkName")
        eventBuilder.putValue(creativeId, "creativeId")
        // creativeId and adSource may be null and are passed to putValue unchanged.
        eventBuilder.putValue(adSource, "ad_source")
    }

    override fun toString(): String {
        return "SafetyInfoImpl(id=$id, adType=$adType, creativeId=$creativeId, adSource=$adSource, adNetwork=$adNetwork)"
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + adType.hashCode()
        // A null optional field contributes 0, which keeps the hash consistent with equals, since
        // equals treats two nulls as equal.
        result = 31 * result + (creativeId?.hashCode() ?: 0)
        result = 31 * result + (adSource?.hashCode() ?: 0)
        result = 31 * result + adNetwork.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafetyInfoImpl) return false

        if (id != other.id) return false
        if (adType != other.adType) return false
        if (creativeId != other.creativeId) return false
        if (adSource != other.adSource) return false
        if (adNetwork != other.adNetwork) return false

        return true
    }
}
