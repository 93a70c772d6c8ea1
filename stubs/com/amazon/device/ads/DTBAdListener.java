// Stand-in for Amazon APS' ad listener.
package com.amazon.device.ads;

public interface DTBAdListener {
}
