/*
 * Defines a single top-level query field of an object type that takes three arguments, each bound
 * to an operation variable. Its nested selection set is a non-null leading scalar followed by a
 * fragment whose fields come from EntityTreatmentSelections2.fields, so reading pageQueryFields
 * also initializes that class. The result is a one-element list built once in the static block.
 */
package app.graphql.selections;

import types.ObjectTypes5;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCipher;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.StringTable;

public abstract class PageQuerySelections {
   public static final List pageQueryFields;

   static {
      CompiledField leadingField = (new com.apollographql.apollo3.api.CompiledField.Builder(
         StringDecoderC._۰ۀۆۨۨۛۡۇۭۂۭ(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type()))
      ).build();
      // The type condition and the single possible type come from the same lookup call at index
      // 283, so the fragment lists exactly one type it can match.
      com.apollographql.apollo3.api.CompiledFragment.Builder fragmentBuilder = new com.apollographql.apollo3.api.CompiledFragment.Builder(
         StringTable.ۈۚ۷_ۅۓ۸_ۃ_۱__(283), CollectionsKt.listOf(StringTable.ۈۚ۷_ۅۓ۸_ۃ_۱__(283))
      );
      List selections = CollectionsKt.listOf(new CompiledSelection[]{leadingField, fragmentBuilder.selections(EntityTreatmentSelections2.fields).build()});
      // Each CompiledArgument holds a CompiledVariable rather than a literal, so its value is
      // taken from the operation's variables when the query runs. The third one binds
      // sectionVersion to a variable of the same name. The false flag leaves none of the three
      // arguments marked as a key argument.
      pageQueryFields = CollectionsKt.listOf(
         (new com.apollographql.apollo3.api.CompiledField.Builder(
               StringTable._۴_ۍہۭۉۮۘ۫(259), ObjectTypes5.INSTANCE.type()
            ))
            .arguments(
               CollectionsKt.listOf(
                  new CompiledArgument[]{
                     new CompiledArgument(
                        StringDecoderD.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(208),
                        new CompiledVariable(StringDecoderB._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(260)),
                        false),
                     new CompiledArgument(
                        StringCipher._۰ۀۆۨۨۛۡۇۭۂۭ(288),
                        new CompiledVariable(StringDecoderA.ێ۠۹ۥ_ۉۮۧ(287)),
                        false),
                     new CompiledArgument(
                        "sectionVersion", new CompiledVariable("sectionVersion"), false)
                  }
               )
            )
            .selections(selections)
            .build()
      );
   }
}
