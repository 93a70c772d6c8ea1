/*
 * Attaches a web container to the controller and then runs an optional follow-up, so the follow-up
 * always sees the view attached.
 */
package app.mraid;

import android.view.View;

public final class ViewAttachRunnable implements Runnable {

    public final View view;
    public final Runnable onComplete;
    public final MraidAdView controller;

    public ViewAttachRunnable(MraidAdView controller, MraidWebContainer view, MraidReadyRunnable onComplete) {
        this.controller = controller;
        this.view = view;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        controller.attachView(view);
        // A null onComplete just skips the follow-up.
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
