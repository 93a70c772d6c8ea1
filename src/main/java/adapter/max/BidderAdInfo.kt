package adapter.max

import ads.impression.AdImpression

/**
 * Interface for Adapters [AdImpression] interface to include [dspName].
 */
public interface BidderAdInfo : AdImpression {

    /**
     * Winning bidder DSP name.
     */
    public val dspName: String
}
