package com.App.satisfactionevent.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * State shared between screens: the login title, the person being registered and the chosen
 * vendor. Its callers pass no Context, so it is plain static state.
 */
public class CommonUtils {
    private static String title, person, vendor;
    private static ProgressDialog progressDialog;

    public static void updateTitle(String loginTitle) {
        title = loginTitle;
    }

    public static String getTitle() {
        return title;
    }

    public static void updatePerson(String personType) {
        person = personType;
    }

    public static String getPerson() {
        return person;
    }

    public static void storeVendor(String vendorName) {
        vendor = vendorName;
    }

    public static String vendor() {
        return vendor;
    }

    public static void showProgressBar(Context context) {
        progressDialog = ProgressDialog.show(context, null, "Please wait...");
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
