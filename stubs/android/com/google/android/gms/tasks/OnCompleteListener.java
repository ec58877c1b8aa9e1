// Stand-in for Google Play services' OnCompleteListener (not served here): only what the app calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
