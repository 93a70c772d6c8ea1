// Stand-in for the Facebook SDK's image request, as far as the callback that receives its response: a sign-in stand-in.
package com.facebook.internal;

public class ImageRequest {
    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
