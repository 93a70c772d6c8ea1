package app.bottomsheet;

import a3.t_2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class StateChangeClickListener implements t_2 {
  public final BottomSheetBehavior behavior;
  public final int state;

  public StateChangeClickListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  /**
   * Passes the state fixed at construction to behavior.k, and always returns true.
   */
  @Override
  public boolean a(@NonNull View view) {
    behavior.k(state);
    return true;
  }
}
