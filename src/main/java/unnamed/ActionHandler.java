/*
 * Forwards each onAction call to its owner's handleAction, passing the key fixed at construction
 * along with the source and target.
 */
package unnamed;

public final class ActionHandler implements ActionListener {
    public final Integer key;
    public final ActionOwner owner;

    public ActionHandler(ActionOwner owner, Integer num) {
        this.owner = owner;
        this.key = num;
    }

    @Override
    public final void onAction(ActionSource source, ActionTarget target) {
        this.owner.handleAction(this.key, source, target);
    }
}
