// Stand-in for Material's MaterialButton as the app/materialbutton helper drives it: a button whose background the helper builds and sets through setInternalBackground (package-private in the real button).
package app.materialbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the background that the helper built. */
    public void setInternalBackground(@Nullable Drawable background) {
        super.setBackgroundDrawable(background);
    }
}
