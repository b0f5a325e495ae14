/*
 * Builds a static three-level selection tree. The innermost list pairs a non-null scalar field
 * with a fragment whose selections come from RankedItemSelections.fields. The middle list pairs a
 * non-null NonNullTypes field with a UnionTypeHolder field that carries the innermost list. The
 * outer level, passed to UnionSelectionBuilders.build under one variable argument, repeats the
 * scalar field and adds a single-type fragment that wraps the middle list. Each level is a local
 * built before the level that embeds it.
 */
package app.graphql.selections2;

import types.NonNullTypes;
import types.OtherUnion;
import types.ScalarTypes;
import types.UnionTypeHolder;

import app.graphql.selections.RankedItemSelections;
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

import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class UnionFieldSelections {
   public static final List selections;

   static {
      // The fragment uses the same lookup call for its type condition and its only possible type,
      // so the two always match. RankedItemSelections.fields therefore applies only to objects of
      // that type.
      List rankedItemSelections = CollectionsKt.listOf(
         new CompiledSelection[]{
            new CompiledField.Builder(
                  StringDecoderC.decode5(34),
                  new CompiledNotNullType(ScalarTypes.INSTANCE.type())
               )
               .build(),
            new CompiledFragment.Builder(
                  StringDecoderD.decode6(333),
                  CollectionsKt.listOf(StringDecoderD.decode6(333))
               )
               .selections(RankedItemSelections.fields)
               .build()
         }
      );
      // The second field needs rankedItemSelections as its children, which is why that list is
      // built first.
      List itemFields = CollectionsKt.listOf(
         new CompiledSelection[]{
            new CompiledField.Builder(
                  StringDecoderC.decode3(215),
                  new CompiledNotNullType(NonNullTypes.INSTANCE.type())
               )
               .build(),
            new CompiledField.Builder(
                  EventStrings.decode4(6004),
                  UnionTypeHolder.INSTANCE.type()
               )
               .selections(rankedItemSelections)
               .build()
         }
      );
      // The outer child list reuses the call StringDecoderC.decode5(34) for its first non-null
      // scalar field, just as the innermost level does. It then adds a fragment over itemFields,
      // restricted to the one type named by StringDecoderB.decode7(6005).
      selections = UnionSelectionBuilders.build(
         new CompiledArgument(
            StringDecoderA.decode2(3940), new CompiledVariable(EventStrings.decode5(3940)), false),
         new CompiledField.Builder(
            StringDecoderA.decode4(6006),
            OtherUnion.INSTANCE.type()
         ),
         CollectionsKt.listOf(
            new CompiledSelection[]{
               new CompiledField.Builder(
                     StringDecoderC.decode5(34),
                     new CompiledNotNullType(ScalarTypes.INSTANCE.type())
                  )
                  .build(),
               new CompiledFragment.Builder(
                     StringDecoderB.decode7(6005),
                     CollectionsKt.listOf(StringDecoderB.decode7(6005))
                  )
                  .selections(itemFields)
                  .build()
            }
         )
      );
   }
}
