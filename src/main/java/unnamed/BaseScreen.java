/*
 * Base canvas that routes MIDP events to overridable hooks. paint wraps the Graphics for
 * paintKeys, a release with no drag since the press becomes a touch key press, and presses and
 * repeats reach onKeyAction as action 1 and 2. Showing or resizing stores the width in ScreenInfo,
 * then calls computeCellSize.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A canvas that hands its paint, pointer and key events to hooks that subclasses override.
 */
public class BaseScreen extends Canvas {

    private boolean dragged;
    private int lastX;
    private int lastY;

    protected void computeCellSize() {
    }

    protected void paintKeys(PaintContext g) {
    }

    protected void handleKeyPress(int x, int y, boolean isTouch) {
    }

    protected void handlePointerPressed(int x, int y) {
    }

    protected void onPointerDragged(int x, int y, int prevX, int prevY) {
    }

    protected void onPointerReleased(int x, int y, int prevX, int prevY) {
    }

    protected void onKeyAction(int keyCode, int gameAction, int action) {
    }

    /**
     * Fills the clip with the background colour.
     */
    protected final void fillBackground(PaintContext g) {
        g.setPaletteIndex((byte) 0);
        g.fillRect(g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight());
    }

    protected void showNotify() {
        // This repeats on every show, so ScreenInfo holds this canvas's width even without a
        // sizeChanged call.
        sizeChanged(getWidth(), getHeight());
    }

    protected void sizeChanged(int w, int h) {
        ScreenInfo.width = w;
        computeCellSize();
    }

    protected void paint(Graphics g) {
        paintKeys(new PaintContext(g));
    }

    protected void pointerPressed(int x, int y) {
        dragged = false;
        lastX = x;
        lastY = y;
        handlePointerPressed(x, y);
    }

    protected void pointerDragged(int x, int y) {
        dragged = true;
        // The hook sees the previous point before lastX and lastY advance, so it can work out the
        // step.
        onPointerDragged(x, y, lastX, lastY);
        lastX = x;
        lastY = y;
    }

    protected void pointerReleased(int x, int y) {
        onPointerReleased(x, y, lastX, lastY);
        // Only a press and release with no drag between them counts as a tap; pointerPressed
        // clears the flag.
        if (!dragged) {
            handleKeyPress(x, y, true);
        }
    }

    protected void keyPressed(int keyCode) {
        onKeyAction(keyCode, getGameAction(keyCode), 1);
    }

    protected void keyRepeated(int keyCode) {
        onKeyAction(keyCode, getGameAction(keyCode), 2);
    }
}
