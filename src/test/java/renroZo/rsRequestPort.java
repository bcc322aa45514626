package renroZo;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/** A connection to the applet request port, made as rsAppletManager makes it. */
class rsRequestPort implements AutoCloseable {
    private final Socket socket;
    private final ObjectOutputStream out;
    private final ObjectInputStream in;

    rsRequestPort(String host, int port) throws Exception {
        socket = new Socket(host, port);
        out = new ObjectOutputStream(socket.getOutputStream());
        // The stream header is sent now, so the peer's ObjectInputStream constructor does not
        // block waiting for it.
        out.flush();
        in = new ObjectInputStream(socket.getInputStream());
    }

    rsAppletRequest send(rsAppletRequest request) throws Exception {
        out.writeObject(request);
        out.flush();
        // Reset forgets sent objects, so resending the same request sends its current fields, not
        // a back-reference.
        out.reset();
        // Blocks until the proxy answers.
        return (rsAppletRequest) in.readObject();
    }

    /** A pair task on the simulated unit ESS01 as the task wizard sends it (object 2 method 2), saved and/or run for SUBMITTER. */
    rsAppletRequest pairTask(String name, int type, int options, int sourceLss, int[] sourceVolumes, int targetLss, int[] targetVolumes,
                             boolean save, boolean run, int submitter) throws Exception {
        rsAppletRequest r = new rsAppletRequest(0);
        r.objectIdentifier = 2;
        r.methodIdentifier = 2;
        r.string_parm1 = name;
        r.string_parm2 = "test task";
        r.int_parm1 = submitter;
        r.int_parm2 = type;
        r.int_parm3 = options;
        r.string_parm3 = r.string_parm4 = "ESS01";
        r.int_parm5 = sourceLss;
        r.int_parm6 = targetLss;
        r.int_array_parm1 = sourceVolumes;
        r.int_array_parm2 = targetVolumes;
        r.boolean_parm1 = save;
        r.boolean_parm2 = run;
        return send(r);
    }

    /** A FlashCopy pair task (type 5, no background copy) saved on the server. */
    rsAppletRequest saveFlashCopy(String name, int lss, int source, int target) throws Exception {
        // The same LSS on both sides. The task is only saved, not run, and submitter 0 belongs to
        // no applet.
        return pairTask(name, 5, 4097, lss, new int[] {source}, lss, new int[] {target}, true, false, 0);
    }

    public void close() throws Exception {
        socket.close();
    }
}
