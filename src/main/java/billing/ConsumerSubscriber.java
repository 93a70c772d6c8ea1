/*
 * Bridges a Kotlin function to RxJava's FlowableOnSubscribe. Each subscription hands its emitter
 * to the BillingConnectionFlow, which does all of the emitting.
 */
package billing;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import kotlin.jvm.functions.Function1;

public final class ConsumerSubscriber implements FlowableOnSubscribe {
    public final Function1 handler;

    public ConsumerSubscriber(final BillingConnectionFlow billingConnectionFlow) {
        this.handler = billingConnectionFlow;
    }

    @Override
    public final void subscribe(final FlowableEmitter event) {
        this.handler.invoke(event);
    }
}
