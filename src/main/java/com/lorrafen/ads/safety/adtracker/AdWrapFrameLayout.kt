/*
 * Wraps ad content in a frame that reports single taps, and its size paired with display-cutout
 * safe insets, as RxJava streams. Every touch goes first to a gesture detector and then to the
 * children. Only single-tap-ups reach touchSubject, through TapGestureListener and ClickForwarder.
 * Size comes from onSizeChanged and insets from a listener set in onAttachedToWindow, and
 * sizeObservable pairs the latest of each.
 */
package com.lorrafen.ads.safety.adtracker

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat

import android.util.Size

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class AdWrapFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Emits only to current subscribers, so taps made before a subscription are not replayed.
     */
    private val touchSubject = PublishSubject.create<MotionEvent>()
    val clickObservable: Observable<MotionEvent>
        get() = touchSubject

    private val gestureDetector: GestureDetectorCompat =
        GestureDetectorCompat(context, TapGestureListener(ClickForwarder()))
    /**
     * Starts with an empty Rect so sizeObservable can emit as soon as a size arrives, even on
     * displays without a cutout.
     */
    private val insetsSubject = BehaviorSubject.createDefault(Rect())
    private val sizeSubject = BehaviorSubject.create<Size>()

    /**
     * Emits nothing until the first onSizeChanged. For example, Size(1080, 1920) with no cutout
     * gives (1080x1920, Rect(0,0,0,0)), and a later top inset of 80 gives (1080x1920,
     * Rect(0,80,0,0)). Each read builds a new combined stream.
     */
    val sizeObservable: Observable<Pair<Size, Rect>>
        get() = Observable.combineLatest(
            sizeSubject,
            insetsSubject,
            BiFunction { size: Size, insets: Rect -> size to insets }
        )


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        super.dispatchTouchEvent(event)
        // Returning true claims every gesture for this layout, whatever the children return.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            insets.displayCutout?.let { displayCutout ->
                insetsSubject.onNext(
                    Rect(
                        displayCutout.safeInsetLeft,
                        displayCutout.safeInsetTop,
                        displayCutout.safeInsetRight,
                        displayCutout.safeInsetBottom
                    )
                )
            }
            // The insets are returned unconsumed, so children still receive them.
            insets
        }

    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        sizeSubject.onNext(Size(newWidth, newHeight))
    }


    private class TapGestureListener(private val clickHandler: (MotionEvent) -> Unit) :
        GestureDetector.OnGestureListener {

        override fun onDown(e: MotionEvent) = false

        override fun onShowPress(e: MotionEvent) {}

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            clickHandler(e)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = false

        override fun onLongPress(e: MotionEvent) {}

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = false

    }

    private inner class ClickForwarder : (MotionEvent) -> Unit {

        override fun invoke(event: MotionEvent) {
            touchSubject.onNext(event)
        }
    }
}
