/*
 * Builds a static one-element list holding a single non-null scalar field. That field has one
 * argument bound to an operation variable and has no child selections.
 */
package app.graphql.selections2;

import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderD;

public abstract class VariableFieldSelections {
   public static final List selections;

   static {
      // The argument name and its variable name come from separate lookup calls, so changing one
      // leaves the other unchanged.
      selections = CollectionsKt.listOf(new CompiledField.Builder(
         StringDecoderB.decode1(5981), new CompiledNotNullType(ScalarTypes.INSTANCE.type())
      ).arguments(CollectionsKt.listOf(new CompiledArgument(
         StringDecoderA.decode1(3133), new CompiledVariable(StringDecoderD.decode1(5982)), false)
      )).build());
   }
}
