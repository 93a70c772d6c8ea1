// Stand-in for the private current-animation field of Material's ExpandableTransformationBehavior, as app/legacy/ExpandableAnimatorListener clears it.
package app.legacy;

import android.animation.AnimatorSet;

public final class ExpandableAnimationState {
  public AnimatorSet currentAnimation;
}
