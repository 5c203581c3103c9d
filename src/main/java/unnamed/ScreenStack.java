package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * The screens shown one over another; the last one pushed is on the display.
 */
public final class ScreenStack {

    private final Display display;
    private final Vector screens = new Vector();

    public ScreenStack(Display display) {
        this.display = display;
    }

    public void pushScreen(Displayable screen) {
        screens.addElement(screen);
        display.setCurrent(screen);
    }

    /**
     * Drops every screen above the given one and shows it.
     */
    public void popScreen(Displayable screen) {
        while (screens.lastElement() != screen) {
            screens.removeElementAt(screens.size() - 1);
        }
        display.setCurrent(screen);
    }

    /**
     * Drops the screen on top and shows the one beneath it.
     */
    public void back() {
        screens.removeElementAt(screens.size() - 1);
        display.setCurrent((Displayable) screens.lastElement());
    }
}
