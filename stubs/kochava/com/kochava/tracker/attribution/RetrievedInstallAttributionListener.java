// Stand-in for the Kochava tracker SDK (com.kochava.tracker), not served by any registry: records nothing outside the process.
package com.kochava.tracker.attribution;

public interface RetrievedInstallAttributionListener {
    void onRetrievedInstallAttribution(InstallAttribution installAttribution);
}
