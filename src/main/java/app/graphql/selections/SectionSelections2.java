/*
 * Defines a two-field selection list: a required NonNullTypes field and an ObjectTypeSections
 * field. The ObjectTypeSections field's children are a required scalar and an ObjectTypeHolder2
 * field, which in turn selects one nullable scalar. The nesting is built innermost first and
 * reuses the locals scalarType and fieldName, so each is reassigned before the builder that reads
 * it.
 */
package app.graphql.selections;

import types.ObjectTypeSections;
import types.NonNullTypes;
import types.ScalarTypes;
import types.ObjectTypeHolder2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.EncodedStringLookup;
import unnamed.StringTable;

public abstract class SectionSelections2 {
   public static final List sectionFields;

   static {
      CustomScalarType scalarType = ScalarTypes.INSTANCE.type();
      String fieldName = StringTable._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(280);
      // Deepest level of the nesting: one nullable scalar named by the lookup at index 280.
      List innerFields = CollectionsKt.listOf(
         (new com.apollographql.apollo3.api.CompiledField.Builder(fieldName, scalarType))
               .build()
      );
      scalarType = ScalarTypes.INSTANCE.type();
      fieldName = StringDecoderC._ے۫ۿۻ۵__۵ۋۗۃۡ۰(34);
      CompiledField firstField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            fieldName, new CompiledNotNullType(scalarType)
         ))
         .build();
      com.apollographql.apollo3.api.CompiledField.Builder objectBuilder = new com.apollographql.apollo3.api.CompiledField.Builder(
         EncodedStringLookup._۳ۣۺۄ_۸(281), ObjectTypeHolder2.INSTANCE.type()
      );
      // The required scalar comes first, then the ObjectTypeHolder2 field that carries
      // innerFields.
      List objectFields = CollectionsKt.listOf(
         new CompiledField[]{firstField, objectBuilder.selections(innerFields).build()}
      );
      scalarType = NonNullTypes.INSTANCE.type();
      com.apollographql.apollo3.api.CompiledField.Builder leadingBuilder = new com.apollographql.apollo3.api.CompiledField.Builder(
         StringDecoderB._۳ۣۺۄ_۸(92), new CompiledNotNullType(scalarType)
      );
      // Built through its own builder variable but with no arguments or selections added, so it is
      // a plain required field with no children.
      CompiledField leadingField = leadingBuilder.build();
      CompiledField objectField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            StringDecoderB._۰ۀۆۨۨۛۡۇۭۂۭ(307), ObjectTypeSections.INSTANCE.type()
         ))
         .selections(objectFields)
         .build();
      // The field order of this list is the order in which the selection set is described.
      sectionFields = CollectionsKt.listOf(new CompiledField[]{leadingField, objectField});
   }
}
