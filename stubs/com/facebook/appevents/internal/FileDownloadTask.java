// Stand-in for the Facebook SDK's file download task, as far as its completion callback.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
