/*
 * Builds a fixed list of three compiled GraphQL field descriptions once, at class load, for the
 * Apollo runtime to walk. The static block first builds the nested selection set for the third
 * field. That set holds a non-null leading scalar and then a fragment whose fields come from
 * ItemSelections.selections, so reading actionFields also initializes ItemSelections. Only the
 * finished list is published through actionFields, and the block does not change it afterward.
 */
package app.graphql.selections;

import types.ScalarTypes;
import types.NotNullActionTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.StringTable;

public abstract class ActionSelections {
   public static final List actionFields;

   static {
      // First entry of the nested selection set, placed ahead of the fragment; it is non-null and
      // named by the lookup at index 34.
      CompiledField leadingSelection = (new com.apollographql.apollo3.api.CompiledField.Builder(
            EncodedStringLookup._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type()))
         ).build();
      // The fragment matches when the runtime type is one of 16 possible types: nine names found
      // by index lookups and seven given as literals. Its type condition is the name looked up at
      // index 155.
      com.apollographql.apollo3.api.CompiledFragment.Builder fragmentBuilder = new com.apollographql.apollo3.api.CompiledFragment.Builder(
         StringTable.ۈۚ۷_ۅۓ۸_ۃ_۱__(155),
         CollectionsKt.listOf(
            new String[]{
               EncodedStringLookup.ۈۚ۷_ۅۓ۸_ۃ_۱__(150),
               StringDecoderC._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(151),
               StringTable._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(152),
               StringDecoderA._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(153),
               StringDecoderA._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(154),
               EncodedStringLookup._۰ۀۆۨۨۛۡۇۭۂۭ(271),
               StringTable.ۆۉۇ۠ۺۜۤ(140),
               StringTable._۰ۀۆۨۨۛۡۇۭۂۭ(141),
               StringDecoderA._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(272),
               "PinotNavigateToEpisodesPageAction",
               "PinotNavigateToDeepLinkInsideAppAction",
               "PinotStartGameAction",
               "PinotResumeGameAction",
               "PinotNavigateToAchievementsAction",
               "PinotEntityAddToRemindersAction",
               "PinotScrollToSectionAction"
            }
         )
      );
      List actionSelections = CollectionsKt.listOf(
         new CompiledSelection[]{leadingSelection, fragmentBuilder.selections(ItemSelections.selections).build()}
      );
      CompiledField leadingField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            EncodedStringLookup._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type()))
         ).build();
      // Unlike the leading field, this second field is not wrapped in CompiledNotNullType, so a
      // null value is allowed.
      CustomScalarType secondType = ScalarTypes.INSTANCE.type();
      String secondName = StringDecoderD.ۇۅۗۉۼ۰_۬__ۓۃیہ(164);
      CompiledField secondField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            secondName, secondType
         ))
         .build();
      // The third field is non-null and is the only one with children, the actionSelections list
      // built earlier in the block.
      CompiledNotNullType actionType = new CompiledNotNullType(NotNullActionTypes.INSTANCE.type());
      String actionName = EncodedStringLookup._ۭ۠۠ۂ_ۃ_(142);
      actionFields = CollectionsKt.listOf(
         new CompiledField[]{leadingField, secondField, (new com.apollographql.apollo3.api.CompiledField.Builder(
                  actionName, actionType
               ))
               .selections(actionSelections)
               .build()}
      );
   }
}
