/*
 * Describes, for Apollo's compiled GraphQL runtime, one nullable object field that takes three
 * arguments, each bound to an operation variable. The field selects a non-null scalar and a
 * type-conditioned fragment whose fields are the shared list EntityTreatmentSelections2.fields.
 * The list is built once when the class initializes.
 */
package app.graphql.selections;

import c4.ScalarTypes;
import c4.ObjectTypes5;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.EncodedStringLookup;
import unnamed.BatchKeys;

/**
 * Abstract and with only a static member, so it serves purely as a holder for the field list.
 */
public abstract class ArticleSectionSelections {
   /**
    * The third argument is named "sectionVersion" and reads a variable of the same name, so the
    * operation must declare that variable. Every argument passes false as its key flag. The
    * fragment uses the same string as its type condition and as its only possible type, so it
    * applies only to that one runtime type.
    */
   public static final List fields = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderB.decodeText(259), ObjectTypes5.Companion.getType())
         .arguments(CollectionsKt.listOf(
               new CompiledArgument(StringDecoderB.lookup(208), new CompiledVariable(BatchKeys.decode(260)), false),
               new CompiledArgument(StringDecoderA.resolve(288), new CompiledVariable(EncodedStringLookup.lookupString(287)), false),
               new CompiledArgument("sectionVersion", new CompiledVariable("sectionVersion"), false)))
         .selections(CollectionsKt.listOf(
               new CompiledField.Builder(EncodedStringLookup.decode(34), new CompiledNotNullType(ScalarTypes.Companion.getType())).build(),
               new CompiledFragment.Builder(StringDecoderA.decodeString(283), CollectionsKt.listOf(StringDecoderA.decodeString(283))).selections(EntityTreatmentSelections2.fields).build()))
         .build());
}
