/*
 * Captures a kind code and two values, then serves as one of several callbacks that cast those
 * values to the types they need. execute loads an event batch, onConsumeResponse turns a billing
 * consume reply into stream events, onInitialisationFinished calls a success or failure function,
 * onComplete hands a review task to RateUsHelper, accept picks a VAST parser by kind, and invoke
 * forwards to a_2.u. The fields are final, so an instance is fixed to the values it was built
 * with.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import app.billing4.BillingException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.applovin.exoplayer2.an_2;
import com.lorrafen.unity.RateUsHelper;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import app.metrics.encoders.DeliveryContext;

import com.google.android.datatransport.runtime.scheduling.EventUploader;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

import io.reactivex.FlowableEmitter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import net.pubnative.lite.sdk.HyBid;

import sync.CriticalSectionGuard;

public final class x_2 implements com.applovin.exoplayer2.l.p_2.a_2, HyBid.InitialisationListener, ConsumeResponseListener, OnCompleteListener, CriticalSectionGuard.GuardedBlock, NonNullConsumer {
   // Selects which of the merged callbacks an instance stands for.
   public final int c;
   public final Object d;
   public final Object e;

   public x_2(int kind, Object first, Object second) {
      this.c = kind;
      this.d = first;
      this.e = second;
   }

   @Override
   public final Object execute() {
      EventUploader worker = (EventUploader)this.d;
      DeliveryContext context = (DeliveryContext)this.e;
      // Reads the batch from the worker's eventStore field for this context and returns it as the
      // guarded block's result.
      return worker.eventStore.loadBatch(context);
   }

   @Override
   public final void onConsumeResponse(BillingResult result, String token) {
      FlowableEmitter emitter = (FlowableEmitter)this.d;
      // Once the subscriber has cancelled, nothing is emitted, so a late billing reply is not
      // pushed into a stream that has already ended.
      if (!emitter.isCancelled()) {
         int responseCode = result.getResponseCode();
         // Zero is the success code: the stream receives the single value 0 and then completes,
         // while any other code, for example 7, becomes an error built by fromCode(7).
         if (responseCode == 0) {
            emitter.onNext(responseCode);
            emitter.onComplete();
         } else {
            emitter.onError(BillingException.BillingExceptionFactory.fromCode(responseCode));
         }
      }
   }

   @Override
   public final void onInitialisationFinished(boolean success) {
      Function0 initCompleted = (Function0)this.d;
      Function1 initFailed = (Function1)this.e;
      // Exactly one of the two functions runs per call; a failure is reported as a new generic
      // exception rather than any cause supplied by the SDK.
      if (success) {
         initCompleted.invoke();
      } else {
         initFailed.invoke(new Exception("initialization failed"));
      }
   }

   @Override
   public final void onComplete(Task result) {
      RateUsHelper.ShowRateUsDialogOnCompleteListener(result, (ReviewManager)this.d, (Activity)this.e);
   }

   @Override
   public final void accept(Object result) {
      switch (this.c) {
         // Kind 5 selects the ad parser; every other kind falls to the linear parser.
         case 5:
            AdParser.e((Ad.Builder)this.d, (List)this.e, (ParseResult)result);
            return;
         default:
            LinearParser.a((Linear.Builder)this.d, (List)this.e, (ParseResult)result);
            return;
      }
   }

   @Override
   public final void invoke(Object listener) {
      a_2.u((b_2.a_2)this.d, (an_2.a_2)this.e, (b_2)listener);
   }
}
