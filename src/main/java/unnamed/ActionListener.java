/*
 * Receives each command a form runs, after the command's own actionPerformed.
 */
package unnamed;

public interface ActionListener {

    void actionPerformed(ActionEvent evt);
}
