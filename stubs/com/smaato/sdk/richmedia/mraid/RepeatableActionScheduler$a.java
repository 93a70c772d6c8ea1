// Stand-in for Smaato's repeated action of the scheduler (its R8 name).
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler$a {
    public final RepeatableActionScheduler this$0;

    public RepeatableActionScheduler$a(RepeatableActionScheduler scheduler) {
        this.this$0 = scheduler;
    }
}
