package app.agent

/** What gives the agents their platform's other agents (the registry). */
interface AgentProvider
