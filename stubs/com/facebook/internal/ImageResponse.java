// Stand-in for the Facebook SDK's image response (a profile picture download), which the SDK's callbacks only pass on.
package com.facebook.internal;

public class ImageResponse {
}
