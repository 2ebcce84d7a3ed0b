// Stand-in for the class that zzb.java names in Google's ads identifier package, which no served
// package holds. Empty: zzb only declares a field of this type.
package com.google.android.gms.internal.ads_identifier;

public class a {
}
