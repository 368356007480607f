package unnamed;

/**
 * Tells a listener what was chosen: a command, or the button that was pressed.
 */
public final class ActionEvent {

    private final Object source;
    private final Command command;

    ActionEvent(Object source, Command command) {
        this.source = source;
        this.command = command;
    }

    /**
     * The chosen command; null when a button was pressed.
     */
    public Command getCommand() {
        return this.command;
    }

    public Object getSource() {
        return this.source;
    }
}
