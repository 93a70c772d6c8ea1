/*
 * Accessibility command that moves a bottom sheet to one fixed state when performed.
 */
package app.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class StateChangeClickListener implements AccessibilityViewCommand {
  public final BottomSheetBehavior behavior;
  public final int state;

  public StateChangeClickListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public boolean perform(@NonNull View view, CommandArguments arguments) {
    behavior.setState(state);
    // Returning true tells the accessibility framework that the action was handled.
    return true;
  }
}
