/*
 * Builds the selection set for a value whose concrete type varies. It has a non-null leading
 * scalar field read for every type, followed by three single-type fragments. The first fragment
 * reads three non-null fields: "statDefinitionName", "statValue" and one more. The other two
 * fragments each read only the leading field again. All sub-lists are built before the top-level
 * array and stored once in selections during static initialization.
 */
package app.graphql.selections;

import types.CustomScalarAdapterTypes;
import types.CustomScalarAdapters2;
import types.CustomScalarTypeHolder2;
import types.NonNullTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringStore;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class StatSelections {
   public static final List selections;

   static {
      CompiledField[] statFields = new CompiledField[3];
      CompiledNotNullType statNameType = new CompiledNotNullType(NonNullTypes.Companion.getType());
      statFields[0] = new CompiledField.Builder("statDefinitionName", statNameType).build();
      // "statValue" and the third field share the CustomScalarAdapters2 holder.
      // "statDefinitionName" takes its type from NonNullTypes instead.
      CustomScalarAdapterTypes valueHolder = CustomScalarAdapters2.Companion;
      CompiledNotNullType statValueType = new CompiledNotNullType(valueHolder.getType());
      statFields[1] = new CompiledField.Builder("statValue", statValueType).build();
      CompiledNotNullType extraStatType = new CompiledNotNullType(valueHolder.getType());
      String extraStatName = EncodedStringStore._۰ۀۆۨۨۛۡۇۭۂۭ(177);
      statFields[2] = new CompiledField.Builder(extraStatName, extraStatType).build();
      List statFieldList = CollectionsKt.listOf(statFields);
      CustomScalarTypeHolder2 scalarHolder = ScalarTypes.Companion;
      CompiledNotNullType leadingFragmentType = new CompiledNotNullType(scalarHolder.getType());
      // This decoded name is used three times: as the top-level field, and as the only field
      // inside the second and third fragments. Each use gets its own field instance.
      String leadingFieldName = StringDecoderB.ۆۉۇ۠ۺۜۤ(34);
      List leadingFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(leadingFieldName, leadingFragmentType).build());
      CompiledNotNullType trailingFragmentType = new CompiledNotNullType(scalarHolder.getType());
      List trailingFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(leadingFieldName, trailingFragmentType).build());
      // Index 0 is read regardless of type. Indices 1 to 3 apply only when the runtime type name
      // equals their condition, so a type matching none of them yields only the leading field.
      CompiledSelection[] statSelections = new CompiledSelection[4];
      CompiledNotNullType leadingType = new CompiledNotNullType(scalarHolder.getType());
      statSelections[0] = new CompiledField.Builder(leadingFieldName, leadingType).build();
      String statFragmentCondition = StringDecoderC.ۇۅۗۉۼ۰_۬__ۓۃیہ(178);
      List statFragmentTypes = CollectionsKt.listOf(statFragmentCondition);
      statSelections[1] = new CompiledFragment.Builder(statFragmentCondition, statFragmentTypes).selections(statFieldList).build();
      String leadingFragmentCondition = StringDecoderD._ۘۿۖۑ۴ی(179);
      List leadingFragmentTypes = CollectionsKt.listOf(leadingFragmentCondition);
      statSelections[2] = new CompiledFragment.Builder(leadingFragmentCondition, leadingFragmentTypes).selections(leadingFragmentSelections).build();
      String trailingFragmentCondition = StringDecoderC._۰ۀۆۨۨۛۡۇۭۂۭ(180);
      List trailingFragmentTypes = CollectionsKt.listOf(trailingFragmentCondition);
      statSelections[3] = new CompiledFragment.Builder(trailingFragmentCondition, trailingFragmentTypes).selections(trailingFragmentSelections).build();
      selections = CollectionsKt.listOf(statSelections);
   }
}
