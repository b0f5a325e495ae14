/*
 * Defines the progression service's GraphQL operations on top of ServerOperation. Each subclass
 * supplies a fixed document, a variables map and a Data class whose single property is named after
 * the root field. One shared adapter moves data between Apollo's untyped JSON values and those
 * classes through one Gson instance. Operations count as equal when their name and variables
 * match.
 */
package operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.gson.Gson
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord

/**
 * An operation of the game's progression service (stats and achievements) for one player: its name
 * (also its root field), document and variables; its data class names the root field, and its
 * adapter reads the server's JSON into it.
 */
abstract class ProgressionOperation<D : Operation.Data>(
  name: String,
  document: String,
  variables: Map<String, Any?>,
  private val dataClass: Class<D>,
) : ServerOperation<D>(name, document, variables) {
  /**
   * Reads the whole response as maps and lists with AnyAdapter, turns that into a Gson tree and
   * binds it to dataClass by field name. For example, {"submitStats": true} becomes
   * SubmitStatsMutation.Data(true). Keys with no matching field are ignored. A missing key leaves
   * its field at the JVM default, such as false, or null even for a non-null type.
   */
  override fun adapter(): Adapter<D> = object : Adapter<D> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
      gson.fromJson(gson.toJsonTree(AnyAdapter.fromJson(reader, customScalarAdapters)), dataClass)

    // Works the reverse way: the value becomes a Gson tree, then a plain Map that AnyAdapter can
    // write.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
      AnyAdapter.toJson(writer, customScalarAdapters, gson.fromJson(gson.toJsonTree(value), Map::class.java))
  }

  /**
   * The document is left out because each subclass fixes it. Two operations with the same name,
   * profile and arguments are equal, and hashCode combines the same two parts.
   */
  override fun equals(other: Any?): Boolean = other is ProgressionOperation<*> && other.name == name && other.variables == variables

  override fun hashCode(): Int = name.hashCode() * 31 + variables.hashCode()

  private companion object {
    // Gson instances are thread-safe, so one is shared by all operations.
    val gson = Gson()
  }
}

/** Adds stats to the player's; the server keeps them and aggregates each stat over all its values. */
class SubmitStatsMutation(profileGuid: String, stats: List<StatRecord>) : ProgressionOperation<SubmitStatsMutation.Data>(
  "SubmitStats",
  "mutation SubmitStats(\$profileGuid: String!, \$stats: [StatInput!]!) { submitStats(profileGuid: \$profileGuid, stats: \$stats) }",
  mapOf("profileGuid" to profileGuid, "stats" to stats.map { mapOf("name" to it.name, "value" to it.value) }),
  Data::class.java,
), Mutation<SubmitStatsMutation.Data> {
  // Named after the root field so that Gson binds the server's boolean answer to it. The stats
  // variable goes out as a list of name/value maps, one per StatRecord, in list order.
  data class Data(val submitStats: Boolean) : Mutation.Data
}

/** The aggregate of one of the player's stats; null when the player never submitted it. */
class AggregatedStatQuery(profileGuid: String, name: String) : ProgressionOperation<AggregatedStatQuery.Data>(
  "AggregatedStat",
  "query AggregatedStat(\$profileGuid: String!, \$name: String!) { aggregatedStat(profileGuid: \$profileGuid, name: \$name) { name value } }",
  mapOf("profileGuid" to profileGuid, "name" to name),
  Data::class.java,
), Query<AggregatedStatQuery.Data> {
  /**
   * Named aggregatedStat to match the root field, and nullable because the server may answer null.
   */
  data class Data(val aggregatedStat: AggregatedStat?) : Query.Data
}

/** The game's achievements with the player's progress. */
class AchievementsQuery(profileGuid: String) : ProgressionOperation<AchievementsQuery.Data>(
  "Achievements",
  "query Achievements(\$profileGuid: String!) { achievements(profileGuid: \$profileGuid) { $ACHIEVEMENT } }",
  mapOf("profileGuid" to profileGuid),
  Data::class.java,
), Query<AchievementsQuery.Data> {
  /**
   * Each element is built from the four keys of ACHIEVEMENT, so Achievement's fields must carry
   * those names.
   */
  data class Data(val achievements: List<Achievement>) : Query.Data
}

/** Unlocks one of the game's achievements for the player; an unknown name is refused with an error. */
class UnlockAchievementMutation(profileGuid: String, name: String) : ProgressionOperation<UnlockAchievementMutation.Data>(
  "UnlockAchievement",
  "mutation UnlockAchievement(\$profileGuid: String!, \$name: String!) { unlockAchievement(profileGuid: \$profileGuid, name: \$name) { achievement { $ACHIEVEMENT } newlyUnlocked } }",
  mapOf("profileGuid" to profileGuid, "name" to name),
  Data::class.java,
), Mutation<UnlockAchievementMutation.Data> {
  /**
   * Mirrors the nested selection: the achievement under unlockAchievement plus the newlyUnlocked
   * flag.
   */
  data class Data(val unlockAchievement: Unlock) : Mutation.Data

  /** The achievement, and whether this call unlocked it (not an earlier one). */
  data class Unlock(val achievement: Achievement, val newlyUnlocked: Boolean)
}

/**
 * Interpolated into two documents, so changing it changes what both ask for and what Gson can fill
 * in Achievement.
 */
private const val ACHIEVEMENT = "name title description isLocked"
