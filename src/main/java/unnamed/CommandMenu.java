/*
 * Shows a Menu's labels as an implicit list pushed on the screen stack. Any command first pops the
 * list, and a selection then runs the command stored at the same index, so a command may push its
 * own screen over the one beneath.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import jimm.Jimm;

/**
 * A list of a menu's labels; picking one goes back and runs its command.
 */
public final class CommandMenu extends List implements CommandListener {

    private final Menu menu;
    private final Command back = new Command("Back", Command.BACK, 1);

    public CommandMenu(Menu menu) {
        super(null, List.IMPLICIT);
        this.menu = menu;
        // Labels are appended in order, so list indexes match the menu's command indexes.
        for (int i = 0; i < menu.labels.size(); i++) {
            append((String) menu.labels.elementAt(i), null);
        }
        addCommand(back);
        setCommandListener(this);
    }

    public void show() {
        Jimm.getInstance().getDisplay().pushScreen(this);
    }

    public void commandAction(Command c, Displayable d) {
        Jimm.getInstance().getDisplay().back();
        if (c == SELECT_COMMAND) {
            menu.execute(this, ((Integer) menu.commands.elementAt(getSelectedIndex())).intValue());
        }
    }
}
