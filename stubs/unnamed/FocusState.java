/* Adapter for compose-ui's FocusStateImpl (ui 1.7.6; internal there) under the name FocusState: a focus target's state. */
package unnamed;

public enum FocusState {
    Active, ActiveParent, Captured, Inactive
}
