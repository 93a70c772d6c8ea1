// Stand-in for MobileFuse's video click-through behaviours.
package com.mobilefuse.sdk.video;

public enum ClickthroughBehaviour {
    CTA_ONLY
}
