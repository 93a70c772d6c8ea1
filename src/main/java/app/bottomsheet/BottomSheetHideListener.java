package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import rn.r_2;

/**
 * Stores behavior and flag only, with no methods of its own.
 */
public final class BottomSheetHideListener implements r_2.a_2 {
  public final BottomSheetBehavior behavior;
  public final boolean flag;

  public BottomSheetHideListener(BottomSheetBehavior behavior, boolean flag) {
    this.behavior = behavior;
    this.flag = flag;
  }
}
