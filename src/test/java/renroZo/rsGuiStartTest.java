/*
 * Opens the GUI through rsGui and checks how it starts: the wait label carries the PPRC_WAIT
 * resource text, the wait window is no longer displayable, and the splash panel shows with no
 * connection error. After the programs are closed, a second open gives a new applet whose
 * connection error panel, with its message lines joined by spaces, reads as one sentence.
 */
package renroZo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Label;

import org.junit.jupiter.api.Test;

/** GUI start: the wait window, then the splash card; with the server down, the connection error. */
class rsGuiStartTest {

    @Test
    void startsWithTheSplashCardAndReportsAServerThatIsDown() throws Exception {
        try (rsGui gui = new rsGui()) {
            rsPprcApplet applet = gui.open();
            assertEquals(gui.applet.getResourceText("PPRC_WAIT"), ((Label) applet.waitWindow.getComponent(0)).getText());
            assertFalse(applet.waitWindow.isDisplayable());
            assertTrue(((java.awt.Component) rsGui.field(applet, "splashPanel")).isShowing());
            assertTrue(rsGui.find(rsErrorConnectionMsgPanel.class).isEmpty());

            // This stops the programs that gui started, so the second open below finds no server
            // to connect to.
            gui.programs.close();
            rsPprcApplet down = gui.open();
            assertNotSame(applet, down);
            assertEquals("Failed to connect to Copy Services Server. Server may be down or not configured.",
                         ((java.util.Vector<?>) rsGui.field(rsGui.find(down, rsErrorConnectionMsgPanel.class).get(0), "msgLines")).stream()
                             .map(Object::toString).reduce((a, b) -> a + " " + b).get());
        }
    }
}
