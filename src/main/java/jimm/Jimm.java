/*
 * MIDlet lifecycle entry: the first startApp publishes the instance and the screen stack that
 * other code reaches through the static getters, and both are null before then.
 */
package jimm;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MainScreen;
import unnamed.ScreenStack;

/**
 * The MIDlet: it starts with the main screen on its screen stack.
 */
public class Jimm extends MIDlet {

    private static Jimm instance;
    private ScreenStack display;

    public static Jimm getInstance() {
        return instance;
    }

    public ScreenStack getDisplay() {
        return display;
    }

    protected void startApp() {
        // startApp runs again on resume, and this check keeps the existing stack and main screen.
        if (display == null) {
            instance = this;
            display = new ScreenStack(Display.getDisplay(this));
            display.pushScreen(new MainScreen());
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
