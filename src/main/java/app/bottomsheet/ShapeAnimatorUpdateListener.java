package app.bottomsheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import zn.g;

public final class ShapeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public ShapeAnimatorUpdateListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator animation) {
    float cornersValue = (float) animation.getAnimatedValue();
    g shapeDrawable = behavior.i;
    // Does nothing while behavior.i is null.
    if (shapeDrawable != null) {
      g.b_2 drawableState = shapeDrawable.c;
      // Only a changed value sets g and invalidates, so frames that repeat the same value trigger
      // no redraw.
      if (drawableState.j != cornersValue) {
        drawableState.j = cornersValue;
        shapeDrawable.g = true;
        shapeDrawable.invalidateSelf();
      }
    }
  }
}
