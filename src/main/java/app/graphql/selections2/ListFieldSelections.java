/*
 * Builds a static selection list for one outer field typed as non-null ObjectTypes, whose only
 * argument is an object value that mixes a variable and a constant. Beneath that field sits a
 * list-typed field, and each of its items selects one Boolean field.
 */
package app.graphql.selections2;

import types.BooleanTypes;
import types.ListTypes;
import types.ObjectTypes;

import app.graphql.selections.SelectionBuilders;
import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class ListFieldSelections {
   public static final List selections;

   static {
      // This is the leaf level: a single nullable Boolean field with no children, used as the
      // selection for each list item.
      List leafFields = CollectionsKt.listOf(new CompiledField.Builder(
         EventStrings.decode1(5970),
         BooleanTypes.INSTANCE.type()
      ).build());
      // The argument value is a two-entry map. One entry is bound to a variable resolved when the
      // operation runs, and the other is a fixed string returned by a lookup call.
      selections = UnionSelectionBuilders.build(
         new CompiledArgument(
            EncodedStringLookup.decode1(6003), MapsKt.mapOf(
               new Pair[]{
                  TuplesKt.to(StringDecoderC.decode1(6002), new CompiledVariable(StringDecoderD.decode2(5973))),
                  TuplesKt.to(EventStrings.decode2(5975), StringDecoderA.decode2(5976))
               }
            ),
            false),
         new CompiledField.Builder(
            BatchKeys.decode1(6001),
            new CompiledNotNullType(ObjectTypes.INSTANCE.type())
         ),
         SelectionBuilders.build(
            new CompiledField.Builder(
               StringDecoderB.decode2(5971),
               new CompiledListType(ListTypes.INSTANCE.type())
            ),
            leafFields
         )
      );
   }
}
