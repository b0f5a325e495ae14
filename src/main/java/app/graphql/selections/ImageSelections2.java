/*
 * Describes three fields: a nullable scalar, a nullable object with one scalar sub-field, and a
 * nullable list of objects. Each list element selects a non-null scalar plus a fragment whose
 * selection is FragmentFieldSelections.fields. Those shared fields apply only to elements whose
 * runtime type is among the fragment's possible types.
 */
package app.graphql.selections;

import c4.ObjectTypes3;
import c4.ObjectTypes4;
import c4.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.BatchKeys;

/**
 * Holder for the static list; nothing here creates an instance.
 */
public abstract class ImageSelections2 {
   /**
    * The fragment names one type condition and an array of seven possible types. An element of any
    * other type gets only the leading non-null scalar. Supporting another concrete type means
    * adding it to that array, otherwise the fragment does not apply to it.
    */
   public static final List fields = CollectionsKt.listOf(
         new CompiledField.Builder(EncodedStringLookup.load(164), ScalarTypes.Companion.getType()).build(),
         new CompiledField.Builder(EncodedStringLookup.get(162), ObjectTypes4.Companion.getType())
               .selections(CollectionsKt.listOf(new CompiledField.Builder(StringDecoderA.lookup(346), ScalarTypes.Companion.getType()).build()))
               .build(),
         new CompiledField.Builder(StringDecoderC.resolveString(358), new CompiledListType(ObjectTypes3.Companion.getType()))
               .selections(CollectionsKt.listOf(
                     new CompiledField.Builder(StringDecoderD.string(34), new CompiledNotNullType(ScalarTypes.Companion.getType())).build(),
                     new CompiledFragment.Builder(StringDecoderC.loadString(353), CollectionsKt.listOf(new String[]{EncodedStringLookup.decodeText(347),
                           StringDecoderA.decode(348), StringDecoderC.lookupString(349),
                           EncodedStringLookup.fetchString(350),
                           EventStrings.resolve(351),
                           BatchKeys.string(352),
                           StringDecoderA.fetch(217)})).selections(FragmentFieldSelections.fields).build()))
               .build());
}
