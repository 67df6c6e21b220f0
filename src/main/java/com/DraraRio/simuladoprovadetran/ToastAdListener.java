/*
 * Receives ad lifecycle callbacks from the Google Mobile Ads SDK as an AdListener subclass and
 * keeps the Context it was built with; the load-failure callback sorts the error code.
 */
package com.DraraRio.simuladoprovadetran;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    
    private Context mContext;
    
    public ToastAdListener(Context context) {
        mContext = context;
    }
    
    @Override
    public void onAdLoaded() {
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Matches the failure code against the four AdListener constants listed; any other code
        // falls past the switch unmatched.
        switch (errorCode) {
            case ERROR_CODE_NETWORK_ERROR:
                break;
            case ERROR_CODE_INVALID_REQUEST:
                break;
            case ERROR_CODE_NO_FILL:
                break;
            case ERROR_CODE_INTERNAL_ERROR:
                break;
        }
    }
    
    @Override
    public void onAdOpened() {
    }
    
    @Override
    public void onAdLeftApplication() {
    }
    
    @Override
    public void onAdClosed() {
    }
    
}
