package unnamed;

/** A command to finish the current composing text in the editor, if any. */
public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final void applyTo(TextEditBuffer state) {
        // -1 at both ends marks no composition; the text is left as it is.
        state.compositionStart = -1;
        state.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // The command is stateless, so all instances are equal and the hash comes from the class
        // alone.
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReferences.of(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
