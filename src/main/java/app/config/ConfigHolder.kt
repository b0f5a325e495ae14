package app.config

import app.startup.Agent2
import app.startup.ConfigListener

/** The platform's config, with the listener of its changes and the services it serves. */
class ConfigHolder(val config: DefaultConfig, val listener: ConfigListener, val agent: Agent2)

/** The config the SDK starts with. */
class DefaultConfig
