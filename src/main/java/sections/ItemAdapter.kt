package sections

import app.graphql.adapters.PageBody
import com.apollographql.apollo3.api.Adapter

/** The adapter that reads and writes a server page element's body. */
typealias ItemAdapter = Adapter<PageBody>
