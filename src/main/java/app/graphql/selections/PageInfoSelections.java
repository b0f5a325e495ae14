/*
 * Declares a fixed four-field selection list, in this order: two required booleans, then two
 * nullable fields of the ScalarTypes custom scalar, the third of which is named startCursor.
 */
package app.graphql.selections;

import types.BooleanTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderC;
import unnamed.StringTable;

public abstract class PageInfoSelections {
   public static final List pageInfoFields;

   static {
      // The locals type and name are reused for several fields, so each must be reassigned before
      // the builder that reads it; a missed reassignment would silently give a field the previous
      // name or type.
      CustomScalarType type = BooleanTypes.INSTANCE.type();
      String name = StringTable._ۘۿۖۑ۴ی(197);
      CompiledField firstField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            name, new CompiledNotNullType(type)
         ))
         .build();
      CustomScalarType secondType = BooleanTypes.INSTANCE.type();
      name = StringDecoderC._ۨۚۋ(198);
      CompiledField secondField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            name, new CompiledNotNullType(secondType)
         ))
         .build();
      type = ScalarTypes.INSTANCE.type();
      String startCursorName = "startCursor";
      CompiledField startCursorField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            startCursorName, type
         ))
         .build();
      // These two reassignments feed only the fourth field, which is built inline in the final
      // list; like startCursor, it is nullable.
      type = ScalarTypes.INSTANCE.type();
      name = StringDecoderA.ۇۅۗۉۼ۰_۬__ۓۃیہ(196);
      pageInfoFields = CollectionsKt.listOf(
         new CompiledField[]{firstField, secondField, startCursorField, (new com.apollographql.apollo3.api.CompiledField.Builder(
                  name, type
               ))
               .build()}
      );
   }
}
