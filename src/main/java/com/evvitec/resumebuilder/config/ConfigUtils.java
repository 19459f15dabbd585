/*
 * Compile-time feature switch: SHOW_ADS is a constant fixed at true.
 */
package com.evvitec.resumebuilder.config;

public class ConfigUtils {

    public interface FLAGS {
        boolean SHOW_ADS = true;
    }
}
