/*
 * Combines one non-null scalar field with four inline fragments into one static list. Each
 * fragment borrows its selections from another selections class. Each fragment is given its type
 * condition as its single possible type.
 */
package app.graphql.selections;

import c4.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.BatchKeys;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderD;

public abstract class EntityFragmentSelections {

    public static final List selections;

    static {
        // The fragment names are held in locals because each one is passed twice to its builder
        // call.
        String idField = StringDecoderD.string(34);
        String detailFragment = BatchKeys.find(39);
        String artworkFragment = EventStrings.obtain(43);
        String unifiedEntityFragment = StringDecoderA.select(53);
        String imageFragment = EventStrings.entry(96);
        // The nested lists are the other classes' static lists, read during this initializer. If
        // any of those classes read this class's selections while initializing, it would see null.
        selections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(idField, new CompiledNotNullType(ScalarTypes.instance.type())).build(), new CompiledFragment.Builder(detailFragment, CollectionsKt.listOf(detailFragment)).selections(EntityDetailSelections.selections).build(), new CompiledFragment.Builder(artworkFragment, CollectionsKt.listOf(artworkFragment)).selections(VerticalArtworkSelections.selections).build(), new CompiledFragment.Builder(unifiedEntityFragment, CollectionsKt.listOf(unifiedEntityFragment)).selections(UnifiedEntityFields.selections).build(), new CompiledFragment.Builder(imageFragment, CollectionsKt.listOf(imageFragment)).selections(ImageSelections2.fields).build()});
    }
}
