/*
 * Lazily created singleton that holds the shared protocol, the item the user has open, and one
 * panel per item, created on first request and reused after that. refresh repaints whatever canvas
 * the MIDlet's display currently shows, so callers need not know which screen is up.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import jimm.Jimm;

/**
 * The program's one protocol, the contact the user has open, and the panel of each item.
 */
public final class AppContext {

    private static AppContext instance;

    public final MsnProtocol protocol = new MsnProtocol();
    private final Hashtable panels = new Hashtable();
    private Item currentItem;

    public static AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    public Item getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(Item item) {
        currentItem = item;
    }

    public ItemPanel getPanel(Item item) {
        if (item == null) {
            return null;
        }
        // Item does not override equals or hashCode, so panels are keyed by object identity and
        // two items with equal names get separate panels.
        ItemPanel panel = (ItemPanel) panels.get(item);
        if (panel == null) {
            panel = new ItemPanel(item);
            panels.put(item, panel);
        }
        return panel;
    }

    /**
     * Repaints the screen on top.
     */
    public void refresh() {
        Displayable top = Display.getDisplay(Jimm.getInstance()).getCurrent();
        if (top instanceof Canvas) {
            ((Canvas) top).repaint();
        }
    }
}
