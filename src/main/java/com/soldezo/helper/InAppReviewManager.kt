package com.soldezo.helper

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManager(context: Context) {
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)
    private val preferences: SharedPreferences =
        context.getSharedPreferences("in_app_review_prefs", Context.MODE_PRIVATE)

    /**
     * Requests the in-app review dialog to be shown for the user.
     *
     * @param activity The current activity to show the review dialog
     * @param onComplete (Optional) Callback to be invoked after the review flow is completed.
     */
    fun requestReview(activity: Activity, onComplete: (() -> Unit)? = null) {
        val request = reviewManager.requestReviewFlow()

        // Both branches call onComplete, so the caller hears back whether or not the dialog could
        // be requested.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Launch the review flow
                val reviewInfo = task.result
                // onComplete runs on any completion of the launch task; its success is not
                // checked.
                reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                    Log.d("InAppReviewManager", "Review flow completed")
                    onComplete?.invoke()
                }
            } else {
                Log.e("InAppReviewManager", "Failed to launch review flow: ${task.exception}")
                onComplete?.invoke()
            }
        }
    }

    /**
     * Shows the review dialog only on the 2nd launch and then on every 5th launch after that.
     *
     * @param activity The current activity context to show the review dialog
     */
    fun showReviewOnSecondAndEveryFifthLaunch(activity: Activity) {
        // Once set, launches are no longer counted and no review is requested again.
        val isReviewCompleted = preferences.getBoolean("review_completed", false)

        if (isReviewCompleted) {
            Log.d("InAppReviewManager", "Review already completed. Not showing again.")
            return
        }

        // Increment the launch count
        var launchCount = preferences.getInt("launch_count", 0)
        // Every call counts as one launch, so this should run once per app launch.
        launchCount++
        preferences.edit().putInt("launch_count", launchCount).apply()

        // Show the review on the 2nd and every 5th launch after that
        when {
            // Matches launches 2, 7, 12, 17 and so on, that is 2 plus a multiple of 5.
            launchCount == 2 || (launchCount > 2 && (launchCount - 2) % 5 == 0) -> {
                // Runs on the main thread 3 s later and holds the activity until then.
                Handler(Looper.getMainLooper()).postDelayed({
                    requestReview(activity) {
                        // Set after any finished flow, including a failed request, so a later
                        // matching launch gets no prompt.
                        preferences.edit().putBoolean("review_completed", true).apply()
                        Log.d("InAppReviewManager", "Review flow completed and marked.")
                    }
                }, 3000) // Optional delay before showing the review dialog
            }
        }
    }

    companion object
}
