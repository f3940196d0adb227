package model.collections;

import a9.d1_2;
import a9.e0_2;
import a9.n1_2;
import a9.o_2;
import a9.s_2;

import b9.k_2;

import model.collections.b_2;
import model.collections.e_2;
import model.collections.f_2;
import model.collections.g_2;
import model.collections.h_2;
import model.collections.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import reflect.types.SimpleType;
import reflect.types.TypeConstructor;
import reflect.types.TypeProjection;

/**
 * Every method takes one of the model types as its first argument. Several exist in parallel forms
 * for f_2, e_2 and h_2.
 */
public interface TypeFactory {
    boolean acceptsNode(f_2 node);

    boolean matchesNode(f_2 node);

    boolean acceptsHead(h_2 head);

    boolean matchesHead(h_2 head);

    k_2 probeStatus(b_2 probe);

    SimpleType baseOfTerm(e_2 term);

    /**
     * Takes a g_2, which TypedArrayList implements, so such lists can be indexed here. entryCount
     * takes the same type.
     */
    d1_2 entryAt(g_2 entries, int index);

    SimpleType baseOfNode(f_2 node);

    SimpleType topOfTerm(e_2 term);

    n1_2 termForm(e_2 term);

    TypeConstructor nodeView(f_2 node);

    Set nodeSet(f_2 node);

    n1_2 combineForms(ArrayList items);

    SimpleType nodeWithFlag(f_2 node, boolean flag);

    boolean acceptsEntry(d1_2 entry);

    boolean holdsHead(h_2 head);

    int slotCount(h_2 head);

    boolean acceptsTerm(e_2 term);

    /**
     * An ExtendedSetType is also an e_2, so baseOfTerm would accept it as well. This method is the
     * separate entry point for that subtype.
     */
    SimpleType baseOfExtendedSet(ExtendedSetType type);

    void bindHead(f_2 node, h_2 head);

    boolean acceptsForm(n1_2 form);

    d1_2 entryFrom(n8.b_2 source);

    void touchTerm(e_2 term);

    g_2 entriesOf(f_2 node);

    o_2 nodeHolder(f_2 node);

    n1_2 entryForm(d1_2 entry);

    void touchNode(f_2 node);

    SimpleType topOfExtendedSet(ExtendedSetType type);

    boolean allowsHead(h_2 head);

    int entryCount(g_2 entries);

    boolean supportsHead(h_2 head);

    boolean permitsHead(h_2 head);

    f_2 originalNode(f_2 node);

    List slotsOf(h_2 head);

    /**
     * An ExtendedListType is also an f_2, so baseOfNode accepts it too.
     */
    SimpleType baseOfExtendedList(ExtendedListType type);

    boolean slotBelongsTo(i_2 slot, h_2 head);

    int entryCode(d1_2 entry);

    boolean matchesTerm(e_2 term);

    int probeCode(b_2 probe);

    e0_2 extendedSetForm(ExtendedSetType type);

    boolean acceptsProbe(b_2 probe);

    TypeProjection termShape(e_2 term);

    boolean holdsNode(f_2 node);

    int slotCode(i_2 slot);

    s_2 termVariant(e_2 term);

    i_2 slotAt(h_2 head, int index);

    boolean allowsNode(f_2 node);

    void releaseNode(f_2 node);

    e_2 originalTerm(e_2 term);

    TypeConstructor termView(e_2 term);

    List entriesOfTerm(e_2 term);

    boolean admitsHead(h_2 head);

    n1_2 probeForm(b_2 probe);

    b_2 probeOf(f_2 node);

    boolean sameHead(h_2 head, h_2 other);

    SimpleType simpleOfTerm(e_2 term);

    boolean holdsTerm(e_2 term);

    boolean relatesNodes(f_2 node, f_2 other);

    d1_2 nodeEntryAt(f_2 node, int index);

    int termEntryCount(e_2 term);

    b9.a_2 nodeOwner(f_2 node);

    boolean supportsNode(f_2 node);

    boolean matchesProbe(b_2 probe);

    d1_2 termEntryAt(e_2 term, int index);

    Collection headRelations(h_2 head);
}
