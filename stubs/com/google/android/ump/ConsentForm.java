// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served
// here). Only the members this app calls. A consent info update succeeds, no consent form is required, and
// once updated ads may be requested. Replies come on the main thread.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
