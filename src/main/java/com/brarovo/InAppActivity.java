package com.brarovo;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;

import com.android.vending.billing.IInAppBillingService;
import com.brarovo.Models.PurchaseStatus;

import de.greenrobot.event.EventBus;

/**
 * Base of screens that sell the subscription through the store's billing service. The outcome of
 * a purchase is posted as a sticky PurchaseStatus on EventBus.
 */
public class InAppActivity extends AppCompatActivity {

    static final int BUY_REQUEST = 1001;
    IInAppBillingService mService;
    boolean bound;

    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bound = bindService(serviceIntent, mServiceConn, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bound)
            unbindService(mServiceConn);
    }

    /**
     * Asks the store for a buy intent for the subscription and starts it. Without a store, or
     * when the store hands out no buy intent, nothing starts.
     */
    public void buySubscription() throws RemoteException, IntentSender.SendIntentException {
        if (mService == null)
            return;
        Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), getString(R.string.subscription_id), "subs", "");
        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
        if (pendingIntent != null)
            startIntentSenderForResult(pendingIntent.getIntentSender(), BUY_REQUEST, new Intent(), 0, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BUY_REQUEST) {
            int responseCode = data == null ? -1 : data.getIntExtra("RESPONSE_CODE", 0);
            EventBus.getDefault().postSticky(new PurchaseStatus(resultCode == RESULT_OK && responseCode == 0 ? "success" : "failed"));
        }
    }
}
