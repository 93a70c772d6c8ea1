package com.lorrafen.unity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b_2;
import com.unity3d.player.UnityPlayer;

import logging.Logger2;

import review.PlayStoreUnavailableException;
import review.ReviewFlowRequest;
import review.ReviewService;

import tasks.CompletionSource;
import tasks.Task2;
import tasks.TaskResult;

public class RateUsHelper {

        private static final String MARKET_WEB_DETAILS_ID = "https://play.google.com/store/apps/details?id=";
        private static final String MARKET_APP_DETAILS_ID = "market://details?id=";

        public static void OpenAppInPlayStore( String packageNameId ) {

                Activity activity = UnityPlayer.currentActivity;
                // Tries the Play Store app link first. It falls back to the web page only when
                // starting that fails.
                if (OpenLink(activity, MARKET_APP_DETAILS_ID + packageNameId))
                        return;

                OpenLink(activity, MARKET_WEB_DETAILS_ID + packageNameId);
        }

        private static boolean OpenLink(Context context, String url )
        {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK keeps startActivity valid when the context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                try {
                        context.startActivity(intent);
                        return true;

                } catch (final Exception e) {
                        return false;
                }
        }

        public static void ShowRateUsDialog(){

                Activity activity = UnityPlayer.currentActivity;

                // Falls back to the activity itself when the application context is null.
                b_2 manager = new b_2(new ReviewService(activity.getApplicationContext()==null?activity:activity.getApplicationContext()));

                // Request the review flow; without a Play Store connection the task fails right away
                ReviewService service = manager.a;
                Logger2 logger = ReviewService.LOGGER;
                logger.info("requestInAppReview (%s)", service.packageName);
                Task2<ReviewInfo> request;
                // Without a store connection, the task is completed at once with
                // PlayStoreUnavailableException. Completing a task twice throws.
                if (service.connection == null) {
                        logger.error("Play Store app is either not installed or not the official version");
                        PlayStoreUnavailableException exception = new PlayStoreUnavailableException();
                        request = new Task2<>();
                        synchronized (request.lock) {
                                if (request.complete) {
                                        throw new IllegalStateException("Task is already complete");
                                }
                                request.complete = true;
                                request.exception = exception;
                        }
                        // Listeners are flushed after the lock is released.
                        request.listeners.flush(request);
                } else {
                        CompletionSource<ReviewInfo> source = new CompletionSource<>();
                        service.connection.execute(new ReviewFlowRequest(service, source, source), source);
                        request = source.task;
                }

                // The listener runs on both success and failure. Only a successful result launches
                // the review flow.
                request.addOnCompleteListener((TaskResult<ReviewInfo> task) -> {
                        ShowRateUsDialogOnCompleteListener(task, manager, activity);
                });
        }

        private static void ShowRateUsDialogOnCompleteListener(@NonNull TaskResult<ReviewInfo> task, lo.b_2 manager, Activity activity) {
                // A failed request is dropped without a message or store fallback.
                if(task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        ((b_2) manager).a(activity, reviewInfo);
                }
        }
}
