/*
 * Rx Action that does one of two things by kind. Kind 0 tells an InneractiveFragment that
 * initialization has completed, and any other kind pushes true into a DefaultAdsController's
 * enabled subject.
 */
package app.ads.tasks;

import com.lorrafen.ads.fragmentation.InneractiveFragment;

import ads.controller3.DefaultAdsController;

import io.reactivex.functions.Action;


public final class AdTask implements Action {
    public final int kind;
    public final Object target;

    /**
     * The type of target must match kind, because run casts it without a check.
     */
    public AdTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((InneractiveFragment) this.target).onInitCompleted();
                return;
            default:
                DefaultAdsController controller = (DefaultAdsController) this.target;
                controller.enabledSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
