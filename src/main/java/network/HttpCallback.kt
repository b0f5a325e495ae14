package network

import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest

/** Takes the HTTP answer of a GraphQL request sent over MSL: the response, or the failure. */
interface HttpCallback : NetflixApolloMslVolleyRequest.ResponseCallback
