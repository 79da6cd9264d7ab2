/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves: only the members this app calls. */
package com.iflytek.cloud;

import android.content.Context;

/**
 * The speech SDK's set-up object. No speech service exists here: creating it only keeps the
 * parameters it was given.
 */
public class SpeechUtility {

    private static SpeechUtility sUtility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    /**
     * @param params settings such as "appid=..."
     * @return the single utility, replacing any made before
     */
    public static SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility(params);
        return sUtility;
    }
}
