/*
 * Builds, from the leaves upward, the eleven-field selection list for one object and publishes it
 * in searchResultFields. Each child list is created first and then attached through
 * selections(...) to the field that owns it, so the order of steps in the static block matters: a
 * list must exist before the builder that uses it. There are two levels of type-dependent
 * selection, an outer one and a nested union one. Each begins with a non-null __typename field and
 * then two fragments, so the runtime can pick fields by the concrete type. Two subtrees go through
 * SelectionBuilders.buildFieldList instead of being assembled inline.
 */
package app.graphql.selections;

import types.UnionTypes;
import types.BooleanTypes;
import types.ObjectTypeSections;
import types.NonNullTypes;
import types.ObjectTypeList;
import types.CustomScalarAdapterTypes;
import types.UnionTypeList;
import types.ScalarTypes;
import types.ObjectTypeHolder2;
import types.ObjectTypeHolder;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.StringCipher;
import unnamed.StringTable;

public abstract class SearchResultSelections {
   public static final List searchResultFields;

   static {
      // Leaf selection for the eighth field, the one that takes an argument; only the nullable url
      // is requested there.
      CompiledField urlField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            "url", ScalarTypes.INSTANCE.type()
         ))
         .build();
      List urlFields = CollectionsKt.listOf(urlField);
      // A single nullable scalar, named by the lookup at index 280, which becomes the child
      // selection under objectBuilder.
      List innerFields = CollectionsKt.listOf(
         (new com.apollographql.apollo3.api.CompiledField.Builder(
               StringDecoderA._ۘۿۖۑ۴ی(280), ScalarTypes.INSTANCE.type()
            ))
            .build()
      );
      com.apollographql.apollo3.api.CompiledField.Builder objectBuilder = new com.apollographql.apollo3.api.CompiledField.Builder(
         StringDecoderB._ۨۚۋ(281), ObjectTypeHolder2.INSTANCE.type()
      );
      // The list returned for objectBuilder and innerFields is attached later as the selection set
      // of the ObjectTypeSections field, which gives a two-level nesting.
      List objectFields = SelectionBuilders.buildFieldList(objectBuilder, innerFields);
      // Fields read when the first union fragment matches: two values of the
      // CustomScalarAdapterTypes scalar, a nullable scalar, and a required boolean last.
      List firstFragmentFields = CollectionsKt.listOf(
         new CompiledField[]{(new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringDecoderA._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(282), CustomScalarAdapterTypes.INSTANCE.type()
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringTable.ۇۅۗۉۼ۰_۬__ۓۃیہ(284), CustomScalarAdapterTypes.INSTANCE.type()
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringTable._ے۫ۿۻ۵__۵ۋۗۃۡ۰(285), ScalarTypes.INSTANCE.type()
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringTable._ۨۚۋ(286), new CompiledNotNullType(BooleanTypes.INSTANCE.type())
                  ))
                  .build()}
      );
      CompiledField reasonField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            "reason", ScalarTypes.INSTANCE.type()
         ))
         .build();
      List reasonFields = CollectionsKt.listOf(reasonField);
      // The runtime reads __typename to decide which of the fragments that follow apply, so it
      // comes first and is non-null.
      CompiledField typenameField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            "__typename", new CompiledNotNullType(ScalarTypes.INSTANCE.type())
         ))
         .build();
      // Each fragment names its type condition as its only possible type, and both come from the
      // same lookup call, so it matches that one type.
      com.apollographql.apollo3.api.CompiledFragment.Builder firstFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder(
         StringDecoderC._۰ۀۆۨۨۛۡۇۭۂۭ(290), CollectionsKt.listOf(StringDecoderC._۰ۀۆۨۨۛۡۇۭۂۭ(290))
      );
      com.apollographql.apollo3.api.CompiledFragment.Builder secondFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder(
         StringCipher.ێ۠۹ۥ_ۉۮۧ(291), CollectionsKt.listOf(StringCipher.ێ۠۹ۥ_ۉۮۧ(291))
      );
      // Order of the union's children: __typename, then the four-field fragment, then the fragment
      // that selects only reason.
      List unionSelections = CollectionsKt.listOf(
         new CompiledSelection[]{typenameField, firstFragment.selections(firstFragmentFields).build(), secondFragment.selections(reasonFields).build()}
      );
      com.apollographql.apollo3.api.CompiledField.Builder unionBuilder = new com.apollographql.apollo3.api.CompiledField.Builder(
         StringDecoderB._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(292), UnionTypes.INSTANCE.type()
      );
      // The selections for the union-typed field come from buildFieldList and are then used as the
      // contents of the third fragment in the outer list, so the union sits one level below the
      // outer type check.
      List unionFields = SelectionBuilders.buildFieldList(unionBuilder, unionSelections);
      // A separate reason field instance, used only by the fourth fragment of the outer list.
      CompiledField outerReasonField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            "reason", ScalarTypes.INSTANCE.type()
         ))
         .build();
      List outerReasonFields = CollectionsKt.listOf(outerReasonField);
      CompiledField outerTypenameField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            "__typename", new CompiledNotNullType(ScalarTypes.INSTANCE.type())
         ))
         .build();
      com.apollographql.apollo3.api.CompiledFragment.Builder thirdFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder(
         StringDecoderD.ۈۚ۷_ۅۓ۸_ۃ_۱__(293), CollectionsKt.listOf(StringDecoderD.ۈۚ۷_ۅۓ۸_ۃ_۱__(293))
      );
      com.apollographql.apollo3.api.CompiledFragment.Builder fourthFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder(
         StringDecoderB._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(294), CollectionsKt.listOf(StringDecoderB._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(294))
      );
      // Follows the same pattern as the union list: __typename, then the fragment holding the
      // union field, then the fragment with reason.
      List outerSelections = CollectionsKt.listOf(
         new CompiledSelection[]{outerTypenameField, thirdFragment.selections(unionFields).build(), fourthFragment.selections(outerReasonFields).build()}
      );
      // Both entries of the ObjectTypeList field's child selection are required scalars.
      CompiledField firstPairField = (new com.apollographql.apollo3.api.CompiledField.Builder(
            StringCipher._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(296), new CompiledNotNullType(ScalarTypes.INSTANCE.type())
         ))
         .build();
      com.apollographql.apollo3.api.CompiledField.Builder secondPairBuilder = new com.apollographql.apollo3.api.CompiledField.Builder(
         StringDecoderB.ۇۅۗۉۼ۰_۬__ۓۃیہ(298), new CompiledNotNullType(ScalarTypes.INSTANCE.type())
      );
      List pairFields = CollectionsKt.listOf(new CompiledField[]{firstPairField, secondPairBuilder.build()});
      // The first two fields are required NonNullTypes values, and the second is userId. The next
      // five are nullable scalars and booleans. The eighth takes one argument bound to an
      // operation variable and selects url. The last three carry the object, union and list
      // subtrees built above.
      searchResultFields = CollectionsKt.listOf(
         new CompiledField[]{(new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringDecoderA._۰ۀۆۨۨۛۡۇۭۂۭ(299), new CompiledNotNullType(NonNullTypes.INSTANCE.type())
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     "userId", new CompiledNotNullType(NonNullTypes.INSTANCE.type())
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringDecoderB._ۘۿۖۑ۴ی(215), ScalarTypes.INSTANCE.type()
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringTable._۰ۀۆۨۨۛۡۇۭۂۭ(300), BooleanTypes.INSTANCE.type()
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringCipher._۴_ۍہۭۉۮۘ۫(301), BooleanTypes.INSTANCE.type()
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringCipher._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(302), BooleanTypes.INSTANCE.type()
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringDecoderA._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(303), ScalarTypes.INSTANCE.type()
                  ))
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringCipher._۳ۣۺۄ_۸(304), ObjectTypeHolder.INSTANCE.type()
                  ))
                  .arguments(
                     CollectionsKt.listOf(
                        new CompiledArgument[]{
                           new CompiledArgument(
                              StringCipher._ۨۚۋ(306),
                              new CompiledVariable(
                                 StringDecoderD.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(305)
                              ),
                              false)
                        }
                     )
                  )
                  .selections(urlFields)
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringDecoderC._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(307), ObjectTypeSections.INSTANCE.type()
                  ))
                  .selections(objectFields)
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringCipher._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(308), UnionTypeList.INSTANCE.type()
                  ))
                  .selections(outerSelections)
                  .build(), (new com.apollographql.apollo3.api.CompiledField.Builder(
                     StringDecoderB.ۈۚ۷_ۅۓ۸_ۃ_۱__(309), ObjectTypeList.INSTANCE.type()
                  ))
                  .selections(pairFields)
                  .build()}
      );
   }
}
