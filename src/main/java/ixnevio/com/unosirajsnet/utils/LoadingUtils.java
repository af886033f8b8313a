/*
 * Wraps one ProgressDialog, built once with the given context and a fixed message, which callers
 * show before a request and dismiss after it.
 */
package ixnevio.com.unosirajsnet.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog shown while a request is under way.
 */
public class LoadingUtils {

    private final ProgressDialog progressDialog;

    public LoadingUtils(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("একটু অপেক্ষা করুন...");
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    /**
     * The isShowing check makes a dismiss call on a hidden dialog do nothing.
     */
    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
