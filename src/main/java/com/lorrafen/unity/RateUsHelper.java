package com.lorrafen.unity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;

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
                ReviewManager manager = ReviewManagerFactory.create(activity.getApplicationContext()==null?activity:activity.getApplicationContext());

                // Request the review flow; without a Play Store connection the task fails right away.
                // The listener runs on both success and failure. Only a successful result launches
                // the review flow.
                manager.requestReviewFlow().addOnCompleteListener((Task<ReviewInfo> task) -> {
                        ShowRateUsDialogOnCompleteListener(task, manager, activity);
                });
        }

        public static void ShowRateUsDialogOnCompleteListener(@NonNull Task<ReviewInfo> task, ReviewManager manager, Activity activity) {
                // A failed request is dropped without a message or store fallback.
                if(task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        manager.launchReviewFlow(activity, reviewInfo);
                }
        }
}
