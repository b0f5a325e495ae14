/*
 * Builds a nested list of compiled GraphQL selections once, during class initialization, and
 * publishes it in the static field selections. The static block builds the tree from the bottom
 * up. It first builds the trailer and wrapper selections, then the value and interface selections.
 * It then builds a three-entry list of a non-null scalar field plus two type-conditioned
 * fragments, which UnionSelectionBuilders.build places beneath a field that takes one variable
 * argument. Each local list must exist before the list that embeds it.
 */
package app.graphql.selections2;

import types.CustomScalarTypeHolder2;
import types.InterfaceTypeHolder;
import types.LanguageCode;
import types.ScalarTypes;
import types.UnionTypeHolder2;

import app.graphql.selections.SelectionBuilders;
import app.graphql.selections.TrailerListSelections;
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
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class InterfaceFragmentSelections {
   /**
    * Assigned exactly once, at the end of the static block. Reading it from another class runs
    * that initialization first, as Java class loading requires.
    */
   public static final List selections;

   static {
      // Held in a local because the same name heads both trailerSelections and unionSelections as
      // a non-null scalar field.
      String typename = StringDecoderC.decode4(34);
      String trailerType = StringDecoderA.decode3(6007);
      // The fragment's type condition and its only possible type are the same string, so it
      // applies only to objects of that type. Its children come from
      // TrailerListSelections.trailerListFields, and that class is initialized first if needed.
      List trailerSelections = CollectionsKt.listOf(
         new CompiledSelection[]{
            new CompiledField.Builder(
                  typename,
                  new CompiledNotNullType(ScalarTypes.INSTANCE.type())
               )
               .build(),
            new CompiledFragment.Builder(
                  trailerType, CollectionsKt.listOf(trailerType)
               )
               .selections(TrailerListSelections.trailerListFields)
               .build()
         }
      );
      // Nests trailerSelections under a non-null field typed by CustomScalarTypeHolder2. The
      // result later becomes the body of the wrapperType fragment, so it must be built before
      // unionSelections.
      List wrapperSelections = SelectionBuilders.build(
         new CompiledField.Builder(
            StringDecoderD.decode3(6008),
            new CompiledNotNullType(CustomScalarTypeHolder2.INSTANCE.type())
         ),
         trailerSelections
      );
      // The field "value" takes one argument bound to a variable, so its actual value is supplied
      // by the operation's variables when it runs rather than fixed here.
      List valueSelections = CollectionsKt.listOf(
         new CompiledField.Builder(
               "value",
               ScalarTypes.INSTANCE.type()
            )
            .arguments(
               CollectionsKt.listOf(
                  new CompiledArgument(
                     StringDecoderD.decode4(472),
                     new CompiledVariable(StringDecoderB.decode2(472)),
                     false)
               )
            )
            .build()
      );
      // These are the two fields for the interfaceType fragment. The first is a non-null
      // LanguageCode field, and the second is typed by InterfaceTypeHolder and carries
      // valueSelections as its children.
      List interfaceSelections = CollectionsKt.listOf(
         new CompiledField[]{
            new CompiledField.Builder(
                  StringDecoderD.decode3(756),
                  new CompiledNotNullType(LanguageCode.CODE.type())
               )
               .build(),
            new CompiledField.Builder(
                  EncodedStringLookup.decode3(6009),
                  InterfaceTypeHolder.INSTANCE.type()
               )
               .selections(valueSelections)
               .build()
         }
      );
      String wrapperType = BatchKeys.decode5(6010);
      String interfaceType = EventStrings.decode3(6011);
      // Each of the two fragments is limited to its own type. An object therefore receives
      // wrapperSelections or interfaceSelections according to its runtime type, alongside the
      // shared scalar field.
      List unionSelections = CollectionsKt.listOf(
         new CompiledSelection[]{
            new CompiledField.Builder(
                  typename,
                  new CompiledNotNullType(ScalarTypes.INSTANCE.type())
               )
               .build(),
            new CompiledFragment.Builder(
                  wrapperType,
                  CollectionsKt.listOf(wrapperType)
               )
               .selections(wrapperSelections)
               .build(),
            new CompiledFragment.Builder(
                  interfaceType, CollectionsKt.listOf(interfaceType)
               )
               .selections(interfaceSelections)
               .build()
         }
      );
      // The outer field's single argument takes its value from a variable. The argument name and
      // the variable name come from different lookup calls.
      selections = UnionSelectionBuilders.build(
         new CompiledArgument(
            StringDecoderD.decode2(5986), new CompiledVariable(StringDecoderB.decode6(5986)), false),
         new CompiledField.Builder(
            StringDecoderB.decode5(6012),
            UnionTypeHolder2.INSTANCE.type()
         ),
         unionSelections
      );
   }
}
