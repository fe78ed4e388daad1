// Stands in for MobTech SecVerify's GetTokenCallback.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public abstract class GetTokenCallback {
    public abstract void onComplete(VerifyResult data);

    public abstract void onFailure(VerifyException e);
}
