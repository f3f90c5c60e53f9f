// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization), written for this project.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
