/*
 * Writes one value into a stored MediaFile.Builder. Id 0 sets the API framework from a String, and
 * every other id sets the height from a Float.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileFrameConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    public final MediaFile.Builder builder;

    public MediaFileFrameConsumer(MediaFile.Builder builder, int i) {
        this.id = i;
        this.builder = builder;
    }

    @Override
    public final void accept(Object object) {
        // Only id 0 is special. An instance built with 1, or any other number, expects a Float,
        // and a String passed there throws ClassCastException.
        switch (this.id) {
            case 0:
                this.builder.setApiFramework((String)object);
                return;
            default:
                this.builder.setHeight((Float)object);
                return;

        }
    }
}
