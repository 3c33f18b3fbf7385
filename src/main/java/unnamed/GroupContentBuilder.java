/*
 * Fills a lazy list scope for one group in a fixed order: a header slot built from the group, the
 * activity and the selection state, then one row per group member with keys and content types from
 * helper lambdas, then a footer slot from the activity, and finally returns Unit.
 */
package unnamed;

import app.boty.ui.GrupeActivity;

import java.util.List;

public final class GroupContentBuilder implements MutationBlock {
    public final Group items;
    public final MutableState onPlay;
    public final GrupeActivity activity;
    public final MutableState onSelect;

    public GroupContentBuilder(Group items, GrupeActivity activity, MutableState onSelect, MutableState onPlay) {
        this.items = items;
        this.activity = activity;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListBuilder scope = (LazyListBuilder) receiver;
        ActivityContentLambda2 header = new ActivityContentLambda2(items, activity, onSelect, (byte) 1);
        LazyListBuilder.addItem(scope, new Slot(15151267, true, header));
        List members = items != null ? items.members : null;
        // A null group or a null member list becomes an empty list, so addItems gets a count of
        // zero and only the header and footer appear.
        List list = members == null ? EmptyList.INSTANCE : members;
        Gate keys = new Gate(new MultiCallback((byte) 11), list, (byte) 20);
        ListLambda contentTypes = new ListLambda(list, (byte) 6);
        GroupItemsLambda rows = new GroupItemsLambda(list, items, onPlay, (byte) 1);
        scope.addItems(list.size(), keys, contentTypes, new Slot(-632812321, true, rows));
        ActivityLambda footer = new ActivityLambda(activity, (byte) 0);
        LazyListBuilder.addItem(scope, new Slot(1822278860, true, footer));

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
