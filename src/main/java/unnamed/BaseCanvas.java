/*
 * Base screen that registers "gr" with MultiME when the class loads and configures itself in its
 * constructor. It routes two kinds of menu command to the menu screen that each subclass supplies
 * through getMenuScreen, and hands every other command to InputTarget.
 */
package unnamed;

import multime.MultiME;

public abstract class BaseCanvas extends InputTarget {

    static {
        MultiME.classLoaded("gr");
    }

    public BaseCanvas(String title) {
        super(title);
        setup("C4", null, "V1", false);
    }

    public void handleCommand(int command, int panelType, int action) {
        // Only action 1 is intercepted. Command 1048576 opens a CommandMenu over the menu screen,
        // and 1048577 and 1048579 call its execute with code -10002 and no menu. Every other
        // command or action falls through to the superclass.
        if (action == 1) {
            switch (command) {
                case 1048576:
                    new CommandMenu(getMenuScreen()).show();
                    return;
                case 1048577:
                case 1048579:
                    getMenuScreen().execute((CommandMenu) null, -10002);
                    return;
                default:
                    break;
            }
        }
        super.handleCommand(command, panelType, action);
    }

    protected abstract Menu getMenuScreen();

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("gr");
    }

    public static void staticSuperCleaningRoutine() {}

}
