package app.agent

/** The agents' registry, under the name the session tracker takes it by. */
typealias AgentHost = AgentProvider
