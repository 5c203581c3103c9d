package unnamed;

public final class ScreenInfo {

    // Kept by BaseScreen whenever a screen is shown or resized.
    static int width;

    public static int getWidth() {
        return width;
    }
}
