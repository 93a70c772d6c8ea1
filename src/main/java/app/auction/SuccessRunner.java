/*
 * Runs one of two deferred completions chosen by kind: kind 0 delivers an AdAuction's result to
 * that auction's emitter, and any other kind calls send() on an EtsEventDispatcher's eventSender.
 */
package app.auction;

import app.consent2.EtsEventDispatcher;
import auctionlog.AuctionLogger;
import iv.a_2;
import java.util.Objects;
import uw.l_2;

public final class SuccessRunner implements a_2 {
    public final int kind;
    public final Object target;

    public SuccessRunner(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdAuction auction = (AdAuction) this.target;
                l_2.f(auction, "this$0");
                // The result is read once, and that same object is stringified and then emitted;
                // toString() on a null result throws before onSuccess is reached.
                AuctionResult result = auction.getResult();
                AuctionLogger logger = AuctionLogger.instance;
                Objects.toString(auction.params);
                result.toString();
                logger.getClass();
                auction.emitter.onSuccess(result);
                return;
            }
            default: {
                EtsEventDispatcher dispatcher = (EtsEventDispatcher) this.target;
                l_2.f(dispatcher, "this$0");
                dispatcher.eventSender.send();
                return;
            }
        }
    }
}
