/*
 * Builds the selection set for an item whose concrete type is chosen at runtime. It has one
 * leading non-null scalar field, then five fragments, each conditioned on a single type name. All
 * five fragments read the same non-null field, whose name is decoded once and reused. The fourth
 * fragment also reads a nullable scalar field. Each fragment's sub-list is built first and
 * attached later, and the finished list is stored in selections during static initialization.
 */
package app.graphql.selections;

import types.CustomScalarTypeHolder2;
import types.NonNullTypes;
import types.NotNullIdTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.EncodedStringStore;
import unnamed.EncodedStringTable;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class ItemSelections {
   public static final List selections;

   static {
      NotNullIdTypes idHolder = NonNullTypes.Companion;
      // Each fragment gets its own CompiledNotNullType and field instance, even though the field
      // name and type holder are the same. No field object is shared between fragment lists.
      CompiledNotNullType firstFragmentType = new CompiledNotNullType(idHolder.getType());
      String primaryFieldName = StringDecoderB.ۆۉۇ۠ۺۜۤ(92);
      List firstFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(primaryFieldName, firstFragmentType).build());
      CompiledNotNullType secondFragmentType = new CompiledNotNullType(idHolder.getType());
      List secondFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(primaryFieldName, secondFragmentType).build());
      CompiledNotNullType thirdFragmentType = new CompiledNotNullType(idHolder.getType());
      List thirdFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(primaryFieldName, thirdFragmentType).build());
      // This fragment, at index 4 of the final array, reads two fields: the shared non-null field
      // and a nullable one from the ScalarTypes holder.
      CompiledField[] pairFields = new CompiledField[2];
      CompiledNotNullType pairPrimaryType = new CompiledNotNullType(idHolder.getType());
      pairFields[0] = new CompiledField.Builder(primaryFieldName, pairPrimaryType).build();
      CustomScalarTypeHolder2 scalarHolder = ScalarTypes.Companion;
      CustomScalarType pairSecondType = scalarHolder.getType();
      String pairSecondName = StringDecoderC.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(89);
      pairFields[1] = new CompiledField.Builder(pairSecondName, pairSecondType).build();
      List pairFragmentSelections = CollectionsKt.listOf(pairFields);
      CompiledNotNullType lastFragmentType = new CompiledNotNullType(idHolder.getType());
      List lastFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(primaryFieldName, lastFragmentType).build());
      // Array order is the order the selections are listed. Index 0 is the field read for every
      // type; indices 1 to 5 are the fragments.
      CompiledSelection[] itemSelections = new CompiledSelection[6];
      CompiledNotNullType leadingType = new CompiledNotNullType(scalarHolder.getType());
      String leadingFieldName = EncodedStringLookup._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(34);
      itemSelections[0] = new CompiledField.Builder(leadingFieldName, leadingType).build();
      String firstCondition = EncodedStringTable._ۘۿۖۑ۴ی(143);
      // The possible-type list holds only the condition name itself, so this fragment applies just
      // to that one type name. The same pattern repeats for the four fragments below.
      List firstTypes = CollectionsKt.listOf(firstCondition);
      itemSelections[1] = new CompiledFragment.Builder(firstCondition, firstTypes).selections(firstFragmentSelections).build();
      String secondCondition = StringDecoderD._ے۫ۿۻ۵__۵ۋۗۃۡ۰(144);
      List secondTypes = CollectionsKt.listOf(secondCondition);
      itemSelections[2] = new CompiledFragment.Builder(secondCondition, secondTypes).selections(secondFragmentSelections).build();
      String thirdCondition = StringDecoderC._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(146);
      List thirdTypes = CollectionsKt.listOf(thirdCondition);
      itemSelections[3] = new CompiledFragment.Builder(thirdCondition, thirdTypes).selections(thirdFragmentSelections).build();
      String pairCondition = EncodedStringStore._ے۫ۿۻ۵__۵ۋۗۃۡ۰(140);
      List pairTypes = CollectionsKt.listOf(pairCondition);
      itemSelections[4] = new CompiledFragment.Builder(pairCondition, pairTypes).selections(pairFragmentSelections).build();
      String lastCondition = EncodedStringLookup._ۘۿۖۑ۴ی(141);
      List lastTypes = CollectionsKt.listOf(lastCondition);
      itemSelections[5] = new CompiledFragment.Builder(lastCondition, lastTypes).selections(lastFragmentSelections).build();
      selections = CollectionsKt.listOf(itemSelections);
   }
}
