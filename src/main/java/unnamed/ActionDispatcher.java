package unnamed;

public final class ActionDispatcher {

    /**
     * Hands the key to the panel of the current item; with no current item it does nothing.
     */
    public static void dispatch(ItemPanel panel, Item item, int keyCode, int action) {
        if (item != null) {
            panel.sendKey(keyCode, action);
        }
    }
}
