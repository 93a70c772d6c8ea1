package app.bottomsheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public ShapeAnimatorUpdateListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  // The sheet's shape drawable (private in Material's BottomSheetBehavior), set with the animator.
  public MaterialShapeDrawable shapeDrawable;

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator animation) {
    float cornersValue = (float) animation.getAnimatedValue();
    MaterialShapeDrawable shapeDrawable = this.shapeDrawable;
    // Does nothing while shapeDrawable is null.
    if (shapeDrawable != null) {
      // Only a changed value marks the path dirty and invalidates, so frames that repeat the same value trigger
      // no redraw.
      if (shapeDrawable.getInterpolation() != cornersValue) {
        shapeDrawable.setInterpolation(cornersValue);
      }
    }
  }
}
