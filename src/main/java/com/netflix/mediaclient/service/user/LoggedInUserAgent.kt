/*
 * What sign-in workflows such as LoginResultHandler need from the user agent: its context, GraphQL
 * repository, token and profile state, plus onLoggedIn to store a new account.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import auth.AccountRepository
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** The user agent as the account code sees it: the account's profile state and its way to the server. */
interface LoggedInUserAgent {
  val context: Context
  val graphQLRepository: GraphQLRepository
  val accountToken: String?

  fun profileState(): ProfileState

  fun profileStatus(): ProfileState

  /** Takes the account a sign-in gave; its profile is selected next. */
  fun onLoggedIn(account: AccountRepository.Account)
}
