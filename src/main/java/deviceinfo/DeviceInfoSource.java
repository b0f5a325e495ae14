/*
 * One-method interface: implementers give the device key as a string.
 */
package deviceinfo;

/**
 * What describes the device to the server: its key, part of its identity.
 */
public interface DeviceInfoSource {
    String getDeviceKey();
}
