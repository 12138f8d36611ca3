/*
 * Callback interface that receives the UC account id resolved from a session id.
 */
package com.ixtano.tsdk.ucsdk;

public interface AccountIdCallBack{
    public void getAccountId(String accountId);
}
