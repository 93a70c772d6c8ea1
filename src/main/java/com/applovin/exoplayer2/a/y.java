/*
 * Captures a kind code and two values, then serves as one of several callbacks that cast those
 * values to their own types. onQueryPurchasesResponse emits a purchase list or a billing error
 * into a stream, then clears a pending-request key, accept routes a VAST result by kind, and
 * invoke routes a listener call by kind. The kind used for accept (4 or other) and for invoke (0
 * or other) must match the values the instance holds.
 */
package com.applovin.exoplayer2.a;

import app.billing4.BillingException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.exoplayer2.c.e_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;
import java.util.Set;

import messaging.PendingRequests;

import io.reactivex.FlowableEmitter;

public final class y implements com.applovin.exoplayer2.l.p_2.a_2, PurchasesResponseListener, Continuation, NonNullConsumer {
   // Selects which of the merged callbacks an instance stands for.
   public final int c;
   public final Object d;
   public final Object e;

   public y(int kind, Object first, Object second) {
      this.c = kind;
      this.d = first;
      this.e = second;
   }

   @Override
   public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
      FlowableEmitter emitter = (FlowableEmitter)this.d;
      // A cancelled subscriber gets nothing; otherwise code 0 emits the purchase list once and
      // completes, and any other code becomes a BillingException from that code.
      if (!emitter.isCancelled()) {
         if (result.getResponseCode() == 0) {
            emitter.onNext(purchases);
            emitter.onComplete();
         } else {
            emitter.onError(BillingException.BillingExceptionFactory.fromCode(result.getResponseCode()));
         }
      }
   }

   @Override
   public final Object then(Task task) {
      PendingRequests requests = (PendingRequests)this.d;
      String key = (String)this.e;
      // The removal holds the lock on the requests object, so it does not interleave with other
      // code that synchronizes on it; the task is not inspected, so the key is cleared whether the
      // task succeeded or failed.
      synchronized (requests) {
         requests.pending.remove(key);
         return task;
      }
   }

   @Override
   public final void accept(Object result) {
      switch (this.c) {
         // Kind 4 hands the VAST result to the tree builder; every other kind treats the values as
         // a wrapper builder and list.
         case 4:
            VastTreeBuilder.a((Set)this.d, (NonNullConsumer)this.e, (VastResult)result);
            return;
         default:
            WrapperParser.a((Wrapper.Builder)this.d, (List)this.e, (ParseResult)result);
            return;
      }
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         // Kind 0 treats e as counters for a_2.G; every other kind casts e to a String for a_2.c.
         case 0:
            a_2.G((b_2.a_2)this.d, (e_2)this.e, (b_2)listener);
            return;
         default:
            a_2.c((b_2.a_2)this.d, (String)this.e, (b_2)listener);
            return;
      }
   }
}
