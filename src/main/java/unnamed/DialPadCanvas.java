/*
 * Draws a full-screen 3-by-4 phone dial pad and turns touches on it into key events for the screen
 * that opened it. computeCellSize sets the key size from the screen width. paintKeys lays out the
 * grid and leaves cellY at the top of the bottom row, and both hit-testing methods measure every
 * key from that cellY, so the pad must be painted before a touch can land on any key. A pointer
 * press records and highlights the touched cell. handleKeyPress then closes the pad and delivers
 * the matching key either to the current panel through ActionDispatcher or to the owner. All state
 * is static and shared by every instance.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import jimm.Jimm;

import multime.MultiME;

public final class DialPadCanvas extends BaseScreen {

    static {
        MultiME.classLoaded("gq");
        new Timer().cancel();
    }

    /**
     * Screen the pad returns to and sends keys to; it is static, so each new pad replaces it for
     * all instances.
     */
    private static InputTarget owner;
    /**
     * Side of one square key in pixels; it stays zero until computeCellSize runs, which makes
     * every hit rectangle empty.
     */
    private static int cellSize;
    private static int cellX;
    /**
     * Written by paintKeys for each cell; after painting it holds the top of the last row (the *,
     * 0, # row), and the hit tests find the other rows by subtracting multiples of cellSize.
     */
    private static int cellY;
    /**
     * Copy of setting 189, refreshed on each handleKeyPress; when true, most keys go to
     * ActionDispatcher instead of owner.
     */
    private static boolean nativeKeys = false;

    /**
     * Indexed [row][col] in paintKeys; the spaces around each symbol are part of the drawn text.
     */
    private static String[][] keyLabels = {
        {" 1 ", " 2 ", " 3 "},
        {" 4 ", " 5 ", " 6 "},
        {" 7 ", " 8 ", " 9 "},
        {" * ", " 0 ", " # "}
    };

    /**
     * True while a pressed cell should be drawn highlighted at selectedX, selectedY, which hold
     * the top-left corner of that cell.
     */
    private static boolean selectionActive = false;
    private static int selectedX;
    private static int selectedY;

    public DialPadCanvas(InputTarget holder) {
        owner = holder;
    }

    protected final void computeCellSize() {
        // One fifth of the width gives three key columns plus a one-cell margin on each side; a
        // width of 240 gives 48, so the keys span x 48 to 192.
        cellSize = ScreenInfo.getWidth() / 5;
        repaint();
    }

    protected final void paintKeys(PaintContext g) {
        // The clip is changed for each cell below and restored from these values at the end.
        int savedClipX = g.getClipX();
        int savedClipY = g.getClipY();
        int savedClipW = g.getClipWidth();
        int savedClipH = g.getClipHeight();
                fillBackground(g);
                // Columns are the outer loop and rows the inner one, so the final pass is col 2,
                // row 3, which leaves cellY at the top of the bottom row for the touch handlers.
                for (int col = 0; col < 3; ++col) {
                        for (int row = 0; row < 4; ++row) {
                                int labelX = cellSize + col * cellSize  + cellSize / 2;
                                cellX = cellSize + col * cellSize;
                                // The grid starts one and a quarter cells from the top; with
                                // cellSize 48 the rows begin at y 60, 108, 156 and 204.
                                cellY = cellSize / 4 + cellSize + row * cellSize;
                                
                                // Clipping to the cell keeps the gradient and label from spilling
                                // into neighbouring keys.
                                g.setClip(cellX+1, cellY+1, cellSize, cellSize); 

                                //button
                                int base = PaintContext.paletteColor((byte) 0);
                                g.fillGradient(PaintContext.offsetColor(base, 32), PaintContext.offsetColor(base, -32), cellX + 1, cellY + 1, cellSize, cellSize);
                                int top = PaintContext.offsetColor(base, 24);
                                // A translucent band over the upper half of the key sits on top of
                                // the gradient.
                                g.fillRectWithAlpha(cellX + 1, cellY + 1, cellSize, cellSize / 2, top, 32);
                                   
                                //text
                                g.setColor(PaintContext.offsetColor(base, -128));
                                g.setPaletteIndex((byte) 13);
                                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
                                // The label is centered horizontally on the cell, and its top sits
                                // at the cell's vertical middle.
                                g.drawString(keyLabels[row][col], labelX, cellY + cellSize / 2, Graphics.TOP | Graphics.HCENTER);
                                
                                int color = PaintContext.paletteColor((byte) 13);
                                //cell border
                                g.drawRect(cellX + 1, cellY + 1, cellSize-1, cellSize-1);
                    
                                //pad border
                                g.setClip(cellSize-1, cellSize / 4 + cellSize - 1, cellSize*3+4, (cellSize << 2)+4);
                                // The pad outline is redrawn on every pass, with the clip widened
                                // to the whole 3-by-4 area plus a few pixels so the border is not
                                // cut off.
                                g.drawRect(cellSize - 1, (cellSize / 4) + cellSize - 1 , cellSize*3+3, (cellSize << 2)+3);
                                g.setColor(PaintContext.offsetColor(color, -128));
                            }
                }
                
                // The highlight is drawn last, over the grid, inset two pixels into the selected
                // cell.
                if (selectionActive) {
                    //button
                    int base = PaintContext.paletteColor((byte) 0);
                    g.fillGradient(PaintContext.offsetColor(base, 192), PaintContext.offsetColor(base, -32), selectedX+2, selectedY+2, cellSize-1, cellSize-1);
                    int top = PaintContext.offsetColor(base, 96);
                    g.fillRectWithAlpha(selectedX+2, selectedY+2, cellSize - 1, cellSize / 2 - 1, top, -96);
                    g.setColor(PaintContext.offsetColor(base, 64));    
                }
                // Restores the caller's clip, which the per-cell and border clips replaced.
                g.setClip(savedClipX, savedClipY, savedClipW, savedClipH);
    }

        // right and bottom are exclusive absolute bounds
        private static boolean isInside(int x, int y, int left, int top, int right, int bottom) {
                // A point on an edge shared by two keys therefore counts only for the key to its
                // right or below, so at most one key matches.
                return left <= x && x < right && top <= y && y < bottom;
        }
        
        /**
         * Given a touch position, the pad is popped first and then the key under (px, py) is
         * delivered. With width 240, the point (100, 120) lies in x 96 to 144 and y 108 to 156,
         * which is the 5 key. Points outside every key just close the pad.
         */
        protected final void handleKeyPress(int px, int py, boolean isTouch) {
                Item item = AppContext.getInstance().getCurrentItem();
                ItemPanel panel = AppContext.getInstance().getPanel(item);
        // Read here so a change to the setting takes effect on the next touch.
        nativeKeys = Settings.isEnabled(189);
        goBack();
                if (isInside(px, py, cellSize, cellY - cellSize * 3, cellSize << 1, cellY - (cellSize << 1))) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM1, 1);
                        else owner.sendKey(Canvas.KEY_NUM1, 1);
                }
                if (isInside(px, py, cellSize << 1, cellY - cellSize * 3, cellSize * 3, cellY - (cellSize << 1))) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM2, 1);
                        else owner.sendKey(Canvas.KEY_NUM2, 1);
                }
                if (isInside(px, py, cellSize * 3, cellY - cellSize * 3, cellSize << 2, cellY - (cellSize << 1))) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM3, 1);
                        else owner.sendKey(Canvas.KEY_NUM3, 1);
                }
                if (isInside(px, py, cellSize, cellY - (cellSize << 1), cellSize << 1, cellY - cellSize)) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM4, 1);
                        else owner.sendKey(Canvas.KEY_NUM4, 1);
                        if (!nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM4, 1);
                }
                if (isInside(px, py, cellSize << 1, cellY - (cellSize << 1), cellSize * 3, cellY - cellSize)) {
                        // The 5 key ignores nativeKeys and always goes to owner with action code
                        // 1048589 instead of 1.
                        owner.sendKey(Canvas.KEY_NUM5, 1048589);
                }
                if (isInside(px, py, cellSize * 3, cellY - (cellSize << 1), cellSize << 2, cellY - cellSize)) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM6, 1);
                        else owner.sendKey(Canvas.KEY_NUM6, 1);
                        if (!nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM6, 1);
                }
                
                //линия 3
                if (isInside(px, py, cellSize, cellY - cellSize, cellSize << 1, cellY)) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM7, 1);
                        else owner.sendKey(Canvas.KEY_NUM7, 1);
                }
                if (isInside(px, py, cellSize << 1, cellY - cellSize, cellSize * 3, cellY)) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM8, 1);
                        else owner.sendKey(Canvas.KEY_NUM8, 1);
                        if (!nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM8, 1);
                }
                if (isInside(px, py, cellSize * 3, cellY - cellSize, cellSize << 2, cellY)) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM9, 1);
                        else owner.sendKey(Canvas.KEY_NUM9, 1);
                }
                
                //линия 4
                if (isInside(px, py, cellSize, cellY, cellSize << 1, cellY + cellSize)) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_STAR, 1);
                        else owner.sendKey(Canvas.KEY_STAR, 1);
                        if (!nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_STAR, 1);
                }
                if (isInside(px, py, cellSize << 1, cellY, cellSize * 3, cellY + cellSize)) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM0, 1);
                        else owner.sendKey(Canvas.KEY_NUM0, 1);
                        if (!nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_NUM0, 1);
                        
                }
                if (isInside(px, py, cellSize * 3, cellY, cellSize << 2, cellY + cellSize)) {
                        if (nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_POUND, 1);
                        else owner.sendKey(Canvas.KEY_POUND, 1);
                        if (!nativeKeys) ActionDispatcher.dispatch(panel, item, Canvas.KEY_POUND, 1);
                }
                // Clears the highlight set by handlePointerPressed.
                selectionActive = false;
        }

    /**
     * Only marks which key is under the pointer for highlighting; no key is sent here. The outer
     * test covers the whole pad, from x cellSize to 4 * cellSize and from the top of the first row
     * to the bottom of the last.
     */
    protected final void handlePointerPressed(int px, int py) {
        if (isInside(px, py, cellSize, cellY - cellSize * 3, cellSize << 2, cellY + cellSize)) {

            //1
            if (isInside(px, py, cellSize, cellY - cellSize * 3, cellSize << 1, cellY - (cellSize << 1))) {
                // Each branch stores the top-left corner of its cell; with cellSize 48 and cellY
                // 204, the 1 key gives (48, 60).
                selectedX = cellSize;
                selectedY = cellY -cellSize *3;
            }

            //2
            if (isInside(px, py, cellSize << 1, cellY - cellSize * 3, (cellSize << 1)+ cellSize, cellY - (cellSize << 1))) {
                selectedX = cellSize << 1;
                selectedY = cellY -cellSize *3;
            }

            //3
            if (isInside(px, py, cellSize * 3, cellY - cellSize * 3, cellSize * 3 + cellSize, cellY - (cellSize << 1))) {
                selectedX = cellSize *3;
                selectedY = cellY -cellSize *3;
            }

            //4
            if (isInside(px, py, cellSize, cellY - (cellSize << 1), cellSize << 1, cellY - cellSize)) {
                selectedX = cellSize;
                selectedY = cellY - (cellSize << 1);
            }

            //5
            if (isInside(px, py, cellSize << 1, cellY - (cellSize << 1), (cellSize << 1)+ cellSize, cellY - cellSize)) {
                selectedX = cellSize << 1;
                selectedY = cellY - (cellSize << 1);
            }

            //6
            if (isInside(px, py, cellSize * 3, cellY - (cellSize << 1), cellSize * 3 + cellSize, cellY - cellSize)) {
                selectedX = cellSize *3;
                selectedY = cellY - (cellSize << 1);
            }

            //7
            if (isInside(px, py, cellSize, cellY - cellSize, cellSize << 1, cellY)) {
                selectedX = cellSize;
                selectedY = cellY -cellSize;
            }

            //8
            if (isInside(px, py, cellSize << 1, cellY - cellSize, (cellSize << 1)+ cellSize, cellY)) {
                selectedX = cellSize << 1;
                selectedY = cellY - cellSize;
            }

            //9
            if (isInside(px, py, cellSize * 3, cellY - cellSize, cellSize * 3 + cellSize, cellY)) {
                selectedX = cellSize *3;
                selectedY = cellY - cellSize;
            }

            //*
            if (isInside(px, py, cellSize, cellY , cellSize << 1, cellY + cellSize)) {
                selectedX = cellSize;
                selectedY = cellY;
            }

            //0
            if (isInside(px, py, cellSize << 1, cellY , (cellSize << 1)+ cellSize, cellY + cellSize)) {
                selectedX = cellSize << 1;
                selectedY = cellY;
            }
            //#
            if (isInside(px, py, cellSize * 3, cellY , cellSize * 3 + cellSize, cellY + cellSize)) {
                selectedX = cellSize *3;
                selectedY = cellY;
            }
            // Set only when the press is inside the pad; a press outside leaves the previous flag
            // and position unchanged.
            selectionActive = true;
        }
        // Repaint runs for every press, whether it lands inside the pad or not.
        repaint();
    }

    protected final void onPointerDragged(int px, int py, int prevX, int prevY) {
        // Dragging or releasing drops the highlight without repainting, so it disappears on the
        // next paint.
        selectionActive = false;
    }

    protected final void onPointerReleased(int px, int py, int prevX, int prevY) {
        selectionActive = false;
    }

    protected final void onKeyAction(int keyCode, int gameAction, int action) {
                // Key action codes 1 and 2 both close the pad; other codes are ignored.
                if (2 == action || 1 == action)
                        goBack();
        }
        
        private static void goBack() {
                // popScreen is given owner, the screen recorded by the most recent constructor
                // call.
                Jimm.getInstance().getDisplay().popScreen(owner);
        }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("gq");
        new Timer().cancel();
        // Besides repeating the static initializer's steps, this rebuilds the label table.
        keyLabels = new String[][]{{" 1 ", " 2 ", " 3 "}, {" 4 ", " 5 ", " 6 "}, {" 7 ", " 8 ", " 9 "}, {" * ", " 0 ", " # "}};
    }

    public static void staticSuperCleaningRoutine() {
        // Resets every static except keyLabels to its initial value, including dropping the
        // reference to owner.
        owner = null;
        cellSize = 0;
        cellX = 0;
        cellY = 0;
        nativeKeys = false;
        selectionActive = false;
        selectedX = 0;
        selectedY = 0;
    }
        
}
