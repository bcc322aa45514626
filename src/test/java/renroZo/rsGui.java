package renroZo;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Assumptions;

/** The GUI started by rsPprcApplet.main against the real server, simulated agent and proxies; user input is sent as AWT events. */
class rsGui implements AutoCloseable {
    final rsPrograms programs;
    rsPprcApplet applet;
    String[] args;

    /** Server, agent and proxies, and the GUI's arguments for them; the GUI is started with open(). */
    rsGui() throws Exception {
        // A headless JVM skips every GUI test instead of failing in AWT.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the GUI needs a display (xvfb-run)");
        programs = new rsPrograms();
        programs.startServerAndAgent();
        int[] ports = programs.startProxies();
        // rsGuiManageTest reads the request port back from args[1], so this order must stay.
        args = new String[] {"Server=127.0.0.1", "AppletServerPort=" + ports[0], "AppletStatusPort=" + ports[1]};
    }

    /** Starts the GUI as its users do: rsPprcApplet.main with Name=value arguments. */
    rsPprcApplet open(String... arguments) throws Exception {
        // With no arguments the GUI gets the server and proxy arguments built in the constructor.
        rsPprcApplet.main(arguments.length > 0 ? arguments : args);
        applet = rsPprcApplet.arsPprcApplet;
        settle();
        return applet;
    }

    /** Waits until the event queue has handled what is already on it. */
    static void settle() throws Exception {
        // Handling one event can post more. Three empty round trips let two further levels of
        // follow-on events run before returning.
        for (int i = 0; i < 3; i++) EventQueue.invokeAndWait(() -> { });
    }

    static <T> T onEdt(Callable<T> c) throws Exception {
        // Arrays, because the lambda can only capture effectively final locals. A checked
        // exception thrown on the event thread is rethrown here on the caller's thread.
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        EventQueue.invokeAndWait(() -> {
            try {
                result[0] = c.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) throw failure[0];
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** The showing components of TYPE, in all windows. */
    static <T extends Component> List<T> find(Class<T> type) throws Exception {
        return onEdt(() -> {
            List<T> found = new ArrayList<>();
            // Hidden windows keep their components, so only showing ones are searched.
            for (Window w : Window.getWindows()) if (w.isShowing()) collect(w, type, found);
            return found;
        });
    }

    static <T extends Component> List<T> find(Container root, Class<T> type) throws Exception {
        return onEdt(() -> {
            List<T> found = new ArrayList<>();
            collect(root, type, found);
            return found;
        });
    }

    private static <T extends Component> void collect(Container c, Class<T> type, List<T> found) {
        for (Component child : c.getComponents()) {
            // An invisible component is skipped together with everything inside it.
            if (!child.isVisible()) continue;
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof Container) collect((Container) child, type, found);
        }
    }

    /** The showing window with TITLE, waiting for it to appear. */
    static Window window(String title) throws Exception {
        // Polls every 100 ms for up to 20 s. fail throws, so the return null after it is only
        // there for the compiler.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Window w = onEdt(() -> {
                for (Window x : Window.getWindows()) {
                    // Only Dialog and Frame have titles; any other window never matches.
                    String t = x instanceof Dialog ? ((Dialog) x).getTitle() : x instanceof Frame ? ((Frame) x).getTitle() : null;
                    if (x.isShowing() && title.equals(t)) return x;
                }
                return null;
            });
            if (w != null) return w;
            Thread.sleep(100);
        }
        fail("no window \"" + title + "\"");
        return null;
    }

    static Button button(Container root, String label) throws Exception {
        for (Button b : find(root, Button.class)) if (label.equals(b.getLabel())) return b;
        fail("no button \"" + label + "\"");
        return null;
    }

    static void press(Button b) throws Exception {
        // The ActionEvent is dispatched directly with the button's own command, so no mouse event
        // is involved.
        EventQueue.invokeAndWait(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
        settle();
    }

    static void click(Component c) throws Exception {
        mouse(c, MouseEvent.BUTTON1, InputEvent.BUTTON1_MASK);
    }

    static void rightClick(Component c) throws Exception {
        mouse(c, MouseEvent.BUTTON3, InputEvent.BUTTON3_MASK);
    }

    private static void mouse(Component c, int button, int mask) throws Exception {
        EventQueue.invokeAndWait(() -> {
            long now = System.currentTimeMillis();
            int x = c.getWidth() / 2, y = c.getHeight() / 2;
            // The press is marked as a popup trigger for the right button, so components that open
            // menus on press react.
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, mask, x, y, 1, button == MouseEvent.BUTTON3, button));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, mask, x, y, 1, false, button));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, now, mask, x, y, 1, false, button));
        });
        settle();
    }

    static void choose(Choice c, String item) throws Exception {
        EventQueue.invokeAndWait(() -> {
            // Programmatic select and setState fire no ItemEvent in AWT, so the listeners get one
            // sent by hand.
            c.select(item);
            c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
        });
        settle();
    }

    static void check(Checkbox c, boolean state) throws Exception {
        EventQueue.invokeAndWait(() -> {
            c.setState(state);
            c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
        });
        settle();
    }

    /** A field of the GUI's own objects, private ones too. */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees one class only, so each superclass is tried in turn.
        // NoSuchFieldException is thrown only when none declares the field.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The message of a status or warning window, its wrapped lines joined again. */
    static String message(Window w) throws Exception {
        StringBuilder text = new StringBuilder();
        for (rsStatusSubPanel p : find(w, rsStatusSubPanel.class))
            for (Object line : (java.util.Vector<?>) field(p, "msgLines")) text.append(line).append(' ');
        return text.toString().replaceAll("\\s+", " ").trim();
    }

    /** Presses the applet's menu button BUTTON and returns its panel PANEL (both fields of rsPprcApplet), now showing. */
    <T extends Container> T menu(String button, String panel) throws Exception {
        click((Component) field(applet, button));
        @SuppressWarnings("unchecked") T p = (T) field(applet, panel);
        // isShowing is read on the event thread, like every other component read here.
        if (!onEdt(p::isShowing)) fail(panel + " is not showing");
        return p;
    }

    /** The checkbox LABEL in ROOT. */
    static Checkbox checkbox(Container root, String label) throws Exception {
        for (Checkbox b : find(root, Checkbox.class)) if (label.equals(b.getLabel())) return b;
        fail("no checkbox \"" + label + "\"");
        return null;
    }

    /** A left mouse press at (X,Y) of C, for components that act on where they are pressed. */
    static void clickAt(Component c, int x, int y) throws Exception {
        EventQueue.invokeAndWait(() -> {
            long now = System.currentTimeMillis();
            // Press and release only, with no CLICKED event, at the given point instead of the
            // centre.
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, InputEvent.BUTTON1_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        });
        settle();
    }

    /** The text of the text areas of W (e.g. the "Information Panel" window). */
    static String textAreas(Window w) throws Exception {
        StringBuilder text = new StringBuilder();
        for (java.awt.TextArea a : find(w, java.awt.TextArea.class)) text.append(onEdt(a::getText));
        return text.toString();
    }

    /** A left click with Ctrl held, which adds a row to a selection. */
    static void ctrlClick(Component c) throws Exception {
        mouse(c, MouseEvent.BUTTON1, InputEvent.BUTTON1_MASK | InputEvent.CTRL_MASK);
    }

    /** Types TEXT into F, replacing what it held. */
    static void type(java.awt.TextField f, String text) throws Exception {
        // setText fires no key events; listeners see only the new text.
        EventQueue.invokeAndWait(() -> f.setText(text));
        settle();
    }

    public void close() throws Exception {
        // Programs stop first. The join waits at most 20 s and then goes on even if the thread is
        // still alive.
        programs.close();
        // the GUI then hears its server is gone and shows "Server changed, please reconnect": let that happen before the windows go
        if (applet != null && applet.appletManager != null && field(applet.appletManager, "statusChecker") != null)
            ((Thread) field(applet.appletManager, "statusChecker")).join(20000);
        settle();
        EventQueue.invokeAndWait(() -> {
            // Every window is disposed, so the next test class starts with none showing.
            for (Window w : Window.getWindows()) w.dispose();
        });
    }
}
