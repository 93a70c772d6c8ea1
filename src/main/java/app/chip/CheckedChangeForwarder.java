package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

// Passes checked-state changes on to the chip's own listener, if one is set.
public final class CheckedChangeForwarder
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    public CheckedChangeForwarder(Chip chip)
    {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // Throws NullPointerException at once for a null chip. The listener field is read on each
        // change, so replacing it takes effect immediately.
        chip.getClass();
        android.widget.CompoundButton.OnCheckedChangeListener oncheckedchangelistener = internalListener;
        if (oncheckedchangelistener != null)
        {
            oncheckedchangelistener.onCheckedChanged(compoundbutton, flag);
        }
    }

    public final Chip chip;

    // The chip's internal listener (private in Material's Chip), set by whoever groups the chip.
    public android.widget.CompoundButton.OnCheckedChangeListener internalListener;
}
