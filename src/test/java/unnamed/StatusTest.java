/*
 * Checks extended status lookup from the resource the app ships, the argument count and reset of
 * protocol command lines, and whether the dial pad hits a key after its static cleanup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatusTest {

    @Test
    public void extendedStatusesComeFromTheShippedResource() throws Exception {
        Phone.start();
        XStatusList statuses = new XStatusList();
        // Lookup is case sensitive; null, empty and unknown names all give -1.
        assertEquals(2, statuses.indexOfStatus("Sick"));
        assertEquals(-1, statuses.indexOfStatus("sick"));
        assertEquals(-1, statuses.indexOfStatus(null));
        assertEquals(-1, statuses.indexOfStatus(""));
        assertEquals(-1, statuses.indexOfStatus("Flying"));
    }

    @Test
    public void commandLinesCountResets() {
        ProtocolCommand line = new ProtocolCommand();
        line.text = "MSG";
        assertEquals("MSG 0\r\n", line.toString());
        // Resetting twice leaves a usable line whose count then covers only the two new arguments,
        // and format leaves out the trailing CRLF.
        line.reset();
        line.reset();
        line.text = "MSG";
        line.addArg("a");
        line.addArg("b");
        assertEquals("MSG 2 a b\r\n", line.toString());
        assertEquals("MSG 2 a b", line.format());
    }

    @Test
    public void cleanedPadHitsNoKeyUntilPaintedAgain() throws Exception {
        MainScreen main = Phone.start();
        Phone.current();
        DialPadCanvas.staticSuperCleaningRoutine();
        // This pad was never shown or painted, so after the cleanup its tap is expected to add
        // nothing.
        Phone.tap(new DialPadCanvas(main), 1, 1);
        assertEquals("", main.text.toString());

        main.handleCommand(1048579, 0, 1);
        DialPadCanvas pad = (DialPadCanvas) Phone.current();
        // Painting the pad the command opened lays out its keys, so the centre tap then types 5.
        Phone.paint(pad);
        Phone.tap(pad, 1, 1);
        assertEquals("5", main.text.toString());
    }
}
