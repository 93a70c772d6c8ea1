/*
 * Sets one field of a stored MediaFile.Builder from the accepted value, with the field chosen by
 * id. Id 0 sets the id from a String, id 1 sets the file size from an Integer, and any other id
 * sets the codec from a String.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileBuilderConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;
    public final MediaFile.Builder builder;

    public MediaFileBuilderConsumer(MediaFile.Builder builder, int i) {
        this.id = i;
        this.builder = builder;
    }

    @Override
    public final void accept(Object object) {
        // For example, id 1 with an Integer passes it to setFileSize, while id 7 falls through to
        // setCodec and needs a String.
        switch (this.id) {
            case 0:
                this.builder.setId((String)object);
                return;
            case 1:
                this.builder.setFileSize((Integer)object);
                return;
            default:
                this.builder.setCodec((String)object);
                return;

        }
    }

}
