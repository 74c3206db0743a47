/*
 * Shows a privacy policy page in a dialog at most once for a given SharedPreferences store, using
 * a boolean flag kept in that store.
 */
package com.zaldarel.applause_sounds.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebView;

public class PrivacyDialog {
    public static void showPrivacyDialog(Context context, SharedPreferences sharedPreferences, String url) {
        String dialogShownKey="isDialogShown";

        boolean isDialogShown = sharedPreferences.getBoolean(dialogShownKey, false);
        if (!isDialogShown) {
            // The flag is written before the dialog is built, so the dialog is not shown again
            // even if the page fails to load or the dialog is closed some other way. apply()
            // writes the change asynchronously.
            sharedPreferences.edit().putBoolean(dialogShownKey, true).apply();
            WebView wv = new WebView(context);
            // The page loads into the WebView that becomes the dialog body; the Got it button only
            // dismisses the dialog.
            wv.loadUrl(url);
            new AlertDialog.Builder(context)
                    .setTitle("Privacy Policy")
                    .setView(wv)
                    .setNeutralButton("Got it", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
}
