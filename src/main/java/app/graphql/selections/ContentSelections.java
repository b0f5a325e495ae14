/*
 * Builds, once at class load, the compiled selection set for a response object. It has two plain
 * fields and a union-typed field. That union field's own sub-selections are a leading field plus
 * one fragment whose body is the whole SectionSelections list. The result is published through the
 * static selections list and is not rebuilt afterwards. Reading SectionSelections.selections here
 * triggers that class's static initializer if it has not yet run.
 */
package app.graphql.selections;

import types.ContentUnionTypes;
import types.CustomScalarTypeHolder2;
import types.NonNullTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.EncodedStringStore;
import unnamed.EncodedStringTable;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class ContentSelections {
   /**
    * Holds three CompiledField entries in order: a non-null field typed from NonNullTypes, a
    * non-null scalar field, and the union field carrying the nested selections.
    */
   public static final List selections;

   static {
      // Sub-selections for the union field. Index 0 is a non-null scalar field read for every
      // member type. Index 1 is a fragment applied only when the runtime type matches.
      CompiledSelection[] contentSelections = new CompiledSelection[2];
      CustomScalarTypeHolder2 scalarHolder = ScalarTypes.Companion;
      CompiledNotNullType leadingType = new CompiledNotNullType(scalarHolder.getType());
      String leadingFieldName = EncodedStringTable._۴_ۍہۭۉۮۘ۫(34);
      contentSelections[0] = new CompiledField.Builder(leadingFieldName, leadingType).build();
      // Five type names for the fragment; it applies when the object's runtime type is any one of
      // them.
      String[] possibleTypes = new String[5];
      String fourthTypeName = StringDecoderC._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(166);
      String fifthTypeName = StringDecoderD._۳ۣۺۄ_۸(165);
      possibleTypes[0] = StringDecoderB._ۨۚۋ(167);
      possibleTypes[1] = EncodedStringLookup._ۨۚۋ(168);
      possibleTypes[2] = StringDecoderC.ۈۚ۷_ۅۓ۸_ۃ_۱__(169);
      possibleTypes[3] = fourthTypeName;
      possibleTypes[4] = fifthTypeName;
      List possibleTypeList = CollectionsKt.listOf(possibleTypes);
      String sectionCondition = EncodedStringStore._ے۫ۿۻ۵__۵ۋۗۃۡ۰(183);
      // The condition name and the possible-type list are passed separately. The fragment body is
      // SectionSelections.selections, so edits there change what this union field fetches.
      contentSelections[1] = new CompiledFragment.Builder(sectionCondition, possibleTypeList).selections(SectionSelections.selections).build();
      List contentSelectionList = CollectionsKt.listOf(contentSelections);
      CompiledField[] fields = new CompiledField[3];
      CompiledNotNullType primaryType = new CompiledNotNullType(NonNullTypes.Companion.getType());
      String primaryFieldName = StringDecoderD._ے۫ۿۻ۵__۵ۋۗۃۡ۰(92);
      fields[0] = new CompiledField.Builder(primaryFieldName, primaryType).build();
      CompiledNotNullType secondType = new CompiledNotNullType(scalarHolder.getType());
      String secondFieldName = StringDecoderB._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(185);
      fields[1] = new CompiledField.Builder(secondFieldName, secondType).build();
      UnionType contentType = ContentUnionTypes.Companion.getType();
      String contentFieldName = StringDecoderC._ۘۿۖۑ۴ی(187);
      // Only this field gets nested selections, because its union type needs them to read member
      // objects.
      fields[2] = new CompiledField.Builder(contentFieldName, contentType).selections(contentSelectionList).build();
      selections = CollectionsKt.listOf(fields);
   }
}
