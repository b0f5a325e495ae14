package telemetry.scheduler

/** The telemetry agent (KeyRefreshManager) as the platform's parts find it. */
interface ProfileFields

/** The telemetry agent's config: the agent does not start without one. */
class IntScalarAdapter
