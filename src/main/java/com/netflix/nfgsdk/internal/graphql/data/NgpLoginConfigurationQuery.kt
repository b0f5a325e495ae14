/*
 * Both fields of Data are nullable, so readers must handle either one being absent.
 */
package com.netflix.nfgsdk.internal.graphql.data

import operations.ItemData2
import operations.LoginConfigurationItem

/** Response types of the login configuration query. */
class NgpLoginConfigurationQuery {
  data class Data(val loginConfigurationItem: LoginConfigurationItem?, val items: List<ItemData2>?)
}
