/*
 * Stand-in for the device's store, the billing service that InAppActivity binds. It answers
 * unpaid: no buy intent is handed out, so no purchase starts, unless a test's own call to sell()
 * gives it the checkout to hand out.
 */
package com.brarovo.stubs;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

public class StoreStandIn extends IInAppBillingService.Stub {
    static final int RESULT_OK = 0, RESULT_USER_CANCELED = 1;

    private PendingIntent checkout;

    /** For a test only: the next buy intent requests get this checkout. */
    public void sell(PendingIntent checkout) {
        this.checkout = checkout;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", checkout == null ? RESULT_USER_CANCELED : RESULT_OK);
        if (checkout != null)
            answer.putParcelable("BUY_INTENT", checkout);
        return answer;
    }
}
