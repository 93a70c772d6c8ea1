package app.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.internal.ViewUtils;

/**
 * Stores behavior and flag; on window insets, with the flag set, keeps a fixed peek height clear of
 * the bottom system gesture area.
 */
public final class BottomSheetHideListener implements ViewUtils.OnApplyWindowInsetsListener {
  public final BottomSheetBehavior behavior;
  public final boolean flag;
  // The bottom system gesture inset already added to the peek height.
  private int gestureInsetBottom;

  public BottomSheetHideListener(BottomSheetBehavior behavior, boolean flag) {
    this.behavior = behavior;
    this.flag = flag;
  }

  @NonNull
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat insets,
                                                @NonNull ViewUtils.RelativePadding initialPadding) {
    if (flag) {
      int inset = insets.getMandatorySystemGestureInsets().bottom;
      int peekHeight = behavior.getPeekHeight();
      // An automatic peek height is left to the behavior.
      if (peekHeight != BottomSheetBehavior.PEEK_HEIGHT_AUTO && inset != gestureInsetBottom) {
        behavior.setPeekHeight(peekHeight - gestureInsetBottom + inset);
        gestureInsetBottom = inset;
      }
    }
    return insets;
  }
}
