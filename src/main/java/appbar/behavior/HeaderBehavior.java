/*
 * Lets a CoordinatorLayout child be dragged vertically and flung by changing its top-and-bottom
 * offset. On ACTION_DOWN, onInterceptTouchEvent decides whether a drag starts, which needs canDrag
 * and a touch inside the child, and it records the pointer and Y. It then steals MOVE events that
 * go past the touch slop. onTouchEvent moves the view by each Y delta, clamped to the range from
 * getMinOffset to 0. On release it starts an OverScroller fling from the measured velocity, which
 * FlingRunnable steps each animation frame before onFlingFinished runs. Both touch methods share
 * the dragging flag, active pointer, last Y and velocity tracker, and up or cancel resets them.
 */
package appbar.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import androidx.core.math.MathUtils;

/**
 * The behavior for a view that can be dragged.
 *
 * @param <V> The View type.
 */
public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /** Callback applied to the view when a fling has finished. */
    public void onFlingFinished(final CoordinatorLayout coordinatorLayout, final V v) {}

    /**
     * Return whether the view can currently be dragged.
     *
     * @param v The view to check.
     * @return Whether the view can currently be dragged.
     */
    public boolean canDrag(final V v) {
        // With this default, no drag ever starts unless a subclass overrides it.
        return false;
    }

    /** Return the maximum top & bottom offset of the supplied view. */
    public int getMaxOffset(@NonNull final V v) {
        return v.getHeight();
    }

    /** Return the minimum top & bottom offset of the supplied view. */
    public int getMinOffset(@NonNull final V v) {
        return -v.getHeight();
    }

    /**
     * Advances the behavior's shared scroller by one step per animation frame and moves the child
     * to the scroller's current Y.
     */
    public final class FlingRunnable implements Runnable {
        public final V child;
        public final CoordinatorLayout parent;

        public FlingRunnable(final CoordinatorLayout coordinatorLayout, final V view) {
            this.parent = coordinatorLayout;
            this.child = view;
        }

        @Override
        public final void run() {
            OverScroller overScroller;
            V view = this.child;
            // If the child or the scroller is null, the runnable stops without moving anything and
            // without calling onFlingFinished.
            if (!(view == null || (overScroller = HeaderBehavior.this.scroller) == null)) {
                // While computeScrollOffset reports that the fling is still running, the view is
                // moved and the runnable reposts itself for the next frame; once it reports false,
                // onFlingFinished runs a single time.
                if (overScroller.computeScrollOffset()) {
                    HeaderBehavior headerBehavior = HeaderBehavior.this;
                    headerBehavior.scroll(this.parent, view, headerBehavior.scroller.getCurrY());
                    ViewCompat.postOnAnimation(this.child, this);
                    return;
                }
                HeaderBehavior.this.onFlingFinished(this.parent, this.child);
            }
        }
    }

    /** Default constructor for instantiating HeaderBehaviors. */
    public HeaderBehavior() {
    }

    /**
     * The scroller is created lazily on the first fling. flingRunnable is kept so a new fling can
     * cancel the pending one. The tracker is obtained on ACTION_DOWN and recycled on up or cancel.
     * A value of -1 means no active pointer, or a touch slop not yet read.
     */
    public OverScroller scroller;
    @Nullable
    public FlingRunnable flingRunnable;
    @Nullable
    public VelocityTracker velocityTracker;
    public boolean dragging;
    public int activePointerId = -1;
    public int lastTouchY;
    public int touchSlop = -1;

    /** Default constructor for instantiating HeaderBehaviors. */
    public HeaderBehavior(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Gets the top and bottom offset of the header view. */
    public int getCurrentOffset() {
        return getTopAndBottomOffset();
    }

    /** Scroll the view to the supplied offset without bounds. */
    public final void scroll(final CoordinatorLayout coordinatorLayout, final View view, final int i) {
        // Passing the full int range as bounds means the clamp never limits the target, which lets
        // the fling runnable place the view anywhere.
        scrollToOffset(coordinatorLayout, (V) view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /** Scroll to the supplied absolute pixel offset. */
    public int scrollToOffset(final CoordinatorLayout coordinatorLayout, final V v, final int i,
                              final int i2, final int i3) {
        final int i4 = i;
        final int i5 = i2;
        final int i6 = i3;
        int topAndBottomOffset = getTopAndBottomOffset();
        // Nothing moves and 0 is returned when the minimum is 0, or when the current offset
        // already lies outside the range. For example, a view of height 0 has a drag range from 0
        // to 0, so a drag never moves it.
        if (i5 == 0 || topAndBottomOffset < i5 || topAndBottomOffset > i6) {
            return 0;
        }
        // Example: current -20, target -150, range -100 to 0; the clamp gives -100, the offset is
        // set there and -20 - (-100) = 80 is returned, so the result is old offset minus new.
        int j = MathUtils.clamp(i4, i5, i6);
        if (topAndBottomOffset == j) {
            return 0;
        }
        setTopAndBottomOffset(j);
        return topAndBottomOffset - j;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull final CoordinatorLayout coordinatorLayout,
                                               @NonNull final V v, @NonNull final MotionEvent motionEvent) {
        // The scaled touch slop is read from the context once, on the first intercepted event, and
        // then reused.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE; when a drag is already armed, a vertical move larger than the
        // touch slop makes the parent intercept, and lastTouchY is re-based to the current Y.
        if (motionEvent.getActionMasked() == 2 && this.dragging) {
            int i = this.activePointerId;
            if (i == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN; each new gesture clears the pointer and arms dragging only if
        // canDrag allows it and the touch falls inside the child.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            this.dragging = canDrag(v) && coordinatorLayout.isPointInChildBounds(v, x, y2);
            if (this.dragging) {
                this.lastTouchY = y2;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // Touching while a fling is still running stops the fling and intercepts the
                // gesture at once.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every intercepted event goes to the tracker, so a velocity is ready when the finger
        // lifts.
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 == null) {
            return false;
        }
        velocityTracker2.addMovement(motionEvent);
        return false;
    }

    @Override
    public final boolean onTouchEvent(@NonNull final CoordinatorLayout coordinatorLayout,
                                      @NonNull final V v, @NonNull final MotionEvent motionEvent) {
        boolean z = false;
        // MotionEvent action codes: 1 is UP, 3 is CANCEL, 2 is MOVE and 6 is POINTER_UP.
        switch (motionEvent.getActionMasked()) {
            case 1:
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.addMovement(motionEvent);
                    // Units of 1000 give the velocity in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    // The fling may only travel between minus the maximum offset and 0; for a 200
                    // px view the range is -200 to 0.
                    int maxOffset = -getMaxOffset(v);
                    // A pending fling runnable is removed first, so only one runnable ever steps
                    // the scroller.
                    if (this.flingRunnable != null) {
                        v.removeCallbacks(this.flingRunnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(v.getContext());
                    }
                    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0,
                            maxOffset, 0);
                    // If the scroller has nothing to animate, onFlingFinished is called at once
                    // instead of posting a runnable.
                    if (this.scroller.computeScrollOffset()) {
                        this.flingRunnable = new FlingRunnable(coordinatorLayout, v);
                        ViewCompat.postOnAnimation(v, this.flingRunnable);
                    } else {
                        onFlingFinished(coordinatorLayout, v);
                    }
                    // A started fling marks the event as consumed even though dragging is reset
                    // below.
                    z = true;
                }
                // fall through to reset the drag state
            case 3:
                this.dragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                final int activePointerId = this.activePointerId;
                final int findPointerIndex = motionEvent.findPointerIndex(activePointerId);
                if (findPointerIndex == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(findPointerIndex);
                // The delta is last Y minus new Y. A finger moving down from 100 to 130 gives -30,
                // so the target offset becomes the current offset plus 30 and the view follows the
                // finger.
                final int i = this.lastTouchY - y;
                this.lastTouchY = y;
                // The drag range runs from getMinOffset up to 0, which by default means from
                // -height up to 0.
                scrollToOffset(coordinatorLayout, v, getCurrentOffset() - i, getMinOffset(v), 0);
                break;
            case 6:
                int actionIndex = motionEvent.getActionIndex();
                // When a pointer lifts, tracking moves to pointer index 1 if the lifting pointer
                // is at index 0, and to index 0 otherwise.
                if (actionIndex == 0) {
                    actionIndex = 1;
                } else {
                    actionIndex = 0;
                }
                this.activePointerId = motionEvent.getPointerId(actionIndex);
                // Adding 0.5f before the int cast rounds the new pointer's Y, and re-basing
                // lastTouchY here keeps the next MOVE delta from jumping.
                this.lastTouchY = (int) (motionEvent.getY(actionIndex) + 0.5f);
                break;
        }
        // After up or cancel the tracker has already been recycled and is null, so only the other
        // actions are recorded here.
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.addMovement(motionEvent);
        }
        // The event counts as handled while a drag is active, or when this event started a fling.
        if (this.dragging || z) {
            return true;
        }
        return false;
    }
}
