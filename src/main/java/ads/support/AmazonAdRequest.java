package ads.support;

import com.amazon.device.ads.DTBAdRequest;

/**
 * Subclasses Amazon's DTBAdRequest without adding or overriding any member.
 */
public final class AmazonAdRequest extends DTBAdRequest {
}
