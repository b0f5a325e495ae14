/*
 * Stand-in for the maker's MSL client (com.netflix.msl): the device's identity changed and the
 * tokens could not be moved to it without a network.
 */
package com.netflix.msl;

public class EsnMigrationFailedNoNetworkException extends RuntimeException {
    public EsnMigrationFailedNoNetworkException(String message) {
        super(message);
    }
}
