package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import jimm.Jimm;

/**
 * Starts the MIDlet once in MicroEmulator's headless phone and drives its screens.
 */
final class Phone {

    private static MainScreen main;

    /** Starts the phone once; later calls go back to the main screen and reset what tests set. */
    static MainScreen start() throws Exception {
        if (main == null) {
            org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory", "jimm.Jimm"});
            for (int i = 0; i < 100 && !(current() instanceof MainScreen); i++) {
                Thread.sleep(50);
            }
            main = (MainScreen) current();
        }
        Jimm.getInstance().getDisplay().popScreen(main);
        Settings.setEnabled(189, false);
        AppContext.getInstance().setCurrentItem(null);
        main.text.setLength(0);
        return main;
    }

    /** Runs the task on the phone's event thread, after every event queued so far. */
    static void onPhone(final Runnable task) throws InterruptedException {
        final boolean[] ran = {false};
        Display.getDisplay(Jimm.getInstance()).callSerially(new Runnable() {
            public void run() {
                task.run();
                ran[0] = true;
            }
        });
        while (!ran[0]) {
            Thread.sleep(10);
        }
    }

    /** The screen on the display once the phone has handled every event queued so far. */
    static Displayable current() throws InterruptedException {
        if (Jimm.getInstance() == null) {
            return null;
        }
        onPhone(new Runnable() {
            public void run() {
            }
        });
        return Display.getDisplay(Jimm.getInstance()).getCurrent();
    }

    /** Paints the screen the phone has shown and laid out. */
    static void paint(final BaseScreen screen) throws InterruptedException {
        onPhone(new Runnable() {
            public void run() {
                screen.paint(Image.createImage(screen.getWidth(), screen.getHeight()).getGraphics());
            }
        });
    }

    /** Taps the middle of the pad's key in the given row and column. */
    static void tap(BaseScreen pad, int row, int col) throws InterruptedException {
        int c = ScreenInfo.getWidth() / 5;
        tapAt(pad, c + col * c + c / 2, c / 4 + c + row * c + c / 2);
    }

    static void tapAt(final BaseScreen pad, final int x, final int y) throws InterruptedException {
        onPhone(new Runnable() {
            public void run() {
                pad.pointerPressed(x, y);
                pad.pointerReleased(x, y);
            }
        });
    }
}
