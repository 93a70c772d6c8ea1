/*
 * Captures a kind code and two values, then serves as one of several callback interfaces, each of
 * which casts the stored values to the types that callback needs. then re-dispatches an intent
 * when a task result is 402, accept picks a VAST click parser by kind, apply chains two checked
 * functions, completed forwards a login bundle, and invoke passes an event time and info to a_2.v.
 * The fields are final and set once in the constructor. An instance works only through the
 * interface whose casts match what it was built with; any other route throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;

import messaging.ServiceStarter;
import messaging.TaskExecutor;

public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, PlatformServiceClient.CompletedListener, Continuation, CheckedFunction, NonNullConsumer {
   // Selects which of the merged callbacks an instance stands for.
   public final int c;
   /**
    * First captured value: a Context, a list, a builder, a CheckedFunction, a login handler or an
    * event time, depending on which callback runs.
    */
   public final Object d;
   public final Object e;

   public t_2(int kind, Object first, Object second) {
      this.c = kind;
      this.d = first;
      this.e = second;
   }

   @Override
   public final Object then(Task task) {
      Context context = (Context)this.d;
      Intent intent = (Intent)this.e;
      // On Android O and later a 402 result is retried through the dispatcher.
      if (PlatformVersion.isAtLeastO() && ((Integer)task.getResult()).intValue() == 402) {
         // The replacement task dispatches the same intent again and maps its result through
         // RESULT_CODE on a new TaskExecutor.
         task = ServiceStarter.dispatch(context, intent).continueWith(new TaskExecutor(0), ServiceStarter.RESULT_CODE);
      }

      // Any other result code, or a platform before O, passes the incoming task through unchanged;
      // before O getResult is not read at all because the && short-circuits.
      return task;
   }

   @Override
   public final void accept(Object result) {
      // Kind 4 routes to the icon-click parser; every other kind falls to the video-click parser,
      // so an unexpected kind silently takes that branch.
      switch (this.c) {
         case 4:
            IconClicksParser.b((List)this.d, (List)this.e, (ParseResult)result);
            return;
         default:
            VideoClicksParser.c((VideoClicks.Builder)this.d, (List)this.e, (ParseResult)result);
            return;
      }
   }

   @Override
   public final Object apply(Object input) {
      return CheckedFunctionUtils.b((CheckedFunction)this.d, (CheckedFunction)this.e, input);
   }

   @Override
   public final void completed(Bundle bundle) {
      GetTokenLoginMethodHandler.a((GetTokenLoginMethodHandler)this.d, (LoginClient.Request)this.e, bundle);
   }

   @Override
   public final void invoke(Object listener) {
      a_2.v((b_2.a_2)this.d, (com.applovin.exoplayer2.m.o_2)this.e, (b_2)listener);
   }
}
