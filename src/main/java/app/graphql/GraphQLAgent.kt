package app.graphql

import com.netflix.mediaclient.service.Agent

/** The agent that gives the other agents their GraphQL repository. */
interface GraphQLAgent : Agent
