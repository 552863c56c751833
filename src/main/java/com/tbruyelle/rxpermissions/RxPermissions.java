/*
 * Process-wide holder of pending permission requests, keyed by permission name, with one
 * PublishSubject waiting on each name. onRequestPermissionsResult walks the returned names in
 * order. For each name it removes the subject, emits one Permission carrying the grant outcome,
 * and completes the subject. getInstance creates the single instance on first call, using the
 * application context.
 */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

/**
 * Keeps the pending permission requests and delivers their results to the waiting subjects.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    /**
     * Static and package-visible. The first getInstance call fixes the context for the life of the
     * process.
     */
    static RxPermissions instance;
    private Context context;
    /**
     * Holds at most one subject per permission name, and each subject stays here only until its
     * result arrives.
     */
    private Map<String, PublishSubject<Permission>> subjects = new HashMap<>();
    /**
     * log writes only while this is true, and it starts false.
     */
    private boolean logging;

    public static RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions(context.getApplicationContext());
        }
        return instance;
    }

    RxPermissions(Context context) {
        this.context = context;
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    /**
     * permissions and grantResults are read by the same index. A name with no waiting subject
     * throws, after the earlier names have already been delivered.
     */
    void onRequestPermissionsResult(int requestCode,
                                    String[] permissions,
                                    int[] grantResults) {
        final int length = permissions.length;
        for (int i = 0; i < length; i++) {
            log("onRequestPermissionsResult  " + permissions[i]);

            // Find the corresponding subject
            PublishSubject<Permission> subject = subjects.get(permissions[i]);
            if (subject == null) {
                // No subject found
                throw new IllegalStateException("RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
            }
            // Removed before emitting, so a second result for the same name finds no subject and
            // throws.
            subjects.remove(permissions[i]);
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted));
            subject.onCompleted();
        }
    }
}
