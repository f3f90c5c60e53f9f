// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization), written for this project.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
