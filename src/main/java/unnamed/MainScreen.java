package unnamed;

import jimm.Jimm;

/**
 * The screen the program starts on; its menu opens the dial pad, connects the protocol and turns
 * native keys on or off.
 */
public final class MainScreen extends BaseCanvas {

    public MainScreen() {
        super(AppContext.getInstance().protocol.getProtocolName());
    }

    /**
     * Built afresh so that the labels follow the protocol's state and the settings.
     */
    protected Menu getMenuScreen() {
        final MsnProtocol protocol = AppContext.getInstance().protocol;
        Menu menu = new Menu() {
            public void execute(CommandMenu source, int command) {
                switch (command) {
                    case -10002:
                        Jimm.getInstance().getDisplay().pushScreen(new DialPadCanvas(MainScreen.this));
                        break;
                    case -10003:
                        protocol.connect();
                        break;
                    case -10004:
                        protocol.disconnect();
                        break;
                    case -10005:
                        Settings.setEnabled(189, !Settings.isEnabled(189));
                        break;
                }
            }
        };
        menu.add("Dial pad", -10002);
        if (protocol.isConnected()) {
            menu.add("Disconnect", -10004);
        } else {
            menu.add("Connect", -10003);
        }
        menu.add(Settings.isEnabled(189) ? "Native keys off" : "Native keys on", -10005);
        return menu;
    }
}
