/*
 * Builds a GameSection from one page of a GraphQL fragment. Each edge whose game has a game ref, a
 * coordinator in its summary and entity info becomes a GraphQLGame with tracking info. Page data
 * supplies the total size, the has-more flag and the cursor, and footer data supplies the optional
 * footer. The class is abstract and holds only this companion function, which is called without an
 * instance.
 */
package sections

import app.graphql.adapters.OptionalFragment
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame

abstract class SectionFactory {

    companion object {
        fun createSection(
            source: String,
            title: String,
            fragment: OptionalFragment,
            pageIndex: Int,
        ): GameSection {
            val items = ArrayList<GraphQLGame>()
            // One tracking id, possibly null, is shared by every item in the section.
            val trackingId = fragment.metadata?.trackingId()

            // Entries without a game summary or entity info are skipped
            fragment.page?.edges()?.forEachIndexed { index, element ->
                val item = element.node()?.game()
                val gameRef = item?.gameRef
                val namedCoordinator = gameRef?.summary()?.coordinator()
                val gql = item?.entity?.info()
                if (item != null && gameRef != null && namedCoordinator != null && gql != null) {
                    items.add(
                            GraphQLGame(
                                namedCoordinator = namedCoordinator,
                                name = gql.title(),
                                item = item.details,
                                trackingInfo = GameTrackingInfo(
                                    gameId = namedCoordinator.gameId,
                                    trackId = gameRef.trackId(),
                                    section = source,
                                    row = index,
                                    trackingRow = pageIndex,
                                    trackingId = trackingId,
                                    entityId = gql.entityId()
                                )
                            )
                    )
                }
            }

            // size comes from the page's totalCount, not from items, so it can exceed the items
            // built here; without a page, size is 0, hasMore is false and the cursor is null.
            return GameSection(
                title = title,
                footer = fragment.footerData?.footer()?.let {
                    GameSection.Footer(
                        actionText = it.action?.link()?.text(),
                        confirmationItemTitle = it.confirmationTitle,
                        confirmationItemText = it.confirmationText,
                    )
                },
                moduleId = fragment.moduleId,
                items = items,
                size = fragment.page?.totalCount() ?: 0,
                hasMore = fragment.page?.pageInfo()?.hasNextPage() ?: false,
                cursor = fragment.page?.pageInfo()?.endCursor()
            )
        }
    }
}
