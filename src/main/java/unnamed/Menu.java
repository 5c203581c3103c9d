package unnamed;

import java.util.Vector;

/**
 * Labelled commands; execute runs one of them.
 */
public abstract class Menu {

    final Vector labels = new Vector();
    final Vector commands = new Vector();

    public void add(String label, int command) {
        labels.addElement(label);
        commands.addElement(new Integer(command));
    }

    /**
     * The source is the CommandMenu the command was picked from, or null when it is run directly.
     */
    public abstract void execute(CommandMenu source, int command);
}
