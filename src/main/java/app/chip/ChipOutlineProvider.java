/*
 * Supplies a chip view's outline, taken from the Material chip's drawable when it has one.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider
{

    public ChipOutlineProvider(Chip chip)
    {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(View view, @NonNull Outline outline)
    {
        // The chip drawable is fetched once for this check and again for the copy, so both reads
        // must see the same drawable.
        if (chip.getChipDrawable() != null)
        {
            chip.getChipDrawable().getOutline(outline);
            return;
        } else
        {
            // Without a chip drawable, no shape is copied; the outline is only given alpha 0,
            // meaning fully transparent.
            outline.setAlpha(0.0F);
            return;
        }
    }

    public final Chip chip;
}
