package app.deviceauth

/** The device authentication the telemetry agent keeps (KeyRefreshManager); it holds nothing the code reads. */
class DeviceAuthenticator
