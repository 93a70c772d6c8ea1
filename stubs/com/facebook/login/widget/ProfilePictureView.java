// Stand-in for the Facebook SDK's profile picture view: its step that receives a picture download, kept.
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView {
    public ImageResponse response;

    public static void a(ProfilePictureView view, ImageResponse response) {
        view.response = response;
    }
}
