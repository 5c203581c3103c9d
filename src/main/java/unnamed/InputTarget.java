/*
 * Titled canvas that collects keypad characters into a buffer and draws them. Soft-key commands
 * are mapped to int codes, and both commands and sendKey funnel into handleCommand, which appends
 * only digits, '*' and '#' and repaints.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A titled screen with up to three soft-key commands that types keypad keys into its text.
 */
public class InputTarget extends BaseScreen implements CommandListener {

    /**
     * Maps each Command object to its code; commandAction assumes every command it receives was
     * added here.
     */
    private final Hashtable codes = new Hashtable();
    /**
     * Package-private, so code in the package, the tests included, can read or clear what was
     * typed.
     */
    final StringBuffer text = new StringBuffer();

    public InputTarget(String title) {
        setTitle(title);
        setCommandListener(this);
    }

    /**
     * Adds a command for each label given: left 1048576, middle 1048577, right 1048579.
     */
    public void setup(String left, String middle, String right, boolean fullScreen) {
        addCommand(left, Command.BACK, 1048576);
        addCommand(middle, Command.OK, 1048577);
        addCommand(right, Command.SCREEN, 1048579);
        setFullScreenMode(fullScreen);
    }

    private void addCommand(String label, int type, int code) {
        if (label != null) {
            Command command = new Command(label, type, 1);
            codes.put(command, new Integer(code));
            addCommand(command);
        }
    }

    public void commandAction(Command c, Displayable d) {
        // With this base handleCommand the soft-key codes lie above '9' and are ignored unless a
        // subclass overrides it.
        handleCommand(((Integer) codes.get(c)).intValue(), 0, 1);
    }

    /**
     * Types a keypad key ('0' to '9', '*', '#') into the text.
     */
    public void handleCommand(int command, int panelType, int action) {
        if ((command >= '0' && command <= '9') || command == '*' || command == '#') {
            text.append((char) command);
            repaint();
        }
    }

    public void sendKey(int keyCode, int action) {
        handleCommand(keyCode, 0, action);
    }

    protected void paintKeys(PaintContext g) {
        fillBackground(g);
        g.setPaletteIndex((byte) 13);
        g.setFont(Font.getDefaultFont());
        g.drawString(text.toString(), 2, 2, Graphics.TOP | Graphics.LEFT);
    }
}
