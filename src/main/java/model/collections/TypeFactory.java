package model.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import reflect.types.SimpleType;
import reflect.types.TypeConstructor;
import reflect.types.TypeProjection;

/**
 * Every method takes one of the model types as its first argument. Several exist in parallel forms
 * for TypeNode, TypeTerm and TypeHead.
 */
public interface TypeFactory {
    boolean acceptsNode(TypeNode node);

    boolean matchesNode(TypeNode node);

    boolean acceptsHead(TypeHead head);

    boolean matchesHead(TypeHead head);

    ProbeStatus probeStatus(TypeProbe probe);

    SimpleType baseOfTerm(TypeTerm term);

    /**
     * Takes a TypeEntryList, which TypedArrayList implements, so such lists can be indexed here. entryCount
     * takes the same type.
     */
    TypeEntry entryAt(TypeEntryList entries, int index);

    SimpleType baseOfNode(TypeNode node);

    SimpleType topOfTerm(TypeTerm term);

    TypeForm termForm(TypeTerm term);

    TypeConstructor nodeView(TypeNode node);

    Set nodeSet(TypeNode node);

    TypeForm combineForms(ArrayList items);

    SimpleType nodeWithFlag(TypeNode node, boolean flag);

    boolean acceptsEntry(TypeEntry entry);

    boolean holdsHead(TypeHead head);

    int slotCount(TypeHead head);

    boolean acceptsTerm(TypeTerm term);

    /**
     * An ExtendedSetType is also a TypeTerm, so baseOfTerm would accept it as well. This method is the
     * separate entry point for that subtype.
     */
    SimpleType baseOfExtendedSet(ExtendedSetType type);

    void bindHead(TypeNode node, TypeHead head);

    boolean acceptsForm(TypeForm form);

    TypeEntry entryFrom(EntrySource source);

    void touchTerm(TypeTerm term);

    TypeEntryList entriesOf(TypeNode node);

    NodeHolder nodeHolder(TypeNode node);

    TypeForm entryForm(TypeEntry entry);

    void touchNode(TypeNode node);

    SimpleType topOfExtendedSet(ExtendedSetType type);

    boolean allowsHead(TypeHead head);

    int entryCount(TypeEntryList entries);

    boolean supportsHead(TypeHead head);

    boolean permitsHead(TypeHead head);

    TypeNode originalNode(TypeNode node);

    List slotsOf(TypeHead head);

    /**
     * An ExtendedListType is also a TypeNode, so baseOfNode accepts it too.
     */
    SimpleType baseOfExtendedList(ExtendedListType type);

    boolean slotBelongsTo(TypeSlot slot, TypeHead head);

    int entryCode(TypeEntry entry);

    boolean matchesTerm(TypeTerm term);

    int probeCode(TypeProbe probe);

    ExtendedSetForm extendedSetForm(ExtendedSetType type);

    boolean acceptsProbe(TypeProbe probe);

    TypeProjection termShape(TypeTerm term);

    boolean holdsNode(TypeNode node);

    int slotCode(TypeSlot slot);

    TermVariant termVariant(TypeTerm term);

    TypeSlot slotAt(TypeHead head, int index);

    boolean allowsNode(TypeNode node);

    void releaseNode(TypeNode node);

    TypeTerm originalTerm(TypeTerm term);

    TypeConstructor termView(TypeTerm term);

    List entriesOfTerm(TypeTerm term);

    boolean admitsHead(TypeHead head);

    TypeForm probeForm(TypeProbe probe);

    TypeProbe probeOf(TypeNode node);

    boolean sameHead(TypeHead head, TypeHead other);

    SimpleType simpleOfTerm(TypeTerm term);

    boolean holdsTerm(TypeTerm term);

    boolean relatesNodes(TypeNode node, TypeNode other);

    TypeEntry nodeEntryAt(TypeNode node, int index);

    int termEntryCount(TypeTerm term);

    NodeOwner nodeOwner(TypeNode node);

    boolean supportsNode(TypeNode node);

    boolean matchesProbe(TypeProbe probe);

    TypeEntry termEntryAt(TypeTerm term, int index);

    Collection headRelations(TypeHead head);
}
