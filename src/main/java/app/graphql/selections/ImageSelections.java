/*
 * Declares, at class load, a flat selection of two custom-scalar fields with no nesting or
 * fragments; the second field is named "url". The list is built once and kept in selections.
 */
package app.graphql.selections;

import types.CustomScalarTypeHolder2;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringTable;

public abstract class ImageSelections {
   public static final List selections;

   static {
      // Neither field is wrapped in CompiledNotNullType, so either may be null in a response.
      CompiledField[] fields = new CompiledField[2];
      CustomScalarTypeHolder2 scalarHolder = ScalarTypes.Companion;
      CustomScalarType firstType = scalarHolder.getType();
      String firstFieldName = EncodedStringTable._۳ۣۺۄ_۸(56);
      fields[0] = new CompiledField.Builder(firstFieldName, firstType).build();
      CustomScalarType urlType = scalarHolder.getType();
      fields[1] = new CompiledField.Builder("url", urlType).build();
      selections = CollectionsKt.listOf(fields);
   }
}
