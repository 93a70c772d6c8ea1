// Stand-in for Smaato's VAST player click lambda (R8 placed it in package click): tells the player's listener where the video was tapped.
package click;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.b_2;

public final class ClickPositionConsumer implements Consumer<b_2.a_2> {
    public final float x;
    public final float y;

    public ClickPositionConsumer(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void accept(b_2.a_2 listener) {
        listener.onVideoClicked(x, y);
    }
}
