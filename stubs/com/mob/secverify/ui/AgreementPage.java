// Stands in for MobTech SecVerify's AgreementPage: with no network the operator's terms page cannot load, so
// its address ("extra_agreement_url") is shown in a toast.
package com.mob.secverify.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class AgreementPage {
    public void show(Context context, Intent intent) {
        Toast.makeText(context, intent.getStringExtra("extra_agreement_url"), Toast.LENGTH_LONG).show();
    }
}
