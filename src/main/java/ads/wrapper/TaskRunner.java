/*
 * Runs one of two deferred tasks chosen by kind: kind 0 starts initialization of a
 * BaseAdNetworkWrapper, and any other kind reads an EtsEventDispatcher's logger field.
 */
package ads.wrapper;

import adlog.AdLog;
import app.consent2.EtsEventDispatcher;
import iv.a_2;
import uw.l_2;

public final class TaskRunner implements a_2 {
    public final int kind;
    public final Object target;

    public TaskRunner(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() throws Exception {
        switch (this.kind) {
            case 0: {
                BaseAdNetworkWrapper wrapper = (BaseAdNetworkWrapper) this.target;
                l_2.f(wrapper, "this$0");
                AdLog.instance.getClass();
                // State 2 is set before initialize() is called, and a single clock reading goes to
                // both the completion and error handlers, so both get the same start time.
                wrapper.state = 2;
                long startTime = wrapper.clock.now();
                BaseAdNetworkWrapper.InitErrorHandler errorHandler = new BaseAdNetworkWrapper.InitErrorHandler(wrapper, startTime);
                wrapper.initialize(new BaseAdNetworkWrapper.InitCompleteHandler(wrapper, startTime), errorHandler);
                return;
            }
            default: {
                EtsEventDispatcher dispatcher = (EtsEventDispatcher) this.target;
                l_2.f(dispatcher, "this$0");
                dispatcher.logger.getClass();
                return;
            }
        }
    }
}
