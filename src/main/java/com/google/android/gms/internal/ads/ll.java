/*
 * Declares an Android IInterface with five void methods; only o0 takes an argument, a zze.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface ll extends IInterface {
    public void A();

    public void B();

    public void o0(zze info);

    public void v();

    public void w();
}
