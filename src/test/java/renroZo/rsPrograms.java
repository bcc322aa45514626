package renroZo;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts the project's programs as their users do, in a working directory of the test's own. */
class rsPrograms implements AutoCloseable {
    final File dir;
    private final List<Process> started = new ArrayList<>();
    private org.omg.CORBA.ORB orb;

    private final List<String> prefix;

    /** PREFIX runs each program elsewhere, e.g. "ip", "netns", "exec", "hostA". */
    rsPrograms(String... prefix) throws IOException {
        // Each instance gets a fresh temporary directory. Every program runs there, so its .out
        // files and the server's repository files land in the same place.
        dir = Files.createTempDirectory("copyservices").toFile();
        this.prefix = Arrays.asList(prefix);
    }

    private ProcessBuilder java(String main, String... args) {
        // The prefix words come first, so the whole java command runs under them.
        List<String> command = new ArrayList<>(prefix);
        // Children use this JVM and the test's class path, so they load the same classes the test
        // sees.
        command.addAll(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"), "renroZo." + main));
        command.addAll(Arrays.asList(args));
        // Stderr is merged into the output file, so waitFor can find a text on either stream.
        return new ProcessBuilder(command).directory(dir).redirectErrorStream(true);
    }

    /** Starts a long-running program; its output goes to NAME.out in the working directory. */
    Process start(String name, String main, String... args) throws IOException {
        Process p = java(main, args).redirectOutput(new File(dir, name + ".out")).start();
        // Kept so that close stops it.
        started.add(p);
        return p;
    }

    String out(String name) throws IOException {
        File f = new File(dir, name);
        // A missing file reads as empty, so waitFor keeps polling until the program has created
        // it.
        return f.exists() ? new String(Files.readAllBytes(f.toPath())) : "";
    }

    /** Waits until file NAME of the working directory holds TEXT. */
    void waitFor(String name, String text, int seconds) throws Exception {
        // The long multiplier keeps large second counts from overflowing int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!out(name).contains(text)) {
            if (System.currentTimeMillis() > end) fail(name + " never showed \"" + text + "\":\n" + out(name));
            Thread.sleep(200);
        }
    }

    /** The Copy Services server and one simulated agent (ESS01 cluster 0), both registered. */
    void startServerAndAgent(String... serverArgs) throws Exception {
        start("server", "rsServer", serverArgs);
        // The agent connects to the server, so it starts only once the server accepts requests.
        waitFor("server.out", "rsWebServerThread: Waiting for requests", 60);
        start("agent", "rsRealControlUnitClient", "-SerialNumber=ESS01", "-ClusterNumber=0", "-Server=127.0.0.1");
        waitFor("agent.out", "rsMonitorConfigurationThread: Initial configuration update complete", 60);
    }

    /** The two lines the name server sends: its identity and the server's IOR. */
    static String[] nameServer() throws IOException {
        try (Socket s = new Socket("127.0.0.1", rsCommon.NAMESERVER_PORT)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
            // Blocks until the name server has sent both lines.
            return new String[] {in.readLine(), in.readLine()};
        }
    }

    /** The server's rsVSServer, reached as its clients reach it. */
    rsVSServer server() throws IOException {
        // One ORB is kept and reused until close shuts it down. Each call still asks the name
        // server afresh, so a restarted server is reached at its new IOR.
        if (orb == null) {
            Properties props = new Properties();
            props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
            orb = org.omg.CORBA.ORB.init(new String[0], props);
        }
        return rsVSServerHelper.narrow(orb.string_to_object(nameServer()[1]));
    }

    /**
     * The port is free only when checked. It is released before the caller binds it.
     */
    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Both applet proxies on free ports; returns the request and the status port. */
    int[] startProxies() throws Exception {
        int[] ports = {freePort(), freePort()};
        start("requests", "rsAppletServerRunner", "-Server=127.0.0.1", "-AppletServerPort=" + ports[0]);
        start("status", "rsAppletStatusRunner", "-Server=127.0.0.1", "-AppletServerPort=" + ports[1]);
        // Both proxies are started before either is awaited, so their start-ups overlap.
        waitFor("requests.out", "rsAppletServer: Waiting for requests on port " + ports[0], 60);
        waitFor("status.out", "rsAppletStatusServer: Waiting for requests on port " + ports[1], 60);
        return ports;
    }

    static final Pattern RECEIVED = Pattern.compile("Task (\\d+) received, run number = (\\d+)");

    /** How many tasks the agent has received so far. */
    int received() throws Exception {
        // Callers only compare two values of this, so all that matters is that each new match adds
        // one. The -1 limit keeps a trailing empty piece, so a match at the very end of the file
        // still adds one.
        return RECEIVED.split(out("agent.out"), -1).length;
    }

    /** Waits for the agent to receive a task after BEFORE received ones; returns the task id and run number. */
    String[] receivedTask(int before) throws Exception {
        while (received() == before) Thread.sleep(100);
        // The whole output is rescanned and the last match kept, which is the newest task.
        Matcher task = RECEIVED.matcher(out("agent.out"));
        String[] last = null;
        while (task.find()) last = new String[] {task.group(1), task.group(2)};
        return last;
    }

    /** Reports a failure of run RUN of task ID, as the device would. */
    void reportFailure(String id, String run) throws Exception {
        run("rsReportStatus", "-Server=127.0.0.1", "-SerialNumber=ESS01", "-ClusterNumber=0", "-MessageNumber=1", "-MessageParm1=" + id, "-MessageParm2=" + run);
    }

    static class Result {
        int exit;
        String out;
    }

    /** Runs a program to its end and returns its exit code and output. */
    Result run(String main, String... args) throws Exception {
        return runIn(dir, main, args);
    }

    /** As run, in working directory WHERE (the GUI finds its images and help pages relative to it). */
    Result runIn(File where, String main, String... args) throws Exception {
        // A new file for each run, so runs never overwrite each other's output.
        File out = File.createTempFile("run", ".out", dir);
        Process p = java(main, args).directory(where).redirectOutput(out).start();
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            // On timeout the process is killed before the failure, so it does not outlive the
            // test.
            p.destroyForcibly();
            fail(main + " did not end:\n" + new String(Files.readAllBytes(out.toPath())));
        }
        Result r = new Result();
        // Safe here because waitFor returned true, so the process has ended.
        r.exit = p.exitValue();
        r.out = new String(Files.readAllBytes(out.toPath()));
        return r;
    }

    void stop(Process p) throws Exception {
        p.destroy();
        p.waitFor(20, TimeUnit.SECONDS);
        // Removed even if it has not ended within 20 seconds.
        started.remove(p);
    }

    public void close() throws Exception {
        // Iterates over a copy, because stop removes from started.
        for (Process p : new ArrayList<>(started)) stop(p);
        if (orb != null) orb.shutdown(false);
        // Cleared so that server() builds a new ORB after a restart.
        orb = null;
    }
}
