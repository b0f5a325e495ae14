package auth

import operations.ServiceOperation.ServiceMutation
import operations.ServiceOperation.ServiceQuery

/** The account service's queries: operations of one of the game server's services. */
class AccountQuery(name: String, document: String, variables: Map<String, Any?>) : ServiceQuery(name, document, variables)

/** The account service's mutations. */
class AccountMutation(name: String, document: String, variables: Map<String, Any?>) : ServiceMutation(name, document, variables)
