/* Stand-in for Google's mobile ads SDK (not served here): only the members the app calls. */
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the SDK's, which reports each adapter's status.
 */
public interface InitializationStatus {
}
