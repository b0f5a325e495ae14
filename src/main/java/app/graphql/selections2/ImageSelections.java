/*
 * Builds, once at class initialization, a selection tree for a non-null list of non-null
 * element-typed values and stores it in selections through UnionSelectionBuilders.build. Each
 * element selects one non-null scalar field and one inline fragment whose body is
 * StatSelections.selections.
 */
package app.graphql.selections2;

import app.graphql.selections.StatSelections;
import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.ElementTypes;
import types.ScalarTypes;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderD;

public abstract class ImageSelections {
    public static final List selections;

    static {
        CompiledSelection[] selectionArray = new CompiledSelection[2];
        CompiledNotNullType type = new CompiledNotNullType(ScalarTypes.INSTANCE.type());
        String name = BatchKeys.decode(34);
        selectionArray[0] = new CompiledField.Builder(name, type).build();
        // The fragment's possible-types list holds three names, so its body applies to any of
        // those three runtime types rather than to a single type.
        String[] names = new String[3];
        String name1 = StringDecoderB.decodeChars(179);
        String name2 = EventStrings.decodeEntry(180);
        // Index 0 is set last, but all three slots are filled before listOf runs. The list order
        // is therefore names[0], name1, name2.
        names[0] = EncodedStringLookup.decodeLiteral(178);
        names[1] = name1;
        names[2] = name2;
        List nameList = CollectionsKt.listOf(names);
        String fragmentName = EventStrings.decodeToken(6195);
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, nameList).selections(StatSelections.selections).build();
        List selectionList = CollectionsKt.listOf(selectionArray);
        // The nesting order matters. The outer not-null wraps the list and the inner one wraps
        // each element, so neither the list nor any element may be null.
        CompiledNotNullType type1 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ElementTypes.INSTANCE.type())));
        String fieldName = StringDecoderA.decodeIndexed(6196);
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, type1);
        String argName = StringDecoderB.decodeToken(6197);
        CompiledVariable variable = new CompiledVariable(argName);
        String argName2 = StringDecoderD.decodeSymbol(1259);
        selections = UnionSelectionBuilders.build(new CompiledArgument(argName2, variable, false), builder, selectionList);
    }
}
