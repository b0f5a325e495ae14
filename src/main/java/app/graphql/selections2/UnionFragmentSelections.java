/*
 * Builds a static selection list under one field that takes a variable argument. The list holds a
 * non-null scalar field plus one fragment whose selections come from
 * FragmentSelections.selections. The fragment lists three possible types, so it applies to objects
 * of any of those types rather than to just one.
 */
package app.graphql.selections2;

import types.ScalarTypes;
import types.UnionTypeHolder3;

import fragments.FragmentSelections;
import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;

public abstract class UnionFragmentSelections {
   public static final List selections;

   static {
      // Built first so that it heads the child list, ahead of the fragment.
      CompiledField typenameField = new CompiledField.Builder(
            StringDecoderC.decode2(34),
            new CompiledNotNullType(ScalarTypes.INSTANCE.type())
         )
         .build();
      // These three names become the fragment's possible types. Its type condition comes from a
      // separate call.
      String firstType = StringDecoderB.decode4(276);
      String secondType = StringDecoderB.decode3(179);
      String thirdType = BatchKeys.decode2(278);
      CompiledFragment fragment = new CompiledFragment.Builder(
            BatchKeys.decode3(5992), CollectionsKt.listOf(new String[]{firstType, secondType, thirdType})
         )
         .selections(FragmentSelections.selections)
         .build();
      // The argument name and the variable name come from different lookups with different keys,
      // so they need not match.
      selections = UnionSelectionBuilders.build(
         new CompiledArgument(
            BatchKeys.decode4(5995), new CompiledVariable(EncodedStringLookup.decode2(5994)), false),
         new CompiledField.Builder(
            StringDecoderC.decode3(5993),
            UnionTypeHolder3.INSTANCE.type()
         ),
         CollectionsKt.listOf(new CompiledSelection[]{typenameField, fragment})
      );
   }
}
