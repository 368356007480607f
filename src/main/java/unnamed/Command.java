package unnamed;

/**
 * An action of a form, chosen with the soft keys.
 */
public class Command {

    final String name;

    public Command(String name) {
        this.name = name;
    }

    /**
     * Runs when the command is chosen, before the form's command listeners.
     */
    public void actionPerformed(ActionEvent evt) {
    }
}
