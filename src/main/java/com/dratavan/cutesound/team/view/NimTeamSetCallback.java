/*
 * Request callback for a Void result whose success, failure-code and exception handlers are all
 * empty, so the outcome of the request is not acted on here.
 */
package com.dratavan.cutesound.team.view;

import com.netease.nimlib.sdk.RequestCallback;

 class NimTeamSetCallback implements RequestCallback<Void> {
     final NimTeamSetActivity activity;

     NimTeamSetCallback(NimTeamSetActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onSuccess(Void param) {
    }

     @Override
     public void onFailed(int code) {
    }

     @Override
     public void onException(Throwable exception) {
    }
}
