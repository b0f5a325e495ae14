/*
 * Builds, at class initialization, the selection tree for one union-typed field that takes three
 * variable-bound arguments. Construction goes from the inside out. It builds three single-field
 * child lists, then the three fields of the first fragment that own them, then the two fields of
 * the second fragment, then the union-level list, and last the outer field. Each list is complete
 * before the builder that takes it. Unlike the other files in this package, it calls build()
 * directly and wraps the result in a one-element list instead of using a helper.
 */
package app.graphql.selections2;

import types.BooleanTypeHolder;
import types.CustomScalarTypeHolder2;
import types.FloatTypeHolder;
import types.IntTypeHolder;
import types.InterfaceTypeHolder;
import types.NonNullTypes;
import types.ObjectTypeHolder22;
import types.ScalarTypes;
import types.UnionTypeHolder;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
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
import unnamed.EncodedStringLookup;
import unnamed.StringDecoderE;
import unnamed.StringDecoderF;

public abstract class MediaSelections {
  public static final List selections;

  static {
    List firstFieldSelections = CollectionsKt.listOf(
       (new CompiledField.Builder(StringDecoderB.decode(6002), new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()
    );
    // This name is shared by the second and third child lists. They are created as two separate
    // single-element lists with the same content, each holding one non-null field.
    String sharedFieldName = StringDecoderD.lookup(92);
    List secondFieldSelections = CollectionsKt.listOf(
       (new CompiledField.Builder(sharedFieldName, new CompiledNotNullType(NonNullTypes.Companion.getType()))).build()
    );
    List thirdFieldSelections = CollectionsKt.listOf(
       (new CompiledField.Builder(sharedFieldName, new CompiledNotNullType(NonNullTypes.Companion.getType()))).build()
    );
    // Each of these fields takes exactly one child list, from the three lists above in order. The
    // first two fields are declared non-null and the third is nullable.
    CompiledField[] fragmentFields = new CompiledField[3];
    fragmentFields[0] = (new CompiledField.Builder(StringDecoderE.resolve(6154), new CompiledNotNullType(IntTypeHolder.Companion.getType())))
       .selections(firstFieldSelections)
       .build();
    fragmentFields[1] = (
          new CompiledField.Builder(StringDecoderE.text(6155), new CompiledNotNullType(FloatTypeHolder.Companion.getType()))
       )
       .selections(secondFieldSelections)
       .build();
    fragmentFields[2] = (new CompiledField.Builder(StringDecoderD.decode(6156), ObjectTypeHolder22.Companion.getType()))
       .selections(thirdFieldSelections)
       .build();
    List<? extends CompiledSelection> firstFragmentSelections = CollectionsKt.listOf(fragmentFields);
    CustomScalarTypeHolder2 scalarType = ScalarTypes.Companion;
    // This child field is named by the literal "value". Unlike most fields here, its type is not
    // wrapped in CompiledNotNullType, so it is nullable.
    List valueSelections = CollectionsKt.listOf((new CompiledField.Builder("value", scalarType.getType())).build());
    CompiledField[] otherFragmentFields = new CompiledField[2];
    // The second fragment has a non-null boolean-typed field and a nullable interface-typed field
    // whose only child is the value field.
    otherFragmentFields[0] = (new CompiledField.Builder(StringDecoderC.read(273), new CompiledNotNullType(BooleanTypeHolder.Companion.getType()))).build();
    otherFragmentFields[1] = (new CompiledField.Builder(StringDecoderB.decode(6009), InterfaceTypeHolder.Companion.getType()))
       .selections(valueSelections)
       .build();
    List secondFragmentSelections = CollectionsKt.listOf(otherFragmentFields);
    // The union-level list begins with a non-null scalar field, followed by one fragment per type
    // condition. Each fragment's possible-type list holds only its own condition.
    CompiledSelection[] unionSelections = new CompiledSelection[3];
    String fieldName = StringDecoderB.resolve(34);
    unionSelections[0] = (new CompiledField.Builder(fieldName, new CompiledNotNullType(scalarType.getType()))).build();
    String firstTypeCondition = StringDecoderC.fetch(6157);
    List firstPossibleTypes = CollectionsKt.listOf(firstTypeCondition);
    unionSelections[1] = (new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes)).selections(firstFragmentSelections).build();
    String secondTypeCondition = StringDecoderB.resolve(6158);
    List secondPossibleTypes = CollectionsKt.listOf(secondTypeCondition);
    unionSelections[2] = (new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes)).selections(secondFragmentSelections).build();
    // All three arguments take CompiledVariable values and are filled from the operation's
    // variables at run time. The three union-level selections are attached to the same builder
    // before build().
    selections = CollectionsKt.listOf((new CompiledField.Builder(StringDecoderD.stringAt(6159), UnionTypeHolder.Companion.getType()))
          .arguments(
             CollectionsKt.listOf(
                new CompiledArgument[]{
                   new CompiledArgument(StringDecoderE.load(6160), new CompiledVariable(StringDecoderA.get(6160)), false),
                   new CompiledArgument(EncodedStringLookup.valueAt(6161), new CompiledVariable(StringDecoderB.entry(6161)), false),
                   new CompiledArgument(StringDecoderF.at(6163), new CompiledVariable(StringDecoderE.find(6162)), false)
                }
             )
          )
          .selections(CollectionsKt.listOf(unionSelections))
          .build());
  }
}
