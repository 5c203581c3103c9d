/*
 * Drives the main screen and dial pad through the Phone helpers and checks which screen is current
 * and whose text received each key. Settings and AppContext are static, so the flags, current item
 * and connection that one test sets stay visible to later tests unless something resets them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class DialPadTest {

    private MainScreen main;

    @Before
    public void startPhone() throws Exception {
        main = Phone.start();
    }

    private DialPadCanvas openPad() throws Exception {
        // 1048579 is InputTarget's right soft-key code; openPad expects it to put a dial pad on
        // top, and the cast fails otherwise.
        main.handleCommand(1048579, 0, 1);
        DialPadCanvas pad = (DialPadCanvas) Phone.current();
        Phone.paint(pad);
        return pad;
    }

    @Test
    public void startsOnTheMainScreen() throws Exception {
        assertTrue(Phone.current() instanceof MainScreen);
    }

    @Test
    public void commandsRouteToMenuPadOrText() throws Exception {
        main.handleCommand(1048576, 0, 1);
        CommandMenu menu = (CommandMenu) Phone.current();
        assertEquals("Dial pad", menu.getString(0));
        menu.setSelectedIndex(0, true);
        // SELECT_COMMAND pops the list and runs entry 0's command, -10002, which pushes a pad
        // owned by the main screen.
        menu.commandAction(CommandMenu.SELECT_COMMAND, menu);
        assertTrue(Phone.current() instanceof DialPadCanvas);

        Phone.tapAt((DialPadCanvas) Phone.current(), 0, 0);
        main.handleCommand(1048577, 0, 1);
        assertTrue(Phone.current() instanceof DialPadCanvas);
        Phone.tapAt((DialPadCanvas) Phone.current(), 0, 0);

        main.handleCommand(Canvas.KEY_NUM7, 0, 1);
        assertEquals("7", main.text.toString());
        assertSame(main, Phone.current());
    }

    @Test
    public void tapsOnKeysTypeIntoTheOwnerAndCloseThePad() throws Exception {
        // Expected: (0,0) types 1, (1,1) types 5, (2,2) types 9 and (3,2) types #, and each tap
        // closes the pad.
        int[][] keys = {{0, 0}, {1, 1}, {2, 2}, {3, 2}};
        for (int i = 0; i < keys.length; i++) {
            Phone.tap(openPad(), keys[i][0], keys[i][1]);
            assertSame(main, Phone.current());
        }
        assertEquals("159#", main.text.toString());
    }

    @Test
    public void tapOnTheLowerPartOfAKeyStillHitsIt() throws Exception {
        int c = ScreenInfo.getWidth() / 5;
        // Example: a width of 240 gives c = 48 and a tap at (72, 107), which must still count as
        // key 1.
        Phone.tapAt(openPad(), c + c / 2, c / 4 + c * 2 - 1);
        assertEquals("1", main.text.toString());
    }

    @Test
    public void tapOutsideTheKeysOnlyClosesThePad() throws Exception {
        Phone.tapAt(openPad(), ScreenInfo.getWidth() - 2, 2);
        assertSame(main, Phone.current());
        assertEquals("", main.text.toString());
    }

    @Test
    public void dragIsNoTap() throws Exception {
        DialPadCanvas pad = openPad();
        int c = ScreenInfo.getWidth() / 5;
        pad.pointerPressed(c + 2, c * 3 / 2);
        pad.pointerDragged(c + 4, c * 3 / 2);
        pad.pointerReleased(c + 4, c * 3 / 2);
        assertSame(pad, Phone.current());
        assertEquals("", main.text.toString());
    }

    @Test
    public void nativeKeysSendToTheCurrentContactsPanel() throws Exception {
        ContactItem contact = new ContactItem("bob", "Bob");
        AppContext.getInstance().setCurrentItem(contact);
        ItemPanel panel = AppContext.getInstance().getPanel(contact);
        panel.text.setLength(0);

        // With flag 189 on, the key is expected in the current item's panel and not in the main
        // screen.
        Settings.setEnabled(189, true);
        Phone.tap(openPad(), 0, 0);
        assertEquals("1", panel.text.toString());
        assertEquals("", main.text.toString());

        // With the flag off, key 4 reaches both the panel and the owner while key 3 reaches only
        // the owner, giving "14" and "43".
        Settings.setEnabled(189, false);
        Phone.tap(openPad(), 1, 0);
        Phone.tap(openPad(), 0, 2);
        assertEquals("14", panel.text.toString());
        assertEquals("43", main.text.toString());
    }

    @Test
    public void keyFourWithoutContactReachesOnlyTheOwner() throws Exception {
        Phone.tap(openPad(), 1, 0);
        assertEquals("4", main.text.toString());
    }

    @Test
    public void hardwareKeyClosesThePadWithoutAKey() throws Exception {
        openPad().keyPressed(Canvas.KEY_NUM1);
        assertSame(main, Phone.current());
        openPad().keyRepeated(Canvas.KEY_NUM1);
        assertSame(main, Phone.current());
        assertEquals("", main.text.toString());
    }

    @Test
    public void menuTogglesNativeKeysAndFollowsTheConnection() throws Exception {
        // getMenuScreen builds a new Menu on each call; this one is reused below, so its labels
        // keep the state from when it was built.
        Menu menu = main.getMenuScreen();
        assertEquals("Native keys on", menu.labels.elementAt(2));
        menu.execute(null, ((Integer) menu.commands.elementAt(2)).intValue());
        assertTrue(Settings.isEnabled(189));

        // This address passes Protocol's check (at 4, dot 9, length 17), so connect starts the
        // checker.
        AppContext.getInstance().protocol.address = "user@mail.example";
        assertEquals("Connect", menu.labels.elementAt(1));
        menu.execute(null, ((Integer) menu.commands.elementAt(1)).intValue());
        assertTrue(AppContext.getInstance().protocol.isConnected());
        menu = main.getMenuScreen();
        assertEquals("Disconnect", menu.labels.elementAt(1));
        assertEquals("Native keys off", menu.labels.elementAt(2));
        menu.execute(null, ((Integer) menu.commands.elementAt(1)).intValue());
        assertTrue(!AppContext.getInstance().protocol.isConnected());
    }
}
