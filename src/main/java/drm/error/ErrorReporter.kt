package drm.error

/** Where the secure transport's agents report their DRM and MSL failures. */
interface ErrorReporter
