// Stand-in for the generalflow bridge SDK's entry point, which no registry serves here.
package com.generalflow.bridge;

public class GeneralSDK {
    private static final GeneralSDK instance = new GeneralSDK();

    public static GeneralSDK getInstance() {
        return instance;
    }

    /** True: the user of this stand-in has not paid to remove ads. */
    public boolean shouldShowAds() {
        return true;
    }
}
