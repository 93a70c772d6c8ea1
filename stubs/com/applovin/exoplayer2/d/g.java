// Stand-in for AppLovin's embedded ExoPlayer DRM session listener and its event dispatcher (obfuscated in the SDK): the dispatcher's steps tell the listener.
package com.applovin.exoplayer2.d;

public interface g {
    void onDrmSessionManagerError(Exception error);

    void onDrmKeysLoaded();

    class a_2 {
        public static void a(a_2 dispatcher, g listener, Exception error) {
            listener.onDrmSessionManagerError(error);
        }

        public static void c(a_2 dispatcher, g listener) {
            listener.onDrmKeysLoaded();
        }
    }
}
