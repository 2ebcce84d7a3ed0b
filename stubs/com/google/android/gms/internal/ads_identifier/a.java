// Stand-in for class a of Google's ads identifier package, the type of the field zzc that
// src/main/java/com/google/android/gms/internal/ads_identifier/zzb.java declares. Empty: zzb
// uses nothing of it.
package com.google.android.gms.internal.ads_identifier;

public class a {
}
