package app.legacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ExpandableAnimatorListener extends AnimatorListenerAdapter {
  public final ExpandableAnimationState behavior;

  public ExpandableAnimatorListener(ExpandableAnimationState behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Clears the current animation when the animation finishes. This callback also runs after a cancel.
    behavior.currentAnimation = null;
  }
}
