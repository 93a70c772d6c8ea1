// Stand-in for Amazon APS' mediating networks.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX
}
